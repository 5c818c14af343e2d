/*
 * Builds the level-select screen. onCreate reads the last played world, wires the arrow buttons
 * and then calls loadWorlds, which opens a LevelDatabase and adds one TableLayout page per world
 * to a MyViewFlipper. Each page is a grid of level thumbnails, five per row, with a solved marker
 * and a rating image, and a final page for more worlds follows them. flipWorld slides between
 * pages and refreshes the title, and the arrow and swipe listeners built here are given this
 * activity. The database stays open while the screen exists and is closed in onDestroy.
 */
package com.daltetix.sliderblock;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.facebook.AppEventsLogger;
import com.daltetix.sliderblock.db.LevelDatabase;
import com.daltetix.sliderblock.manager.PreferencesManager;
import com.daltetix.sliderblock.utilidades.LevelImages;
import com.daltetix.sliderblock.utilidades.MyViewFlipper;

public class MenuActivity extends Activity {

	protected int touchDownX;
	private LevelDatabase levelDb;
	private MyViewFlipper flipper;
	private TextView worldTitle;
	/**
	 * Filled by loadWorlds in flipper order, so worldNames[i] names the world shown on flipper
	 * child i.
	 */
	private String[] worldNames;
	/**
	 * Cells per table row; buildWorldTable starts a row and adds it to the table on multiples of
	 * this value, and pads the last row up to it.
	 */
	private final int rowSize = 5;
	/**
	 * Name of the world to show first, read from "last_world" with "1" as the default and matched
	 * against worldNames.
	 */
	private String lastWorld;

	/**
	 * Also caches worldTitle, which showWorldTitle writes to, so this must run before loadWorlds.
	 */
	private void bindNavigationButtons() {
		ImageButton btnLeft = findViewById(R.id.btnMenuLeft);
		ImageButton btnRight = findViewById(R.id.btnMenuRight);
		worldTitle = findViewById(R.id.txtMenuWorld);

		btnLeft.setOnClickListener(new MenuLeftClickListener(this));
		btnRight.setOnClickListener(new MenuRightClickListener(this));
	}

	/**
	 * Offsets are fractions of the parent width: the incoming page starts one width to the right
	 * and slides to 0 over 500 ms, speeding up as it goes.
	 */
	private Animation nextInAnimation() {
		Animation inAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inAnimation.setDuration(500);
		inAnimation.setInterpolator(new AccelerateInterpolator());
		return inAnimation;
	}

	/**
	 * The outgoing page moves from 0 to one width to the left, pairing with nextInAnimation.
	 */
	private Animation nextOutAnimation() {
		Animation outAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outAnimation.setDuration(500);
		outAnimation.setInterpolator(new AccelerateInterpolator());
		return outAnimation;
	}

	/**
	 * Mirror of nextInAnimation: the incoming page enters from one width to the left.
	 */
	private Animation previousInAnimation() {
		Animation inAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inAnimation.setDuration(500);
		inAnimation.setInterpolator(new AccelerateInterpolator());
		return inAnimation;
	}

	/**
	 * The outgoing page leaves to the right, pairing with previousInAnimation.
	 */
	private Animation previousOutAnimation() {
		Animation outAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outAnimation.setDuration(500);
		outAnimation.setInterpolator(new AccelerateInterpolator());
		return outAnimation;
	}

	/**
	 * Animations are set before showNext or showPrevious so the switch uses them; the title is
	 * then taken from whichever child is displayed after the switch.
	 */
	void flipWorld(Boolean next) {
		if (next) {
			flipper.setInAnimation(nextInAnimation());
			flipper.setOutAnimation(nextOutAnimation());
			flipper.showNext();
		} else {
			flipper.setInAnimation(previousInAnimation());
			flipper.setOutAnimation(previousOutAnimation());
			flipper.showPrevious();
		}
		showWorldTitle(flipper.getDisplayedChild());
	}

