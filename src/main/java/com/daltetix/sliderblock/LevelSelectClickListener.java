/*
 * Menu click listener bound to a fixed level that records that level on the shared GameScene
 * instance, opens GameActivity and closes the menu.
 */
package com.daltetix.sliderblock;

import android.content.Intent;
import android.view.View;

import com.daltetix.sliderblock.manager.GameScene;

class LevelSelectClickListener implements View.OnClickListener {
    final MenuActivity activity;

    private final int level;

    LevelSelectClickListener(MenuActivity activity, int level) {
        this.activity = activity;
        this.level = level;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GameActivity.class);
        // The level is passed through the GameScene singleton, not as an Intent extra, and is set
        // before the activity starts.
        GameScene.getInstance().level = level;
        activity.startActivity(intent);
        // finish closes this menu, so Back from the game does not return to it.
        activity.finish();
    }
}
