package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

/** Stand-in for the 2D engine's sound factory: opens the asset under a static base path. */
public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static a_2 a(org.andengine.b.a_2 manager, Context context, String name) throws IOException {
		context.getAssets().open(basePath + name).close();
		return new a_2(basePath + name);
	}
}
