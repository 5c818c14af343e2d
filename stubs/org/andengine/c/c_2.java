package org.andengine.c;

import org.andengine.b.b.d;

/**
 * Stand-in for the 2D engine's entity interface: what a modifier sets on the entity it runs on.
 * c(x, y) position (the centre), d(r) rotation in degrees, e(s) scale.
 */
public interface c_2 extends d {
	void c(float x, float y);

	void d(float rotation);

	void e(float scale);
}
