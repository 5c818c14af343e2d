/*
 * Handles the rating dialog's later button by storing requestRate as "YES", the same as the
 * default, so the launch counter keeps running and the dialog returns three launches later.
 */
package com.daltetix.sliderblock;

import android.content.DialogInterface;

import com.daltetix.sliderblock.manager.PreferencesManager;

class RemindLaterListener implements DialogInterface.OnClickListener {
	final StartActivity owner;

    RemindLaterListener(StartActivity target) {
    	owner = target;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PreferencesManager.getInstance(owner.getBaseContext()).putString("requestRate", "YES");
	}
}
