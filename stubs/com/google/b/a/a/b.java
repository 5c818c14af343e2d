package com.google.b.a.a;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Play Games client (the sign-in service is not rebuilt): c() connected. Its
 * state and the submitted scores are kept in the app's own preferences file "games".
 */
public class b {
	public final SharedPreferences store;
	boolean connected;

	b(Context context) {
		store = context.getSharedPreferences("games", Context.MODE_PRIVATE);
	}

	public boolean c() {
		return connected;
	}
}
