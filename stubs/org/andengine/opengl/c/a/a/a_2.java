package org.andengine.opengl.c.a.a;

/** Stand-in for the 2D engine's texture atlas (manager, width, height, options). */
public class a_2 {
	public final int width;
	public final int height;

	public a_2(org.andengine.b.a_2 manager, int width, int height, org.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
	}
}
