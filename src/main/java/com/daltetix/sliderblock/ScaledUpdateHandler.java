/*
 * Subclass of e whose b override passes zero instead of t to the superclass while
 * GameActivity.pendingSignIn is set.
 */
package com.daltetix.sliderblock;

import org.andengine.c.c.e;

class ScaledUpdateHandler extends e {
    final GameActivity activity;

    ScaledUpdateHandler(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void b(float t) {
        if (activity.pendingSignIn) {
            super.b(0);
        } else {
            super.b(t);
        }
    }
}
