/*
 * Callback for a Facebook share dialog: a completed share made while activity.solveShown is set
 * stores the time and current level in preferences, then relaunches the game, and errors are only
 * logged.
 */
package com.daltetix.sliderblock;

import android.os.Bundle;
import android.util.Log;

import com.facebook.widget.FacebookDialog;
import com.daltetix.sliderblock.manager.PreferencesManager;

import java.util.Date;

class ShareDialogCallback implements FacebookDialog.Callback {
    final GameActivity activity;

    ShareDialogCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
        Log.i("Activity Oh Yeah hehehe", "Success sending message!");
        if(activity.solveShown) {
            Date date = new Date();
            // getTime gives milliseconds since the epoch; the time and the level are both stored
            // as decimal strings.
            PreferencesManager.getInstance(activity.getBaseContext()).putString("extra_touch_face3", String.valueOf(date.getTime()));
            int level = activity.getGameState().level;
            PreferencesManager.getInstance(activity.getBaseContext()).putString("extra_touch_level", String.valueOf(level));
            // solveRequested is passed on as launchGame's second argument.
            GameActivity.launchGame(activity , activity.solveRequested);
        }
        // Cleared after every completion, set or not, so a later share does not repeat the store
        // and relaunch.
        activity.solveShown = false;
    }

    @Override
    public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
        // A failed share is only logged; solveShown is left as it was.
        Log.e("Activity", String.format("Error: %s", error.toString()));
    }
}
