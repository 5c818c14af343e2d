package org.andengine.c.f;

/** Stand-in for the 2D engine's text options: the horizontal alignment. */
public class c {
	public final org.andengine.e.a.a.a alignment;

	public c(org.andengine.e.a.a.a alignment) {
		this.alignment = alignment;
	}
}
