package com.daltetix.sliderblock;

import static org.junit.Assert.assertEquals;

import com.daltetix.sliderblock.levels.LevelData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
	@Before
	public void setUp() throws Exception {
		Play.reset();
		Play.seed();
	}

	@Test
	public void everyLevelIsWonByItsMoveSequence() {
		GameActivity activity = Play.start(1);
		StringBuilder failed = new StringBuilder();
		for (int level = 1; level <= LevelData.levelCount; level++) {
			Play.game().score = level;
			GameActivity.launchGame(activity, false);
			Play.idle(500);
			Play.play(LevelData.getMoveSequence(level));
			if (Play.game().moveCount != 8) {
				failed.append(level).append(' ');
			}
		}
		assertEquals("", failed.toString());
	}
}
