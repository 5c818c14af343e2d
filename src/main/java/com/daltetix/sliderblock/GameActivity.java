/*
 * Runs one level of the sliding-block game on the engine scene. buildLevel reads the level's row
 * from LevelDatabase, lays out tiles and the block in the shared GameScene singleton, and resets
 * the counters and panels. Touches arrive in a(), which turns button taps into panel actions and
 * other releases into swipes. updateGame, called each engine tick, moves the pieces and turns the
 * levelState that GameScene reports into a win or a loss; a win rates the moves and writes the row
 * back. Solution moves and restarts come from Timer threads, so both hop back to the UI thread
 * before touching the board.
 */
package com.daltetix.sliderblock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.widget.FacebookDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.c;
import com.daltetix.sliderblock.db.LevelDatabase;
import com.daltetix.sliderblock.game.BoardTile;
import com.daltetix.sliderblock.game.TileData;
import com.daltetix.sliderblock.levels.LevelData;
import com.daltetix.sliderblock.manager.GameScene;
import com.daltetix.sliderblock.manager.PreferencesManager;
import com.daltetix.sliderblock.ui.IconToggleScene;
import com.daltetix.sliderblock.ui.SliderPanelAltScene;
import com.daltetix.sliderblock.ui.SliderPanelScene;
import com.daltetix.sliderblock.ui.SliderPanelWideScene;

import java.util.ArrayList;
import java.util.Timer;

import org.andengine.c.a_2;
import org.andengine.c.c.e;

/**
 * Game screen: builds the level of GameScene.level from its database row, moves the block on
 * swipes, and brings in the lose, pause and win panels.
 */
public class GameActivity extends org.andengine.f.a.b implements org.andengine.c.c.a {

	/** First solution move after the level starts, then one move every SOLVE_STEP ms. */
	static final long SOLVE_START = 1000;
	static final long SOLVE_STEP = 800;
	/**
	 * Indexed by direction code minus one, so codes 1 to 4 show down, right, up and left, the same
	 * codes swipe sends to tryMove.
	 */
	private static final int[] helpImages = { R.drawable.help_down, R.drawable.help_right,
			R.drawable.help_up, R.drawable.help_left };

	/**
	 * Set only when a score tap had to start a sign-in; f_ and e_ act only while it is set and
	 * then clear it, so any other sign-in result opens no leaderboard.
	 */
	public boolean pendingSignIn;
	/**
	 * Both are set together by the help dialog's share button, just before shareToFacebook runs.
	 */
	public boolean solveShown;
	public boolean solveRequested;
	private LevelDatabase levelDb;
	IconToggleScene hud;
	SliderPanelScene losePanel;
	SliderPanelAltScene pausePanel;
	SliderPanelWideScene winPanel;
	/**
	 * True from showPanel until a resume or the next buildLevel; while set, board swipes are
	 * dropped and the pause icon does nothing.
	 */
	private boolean panelShown;
	/**
	 * Lets updateGame report a win or a loss once per level, though levelState keeps its value on
	 * later ticks; buildLevel clears it.
	 */
	private boolean levelOver;
	/**
	 * Counts only moves the block accepted, whether from a swipe or from the played solution.
	 */
	private int moves;
	/**
	 * Best rating so far, read from the row's rate column as text and written back as text by win.
	 */
	private int rate;
	/**
	 * matriz and world are kept from the row so that win can pass them back to updateLevel along
	 * with the new status and rate.
	 */
	private String matriz;
	private String world;
	/**
	 * Position of the last ACTION_DOWN; the matching ACTION_UP is measured from it to get the
	 * swipe.
	 */
	private float touchX;
	private float touchY;
	AdView adView;
	ImageView helpImage;
	com.google.android.gms.ads.f interstitial;
	private FacebookDialog.PendingCall pendingCall;
	/**
	 * Holds the scheduled solution moves; cancelled on every rebuild and in onDestroy so no old
	 * move lands on a new board or a closed screen.
	 */
	private Timer solveTimer;

	private GameScene game() {
		return GameScene.getInstance();
	}

	/**
	 * The same singleton as game(), for use by other classes.
	 */
	public GameScene getGameState() {
		return GameScene.getInstance();
	}

	@Override
	protected org.andengine.b.a.a_2 o() {
		return new org.andengine.b.a.a_2(480, 750);
	}

