package com.facebook;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Facebook SDK's app events logger (the Facebook service is not used here). */
public class AppEventsLogger {
	public static void activateApp(Context context, String applicationId) {
		Log.i("AppEventsLogger", "activateApp " + applicationId);
	}
}
