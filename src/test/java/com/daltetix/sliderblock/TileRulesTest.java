/*
 * Tests each tile rule on a tiny layout. The layout is written over level 1 in the database, the
 * game is rebuilt on it, swipes are played, and the tests check where the block stops, the
 * levelState and how tiles changed. Layouts use ';' between rows and ',' between cells. Play.swipe
 * moves x by +40 for direction 2 and -40 for 4, and y by +40 for 3 and -40 for 1.
 */
package com.daltetix.sliderblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.PointF;

import com.daltetix.sliderblock.game.BoardTile;
import com.daltetix.sliderblock.manager.GameScene;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each rule on a tiny layout (rows bottom up) written over level 1 and played with swipes. */
@RunWith(RobolectricTestRunner.class)
public class TileRulesTest {
	/**
	 * The one game activity of a test; every load rebuilds the game on it.
	 */
	private GameActivity activity;

	@Before
	public void setUp() throws Exception {
		Play.reset();
		Play.seed();
		activity = Play.start(1);
	}

	private static GameScene game() {
		return Play.game();
	}

	private void load(String layout) {
		// Overwrites level 1's row as unsolved before the rebuild reads it.
		Play.layout(1, layout);
		game().level = 1;
		GameActivity.launchGame(activity, false);
		Play.idle(500);
	}

	private static PointF screen(int col, int row) {
		// Rows count from the layout's first string row; in "9,0,0;2,0,0", screen(0, 0) asks
		// gridToScreen for (0, 1).
		return game().gridToScreen(col, game().board.rows - 1 - row);
	}

	/** Plays the moves, then checks the block's cell and levelState (0 playing, 8 won, 3 lost). */
	private static void assertEnds(int col, int row, int levelState, int... moves) {
		// Play stops early once the level is won or lost.
		Play.play(moves);
		assertEquals(levelState, game().levelState);
		PointF at = screen(col, row);
		// Positions are floats, so a half-pixel tolerance is allowed.
		assertEquals(at.x, game().dragBlock.l(), 0.5f);
		assertEquals(at.y, game().dragBlock.m(), 0.5f);
	}

	/** The active tile now standing on the cell. */
	private static BoardTile tile(int col, int row) {
		PointF at = screen(col, row);
		for (BoardTile tile : game().blocks) {
			// Only active tiles match, so a burst cloud is never found; offsets are rounded before
			// they are compared.
			if (tile.active && Math.round(tile.l() - at.x) == 0 && Math.round(tile.m() - at.y) == 0) {
				return tile;
			}
		}
		return null;
	}

	@Test
	public void wallsStopTheBlockTheGoalWinsAndAnOpenEdgeLoses() {
		// The block starts at column 1: a right swipe stops at 3, before the wall at 4, and a left
		// swipe stops at 1, beside the wall at 0.
		load("2,9,0,0,2");
		assertEnds(3, 0, 0, 2);
		assertEnds(1, 0, 0, 4);
		load("2,9,0,1,0,2");
		// Stopping on code 1 at column 3 wins, levelState 8.
		assertEnds(3, 0, 8, 2);
		// Here the block has no tile to its right, so a right swipe loses, levelState 3.
		load("9,0,0;2,0,0");
		Play.play(new int[] { 2 });
		assertEquals(3, game().levelState);
	}

	@Test
	public void cloudsStopTheBlockAndBurst() {
		load("9,0,10,0,2");
		BoardTile cloud = tile(2, 0);
		// The block stops at column 1 against the cloud, which becomes inactive, so the next swipe
		// reaches column 3.
		assertEnds(1, 0, 0, 2);
		assertFalse(cloud.active);
		assertEnds(3, 0, 0, 2);
	}

	@Test
	public void iceStopsTheBlockAndSlidesOneCellUntilBlocked() {
		load("9,0,11,0,0,2");
		BoardTile ice = tile(2, 0);
		// Each hit pushes the ice one cell right: 2 to 3, then 3 to 4; at 4 the wall at 5 holds it
		// and the block stops at 3.
		assertEnds(1, 0, 0, 2);
		assertEquals(ice, tile(3, 0));
		assertEnds(2, 0, 0, 2);
		assertEquals(ice, tile(4, 0));
		assertEnds(3, 0, 0, 2);
		assertEquals(ice, tile(4, 0));
	}

