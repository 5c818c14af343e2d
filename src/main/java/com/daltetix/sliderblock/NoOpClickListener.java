/*
 * Dialog button listener holding a GameActivity whose onClick takes no action for any button.
 */
package com.daltetix.sliderblock;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final GameActivity activity;

    NoOpClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
