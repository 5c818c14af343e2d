package org.andengine.c.b.c;

/** Stand-in for the 2D engine's particle alpha modifier. */
public class a extends b {
	public a(float fromTime, float toTime, float from, float to) {
		super(fromTime, toTime, from, to);
	}
}