	@Test
	public void teleportersSendTheBlockOnFromTheirPair() {
		load("9,0,12,2,0,0,0;0,0,0,0,12,0,2");
		// Entering the teleporter at (2, 0) sends the block on from its pair at (4, 1), and it
		// stops at (5, 1) before the wall.
		assertEnds(5, 1, 0, 2);
		load("0,0,0,2,13,0,2;9,0,13,0,0,2,0");
		assertEnds(5, 0, 0, 2);
	}

	@Test
	public void switchesFlipTheirWalls() {
		// switch, its closed wall, the same wall open
		int[][] groups = { { 16, 18, 17 }, { 19, 21, 20 }, { 22, 24, 23 } };
		for (int[] g : groups) {
			load("9,0," + g[0] + ",0," + g[1] + ",0,2");
			// Passing the switch opens the closed wall at column 4, so the block reaches column 5;
			// starting from the open wall, it closes and the block stops at 3.
			assertEnds(5, 0, 0, 2);
			assertEquals(g[2], tile(4, 0).type);
			load("9,0," + g[0] + ",0," + g[2] + ",0,2");
			assertEnds(3, 0, 0, 2);
			assertEquals(g[1], tile(4, 0).type);
		}
	}

	@Test
	public void gatesPassOneAxisAndTurningGatesFlip() {
		load("9,0,26,0,2");
		// Code 26 lets a horizontal move through; 27 stops it but lets a vertical move through.
		assertEnds(3, 0, 0, 2);
		load("9,0,27,0,2");
		assertEnds(1, 0, 0, 2);
		load("9;0;27;0;2");
		assertEnds(0, 3, 0, 3);
		load("9,0,28,0,2");
		assertEnds(3, 0, 0, 2);
		// Crossing 28 turns it into 29, which then stops a left swipe, so the block stays at
		// column 3.
		assertEquals(29, tile(2, 0).type);
		assertEnds(3, 0, 0, 4);
		load("9;0;29;0;2");
		assertEnds(0, 3, 0, 3);
		// Crossing 29 vertically turns it back into 28.
		assertEquals(28, tile(0, 2).type);
	}

	@Test
	public void deflectorsTurnTwoWaysAndBlockTheOthers() {
		load("0,0,2;0,0,0;9,0,5");
		// Each deflector turns a block coming from one side onto a new axis, ending beside the
		// wall.
		assertEnds(2, 1, 0, 2);
		load("9,0,6;0,0,0;0,0,2");
		assertEnds(2, 1, 0, 2);
		load("7,0,9;0,0,0;2,0,0");
		assertEnds(0, 1, 0, 4);
		load("2,0,0;0,0,0;8,0,9");
		assertEnds(0, 1, 0, 4);
		load("5,0,9");
		// From the other side the deflector acts as a wall, and the block stops at column 1.
		assertEnds(1, 0, 0, 4);
	}

	@Test
	public void arrowsSendTheBlockTheirWay() {
		load("9,0,30;0,0,0;0,0,2");
		// Each arrow, 30 to 33, sends the block its own way until it stops beside the wall.
		assertEnds(2, 1, 0, 2);
		load("9,0,0,0;0,0,0,0;31,0,0,2");
		assertEnds(2, 2, 0, 3);
		load("0,0,2;0,0,0;9,0,32");
		assertEnds(2, 1, 0, 2);
		load("0,0,0,9;0,0,0,0;2,0,0,33");
		assertEnds(1, 2, 0, 3);
	}

	@Test
	public void jumpersJumpOverTheNextCell() {
		load("9,0,4,2,0,0,2");
		// The jumper carries the block over the wall at column 3, and it stops at 5, before the
		// next wall.
		assertEnds(5, 0, 0, 2);
	}

	@Test
	public void wallInsCloseBehindTheBlock() {
		load("9,0,3,0,2");
		BoardTile wallIn = tile(2, 0);
		assertEnds(3, 0, 0, 2);
		// Once the block has passed, the tile at column 2 becomes a wall (code 2), so a left swipe
		// leaves the block at column 3.
		assertEquals(2, wallIn.type);
		assertEnds(3, 0, 0, 4);
	}
}
