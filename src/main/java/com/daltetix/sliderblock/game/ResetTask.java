package com.daltetix.sliderblock.game;

import java.util.TimerTask;

/**
 * Stops the owner's trail recording; resetPosition schedules it 80 ms ahead on a Timer thread.
 */
class ResetTask extends TimerTask
{
	final PlayerBlock owner;

	ResetTask(PlayerBlock block)
	{
		this.owner = block;
	}

	@Override
	public void run()
	{
		owner.setRecording(false);
	}
}
