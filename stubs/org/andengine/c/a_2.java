package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a.f;

/**
 * Stand-in for the 2D engine's entity (the renderer is not rebuilt: nothing is drawn). Positions
 * are centres, y grows upward, and a child sits relative to its parent's bottom-left corner. Each
 * update runs the entity's modifiers, then its children, unless it ignores updates.
 */
public class a_2 implements c_2 {
	private float x;
	private float y;
	private float width;
	private float height;
	private float scale = 1;
	private float alpha = 1;
	private float rotation;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private int zIndex;
	private a_2 parent;
	private final List<a_2> children = new ArrayList<a_2>();
	private final List<f> modifiers = new ArrayList<f>();

	public a_2() {
	}

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float l() {
		return x;
	}

	public float m() {
		return y;
	}

	public void c(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Position, as c(x, y). */
	public void a(float x, float y) {
		c(x, y);
	}

	/** Visible. */
	public void c(boolean visible) {
		this.visible = visible;
	}

	/** Ignore updates. */
	public void d(boolean ignoreUpdate) {
		this.ignoreUpdate = ignoreUpdate;
	}

	/** Size. */
	public void d(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void d(float rotation) {
		this.rotation = rotation;
	}

	public void e(float scale) {
		this.scale = scale;
	}

	/** Alpha. */
	public void f(float alpha) {
		this.alpha = alpha;
	}

	/** Z-index. */
	public void b(int zIndex) {
		this.zIndex = zIndex;
	}

	/** Attaches a child. */
	public synchronized void b(a_2 child) {
		child.parent = this;
		children.add(child);
	}

	/** The parent, or null. */
	public a_2 j() {
		return parent;
	}

	/** Detaches from the parent; false when there is none. */
	public boolean w() {
		if (parent == null) {
			return false;
		}
		synchronized (parent) {
			parent.children.remove(this);
		}
		parent = null;
		return true;
	}

	/** Clears the modifiers. */
	public synchronized void z() {
		modifiers.clear();
	}

	/** Registers a modifier. */
	public synchronized void a(f modifier) {
		modifiers.add(modifier);
	}

	/** Updates the modifiers, then the children. */
	public void a(float t) {
		if (ignoreUpdate) {
			return;
		}
		List<f> running;
		List<a_2> attached;
		synchronized (this) {
			running = new ArrayList<f>(modifiers);
			attached = new ArrayList<a_2>(children);
		}
		for (f modifier : running) {
			if (modifier.a(this, t)) {
				synchronized (this) {
					modifiers.remove(modifier);
				}
			}
		}
		for (a_2 child : attached) {
			child.a(t);
		}
	}

	/** Reset. */
	public void a() {
		synchronized (this) {
			modifiers.clear();
		}
	}

	/** Alpha. */
	public float h() {
		return alpha;
	}

	/** Centre in camera coordinates: the parent's bottom-left corner plus this position. */
	public float[] n() {
		if (parent == null) {
			return new float[] { x, y };
		}
		float[] origin = parent.n();
		return new float[] { origin[0] - parent.width / 2 + x, origin[1] - parent.height / 2 + y };
	}

	/** Whether the camera point lies on this visible entity. */
	public boolean k(float pointX, float pointY) {
		float[] centre = n();
		return visible && Math.abs(pointX - centre[0]) <= width * scale / 2
				&& Math.abs(pointY - centre[1]) <= height * scale / 2;
	}
}