	/**
	 * Replaces the "XX" placeholder in the worldX string. Positions 0 to 3 use the stored world
	 * name; higher positions use the 1-based index, so position 5 shows "6".
	 */
	private void showWorldTitle(int pos) {
		String title = getString(R.string.worldX);

		if (pos <= 3) {
			title = title.replace("XX", worldNames[pos]);
		} else {
			title = title.replace("XX", "" + (pos + 1));
		}

		worldTitle.setText(title);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Read before loadWorlds, which uses lastWorld to pick the starting page.
		lastWorld = PreferencesManager.getInstance(getBaseContext()).getString("last_world", "1");
		bindNavigationButtons();
		loadWorlds();
	}

	/**
	 * Maps a level number through LevelImages to a drawable resource.
	 */
	private Drawable getLevelBackground(int index) {
		return getResources().getDrawable(LevelImages.getLevelImage(index));
	}

	/**
	 * Lays out the levels of one world from findLevelsByWorld. A new row opens when the cell count
	 * is a multiple of rowSize, and the row joins the table once it holds rowSize cells. A world
	 * with no levels yields an empty table.
	 */
	private TableLayout buildWorldTable(String world) {
		int i = 0;
		TableLayout table = new TableLayout(this);
		table.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		Cursor cursor = levelDb.findLevelsByWorld(world);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// One LayoutParams object with the configured margins is shared by every level image and
		// every padding cell in this table.
		params.setMargins(getResources().getInteger(R.integer.menu_left_margin),
				getResources().getInteger(R.integer.menu_top_margin), getResources()
						.getInteger(R.integer.menu_left_margin), 0);

		// Prepara el primer row
		TableRow row = new TableRow(this);
		row.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		if (cursor != null && cursor.getCount() > 0) {
			while (cursor.moveToNext()) {

				// i counts the cells placed so far; i = 0, 5 and 10 start rows one, two and three.
				if (i % rowSize == 0) {
					row = new TableRow(this);
					row.setGravity(Gravity.CENTER_HORIZONTAL);
				}

				LinearLayout lay = new LinearLayout(this);
				lay.setOrientation(LinearLayout.VERTICAL);
				lay.setGravity(Gravity.CENTER_HORIZONTAL);

				ImageView image = new ImageView(this);
				// The level number is read from the _id column as text; it also picks the
				// thumbnail and goes to the click listener.
				int levelNumber = Integer.parseInt(cursor.getString(cursor
						.getColumnIndexOrThrow("_id")));

				// A solved value of "S" uses selector_ok and anything else uses selector_question.
				// A LayerDrawable draws index 0 first, so the level image sits on top of the
				// selector.
				if (cursor.getString(cursor.getColumnIndexOrThrow("solved"))
						.equals("S")) {
					Drawable[] layers = new Drawable[2];
					layers[0] = getResources().getDrawable(
							R.drawable.selector_ok);
					layers[1] = getLevelBackground(levelNumber);

					LayerDrawable layerDrawable = new LayerDrawable(layers);
					image.setBackgroundDrawable(layerDrawable);
				} else {
					Drawable[] layers = new Drawable[2];
					layers[0] = getResources().getDrawable(
							R.drawable.selector_question);
					layers[1] = getLevelBackground(levelNumber);
					LayerDrawable layerDrawable = new LayerDrawable(layers);

					image.setBackgroundDrawable(layerDrawable);
				}
				image.setOnClickListener(new LevelSelectClickListener(this,
						levelNumber));
				image.setLayoutParams(new LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));

				// La calificacion
				ImageView rateImage = new ImageView(this);
				rateImage.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));

				// Rate values "0" to "3" each pick a star image; any other value leaves the rating
				// view with no background.
				if (cursor.getString(cursor.getColumnIndexOrThrow("rate"))
						.equals("0")) {
					rateImage.setBackgroundResource(R.drawable.rate0);
				} else if (cursor.getString(cursor.getColumnIndexOrThrow("rate"))
						.equals("1")) {
					rateImage.setBackgroundResource(R.drawable.rate1);
				} else if (cursor.getString(cursor.getColumnIndexOrThrow("rate"))
						.equals("2")) {
					rateImage.setBackgroundResource(R.drawable.rate2);
				} else if (cursor.getString(cursor.getColumnIndexOrThrow("rate"))
						.equals("3")) {
					rateImage.setBackgroundResource(R.drawable.rate3);
				}

