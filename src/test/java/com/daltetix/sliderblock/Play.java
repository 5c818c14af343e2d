package com.daltetix.sliderblock;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daltetix.sliderblock.db.LevelDatabase;
import com.daltetix.sliderblock.levels.LevelData;
import com.daltetix.sliderblock.manager.GameScene;
import com.daltetix.sliderblock.manager.PreferencesManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: fresh shared state, a seeded database, swipes and engine time. */
final class Play {
	static GameScene game() {
		return GameScene.getInstance();
	}

	/** Drops the preferences singleton, which would keep an earlier test's application. */
	static void reset() throws Exception {
		Field instance = PreferencesManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		game().soundEnabled = false;
		game().musicEnabled = false;
	}

	static void seed() {
		LevelDatabase db = new LevelDatabase(RuntimeEnvironment.getApplication()).open();
		LevelData.insertDefaultLevels(db, 0);
		db.close();
	}

	/** Gives a level another layout in the database. */
	static void layout(int level, String matriz) {
		LevelDatabase db = new LevelDatabase(RuntimeEnvironment.getApplication()).open();
		db.updateLevel(level, "N", "0", matriz, "1");
		db.close();
	}

	static String[] row(int level) {
		LevelDatabase db = new LevelDatabase(RuntimeEnvironment.getApplication()).open();
		android.database.Cursor cursor = db.findLevelById(level);
		cursor.moveToFirst();
		String[] row = { cursor.getString(cursor.getColumnIndexOrThrow("solved")),
				cursor.getString(cursor.getColumnIndexOrThrow("rate")),
				cursor.getString(cursor.getColumnIndexOrThrow("matriz")) };
		db.close();
		return row;
	}

	static String pref(String key) {
		return PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).getString(key, "");
	}

	/** Lets Timer threads run in real time while the main looper follows. */
	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle(40);
		}
	}

	static GameActivity start(int level) {
		game().level = level;
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(500);
		return activity;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A swipe in the direction's camera axis, above every panel button. */
	static void swipe(int direction) {
		float dx = direction == 2 ? 40 : direction == 4 ? -40 : 0;
		float dy = direction == 3 ? 40 : direction == 1 ? -40 : 0;
		game().scene.g(240, 650, 0);
		game().scene.g(240 + dx, 650 + dy, 1);
	}

	/**
	 * Swipes each move once the block has stopped and the tiles have settled, until the level is
	 * won (levelState 8) or lost (3); returns how many moves it swiped.
	 */
	static int play(int[] moves) {
		int played = 0;
		while (played < moves.length && game().levelState != 8 && game().levelState != 3) {
			swipe(moves[played++]);
			for (int i = 0; i < 400 && game().dragBlock.inputLocked; i++) {
				idle(16);
			}
			idle(300);
		}
		return played;
	}

	/** Taps a registered button sprite at its centre. */
	static void tap(org.andengine.c.a_2 button) {
		float[] centre = button.n();
		game().scene.g(centre[0], centre[1], 0);
		game().scene.g(centre[0], centre[1], 1);
	}
}
