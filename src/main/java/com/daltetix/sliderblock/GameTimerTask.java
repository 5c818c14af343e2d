package com.daltetix.sliderblock;

import java.util.TimerTask;

/**
 * Runs on the Timer's background thread, not the UI thread, and forwards tilePosition to
 * notifyBoardChange.
 */
class GameTimerTask extends TimerTask {
	final GameActivity owner;
	private final int tilePosition;
	
	GameTimerTask(GameActivity target, int pos) {
		owner = target;
		tilePosition = pos;
	}

	@Override
	public void run() {
		owner.notifyBoardChange(tilePosition);
	}
}
