package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.c.c.b;

/**
 * Stand-in for the 2D engine's buildable texture atlas: it collects regions, a(builder) builds
 * (no drawing, so nothing is packed) and f() loads it.
 */
public class c extends a_2 {
	final List<b> regions = new ArrayList<b>();
	public boolean loaded;

	public c(org.andengine.b.a_2 manager, int width, int height, org.andengine.opengl.c.f options) {
		super(manager, width, height, options);
	}

	public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
		if (regions.isEmpty()) {
			throw new org.andengine.opengl.c.a.b.a.f("No regions to build");
		}
	}

	public void f() {
		loaded = true;
	}
}
