/*
 * Dialog button listener that asks the held GameActivity to reload its ads, whichever button index
 * is clicked.
 */
package com.daltetix.sliderblock;

import android.content.DialogInterface;

class GameDialogClickListener implements DialogInterface.OnClickListener {
    final GameActivity activity;

    GameDialogClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.reloadAds();
    }
}
