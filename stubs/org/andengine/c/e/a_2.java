package org.andengine.c.e;

import org.andengine.opengl.c.c.e;

/** Stand-in for the 2D engine's animated sprite over a tiled region. */
public class a_2 extends h {
	private long frameTime;

	public a_2(float x, float y, e region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	/** Animates through the region's tiles, each shown for the given milliseconds. */
	public void a(long frameTime) {
		this.frameTime = frameTime;
	}
}
