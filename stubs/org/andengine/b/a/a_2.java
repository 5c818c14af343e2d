package org.andengine.b.a;

/** Stand-in for the 2D engine's options: the camera's width and height. */
public class a_2 {
	public final float width;
	public final float height;

	public a_2(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
