/*
 * On click, starts the intent returned by AboutActivity's getFacebookIntent; any exception while
 * building or starting it is caught and ignored, so the click then does nothing.
 */
package com.daltetix.sliderblock;

import android.content.Intent;
import android.view.View;

class AboutFacebookClickListener implements View.OnClickListener {
	final AboutActivity owner;

    AboutFacebookClickListener(AboutActivity target) {
    	owner = target;
    }
    
	public void onClick(View v) {
		try {
			Intent intent = owner.getFacebookIntent(owner);
			owner.startActivity(intent);
		} catch (Exception e) {
		}
	}
}
