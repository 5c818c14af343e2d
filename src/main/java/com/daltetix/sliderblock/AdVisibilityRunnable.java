/*
 * Runnable that, when run, applies a visibility chosen at construction to one AdView, switching it
 * between VISIBLE and GONE.
 */
package com.daltetix.sliderblock;

import android.view.View;

import com.google.android.gms.ads.AdView;

class AdVisibilityRunnable implements Runnable {
    final GameActivity activity;

    private final boolean visible;
    private final AdView adView;

    AdVisibilityRunnable(GameActivity activity, boolean visible, AdView adView) {
        this.activity = activity;

        this.visible = visible;
        this.adView = adView;
    }

    @Override
    public void run() {
        // GONE rather than INVISIBLE, so the hidden banner also gives up its layout space.
        if(!visible) {
            adView.setVisibility(View.GONE);
        } else {
            adView.setVisibility(View.VISIBLE);
        }
    }
}
