/*
 * Click listener for the menu's left control that calls flipWorld(false) on the held MenuActivity,
 * the opposite of the right control.
 */
package com.daltetix.sliderblock;

import android.view.View;

class MenuLeftClickListener implements View.OnClickListener {

    final MenuActivity activity;

    MenuLeftClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.flipWorld(false);
    }
}