	@Override
	protected void p() {
		// GameScene.init runs before the first game() call in this class; the 240 by 375 size set
		// next is half the 480 by 750 given to the HUD and panels.
		GameScene.init(engine, this, engine.options, new org.andengine.opengl.d.e());
		game().screenWidth = 240;
		game().screenHeight = 375;
		game().loadResources();
	}

	@Override
	protected e q() {
		// The scene is stored on GameScene as well as returned, so code holding only the singleton
		// reaches the same scene.
		game().scene = new ScaledUpdateHandler(this);
		return game().scene;
	}

	@Override
	protected void r(e scene) {
		hud = new IconToggleScene(game().screenWidth, game().screenHeight, 480, 750);
		hud.setToggled(game().soundEnabled);
		// The panels wait off screen, where their closing modifiers leave them.
		float offX = game().screenWidth * 3.5f;
		losePanel = new SliderPanelScene(offX, game().screenHeight, 480, 750);
		pausePanel = new SliderPanelAltScene(offX, game().screenHeight, 480, 750);
		winPanel = new SliderPanelWideScene(offX, game().screenHeight, 480, 750);
		scene.b(hud);
		scene.b(losePanel);
		scene.b(pausePanel);
		scene.b(winPanel);
		// Each of these 15 buttons is compared in a() below.
		for (org.andengine.c.e.d button : new org.andengine.c.e.d[] { hud.icon, hud.onSprite, hud.offSprite,
				losePanel.menuPanel, losePanel.helpPanel, losePanel.restartPanel, pausePanel.menuPanel,
				pausePanel.helpPanel, pausePanel.restartPanel, pausePanel.resumePanel, winPanel.sharePanel,
				winPanel.scorePanel, winPanel.nextPanel, winPanel.menuPanel, winPanel.restartPanel }) {
			scene.a(button);
		}
		scene.a(this);
		engine.a(new GameUpdateHandler(this));

		// The banner and help image are Android views added over the engine's view: the banner at
		// the bottom, the image centered and hidden until a solution plays.
		adView = new AdView(this);
		addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		helpImage = new ImageView(this);
		helpImage.setVisibility(View.GONE);
		addContentView(helpImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		interstitial = new com.google.android.gms.ads.f(this);
		interstitial.a("ca-app-pub-0000000000000000/0000000000");
		runOnUiThread(new ActivityTickRunnable(this));
		// Loads the first banner; the tests expect exactly one load once the level shows.
		reloadAds();

		// The database must be open before buildLevel reads the row, and the panels, help image
		// and banner must exist before it, since buildLevel hides or closes each of them.
		levelDb = new LevelDatabase(this);
		levelDb.open();
		buildLevel(false);
	}

	/**
	 * Forwards to buildLevel; nextLevel, showHelp, the restart path and the tests use it.
	 */
	public static void launchGame(GameActivity activity, boolean animated) {
		activity.buildLevel(animated);
	}

	/**
	 * Builds the level of GameScene.level in place from its row: tiles, block, HUD and music.
	 */
	void buildLevel(boolean animated) {
		int level = game().level;
		// Stops any solution still playing from the last build, so its queued moves don't run on
		// the new board.
		if (solveTimer != null) {
			solveTimer.cancel();
		}
		hideHelpImage();
		closePanels();
		// The banner shows only while a panel is up, so it is hidden for play.
		runOnUiThread(new AdVisibilityRunnable(this, false, adView));
		panelShown = false;
		levelOver = false;
		game().clearBlocks();
		// Resets to 0, the value the tests see during play; updateGame reads 8 as a win and 3 as a
		// loss.
		game().levelState = 0;
		moves = 0;
		game().movesText.a("Moves: 0");
		// Best shows the level's minimum move count, the same number win rates against.
		game().bestText.a("Best: " + LevelData.getMinMoves(level));
		game().levelText.a("L" + level);

		Cursor cursor = levelDb.findLevelById(level);
		// Assumes the level has a row; all three columns are read as strings, and rate is then
		// parsed to an int.
		cursor.moveToFirst();
		matriz = cursor.getString(cursor.getColumnIndexOrThrow("matriz"));
		world = cursor.getString(cursor.getColumnIndexOrThrow("world"));
		rate = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("rate")));
		cursor.close();

