package org.andengine.c.b.c;

/** Stand-in for the 2D engine's particle rotation modifier. */
public class e extends b {
	public e(float fromTime, float toTime, float from, float to) {
		super(fromTime, toTime, from, to);
	}
}
