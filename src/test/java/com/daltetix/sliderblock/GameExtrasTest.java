/*
 * Robolectric tests for the help, share, leaderboard and ad paths of GameActivity. Each test
 * starts on level 2, with level 1 laid out as the corridor. Help dialog buttons are reached by
 * pausing, tapping help and clicking a button by its role. Sharing is tested by registering a
 * Facebook platform activity and version provider with Robolectric's package manager and content
 * resolver, then answering the started share intent with a back, error or post result.
 */
package com.daltetix.sliderblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameExtrasTest {
	private GameActivity game;

	@Before
	public void setUp() throws Exception {
		Play.reset();
		Play.seed();
		Play.layout(1, GameActivityTest.CORRIDOR);
		// Level 2 keeps its seeded layout and solution; level 1 is the corridor for the tests that
		// switch to it.
		game = Play.start(2);
	}

	private void helpDialogButton(int which) {
		// The help button sits on the pause panel, so the game is paused first; the short idle
		// lets the clicked button's work run.
		Play.tap(game.hud.icon);
		Play.tap(game.pausePanel.helpPanel);
		// Roles follow showHelp: positive shares, negative shows the solution, neutral cancels.
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		Play.idle(10);
	}

	/**
	 * The Facebook app, which this machine lacks: its platform activity, passed by the SDK's own
	 * emulator rule, and a provider of the protocol versions that it speaks.
	 */
	private void installFacebookApp() throws Exception {
		ShadowBuild.setBrand("generic");
		game.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		ComponentName platform = new ComponentName("com.facebook.katana", "com.facebook.katana.Platform");
		shadowOf(game.getPackageManager()).addActivityIfNotPresent(platform);
		IntentFilter filter = new IntentFilter("com.facebook.platform.PLATFORM_ACTIVITY");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(game.getPackageManager()).addIntentFilterForActivity(platform, filter);
		// The SDK queries this provider for the protocol versions the app speaks; query answers
		// with a fixed list of rows.
		ShadowContentResolver.registerProviderInternal("com.facebook.katana.provider.PlatformProvider",
				new ContentProvider() {
					public boolean onCreate() {
						return true;
					}

					public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
						MatrixCursor versions = new MatrixCursor(new String[] { "version" });
						for (int version : new int[] { 20121101, 20130502, 20130618, 20131107, 20140204, 20140324,
								20140701, 20141001, 20141028, 20141107, 20141218 }) {
							versions.addRow(new Object[] { version });
						}
						return versions;
					}

					public String getType(Uri uri) {
						return null;
					}

					public Uri insert(Uri uri, ContentValues values) {
						return null;
					}

					public int delete(Uri uri, String where, String[] args) {
						return 0;
					}

					public int update(Uri uri, ContentValues values, String where, String[] args) {
						return 0;
					}
				});
	}

	/** The Facebook app's answer to the link share it was given: "back", "error" or "post". */
	private void shareAnswer(String answer) {
		String protocol = "com.facebook.platform.protocol.";
		// The share is the last activity started for a result; its action and link show that it
		// came from shareToFacebook.
		Intent share = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals("com.facebook.platform.PLATFORM_ACTIVITY", share.getAction());
		assertEquals("http://games.example/slider.html", share.getBundleExtra(protocol + "METHOD_ARGS").getString("LINK"));
		// The result starts from a copy of the share intent's extras.
		Intent data = new Intent().putExtras(share);
		if (answer.equals("error")) {
			share.getBundleExtra(protocol + "BRIDGE_ARGS").putBundle("error", new Bundle());
		}
		Bundle result = new Bundle();
		// Every answer but back reports a completed post gesture.
		result.putBoolean("didComplete", true);
		result.putString("completionGesture", "post");
		data.putExtra(protocol + "RESULT_ARGS", result);
		// Back returns RESULT_CANCELED with no data, which onActivityResult ignores; the other
		// answers return RESULT_OK with data.
		shadowOf(game).receiveResult(share, answer.equals("back") ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
				answer.equals("back") ? null : data);
	}

	private void assertSolutionPlaysAndWins() throws Exception {
		// The solution starts SOLVE_START ms after the build, so the test waits for the help
		// image, then for the win, then for the image to hide again.
		Play.waitFor(() -> game.helpImage.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, game.helpImage.getVisibility());
		Play.waitFor(() -> Play.game().levelState == 8);
		// Level 2's row is marked S by the win.
		assertEquals("S", Play.row(2)[0]);
		Play.waitFor(() -> game.helpImage.getVisibility() == View.GONE);
		assertEquals(View.GONE, game.helpImage.getVisibility());
	}

	@Test
	public void showReplaysTheLevelWithItsSolution() throws Exception {
		// Negative is the show button; the test expects it to store level 2 as unlocked and to
		// rebuild the level with its solution.
		helpDialogButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("2", Play.pref("extra_touch_level"));
		assertSolutionPlaysAndWins();
	}

	@Test
	public void shareUnlocksTheSolutionOnceShared() throws Exception {
		installFacebookApp();
		helpDialogButton(AlertDialog.BUTTON_POSITIVE);
		// Backing out sends no data, so nothing changes and the dialog is opened again.
		shareAnswer("back");
		helpDialogButton(AlertDialog.BUTTON_POSITIVE);
		shareAnswer("error");
		// After an error, level 2 is still locked, and solveShown stays set from the share button.
		assertEquals("", Play.pref("extra_touch_level"));
		assertTrue(game.solveShown);
		helpDialogButton(AlertDialog.BUTTON_POSITIVE);
		// Only a completed post unlocks level 2 and clears solveShown; then the solution plays.
		shareAnswer("post");
		assertEquals("2", Play.pref("extra_touch_level"));
		assertFalse(game.solveShown);
		assertSolutionPlaysAndWins();
	}

	@Test
	public void winPanelShareRecordsNothing() throws Exception {
		// Switching to level 1 makes one right swipe a win.
		Play.game().level = 1;
		GameActivity.launchGame(game, false);
		Play.idle(500);
		Play.play(new int[] { 2 });
		Play.tap(game.winPanel.sharePanel);
		Play.idle(10);
		// Without the Facebook app, the share shows the no_facebook toast and starts nothing.
		assertEquals(game.getString(R.string.no_facebook), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		installFacebookApp();
		Play.tap(game.winPanel.sharePanel);
		Play.idle(10);
		shareAnswer("post");
		// A post from the win panel unlocks no level and leaves the level won, state 8.
		assertEquals("", Play.pref("extra_touch_level"));
		assertEquals(8, Play.game().levelState);
	}

	@Test
	public void scoreOpensTheLeaderboardAfterASignIn() {
		// Not signed in, so the tap waits on a sign-in with pendingSignIn set.
		Play.tap(game.winPanel.scorePanel);
		assertTrue(game.pendingSignIn);
		Play.idle(10);
		// After the idle, f_ has run: the flag is cleared and the leaderboard intent has started.
		assertFalse(game.pendingSignIn);
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD",
				shadowOf(game).getNextStartedActivityForResult().intent.getAction());
		// Signed in now, so a second tap opens the leaderboard at once.
		Play.tap(game.winPanel.scorePanel);
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD",
				shadowOf(game).getNextStartedActivityForResult().intent.getAction());
		// A failed sign-in with a waiting tap gives the no_g_play toast and starts nothing.
		game.pendingSignIn = true;
		game.e_();
		Play.idle(10);
		assertEquals(game.getString(R.string.no_g_play), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(game).getNextStartedActivityForResult());
	}

	@Test
	public void adsFollowTheGame() {
		// During play the banner is hidden and has loaded once.
		assertEquals(View.GONE, game.adView.getVisibility());
		assertEquals(1, game.adView.loads);
		assertTrue(game.interstitial.a());
		// Pausing shows the banner and counts one interstitial show.
		Play.tap(game.hud.icon);
		assertEquals(View.VISIBLE, game.adView.getVisibility());
		assertEquals(1, game.interstitial.shows);
		Play.idle(10);
		assertTrue(game.interstitial.a());
		Play.tap(game.pausePanel.helpPanel);
		// Cancel in the help dialog leads to a second banner load.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		Play.idle(10);
		assertEquals(2, game.adView.loads);
		// Resume hides the banner again.
		Play.tap(game.pausePanel.resumePanel);
		assertEquals(View.GONE, game.adView.getVisibility());
	}
}
