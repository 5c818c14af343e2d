package org.andengine.c.a;

import org.andengine.c.c_2;

/**
 * Stand-in for the 2D engine's timed entity modifier (the engine is not rebuilt). It runs for its
 * duration on one entity and ends exactly on its target values: b(entity) when it starts,
 * a(entity) when it has finished.
 */
public abstract class f {
	private final float duration;
	private float elapsed;
	private boolean started;
	private boolean finished;

	protected f(float duration) {
		this.duration = duration;
	}

	/** Advances by t seconds; true once finished. */
	public boolean a(c_2 entity, float t) {
		if (!finished) {
			if (!started) {
				started = true;
				b(entity);
			}
			elapsed = Math.min(duration, elapsed + t);
			c(entity, duration <= 0 ? 1 : elapsed / duration);
			if (elapsed >= duration) {
				finished = true;
				a(entity);
			}
		}
		return finished;
	}

	protected void b(c_2 entity) {
	}

	protected void a(c_2 entity) {
	}

	/** Applies the progress, 0 to 1. */
	protected abstract void c(c_2 entity, float progress);
}
