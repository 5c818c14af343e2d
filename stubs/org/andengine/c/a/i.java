package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the 2D engine's scale modifier: (t, from, to). */
public class i extends f {
	private final float from;
	private final float to;

	public i(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void c(c_2 entity, float progress) {
		entity.e(from + (to - from) * progress);
	}
}
