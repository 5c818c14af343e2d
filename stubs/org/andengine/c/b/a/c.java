package org.andengine.c.b.a;

/** Stand-in for the 2D engine's point particle emitter. */
public class c {
	private float x;
	private float y;

	public c(float x, float y) {
		a(x, y);
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

}
