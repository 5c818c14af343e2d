package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the banner ad view (the ad service is not rebuilt): a(request) loads; it draws nothing. */
public class AdView extends View {
	public int loads;

	public AdView(Context context) {
		super(context);
	}

	public void a(b_2 request) {
		loads++;
	}
}
