/*
 * Dialog button listener that, on any button, stores the current time and a level in preferences,
 * then relaunches the game with an animation flag.
 */
package com.daltetix.sliderblock;

import android.content.DialogInterface;

import com.daltetix.sliderblock.manager.PreferencesManager;

import java.util.Date;

class TouchRecordClickListener implements DialogInterface.OnClickListener {
    final GameActivity activity;

    private final int level;
    private final boolean animated;

    TouchRecordClickListener(GameActivity activity, int level, boolean animated) {
        this.activity = activity;
        this.level = level;
        this.animated = animated;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // getTime gives milliseconds since the epoch; both values are written as decimal strings
        // through PreferencesManager.
        Date date = new Date();
        PreferencesManager.getInstance(activity.getBaseContext()).putString("extra_touch_date", String.valueOf(date.getTime()));
        // ShareDialogCallback writes the same extra_touch_level key, so whichever runs last sets
        // the stored level.
        PreferencesManager.getInstance(activity.getBaseContext()).putString("extra_touch_level" , String.valueOf(level));
        // The level and animated values were fixed when this listener was built.
        GameActivity.launchGame(activity, animated);
    }
}
