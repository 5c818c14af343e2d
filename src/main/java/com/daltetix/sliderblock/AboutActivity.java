/*
 * Shows the about layout and gives its Facebook and close buttons listeners that hold this
 * activity; getFacebookIntent only forwards to StartActivity, so both screens build the same
 * intent.
 */
package com.daltetix.sliderblock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * About screen: a short text, a Facebook button and a close button.
 */
public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		findViewById(R.id.btnAboutFacebook).setOnClickListener(new AboutFacebookClickListener(this));
		findViewById(R.id.btnAboutClose).setOnClickListener(new CloseClickListener(this));
	}

	public Intent getFacebookIntent(Context context) {
		return StartActivity.getFacebookIntent(context);
	}
}
