/*
 * Launches a view intent for this app's market page through the menu activity it holds, on each
 * click.
 */
package com.daltetix.sliderblock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the game's own store page, where more worlds come.
 */
class MoreWorldsClickListener implements View.OnClickListener {
    final MenuActivity activity;

    MoreWorldsClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no app handling the market scheme, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltetix.sliderblock")));
    }
}
