/*
 * On click, starts the intent from getFacebookIntent: the profile in the Facebook app when it is
 * installed, otherwise the web page.
 */
package com.daltetix.sliderblock;

import android.content.Intent;
import android.view.View;

class FacebookClickListener implements View.OnClickListener {
	final StartActivity owner;

    FacebookClickListener(StartActivity target) {
    	owner = target;
    }

	@Override
	public void onClick(View v) {
		Intent intent = owner.getFacebookIntent(owner);
		owner.startActivity(intent);
	}
}
