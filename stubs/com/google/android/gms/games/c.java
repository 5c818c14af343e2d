package com.google.android.gms.games;

/** Stand-in for the Play Games entry points: g achievements, h leaderboards. */
public final class c {
	public static final a g = new a();
	public static final b h = new b();
}
