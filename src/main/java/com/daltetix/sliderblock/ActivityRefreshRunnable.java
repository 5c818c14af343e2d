/*
 * Runnable that, when run, has the held GameActivity hide its help image.
 */
package com.daltetix.sliderblock;

class ActivityRefreshRunnable implements Runnable {
    final GameActivity activity;

    ActivityRefreshRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideHelpImage();
    }
}
