package com.google.android.gms.games;

import android.content.Intent;

/**
 * Stand-in for the Play Games leaderboards: a(client, id, score) submits a score, the best per
 * board kept; a(client, id) the intent of a board's screen.
 */
public class b {
	public void a(com.google.b.a.a.b client, String id, long score) {
		if (score > client.store.getLong(id, 0)) {
			client.store.edit().putLong(id, score).commit();
		}
	}

	public Intent a(com.google.b.a.a.b client, String id) {
		return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
				.putExtra("leaderboard", id).putExtra("score", client.store.getLong(id, 0));
	}
}
