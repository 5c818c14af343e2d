/*
 * Click listener for the start screen that starts an ACTION_VIEW intent with a market: URI, so the
 * device's store app opens on the package named in it.
 */
package com.daltetix.sliderblock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens Egg Story's store page.
 */
class EggStoryClickListener implements View.OnClickListener {
	final StartActivity owner;

    EggStoryClickListener(StartActivity target) {
    	owner = target;
    }

	@Override
	public void onClick(View v) {
		owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltetix.eggstory")));
	}
}
