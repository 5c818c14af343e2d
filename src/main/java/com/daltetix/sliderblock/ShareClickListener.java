/*
 * Passes a click on to StartActivity.shareIt with the clicked view, and shareIt builds the share
 * chooser.
 */
package com.daltetix.sliderblock;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final StartActivity owner;

    ShareClickListener(StartActivity target) {
    	owner = target;
    }

	@Override
	public void onClick(View v) {
		owner.shareIt(v);

	}

}
