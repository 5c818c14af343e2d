package com.daltetix.sliderblock;

import android.view.View;

/**
 * Click listener for the menu's right control that calls flipWorld(true), the same direction a
 * leftward swipe produces.
 */
class MenuRightClickListener implements View.OnClickListener {
    final MenuActivity activity;

    MenuRightClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.flipWorld(true);
    }
}