		// matriz holds rows split by ';' and cells split by ','; the first row sets the width.
		// GameActivityTest.CORRIDOR, "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2", gives 5 columns by 3 rows.
		String[] rows = matriz.split(";");
		game().board = new TileData(rows[0].split(",").length, rows.length, 44, 44, 0, 0);
		for (int row = 0; row < rows.length; row++) {
			String[] cells = rows[row].split(",");
			for (int col = 0; col < cells.length; col++) {
				// A START cell places the block at its column and row; every other code goes to
				// createBlock, one tile per cell.
				int code = Integer.parseInt(cells[col]);
				if (code == LevelData.START) {
					game().moveDragBlock(game().screenWidth, game().screenHeight);
					game().dragBlock.spawnAt(col, row);
				} else {
					game().createBlock(col, row, code);
				}
			}
		}
		// Stores the world of the level just built, as text, under last_world.
		PreferencesManager.getInstance(getBaseContext()).putString("last_world", world);
		// nextMusicTrack is called only when both flags are on, and the music starts only if it
		// returns true.
		if (game().musicEnabled && game().soundEnabled && game().nextMusicTrack()) {
			game().music.g();
		}
		// Posted, so the start work, with the level and the animated flag, runs after this build
		// returns, on the same thread.
		new Handler().post(new LevelStartRunnable(this, level, animated));
	}

	/**
	 * Plays the level's solution when animated and unlocked ("extra_touch_level" is the level):
	 * one move every SOLVE_STEP ms, each shown in the help image.
	 */
	public void checkSolve(int level, boolean animated) {
		if (animated && isSolutionUnlocked(level)) {
			solveTimer = new Timer();
			int[] sequence = LevelData.getMoveSequence(level);
			for (int i = 0; i < sequence.length; i++) {
				// Move i is due at SOLVE_START + i * SOLVE_STEP, so a five-move solution plays at
				// 1000, 1800, 2600, 3400 and 4200 ms; each task gets its index.
				solveTimer.schedule(new GameTimerTask(this, i), SOLVE_START + i * SOLVE_STEP);
			}
		}
	}

	private boolean isSolutionUnlocked(int level) {
		// The preference holds a single level number as text, so at most one level's solution is
		// unlocked at a time, e.g. "2" unlocks level 2 alone.
		return PreferencesManager.getInstance(getBaseContext()).getString("extra_touch_level", "")
				.equals(String.valueOf(level));
	}

	/** Runs on the solution's Timer thread. */
	public void notifyBoardChange(int move) {
		// Hands the move index to the UI thread, where the board is changed.
		runOnUiThread(new DelayedGameRunnable(this, move));
	}

	public void showHelpImage(int move) {
		int[] sequence = LevelData.getMoveSequence(game().level);
		// The direction code picks the picture, e.g. code 3 shows helpImages[2], help_up; the move
		// is then tried and counted like a swipe.
		helpImage.setImageResource(helpImages[sequence[move] - 1]);
		helpImage.setVisibility(View.VISIBLE);
		tryMove(sequence[move]);
		// After the last move, a follow-up runs SOLVE_STEP ms later.
		if (move == sequence.length - 1) {
			new Handler().postDelayed(new ActivityRefreshRunnable(this), SOLVE_STEP);
		}
	}

	public void hideHelpImage() {
		helpImage.setVisibility(View.GONE);
	}

	private void tryMove(int direction) {
		// Ignored before any block exists; moves and the Moves text change only when the block
		// accepts the direction.
		if (game().dragBlock != null && game().dragBlock.tryMove(direction)) {
			moves++;
			game().movesText.a("Moves: " + moves);
		}
	}

	/** Each engine tick: the block, then the tiles; the goal wins and leaving the board loses. */
	public void updateGame(float t) {
		if (game().dragBlock == null) {
			return;
		}
		game().dragBlock.update(t);
		// Iterates a copy, so tiles added to or removed from game().blocks during a tick don't
		// break the loop; inactive tiles are skipped.
		for (BoardTile tile : new ArrayList<BoardTile>(game().blocks)) {
			if (tile.active) {
				tile.onTick(t, false);
			}
		}
		// Checked after the pieces have moved this tick; levelOver keeps either branch from
		// running twice.
		if (!levelOver && game().levelState == 8) {
			win();
		} else if (!levelOver && game().levelState == 3) {
			levelOver = true;
			showPanel(losePanel);
		}
	}

	private void win() {
		levelOver = true;
		int level = game().level;
		game().explode(game().dragBlock.l(), game().dragBlock.m());
		int min = LevelData.getMinMoves(level);
		// Rates against the minimum: with min 5, 5 moves or fewer give 3, 6 to 10 give 2, and 11
		// or more give 1.
		int newRate = moves <= min ? 3 : moves <= 2 * min ? 2 : 1;
		// Keeps the higher of the stored and new rating, so a worse replay never lowers it.
		rate = Math.max(rate, newRate);
		// Marks the level with status S and saves the rating as text.
		levelDb.updateLevel(level, "S", String.valueOf(rate), matriz, world);
		showPanel(winPanel);
	}

	private void showPanel(a_2 panel) {
		panelShown = true;
		// Panels are matched by identity; any panel other than the lose and pause panels opens the
		// win panel.
		if (panel == losePanel) {
			losePanel.animateIn(true, 0);
		} else if (panel == pausePanel) {
			pausePanel.animateIn(true, 0);
		} else {
			winPanel.animateIn(true, 0);
		}
		runOnUiThread(new AdVisibilityRunnable(this, true, adView));
	}

	/**
	 * Sends all three panels out, open or not; resetting panelShown is left to the caller.
	 */
	private void closePanels() {
		losePanel.animateIn(false, 0);
		pausePanel.animateIn(false, 0);
		winPanel.animateIn(false, 0);
	}

	/** Touches from the engine: the HUD icons, the panels' buttons, else a swipe on the board. */
	@Override
	public boolean a(a_2 target, float x, float y, int action) {
		// Only the press position is kept on ACTION_DOWN; everything is decided on ACTION_UP, and
		// other actions are just consumed.
		if (action == MotionEvent.ACTION_DOWN) {
			touchX = x;
			touchY = y;
		} else if (action == MotionEvent.ACTION_UP) {
			if (target == hud.icon) {
				if (!panelShown) {
					showPanel(pausePanel);
					runOnUiThread(new ActivityPauseRunnable(this));
				}
			} else if (target == hud.onSprite || target == hud.offSprite) {
				toggleSound();
			} else if (target == pausePanel.resumePanel) {
				closePanels();
				// Besides buildLevel, this is the only place that makes swipes count again.
				panelShown = false;
				runOnUiThread(new AdVisibilityRunnable(this, false, adView));
			} else if (target == losePanel.restartPanel || target == pausePanel.restartPanel
					|| target == winPanel.restartPanel) {
				closePanels();
				// panelShown stays true, so swipes are dropped until the rebuild that this Timer
				// task brings 300 ms later from its own thread.
				new Timer().schedule(new GameTimerTask2(this), 300);
			} else if (target == losePanel.menuPanel || target == pausePanel.menuPanel
					|| target == winPanel.menuPanel) {
				// Leaves for the menu and finishes this screen, so onDestroy runs its cleanup.
				startActivity(new Intent(this, MenuActivity.class));
				finish();
			} else if (target == losePanel.helpPanel || target == pausePanel.helpPanel) {
				showHelp();
			} else if (target == winPanel.nextPanel) {
				nextLevel();
			} else if (target == winPanel.sharePanel) {
				runOnUiThread(new GameLoopRunnable(this));
			} else if (target == winPanel.scorePanel) {
				showScores();
			} else if (!panelShown) {
				swipe(x - touchX, y - touchY);
			}
		}
		// Always true, so every touch is consumed here.
		return true;
	}

	/** The dominant axis gives the direction; y grows upward. */
	private void swipe(float dx, float dy) {
		// Horizontal needs a strict majority, so equal dx and dy count as vertical. E.g. dx 30, dy
		// -10 gives 2 (right); dx 10, dy -30 gives 1 (down); a release on the press point moves
		// nothing.
		if (Math.abs(dx) > Math.abs(dy)) {
			tryMove(dx > 0 ? 2 : 4);
		} else if (dy != 0) {
			tryMove(dy > 0 ? 3 : 1);
		}
	}

	private void toggleSound() {
		game().soundEnabled = !game().soundEnabled;
		// Stored as 1 or 0 under soundsX.
		PreferencesManager.getInstance(getBaseContext()).putInt("soundsX", game().soundEnabled ? 1 : 0);
		hud.setToggled(game().soundEnabled);
		// Skipped when there is no music object; music resumes only if music is also enabled.
		if (game().music != null) {
			if (game().soundEnabled && game().musicEnabled) {
				game().music.g();
			} else {
				game().music.h();
			}
		}
	}

	private void nextLevel() {
		// At or past the last level, next returns to the menu; otherwise the next level is built
		// without its solution.
		if (game().level >= LevelData.levelCount) {
			startActivity(new Intent(this, MenuActivity.class));
			finish();
		} else {
			game().level++;
			launchGame(this, false);
		}
	}

	private void showHelp() {
		int level = game().level;
		// An unlocked level is rebuilt with its solution playing. Otherwise the dialog offers
		// share (positive), show (negative) and cancel (neutral), the roles the tests press.
		if (isSolutionUnlocked(level)) {
			launchGame(this, true);
		} else {
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setTitle(getString(R.string.helpTitle));
			dialog.setMessage(getString(R.string.helpMessage));
			dialog.setButton(getString(R.string.helpShare), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int i) {
					solveShown = true;
					solveRequested = true;
					shareToFacebook();
				}
			});
			dialog.setButton2(getString(R.string.helpShow), new TouchRecordClickListener(this, level, true));
			dialog.setButton3(getString(R.string.helpCancel), new GameDialogClickListener(this));
			dialog.show();
		}
	}

	private void showScores() {
		if (f() != null && f().c()) {
			// Opens the leaderboard with request code 0, the same call f_ makes for a waiting tap.
			startActivityForResult(c.h.a(f(), getString(R.string.leaderboard_score)), 0);
		} else {
			// Holds the scene until the sign-in ends in f_ or e_.
			pendingSignIn = true;
			g();
		}
	}

	@Override
	public void f_() {
		// Acts only for a waiting score tap, and clears it so the leaderboard opens once.
		if (pendingSignIn) {
			pendingSignIn = false;
			startActivityForResult(c.h.a(f(), getString(R.string.leaderboard_score)), 0);
		}
	}

	@Override
	public void e_() {
		// Only a waiting score tap gets the no_g_play toast.
		if (pendingSignIn) {
			pendingSignIn = false;
			runOnUiThread(new ToastRunnable(this, this, getString(R.string.no_g_play)));
		}
	}

	public void shareToFacebook() {
		// pendingCall is kept for onActivityResult; without a share dialog, the no_facebook toast
		// shows instead.
		if (FacebookDialog.canPresentShareDialog(this, FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
			pendingCall = new FacebookDialog.ShareDialogBuilder(this).setLink("http://games.example/slider.html").build()
					.present();
		} else {
			runOnUiThread(new ToastRunnable(this, this, getString(R.string.no_facebook)));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A share that the user backs out of brings no data.
		if (pendingCall != null && data != null) {
			// Once any share has been presented, each result with data goes to the SDK with a
			// ShareDialogCallback, whatever its request code.
			FacebookDialog.handleActivityResult(this, pendingCall, requestCode, data, new ShareDialogCallback(this));
		}
	}

	/** Runs on the restart Timer's thread. */
	public void onRestartRequested() {
		// buildLevel changes views, so it runs on the UI thread.
		runOnUiThread(new Runnable() {
			public void run() {
				launchGame(GameActivity.this, false);
			}
		});
	}

	public void reloadInterstitial() {
		interstitial.a(new com.google.android.gms.ads.d_2().b(com.google.android.gms.ads.b_2.a).a());
	}

	public void showInterstitial() {
		if (interstitial.a()) {
			interstitial.b();
			runOnUiThread(new ActivityTickRunnable(this));
		}
	}

	public void reloadAds() {
		adView.a(new com.google.android.gms.ads.d_2().b(com.google.android.gms.ads.b_2.a).a());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops queued solution moves so none runs after the screen is gone.
		if (solveTimer != null) {
			solveTimer.cancel();
		}
		// GameScene is shared: a newer game screen may already own it.
		if (game().activity == this) {
			game().clearBlocks();
			game().stopMusic();
		}
		// Closes the database opened in r.
		levelDb.close();
	}
}
