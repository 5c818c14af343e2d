package com.daltetix.sliderblock;

/**
 * Forwards the stored move index to showHelpImage whenever it is run.
 */
class DelayedGameRunnable implements Runnable {
	final GameActivity owner;
	private final int move;
	
	DelayedGameRunnable(GameActivity target, int move) {
		owner = target;
		this.move = move;
	}

	public void run() {
		owner.showHelpImage(move);
	}
}
