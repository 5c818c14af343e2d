/*
 * Runnable that captures a level number and an animation flag when built and passes both to
 * GameActivity.checkSolve when run.
 */
package com.daltetix.sliderblock;

class LevelStartRunnable implements Runnable {
    final GameActivity activity;

    private final int level;
    private final boolean animated;

    LevelStartRunnable(GameActivity activity, int level, boolean animated) {
        this.activity = activity;
        this.level = level;
        this.animated = animated;
    }

    @Override
    public void run() {
        activity.checkSolve(level , animated);
    }
}
