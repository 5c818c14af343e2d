package com.google.android.gms.ads;

/** Stand-in for the ads listener (the ad service is not rebuilt): a() an ad has loaded. */
public abstract class a_2 {
	public void a() {
	}
}
