package com.google.android.gms.games;

import android.content.Intent;

/** Stand-in for the Play Games achievements: a(client) the intent of their screen. */
public class a {
	public Intent a(com.google.b.a.a.b client) {
		return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
	}
}
