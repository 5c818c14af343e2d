package org.andengine.opengl.c.c;

/** Stand-in for the 2D engine's texture region: the image's asset path; nothing is drawn. */
public class b {
	public final String path;

	public b(String path) {
		this.path = path;
	}
}
