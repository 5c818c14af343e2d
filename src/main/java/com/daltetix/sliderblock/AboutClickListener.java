/*
 * Opens AboutActivity from the owning StartActivity on click; bindMenuButtons attaches it to the
 * about button.
 */
package com.daltetix.sliderblock;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener {
	final StartActivity owner;

    AboutClickListener(StartActivity target) {
    	owner = target;
    }

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner, AboutActivity.class);
		owner.startActivity(intent);
	}

}
