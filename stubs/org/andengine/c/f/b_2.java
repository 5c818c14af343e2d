package org.andengine.c.f;

import org.andengine.c.a_2;

/** Stand-in for the 2D engine's text (x, y, font, text, options, vbom); nothing is drawn. */
public class b_2 extends a_2 {
	private CharSequence text;
	private float anchorX = 0.5f;
	private float anchorY = 0.5f;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, c options,
			org.andengine.opengl.d.e vbom) {
		super(x, y, 0, 0);
		this.text = text;
	}

	public void a(CharSequence text) {
		this.text = text;
	}

	public CharSequence o() {
		return text;
	}

	/** Anchor within the text, 0 to 1 on each axis. */
	public void j(float x, float y) {
		anchorX = x;
		anchorY = y;
	}
}
