package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a_2;
import org.andengine.c.e.d;

/**
 * Stand-in for the 2D engine's scene: the root entity. b(float) runs its update on each engine
 * tick; a touch goes to the last registered touch area that holds it, else to the scene listener.
 */
public class e extends a_2 {
	private final List<d> touchAreas = new ArrayList<d>();
	private a listener;

	@Override
	public void a(float t) {
		b(t);
	}

	protected void b(float t) {
		super.a(t);
	}

	public void a(a listener) {
		this.listener = listener;
	}

	/** Registers a touch area. */
	public void a(d area) {
		touchAreas.add(area);
	}

	/** Dispatches a touch in camera coordinates. */
	public boolean g(float x, float y, int action) {
		if (listener == null) {
			return false;
		}
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			if (touchAreas.get(i).k(x, y)) {
				return listener.a(touchAreas.get(i), x, y, action);
			}
		}
		return listener.a(this, x, y, action);
	}
}
