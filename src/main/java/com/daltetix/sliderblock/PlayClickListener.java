package com.daltetix.sliderblock;

import android.content.Intent;
import android.view.View;

import com.daltetix.sliderblock.manager.GameScene;
import com.daltetix.sliderblock.manager.PreferencesManager;

/**
 * The first press marks "first_exe" as done, sets level to 1, turns music on and opens
 * GameActivity directly. The flag is written before the start, so only that press takes this
 * branch. Later presses open the level menu with music off.
 */
class PlayClickListener implements View.OnClickListener {
	final StartActivity owner;

    PlayClickListener(StartActivity target) {
    	owner = target;
    }

	@Override
	public void onClick(View v) {
		String firstExe = PreferencesManager
				.getInstance(owner.getBaseContext()).getString(
						"first_exe", "");

		if (firstExe.equals("")) {
			PreferencesManager.getInstance(owner.getBaseContext()).putString(
					"first_exe", "done");
			Intent intent = new Intent(owner, GameActivity.class);
			GameScene.getInstance().level = 1;
			GameScene.getInstance().musicEnabled = true;
			owner.startActivity(intent);

		} else {
			GameScene.getInstance().musicEnabled = false;
			Intent intent = new Intent(owner, MenuActivity.class);
			owner.startActivity(intent);
		}
	}
}
