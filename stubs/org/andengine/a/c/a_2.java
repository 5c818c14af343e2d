package org.andengine.a.c;

/** Stand-in for the 2D engine's sound (no audio device here): e() plays it, counted. */
public class a_2 {
	public final String path;
	public int plays;

	a_2(String path) {
		this.path = path;
	}

	public void e() {
		plays++;
	}
}
