/*
 * Dialog button listener bound to a GameActivity whose onClick takes no action of its own for any
 * button.
 */
package com.daltetix.sliderblock;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final GameActivity activity;

    CancelClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
