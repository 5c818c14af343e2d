package org.andengine.opengl.c.a.a;

import android.content.Context;

import org.andengine.opengl.c.c.e;

/** Stand-in for the 2D engine's region factory: regions of images under a static base path. */
public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static org.andengine.opengl.c.c.b a(c atlas, Context context, String name) {
		org.andengine.opengl.c.c.b region = new org.andengine.opengl.c.c.b(basePath + name);
		atlas.regions.add(region);
		return region;
	}

	public static e a(c atlas, Context context, String name, int columns, int rows) {
		e region = new e(basePath + name, columns, rows);
		atlas.regions.add(region);
		return region;
	}
}
