/*
 * Each time run is called, shows the stored message as a short Toast, using the activity passed as
 * act for its context.
 */
package com.daltetix.sliderblock;

import android.widget.Toast;

class ToastRunnable implements Runnable {
	final GameActivity game;
	private final GameActivity activity;
	private final String message;
	
	ToastRunnable(GameActivity target, GameActivity act, String msg) {
		game = target;
		activity = act;
		message = msg;
	}

	public void run() {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
