/*
 * Drives the level menu through its views. Setup marks level 26 solved with rate 2 and stores
 * "last_world" as "2", so the menu opens on the second world's page. The tests flip pages with
 * buttons and drags, check each cell's marker, level image and rating, check that a tap starts the
 * game at that level, and check that the last page opens the store. Touches go through the
 * activity's dispatchTouchEvent, so the views handle them as they would real input.
 */
package com.daltetix.sliderblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.LayerDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.daltetix.sliderblock.db.LevelDatabase;
import com.daltetix.sliderblock.manager.GameScene;
import com.daltetix.sliderblock.manager.PreferencesManager;
import com.daltetix.sliderblock.utilidades.LevelImages;
import com.daltetix.sliderblock.utilidades.MyViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	private MenuActivity menu;
	/**
	 * Holds one page per world plus a final card, seven children in all.
	 */
	private MyViewFlipper flipper;

	@Before
	public void setUp() throws Exception {
		Play.reset();
		Play.seed();
		LevelDatabase db = new LevelDatabase(RuntimeEnvironment.getApplication()).open();
		// Gives page 2 one solved cell (level 26, rate "2") next to unsolved ones.
		db.updateLevel(26, "S", "2", "9,1", "2");
		PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).putString("last_world", "2");
		menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		flipper = menu.findViewById(R.id.flipperMenu);
	}

	/**
	 * The menu heading, such as "World 2", which shows the page in view.
	 */
	private String title() {
		return ((TextView) menu.findViewById(R.id.txtMenuWorld)).getText().toString();
	}

	/** The cell of a level on the shown page: rows of 5, each cell an image over its rating. */
	private ViewGroup cell(int index) {
		// Index i sits in table row i / 5, column i % 5; index 7, for example, is row 1, column 2.
		TableLayout page = (TableLayout) flipper.getCurrentView();
		return (ViewGroup) ((ViewGroup) page.getChildAt(index / 5)).getChildAt(index % 5);
	}

	private int resource(android.graphics.drawable.Drawable drawable) {
		// Compares the resource id a drawable was loaded from, so the checks need no pixels.
		return shadowOf(drawable).getCreatedFromResId();
	}

	/** Presses level 27's cell, moves dx pixels across and releases, through the window. */
	private void touch(int dx) {
		int[] cell = new int[2];
		cell(2).getChildAt(0).getLocationInWindow(cell);
		// Adding 20 pixels puts the touch point inside the cell's image.
		float x = cell[0] + 20, y = cell[1] + 20;
		menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// The drag moves half the distance, then all of it, before the release.
		menu.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
		menu.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
		menu.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x + dx, y, 0));
		// Runs work posted to the main looper during the gesture before anything is asserted.
		Play.idle(600);
	}

	@Test
	public void opensOnTheLastWorldAndFlipsByButtonsAndSwipes() {
		assertEquals(7, flipper.getChildCount());
		// Index 1 is world 2, chosen from the stored "last_world".
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals("World 2", title());
		menu.findViewById(R.id.btnMenuRight).performClick();
		assertEquals("World 3", title());
		menu.findViewById(R.id.btnMenuLeft).performClick();
		assertEquals("World 2", title());
		// A 50-pixel drag to the left moves on to the next world; a 50-pixel drag to the right
		// moves back.
		touch(-50);
		assertEquals("World 3", title());
		touch(50);
		assertEquals("World 2", title());
		// Drags that start on a cell flip pages without starting a level.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void cellsShowTheLevelOverItsMarkerWithItsRating() {
		TableLayout page = (TableLayout) flipper.getCurrentView();
		assertEquals(5, page.getChildCount());
		assertEquals(5, ((ViewGroup) page.getChildAt(4)).getChildCount());
		// A solved cell's image is two layers: the "ok" marker below and the level's own image
		// above.
		LayerDrawable solved = (LayerDrawable) cell(1).getChildAt(0).getBackground();
		assertEquals(R.drawable.selector_ok, resource(solved.getDrawable(0)));
		assertEquals(LevelImages.getLevelImage(26), resource(solved.getDrawable(1)));
		assertEquals(R.drawable.rate2, resource(cell(1).getChildAt(1).getBackground()));
		// Cell 0, level 25, is unsolved: it shows the question marker and rating 0.
		LayerDrawable open = (LayerDrawable) cell(0).getChildAt(0).getBackground();
		assertEquals(R.drawable.selector_question, resource(open.getDrawable(0)));
		assertEquals(R.drawable.rate0, resource(cell(0).getChildAt(1).getBackground()));
	}

	@Test
	public void tappingACellStartsThatLevel() {
		// A 20-pixel drag counts as a tap: the page stays on world 2 and the level starts.
		touch(20);
		assertEquals("World 2", title());
		assertEquals(GameActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// The menu writes the chosen level to the GameScene singleton; cell 2 on page 2 is level
		// 24 + 3 = 27.
		assertEquals(27, GameScene.getInstance().level);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void moreWorldsCardOpensTheStorePage() {
		// Index 6 is the card after the six world pages.
		flipper.setDisplayedChild(6);
		// Reaches the button by fixed child positions: the page, its first child, that child's
		// first child, then its second child. Any change to the card's layout breaks this path.
		View playNow = ((ViewGroup) ((ViewGroup) ((ViewGroup) flipper.getCurrentView()).getChildAt(0)).getChildAt(0))
				.getChildAt(1);
		playNow.performClick();
		assertEquals("market://details?id=com.daltetix.sliderblock",
				shadowOf(menu).getNextStartedActivity().getDataString());
	}
}
