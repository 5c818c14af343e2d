/*
 * Handles the rating dialog's yes button. It opens the stored package location with ACTION_VIEW,
 * then stores requestRate as "NO", so promptForRating stops counting launches and no longer shows
 * the dialog.
 */
package com.daltetix.sliderblock;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.daltetix.sliderblock.manager.PreferencesManager;

class RateClickListener implements DialogInterface.OnClickListener {
	final StartActivity owner;
	private final String packageLocation;

    RateClickListener(StartActivity target, String packagePath) {
    	owner = target;
    	packageLocation = packagePath;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW)
				.setData(Uri.parse(packageLocation));

		owner.startActivity(intent);
		PreferencesManager.getInstance(owner.getBaseContext()).putString("requestRate", "NO");
	}
}
