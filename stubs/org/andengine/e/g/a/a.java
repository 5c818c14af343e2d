package org.andengine.e.g.a;

/** Stand-in for the 2D engine's strong ease-out: fast at first, then slowing onto the target. */
public class a {
	private static final a instance = new a();

	public static a a() {
		return instance;
	}

	public float a(float progress) {
		float rest = 1 - progress;
		return 1 - rest * rest * rest * rest;
	}
}
