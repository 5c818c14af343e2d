package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the 2D engine's move modifier: (t, x0, y0, x1, y1[, ease]). */
public class g extends f {
	private final float fromX;
	private final float fromY;
	private final float toX;
	private final float toY;
	private final org.andengine.e.g.a.a ease;

	public g(float duration, float fromX, float fromY, float toX, float toY) {
		this(duration, fromX, fromY, toX, toY, null);
	}

	public g(float duration, float fromX, float fromY, float toX, float toY, org.andengine.e.g.a.a ease) {
		super(duration);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
		this.ease = ease;
	}

	@Override
	protected void c(c_2 entity, float progress) {
		if (progress >= 1) {
			entity.c(toX, toY);
		} else {
			float p = ease == null ? progress : ease.a(progress);
			entity.c(fromX + (toX - fromX) * p, fromY + (toY - fromY) * p);
		}
	}
}
