/*
 * Runnable that, when run, asks the held GameActivity to show its interstitial ad.
 */
package com.daltetix.sliderblock;

class ActivityPauseRunnable implements Runnable {
    final GameActivity activity;

    ActivityPauseRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showInterstitial();
    }
}
