package org.andengine.c.e;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.d.e;

/**
 * Stand-in for the 2D engine's button sprite: a sprite that a scene can register as a touch area.
 */
public class d extends h {
	public d(float x, float y, b region, e vbom) {
		super(x, y, region, vbom);
	}
}
