package org.andengine.c.c;

import org.andengine.c.a_2;

/**
 * Stand-in for the 2D engine's touch listener: gets a touch (camera coordinates, MotionEvent
 * action) on a registered touch area, or on the scene itself when no area holds the point.
 */
public interface a {
	boolean a(a_2 target, float x, float y, int action);
}
