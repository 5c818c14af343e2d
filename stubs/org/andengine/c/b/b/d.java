package org.andengine.c.b.b;

/** Stand-in for the 2D engine's particle velocity initializer (min x, max x, min y, max y). */
public class d {
	public final float minX;
	public final float maxX;
	public final float minY;
	public final float maxY;

	public d(float minX, float maxX, float minY, float maxY) {
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
	}
}
