package com.daltetix.sliderblock;

/**
 * Forwards the stored tile position to showHelpImage whenever it is run.
 */
class DelayedGameRunnable implements Runnable {
	final GameActivity owner;
	private final int tilePosition;
	
	DelayedGameRunnable(GameActivity target, int pos) {
		owner = target;
		tilePosition = pos;
	}

	public void run() {
		owner.showHelpImage(tilePosition);
	}
}
