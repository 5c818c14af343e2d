package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.b.a.c;
import org.andengine.c.b.b.d;
import org.andengine.c.b.c.b;

/**
 * Stand-in for the 2D engine's particle system (emitter, rates, max, region, vbom): nothing is
 * drawn; each a() is one more burst from the emitter.
 */
public class a_2 extends org.andengine.c.a_2 {
	public final c emitter;
	public final List<Object> effects = new ArrayList<Object>();
	public int bursts;

	public a_2(c emitter, float minRate, float maxRate, int maxParticles,
			org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		this.emitter = emitter;
	}

	public void a(d initializer) {
		effects.add(initializer);
	}

	public void a(b modifier) {
		effects.add(modifier);
	}

	/** Bursts again. */
	@Override
	public void a() {
		bursts++;
	}
}
