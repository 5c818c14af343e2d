package org.andengine.c.e;

import org.andengine.c.a_2;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.d.e;

/** Stand-in for the 2D engine's sprite (x, y, [w, h,] region, vbom); nothing is drawn. */
public class h extends a_2 {
	public final b region;

	public h(float x, float y, b region, e vbom) {
		this(x, y, 0, 0, region, vbom);
	}

	public h(float x, float y, float width, float height, b region, e vbom) {
		super(x, y, width, height);
		this.region = region;
	}
}
