package org.andengine.opengl.c.a.b.a;

/** Stand-in for the 2D engine's atlas build failure. */
public class f extends Exception {
	public f(String message) {
		super(message);
	}
}
