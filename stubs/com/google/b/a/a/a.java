package com.google.b.a.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play Games sign-in activity base (the sign-in service is not rebuilt). f() the
 * client, g() begins a sign-in, h() signs out; e_() is told of a sign-out or failed sign-in, f_()
 * of a sign-in. A sign-in the user starts succeeds and lasts until sign-out; the automatic one at
 * start succeeds only when signed in before.
 */
public abstract class a extends Activity {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private b client;

	public abstract void e_();

	public abstract void f_();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		client = new b(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!client.c()) {
			connect(client.store.getBoolean("signed_in", false));
		}
	}

	private void connect(final boolean succeeds) {
		handler.post(new Runnable() {
			public void run() {
				client.connected = succeeds;
				client.store.edit().putBoolean("signed_in", succeeds).commit();
				if (succeeds) {
					f_();
				} else {
					e_();
				}
			}
		});
	}

	public b f() {
		return client;
	}

	public void g() {
		connect(true);
	}

	public void h() {
		client.connected = false;
		client.store.edit().putBoolean("signed_in", false).commit();
	}
}
