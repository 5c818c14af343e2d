/*
 * Checks rules that need little or no screen: the level tables' move counts and page mapping,
 * database queries on a partly filled table, reading numbers from preferences, music tracks across
 * rebuilds of the game, and snapping screen points to grid cells. Setup only clears shared state;
 * tests that need levels seed them themselves.
 */
package com.daltetix.sliderblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.PointF;

import com.daltetix.sliderblock.db.LevelDatabase;
import com.daltetix.sliderblock.levels.LevelData;
import com.daltetix.sliderblock.manager.PreferencesManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules under the screens: level tables, the database, preferences, music and the grid. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Before
	public void setUp() throws Exception {
		// No seeding here, so the database test starts with an empty table and a rate sum of 0.
		Play.reset();
	}

	@Test
	public void levelTablesAgreeAndFillSixPages() {
		for (int level = 1; level <= LevelData.levelCount; level++) {
			assertEquals(LevelData.getMinMoves(level), LevelData.getMoveSequence(level).length);
		}
		// Pages hold 24 levels each: 24 is on page 1, 25 on page 2, 144 on page 6.
		assertEquals(1, LevelData.pageOf(24));
		assertEquals(2, LevelData.pageOf(25));
		assertEquals(6, LevelData.pageOf(144));
	}

	@Test
	public void databaseFindsCountsAndSumsRates() {
		LevelDatabase db = new LevelDatabase(RuntimeEnvironment.getApplication()).open();
		assertEquals(0, db.sumRate());
		// With 140 as the second argument only four rows are inserted, one for each of 141 to 144.
		LevelData.insertDefaultLevels(db, 140);
		assertEquals(4, db.countLevels());
		// An absent id or world yields null rather than an empty cursor.
		assertNull(db.findLevelById(1));
		assertNull(db.findLevelsByWorld("1"));
		// Updating a row that does not exist returns false.
		assertFalse(db.updateLevel(1, "S", "3", "9,1", "1"));
		db.updateLevel(141, "S", "3", "9,1", "6");
		db.updateLevel(144, "S", "2", "9,1", "6");
		// The two updated rates, 3 and 2, sum to 5.
		assertEquals(5, db.sumRate());
	}

	@Test
	public void badStoredNumbersReadAsZero() {
		PreferencesManager prefs = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
		prefs.putString("runfast", "x");
		// A stored value that is not a number reads as 0, not the default; only a missing key
		// gives the default 5.
		assertEquals(0, prefs.getInt("runfast", 5));
		assertEquals(5, prefs.getInt("unset", 5));
		// 2147483648 is Integer.MAX_VALUE + 1, so it overflows int and also reads as 0.
		assertEquals(0, PreferencesManager.parseIntOrZero("2147483648"));
	}

	@Test
	public void musicChangesTrackEveryFourthLevel() {
		Play.seed();
		Play.game().musicEnabled = true;
		Play.game().soundEnabled = true;
		GameActivity game = Play.start(1);
		List<String> loaded = new ArrayList<String>();
		// One start plus 16 rebuilds; a path is recorded only when it differs from the last one.
		// Changes every fourth build give five runs (builds 0–3, 4–7, 8–11, 12–15 and 16), and a
		// fifth run equal to the first means four tracks in turn.
		for (int build = 0; build < 17; build++) {
			if (build > 0) {
				GameActivity.launchGame(game, false);
			}
			if (loaded.isEmpty() || !Play.game().music.path.equals(loaded.get(loaded.size() - 1))) {
				loaded.add(Play.game().music.path);
			}
		}
		assertEquals(5, loaded.size());
		assertEquals(4, new HashSet<String>(loaded).size());
		assertEquals(loaded.get(0), loaded.get(4));
	}

	@Test
	public void screenPointsSnapToTheNearestCell() {
		Play.seed();
		Play.start(1);
		PointF cell = Play.game().gridToScreen(1, 1);
		// A point 21 pixels from a cell's screen position still maps back to that cell, while 23
		// pixels to the right maps to the next column.
		assertEquals(cell, Play.game().screenToGrid(cell.x + 21, cell.y - 21));
		assertEquals(Play.game().gridToScreen(2, 1), Play.game().screenToGrid(cell.x + 23, cell.y));
	}
}
