/*
 * When run, hides StartActivity's loading overlay; onCreate posts it with a 3500 ms delay.
 */
package com.daltetix.sliderblock;

class HideLoadingTask implements Runnable {
	final StartActivity owner;
	
	HideLoadingTask(StartActivity target) {
		owner = target;
	}
	
	public void run() {
		owner.hideLoading();
	}
}
