package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the interstitial ad (the ad service is not rebuilt): a(request) loads it on the
 * main looper, marking it loaded and telling the listener; b() shows it, which shows nothing here
 * and uses it up.
 */
public class f {
	private String unitId;
	private a_2 listener;
	private boolean loaded;
	public int shows;

	public f(Context context) {
	}

	public void a(String unitId) {
		this.unitId = unitId;
	}

	public void a(b_2 request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.a();
				}
			}
		});
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		if (loaded) {
			loaded = false;
			shows++;
		}
	}
}
