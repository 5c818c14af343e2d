/*
 * Runnable that calls shareToFacebook on the held GameActivity each time it runs.
 */
package com.daltetix.sliderblock;

class GameLoopRunnable implements Runnable {
    final GameActivity activity;

    GameLoopRunnable(GameActivity activity) {
        this.activity = activity;
    }

    // Share to Facebook
    @Override
    public void run() {
        activity.shareToFacebook();
    }
}
