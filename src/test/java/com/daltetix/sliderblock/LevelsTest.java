/*
 * Checks the seeded level data against the running game: how many levels and worlds the database
 * holds, which tile codes the layouts use, where a started level puts its block and tiles, and
 * whether each level's stored move sequence wins it. Each test starts from cleared shared state
 * and a freshly seeded database.
 */
package com.daltetix.sliderblock;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.graphics.PointF;

import com.daltetix.sliderblock.db.LevelDatabase;
import com.daltetix.sliderblock.game.BoardTile;
import com.daltetix.sliderblock.levels.LevelData;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
	@Before
	public void setUp() throws Exception {
		// Clears the preferences singleton and turns sound and music off on the shared GameScene,
		// so no test sees an earlier test's application.
		Play.reset();
		Play.seed();
	}

	@Test
	public void aFreshDatabaseHoldsEveryLevelInSixWorlds() {
		LevelDatabase db = new LevelDatabase(RuntimeEnvironment.getApplication()).open();
		// 144 is six worlds of 24 levels, matching the counts checked below.
		assertEquals(144, db.countLevels());
		Cursor worlds = db.findWorlds();
		assertEquals(6, worlds.getCount());
		Cursor last = db.findLevelsByWorld("6");
		last.moveToFirst();
		// World 6 starts at id 121, which is 5 × 24 + 1.
		assertEquals(121, last.getInt(last.getColumnIndexOrThrow("_id")));
		assertEquals(24, last.getCount());
		Set<String> codes = new TreeSet<String>();
		for (int level = 1; level <= LevelData.levelCount; level++) {
			// A layout separates rows with ';' and cells with ','; splitting on both yields every
			// cell code.
			codes.addAll(Arrays.asList(Play.row(level)[2].split("[,;]")));
		}
		// TreeSet sorts the codes as strings, so "10" comes before "2"; 15 and 25 are not in the
		// expected set.
		assertEquals("[0, 1, 10, 11, 12, 13, 14, 16, 17, 18, 19, 2, 20, 21, 22, 23, 24, 26, 27, 28, 29, 3, 30, "
				+ "31, 32, 33, 4, 5, 6, 7, 8, 9]", codes.toString());
	}

	@Test
	public void aStartedLevelShowsItsTilesWhereTheLayoutPutsThem() {
		Play.start(5);
		String[] rows = Play.row(5)[2].split(";");
		int tiles = 0;
		for (int row = 0; row < rows.length; row++) {
			String[] cells = rows[row].split(",");
			for (int col = 0; col < cells.length; col++) {
				int code = Integer.parseInt(cells[col]);
				// Layout row r is passed to gridToScreen as rows.length - 1 - r, so with 3 rows
				// the first string row becomes grid row 2.
				PointF at = Play.game().gridToScreen(col, rows.length - 1 - row);
				if (code == LevelData.START) {
					// The START cell is the dragged block, not a board tile, so it is compared
					// with dragBlock and not counted.
					assertEquals(at, new PointF(Play.game().dragBlock.l(), Play.game().dragBlock.m()));
				} else if (code != 0) {
					// Tiles must appear in blocks in layout order, row by row and left to right;
					// code 0 cells add no tile.
					BoardTile tile = Play.game().blocks.get(tiles++);
					assertEquals(code, tile.type);
					assertEquals(at, new PointF(tile.l(), tile.m()));
				}
			}
		}
		assertEquals(tiles, Play.game().blocks.size());
	}

	@Test
	public void everyLevelIsWonByItsMoveSequence() {
		GameActivity activity = Play.start(1);
		StringBuilder failed = new StringBuilder();
		for (int level = 1; level <= LevelData.levelCount; level++) {
			Play.game().level = level;
			GameActivity.launchGame(activity, false);
			Play.idle(500);
			int[] moves = LevelData.getMoveSequence(level);
			// A level fails if play stopped before its last move, because it was won or lost
			// early, or if it did not end won (levelState 8).
			if (Play.play(moves) != moves.length || Play.game().levelState != 8) {
				failed.append(level).append(' ');
			}
		}
		// Failures are collected so one run reports every failing level.
		assertEquals("", failed.toString());
	}
}
