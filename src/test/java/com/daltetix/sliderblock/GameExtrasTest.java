package com.daltetix.sliderblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameExtrasTest {
	private GameActivity game;

	@Before
	public void setUp() throws Exception {
		Play.reset();
		Play.seed();
		Play.layout(1, GameActivityTest.CORRIDOR);
		game = Play.start(2);
	}

	private void helpDialogButton(int which) {
		Play.tap(game.hud.icon);
		Play.tap(game.pausePanel.rightPanel);
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		Play.idle(10);
	}

	private void shareResult(int resultCode) {
		ShadowActivity.IntentForResult share = shadowOf(game).getNextStartedActivityForResult();
		assertEquals("com.facebook.katana", share.intent.getPackage());
		shadowOf(game).receiveResult(share.intent, resultCode, new Intent());
	}

	private void assertSolutionPlaysAndWins() throws Exception {
		Play.waitFor(() -> game.helpImage.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, game.helpImage.getVisibility());
		Play.waitFor(() -> Play.game().moveCount == 8);
		assertEquals("S", Play.row(2)[0]);
		Play.waitFor(() -> game.helpImage.getVisibility() == View.GONE);
		assertEquals(View.GONE, game.helpImage.getVisibility());
	}

	@Test
	public void showReplaysTheLevelWithItsSolution() throws Exception {
		helpDialogButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("2", Play.pref("extra_touch_level"));
		assertSolutionPlaysAndWins();
	}

	@Test
	public void shareUnlocksTheSolutionOnceShared() throws Exception {
		helpDialogButton(AlertDialog.BUTTON_POSITIVE);
		shareResult(Activity.RESULT_CANCELED);
		assertEquals("", Play.pref("extra_touch_level"));
		assertTrue(game.solveShown);
		helpDialogButton(AlertDialog.BUTTON_POSITIVE);
		shareResult(Activity.RESULT_OK);
		assertEquals("2", Play.pref("extra_touch_level"));
		assertFalse(game.solveShown);
		assertSolutionPlaysAndWins();
	}

	@Test
	public void winPanelShareRecordsNothing() {
		Play.game().score = 1;
		GameActivity.launchGame(game, false);
		Play.idle(500);
		Play.play(new int[] { 2 });
		Play.tap(game.winPanel.leftPanel);
		shareResult(Activity.RESULT_OK);
		assertEquals("", Play.pref("extra_touch_level"));
		assertEquals(8, Play.game().moveCount);
	}

	@Test
	public void scoreOpensTheLeaderboardAfterASignIn() {
		Play.tap(game.winPanel.rightPanel);
		assertTrue(game.pendingSignIn);
		Play.idle(10);
		assertFalse(game.pendingSignIn);
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD",
				shadowOf(game).getNextStartedActivityForResult().intent.getAction());
		Play.tap(game.winPanel.rightPanel);
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD",
				shadowOf(game).getNextStartedActivityForResult().intent.getAction());
		game.pendingSignIn = true;
		game.e_();
		Play.idle(10);
		assertEquals(game.getString(R.string.no_g_play), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(game).getNextStartedActivityForResult());
	}

	@Test
	public void adsFollowTheGame() {
		assertEquals(View.GONE, game.adView.getVisibility());
		assertEquals(1, game.adView.loads);
		assertTrue(game.interstitial.a());
		Play.tap(game.hud.icon);
		assertEquals(View.VISIBLE, game.adView.getVisibility());
		assertEquals(1, game.interstitial.shows);
		Play.idle(10);
		assertTrue(game.interstitial.a());
		Play.tap(game.pausePanel.rightPanel);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		Play.idle(10);
		assertEquals(2, game.adView.loads);
		Play.tap(game.pausePanel.bottomPanel);
		assertEquals(View.GONE, game.adView.getVisibility());
	}
}
