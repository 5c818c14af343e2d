/*
 * Handles the rating dialog's stop-prompting button by storing requestRate as "NO", so
 * promptForRating skips both its launch counter and the dialog.
 */
package com.daltetix.sliderblock;

import android.content.DialogInterface;

import com.daltetix.sliderblock.manager.PreferencesManager;

class RateDeclineListener implements DialogInterface.OnClickListener {
	final StartActivity owner;

    RateDeclineListener(StartActivity target) {
    	owner = target;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PreferencesManager.getInstance(owner.getBaseContext()).putString("requestRate", "NO");
	}
}
