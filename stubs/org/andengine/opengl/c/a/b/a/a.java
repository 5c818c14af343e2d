package org.andengine.opengl.c.a.b.a;

/** Stand-in for the 2D engine's atlas builder (spacing, padding, margin). */
public class a {
	public a(int spacing, int padding, int margin) {
	}
}
