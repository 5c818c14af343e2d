package org.andengine.e.a.a;

/** Stand-in for the 2D engine's horizontal alignment. */
public enum a {
	LEFT, CENTER, RIGHT
}
