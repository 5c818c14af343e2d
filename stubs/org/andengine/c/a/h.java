package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the 2D engine's rotation modifier: (t, from, to) in degrees. */
public class h extends f {
	private final float from;
	private final float to;

	public h(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void c(c_2 entity, float progress) {
		entity.d(from + (to - from) * progress);
	}
}
