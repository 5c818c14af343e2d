/*
 * Dialog button listener holding a GameActivity; its onClick takes no action of its own for any
 * button.
 */
package com.daltetix.sliderblock;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final GameActivity activity;

    DismissClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
