package org.andengine.b.b;

/**
 * Stand-in for the 2D engine's update handler (the engine, a renderer, is not rebuilt here).
 * a(float) runs on every engine tick with the seconds elapsed; a() resets it.
 */
public interface d {
	void a(float t);

	void a();
}
