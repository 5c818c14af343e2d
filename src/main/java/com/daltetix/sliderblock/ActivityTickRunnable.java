/*
 * Runnable that, when run, has the held GameActivity reload its interstitial ad.
 */
package com.daltetix.sliderblock;

class ActivityTickRunnable implements Runnable {
    final GameActivity activity;

    ActivityTickRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reloadInterstitial();
    }
}
