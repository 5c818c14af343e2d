package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the 2D engine's sequence modifier: runs its modifiers one after another. */
public class j extends f {
	private final f[] steps;
	private int current;

	public j(f... steps) {
		super(0);
		this.steps = steps;
	}

	@Override
	public boolean a(c_2 entity, float t) {
		while (current < steps.length && steps[current].a(entity, t)) {
			current++;
			t = 0;
		}
		return current >= steps.length;
	}

	@Override
	protected void c(c_2 entity, float progress) {
	}
}
