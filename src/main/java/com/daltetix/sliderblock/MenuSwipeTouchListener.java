/*
 * Touch listener that turns a horizontal swipe into a flipWorld call, keeping the touch-down x on
 * MenuActivity between events.
 */
package com.daltetix.sliderblock;

import android.view.MotionEvent;
import android.view.View;

class MenuSwipeTouchListener implements View.OnTouchListener {
    final MenuActivity activity;

    MenuSwipeTouchListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only DOWN and UP are handled; moves and other actions are ignored.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.touchDownX = (int)motionEvent.getX();
        }
        else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
            // Travel must exceed 30 pixels: down at 200 and up at 150 gives 50, so
            // flipWorld(true); 30 or less does nothing.
            if(Math.abs(activity.touchDownX - (int)motionEvent.getX()) > 30) {
                activity.flipWorld(activity.touchDownX - (int)motionEvent.getX() > 0);
            }

        }
        // Returning true for every event, DOWN included, keeps the following UP coming to this
        // listener.
        return true;
    }
}
