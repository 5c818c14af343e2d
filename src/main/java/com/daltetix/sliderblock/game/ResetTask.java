package com.daltetix.sliderblock.game;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Stops the owner's trail recording; resetPosition schedules it 80 ms ahead on a Timer thread,
 * which it then cancels.
 */
class ResetTask extends TimerTask
{
	final PlayerBlock owner;
	final Timer timer;

	ResetTask(PlayerBlock block, Timer timer)
	{
		this.owner = block;
		this.timer = timer;
	}

	@Override
	public void run()
	{
		owner.setRecording(false);
		timer.cancel();
	}
}
