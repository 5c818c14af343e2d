/*
 * Exercises the start screen. Launching it seeds the level database, reads the sound setting,
 * counts launches for the rating prompt and the interstitial, and later hides a loading panel. Its
 * buttons open the game or the menu, the about screen, a social page or app, store pages and a
 * share chooser, and handle games sign-in, leaderboard and achievements. Each start() builds a new
 * activity, so counters stored in preferences carry over between the launches within one test.
 */
package com.daltetix.sliderblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.daltetix.sliderblock.db.LevelDatabase;
import com.daltetix.sliderblock.manager.GameScene;
import com.daltetix.sliderblock.manager.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	private Context app;
	private PreferencesManager prefs;

	@Before
	public void setUp() throws Exception {
		Play.reset();
		app = RuntimeEnvironment.getApplication();
		// Taken after reset, so it belongs to this test's application.
		prefs = PreferencesManager.getInstance(app);
	}

	/**
	 * Runs a new StartActivity through its whole startup lifecycle.
	 */
	private StartActivity start() {
		return Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	/**
	 * Returns the intent the click started, or null if it started none.
	 */
	private Intent click(StartActivity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startUpSeedsLevelsReadsSoundAndHidesLoading() {
		// A stored "soundsX" of 0 must leave sound disabled after startup.
		prefs.putInt("soundsX", 0);
		StartActivity activity = start();
		assertEquals(144, new LevelDatabase(app).open().countLevels());
		assertFalse(GameScene.getInstance().soundEnabled);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutLoading).getVisibility());
		// After 3.5 seconds of main looper time the loading panel is gone.
		Play.idle(3500);
		assertEquals(View.GONE, activity.findViewById(R.id.layoutLoading).getVisibility());
	}

	@Test
	public void playOpensLevelOneWithMusicFirstThenTheMenu() {
		StartActivity activity = start();
		// The first press, with no "first_exe" stored, opens level 1 with music on and stores
		// "done".
		Intent first = click(activity, R.id.btnPlay);
		assertEquals(GameActivity.class.getName(), first.getComponent().getClassName());
		assertEquals(1, GameScene.getInstance().level);
		assertTrue(GameScene.getInstance().musicEnabled);
		assertEquals("done", prefs.getString("first_exe", ""));
		// Once "first_exe" is stored, a press opens the menu and turns music off.
		Intent later = click(activity, R.id.btnPlay);
		assertEquals(MenuActivity.class.getName(), later.getComponent().getClassName());
		assertFalse(GameScene.getInstance().musicEnabled);
	}

	@Test
	public void aboutScreenOpensFacebookAndCloses() {
		Intent about = click(start(), R.id.btnAbout);
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		screen.findViewById(R.id.btnAboutFacebook).performClick();
		assertEquals("https", shadowOf(screen).getNextStartedActivity().getData().getScheme());
		screen.findViewById(R.id.btnAboutClose).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void facebookOpensTheAppWhenInstalledElseThePage() {
		StartActivity activity = start();
		// With no com.facebook.katana package installed the button opens an https page; once it is
		// installed it uses the "fb" scheme.
		assertEquals("https", click(activity, R.id.btnFacebook).getData().getScheme());
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(app.getPackageManager()).installPackage(facebook);
		assertEquals("fb", click(activity, R.id.btnFacebook).getData().getScheme());
	}

	@Test
	public void eggStoryOpensItsStorePage() {
		assertEquals("market://details?id=com.daltetix.eggstory",
				click(start(), R.id.btnEggStory).getDataString());
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void inviteNeedsAShareTarget() {
		start().findViewById(R.id.btnInvite).performClick();
	}

	@Test
	public void inviteGivesFacebookTheLinkAndOthersTheEmail() {
		// Registers two targets for plain-text SEND, so the chooser has something to offer.
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
		for (String name : new String[] { "com.example.mail", "com.facebook.katana" }) {
			ResolveInfo target = new ResolveInfo();
			target.activityInfo = new ActivityInfo();
			target.activityInfo.packageName = name;
			target.activityInfo.name = name + ".Share";
			shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, target);
		}
		Intent chooser = click(start(), R.id.btnInvite);
		// The chooser's main intent goes to the mail target with the email body; the first initial
		// intent carries the link for the other target.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		Intent facebook = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
		assertEquals("com.example.mail", mail.getPackage());
		assertEquals(app.getString(R.string.email_body), mail.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("http://games.example/slider.html", facebook.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void ratingPromptShowsEveryThirdLaunchFromTheNinth() {
		// Each launch adds one, so the next start is launch 8 and shows no prompt; launch 9 shows
		// one.
		prefs.putInt("executions", 7);
		start();
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		start();
		AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button stores "YES" under "requestRate".
		later.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Play.idle(10);
		assertEquals("YES", prefs.getString("requestRate", ""));
		start();
		start();
		StartActivity twelfth = start();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		// Launches 10 and 11 show no new dialog; launch 12, three after 9, shows a new one.
		assertTrue(rate != later);
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Play.idle(10);
		// The positive button stores "NO" and opens the store page.
		assertEquals("NO", prefs.getString("requestRate", ""));
		assertEquals("market://details?id=com.daltetix.sliderblock",
				shadowOf(twelfth).getNextStartedActivity().getDataString());
		assertEquals(12, prefs.getInt("executions", 0));
		start();
		// After "NO", further launches leave the counter at 12.
		assertEquals(12, prefs.getInt("executions", 0));
	}

	@Test
	public void interstitialLoadsAndShowsFromTheFifthLaunch() {
		// From 3 the next launch is number 4: no interstitial is made and 4 is stored.
		prefs.putInt("runfast", 3);
		assertEquals(null, start().interstitial);
		assertEquals(4, prefs.getInt("runfast", 0));
		StartActivity fifth = start();
		// On launch 5 the ad's load is posted to the main looper, it is shown once, and the
		// counter is stored as 2.
		assertEquals(1, fifth.interstitial.shows);
		assertEquals(2, prefs.getInt("runfast", 0));
	}

	@Test
	public void signInSwapsButtonsAndSubmitsTheScore() {
		StartActivity activity = start();
		new LevelDatabase(app).open().updateLevel(1, "S", "3", "9,1", "1");
		// Sets level 1 solved with rate 3 and stores "jcvm" 7 before sign-in; 307 is the score the
		// sign-in is expected to submit.
		prefs.putInt("jcvm", 7);
		activity.findViewById(R.id.btnScores).performClick();
		// Before sign-in the scores button shows a toast instead of a screen.
		assertEquals(app.getString(R.string.no_g_play), ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.sign_in_button).performClick();
		// g() posts a successful connect; idling runs it, which calls f_() and swaps the buttons.
		Play.idle(10);
		assertEquals(View.GONE, activity.findViewById(R.id.sign_in_button).getVisibility());
		// Leaderboard submissions keep the highest score per id in the client's "games"
		// preferences, read back here.
		assertEquals(307, activity.f().store.getLong(app.getString(R.string.leaderboard_score), 0));
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS",
				click(activity, R.id.btnAchieve).getAction());
		activity.findViewById(R.id.sign_out_button).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_in_button).getVisibility());
		// h() clears the client's connected flag and the stored sign-in, so c() is false.
		assertFalse(activity.f().c());
	}
}
