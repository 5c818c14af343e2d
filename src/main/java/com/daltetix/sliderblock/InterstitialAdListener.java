/*
 * StartActivity's loadInterstitialAd attaches this to the interstitial it has just assigned; when
 * a() fires and interstitial.a() returns true, it logs and calls interstitial.b().
 */
package com.daltetix.sliderblock;

import android.util.Log;

class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
	final StartActivity owner;

	InterstitialAdListener(StartActivity target) {
		super();
		owner = target;
	}
	
    @Override
    public void a() {
        if(owner.interstitial.a()) {
        	Log.i("Finished INter", "Finished Inter");
            owner.interstitial.b();
         }
    }
}
