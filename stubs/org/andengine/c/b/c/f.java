package org.andengine.c.b.c;

/** Stand-in for the 2D engine's particle scale modifier. */
public class f extends b {
	public f(float fromTime, float toTime, float from, float to) {
		super(fromTime, toTime, from, to);
	}
}
