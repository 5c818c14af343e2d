package org.andengine.opengl.a;

import android.content.res.AssetManager;

/** Stand-in for the 2D engine's font factory: fonts of asset files under a static base path. */
public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static a_2 a(org.andengine.b.a_2 manager, org.andengine.opengl.c.a.a.a_2 texture,
			AssetManager assets, String name, float size, boolean antialias, int color,
			float strokeWidth, int strokeColor) {
		return new a_2(assets, basePath + name, size);
	}
}
