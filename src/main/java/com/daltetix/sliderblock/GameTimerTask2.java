/*
 * TimerTask that calls onRestartRequested on the held GameActivity whenever its Timer fires it.
 */
package com.daltetix.sliderblock;

import java.util.TimerTask;

class GameTimerTask2 extends TimerTask {
    final GameActivity activity;

    GameTimerTask2(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // java.util.Timer runs this on its own background thread, not the Android main thread.
        activity.onRestartRequested();
    }
}
