/*
 * TimerTask that, each time its Timer fires, calls onRestartRequested on the held GameActivity.
 */
package com.daltetix.sliderblock;

import java.util.TimerTask;

class GameTimerTaskAlt extends TimerTask {
    final GameActivity activity;

    GameTimerTaskAlt(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // java.util.Timer invokes run on its own background thread rather than the Android main
        // thread.
        activity.onRestartRequested();
    }
}