				lay.addView(image, params);
				lay.addView(rateImage);
				row.addView(lay);
				i++;
				// Checked after the increment, so a row is added when its fifth cell lands, at i =
				// 5, 10 and so on; a partial last row is added by the padding loop below.
				if (i % rowSize == 0) {
					table.addView(row);
				}
			}
		}

		if (cursor != null) {
			cursor.close();
		}

		// Le agrega los table rows vacios.
		int levels = i;
		// Pads the unfinished last row with empty cells up to rowSize, and adds the row on the last
		// pass. With 12 levels, two rows of 5 were added above and the third row gets 2 levels plus
		// 3 empty cells. With a multiple of 5 nothing happens here.
		for (i = 0; i < (rowSize - levels % rowSize) % rowSize; i++) {

			LinearLayout lay = new LinearLayout(this);
			lay.setOrientation(LinearLayout.VERTICAL);
			row.addView(lay, params);

			if (i == rowSize - levels % rowSize - 1) {
				table.addView(row);
			}
		}

		return table;
	}

	/**
	 * Opens the database that buildWorldTable queries and that onDestroy closes.
	 */
	private void loadWorlds() {
		flipper = this.findViewById(R.id.flipperMenu);
		levelDb = new LevelDatabase(this);
		levelDb.open();

		Cursor cursor = levelDb.findWorlds();
		// Clears any earlier pages so the flipper holds only the pages built here.
		flipper.removeAllViews();
		int i = 0;
		int lastTable = 0;

		worldNames = new String[cursor.getCount()];

		if (cursor != null && cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				flipper.addView(buildWorldTable(cursor.getString(cursor.getColumnIndexOrThrow("worlds"))));
				worldNames[i] = cursor.getString(cursor.getColumnIndexOrThrow("worlds"));
				// lastTable stays 0, the first world, when no name equals lastWorld.
				if (worldNames[i].equals(lastWorld)) {
					lastTable = i;
				}
				i++;
			}
		}

		if (cursor != null) {
			cursor.close();
		}

		// Added after every world so the world pages keep indices that match worldNames.
		flipper.addView(buildMoreWorldsCard());
		flipper.setDisplayedChild(lastTable);
		showWorldTitle(lastTable);

		// Touches on the flipper go to MenuSwipeTouchListener, which is given this activity.
		flipper.setOnTouchListener(new MenuSwipeTouchListener(this));
	}

	/**
	 * Builds the last flipper page: one centered column with the more1 image above the more2
	 * image, and only the more2 image takes clicks.
	 */
	private TableLayout buildMoreWorldsCard() {

		TableLayout table = new TableLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Fixed side margins of 5 here, unlike the configured left margin on the level pages.
		params.setMargins(5, getResources().getInteger(R.integer.menu_top_margin), 5, 0);

		// Prepara el primer row
		TableRow row = new TableRow(this);
		row.setGravity(Gravity.CENTER_HORIZONTAL);

		LinearLayout vert = new LinearLayout(this);
		vert.setOrientation(LinearLayout.VERTICAL);
		vert.setBaselineAligned(false);
		vert.setGravity(Gravity.CENTER_HORIZONTAL);

		ImageView title = new ImageView(this);
		title.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		title.setBackgroundResource(R.drawable.more1);

		ImageView playNow = new ImageView(this);
		playNow.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		playNow.setBackgroundResource(R.drawable.more2);
		playNow.setOnClickListener(new MoreWorldsClickListener(this));

		vert.addView(title);
		vert.addView(playNow);
		row.addView(vert);

		table.addView(row);

		return table;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// levelDb is only assigned in loadWorlds; the check covers a destroy that comes before
		// that point.
		if (levelDb != null)
			levelDb.close();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports app activation to the Facebook SDK each time the menu resumes, using
		// facebook_app_id.
		AppEventsLogger.activateApp(this, getString(R.string.facebook_app_id));
	}
}
