package com.daltetix.sliderblock;

import java.util.TimerTask;

/**
 * Runs on the Timer's background thread, not the UI thread, and forwards the move index to
 * notifyBoardChange.
 */
class GameTimerTask extends TimerTask {
	final GameActivity owner;
	private final int move;
	
	GameTimerTask(GameActivity target, int move) {
		owner = target;
		this.move = move;
	}

	@Override
	public void run() {
		owner.notifyBoardChange(move);
	}
}
