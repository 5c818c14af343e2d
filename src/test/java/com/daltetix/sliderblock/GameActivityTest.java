/*
 * Robolectric tests that drive GameActivity through the Play helper. Each test resets and seeds
 * the shared state, may replace a level's layout, starts the game at a level, and feeds it swipes
 * or taps. The tests then check the HUD texts, the level's database row, stored preferences, and
 * where the panels stand.
 */
package com.daltetix.sliderblock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daltetix.sliderblock.levels.LevelData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/** Walled in, the goal two cells right of the start. */
	static final String CORRIDOR = "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2";

	@Before
	public void setUp() throws Exception {
		Play.reset();
		Play.seed();
	}

	private void assertOpen(org.andengine.c.a_2 panel, boolean open) {
		// Waits 500 ms for the panel to slide, then reads its x: 240 when open, 840 (3.5 times the
		// 240-wide screen) when closed.
		Play.idle(500);
		assertEquals(open ? 240 : 840, panel.l(), 0);
	}

	@Test
	public void solutionWinsSavesTheLevelAndBringsTheWinPanel() {
		GameActivity game = Play.start(3);
		assertEquals("L3", Play.game().levelText.o().toString());
		// Best and Moves both read 5, because level 3's stored solution uses exactly the minimum,
		// so the row gets rating 3.
		assertEquals("Best: 5", Play.game().bestText.o().toString());
		Play.play(LevelData.getMoveSequence(3));
		assertEquals(8, Play.game().levelState);
		assertEquals("Moves: 5", Play.game().movesText.o().toString());
		assertEquals("S", Play.row(3)[0]);
		assertEquals("3", Play.row(3)[1]);
		// last_world holds the world of the level built, here 1.
		assertEquals("1", Play.pref("last_world"));
		assertOpen(game.winPanel, true);
	}

	@Test
	public void ratingFollowsTheMovesAndIsNeverLowered() {
		Play.layout(1, CORRIDOR);
		GameActivity game = Play.start(1);
		String[] rates = new String[4];
		// Plays of three, two and one swipes expect ratings 1, 2 and 3; the fourth repeats the
		// first and still reads 3, since win never lowers a stored rating.
		int[][] plays = { { 3, 3, 2 }, { 3, 2 }, { 2 }, { 3, 3, 2 } };
		for (int i = 0; i < plays.length; i++) {
			// Each round rebuilds level 1 and waits for the panels to settle before swiping.
			GameActivity.launchGame(game, false);
			Play.idle(500);
			Play.play(plays[i]);
			rates[i] = Play.row(1)[1];
		}
		assertArrayEquals(new String[] { "1", "2", "3", "3" }, rates);
	}

	@Test
	public void leavingTheBoardLoses() {
		// One row of four cells with no walls; a left swipe takes the block off the board, giving
		// levelState 3.
		Play.layout(1, "0,9,0,1");
		GameActivity game = Play.start(1);
		Play.play(new int[] { 4 });
		assertEquals(3, Play.game().levelState);
		assertOpen(game.losePanel, true);
		assertOpen(game.winPanel, false);
	}

	@Test
	public void pauseHoldsSwipesUntilResumeAndMenuLeaves() {
		Play.layout(1, CORRIDOR);
		GameActivity game = Play.start(1);
		Play.tap(game.hud.icon);
		assertOpen(game.pausePanel, true);
		// Swipes are dropped while the pause panel is up, so the level is still in play (0).
		Play.play(new int[] { 2 });
		assertEquals(0, Play.game().levelState);
		Play.tap(game.pausePanel.resumePanel);
		assertOpen(game.pausePanel, false);
		Play.play(new int[] { 2 });
		assertEquals(8, Play.game().levelState);
		Play.tap(game.winPanel.menuPanel);
		assertEquals(MenuActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void restartRebuildsTheLevel() throws Exception {
		Play.layout(1, "0,9,0,1");
		GameActivity game = Play.start(1);
		Play.play(new int[] { 4 });
		Play.tap(game.losePanel.restartPanel);
		// The rebuild comes from a Timer 300 ms after the tap, so the test waits for levelState to
		// return to 0.
		Play.waitFor(() -> Play.game().levelState == 0);
		Play.idle(500);
		assertEquals("Moves: 0", Play.game().movesText.o().toString());
		// The block is back on its start cell, column 1 of row 0.
		assertEquals(Play.game().gridToScreen(1, 0).x, Play.game().dragBlock.l(), 0);
		assertOpen(game.losePanel, false);
	}

	@Test
	public void nextPlaysTheNextLevelThenTheMenuAfterTheLast() {
		Play.layout(1, CORRIDOR);
		// Level 1 and the last level both get the corridor, so one right swipe wins either.
		Play.layout(LevelData.levelCount, CORRIDOR);
		GameActivity game = Play.start(1);
		Play.play(new int[] { 2 });
		Play.tap(game.winPanel.nextPanel);
		assertEquals("L2", Play.game().levelText.o().toString());
		assertOpen(game.winPanel, false);
		// Jumping to the last level checks that next goes to the menu there instead of to a level
		// past the end.
		Play.game().level = LevelData.levelCount;
		GameActivity.launchGame(game, false);
		Play.idle(500);
		Play.play(new int[] { 2 });
		Play.tap(game.winPanel.nextPanel);
		assertEquals(MenuActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void soundIconTogglesSoundAndMusic() {
		// Both flags are on before the start, so the built level starts its music.
		Play.game().soundEnabled = true;
		Play.game().musicEnabled = true;
		GameActivity game = Play.start(1);
		assertTrue(Play.game().music.b());
		// Tapping the on sprite turns sound off and stores 0; tapping the off sprite turns it back
		// on and stores 1.
		Play.tap(game.hud.onSprite);
		assertFalse(Play.game().soundEnabled);
		assertEquals("0", Play.pref("soundsX"));
		assertEquals(0, game.hud.onSprite.h(), 0);
		assertFalse(Play.game().music.b());
		Play.tap(game.hud.offSprite);
		assertEquals("1", Play.pref("soundsX"));
		assertEquals(1, game.hud.onSprite.h(), 0);
		assertTrue(Play.game().music.b());
	}
}
