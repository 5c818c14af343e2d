package org.andengine.b;

import java.util.ArrayList;
import java.util.List;

import org.andengine.b.b.d;
import org.andengine.c.c.e;

/**
 * Stand-in for the 2D engine (a renderer, not rebuilt: nothing is drawn). It also serves as the
 * texture, font, sound and music managers. Each tick a(t) updates its handlers, then the scene.
 */
public class a_2 {
	public final org.andengine.b.a.a_2 options;
	private final List<d> handlers = new ArrayList<d>();
	private e scene;

	public a_2(org.andengine.b.a.a_2 options) {
		this.options = options;
	}

	/** Registers an update handler. */
	public void a(d handler) {
		handlers.add(handler);
	}

	public void a(e scene) {
		this.scene = scene;
	}

	public e b() {
		return scene;
	}

	public void a(float t) {
		for (d handler : new ArrayList<d>(handlers)) {
			handler.a(t);
		}
		if (scene != null) {
			scene.a(t);
		}
	}
}
