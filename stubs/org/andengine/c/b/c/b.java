package org.andengine.c.b.c;

/** Stand-in for the 2D engine's particle modifier: a value from one to another over a time span. */
public abstract class b {
	public final float fromTime;
	public final float toTime;
	public final float from;
	public final float to;

	protected b(float fromTime, float toTime, float from, float to) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.from = from;
		this.to = to;
	}
}
