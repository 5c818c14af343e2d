/*
 * Implements d by passing each a(float) argument to GameActivity.updateGame, while the no-argument
 * a() does nothing.
 */
package com.daltetix.sliderblock;

import org.andengine.b.b.d;

class GameUpdateHandler implements d {
    final GameActivity activity;

    GameUpdateHandler(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(float t) {
        activity.updateGame(t);
    }
}
