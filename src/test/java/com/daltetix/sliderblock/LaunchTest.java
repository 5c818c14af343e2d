/*
 * Launches the app through its package's launch intent, as a launcher would, and checks that the
 * intent targets StartActivity. The start screen then runs for 3.5 seconds before its window is
 * drawn to target/start.png. The test passes only if the play button is shown and the file is not
 * empty.
 */
package com.daltetix.sliderblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the program as its launcher does and writes the start screen to target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
	@Test
	public void launcherStartsTheStartScreen() throws Exception {
		Play.reset();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.daltetix.sliderblock");
		Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		// Gives the start screen's timed work 3500 ms before the drawing.
		Play.idle(3500);

		View screen = start.getWindow().getDecorView();
		// The decor view is drawn into a bitmap of its own size and saved as a PNG at quality 100.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertTrue(start.findViewById(R.id.btnPlay).isShown());
		assertTrue(png.length() > 0);
	}
}
