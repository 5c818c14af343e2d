/*
 * Finishes the owning AboutActivity on click and ignores any exception thrown while doing so.
 */
package com.daltetix.sliderblock;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final AboutActivity owner;

    CloseClickListener(AboutActivity target) {
    	owner = target;
    }
    
	public void onClick(View v) {
		try {
			owner.finish();
		} catch (Exception e) {
			//DoNothing
		}
	}
}
