package org.andengine.f.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the 2D engine's game activity (the engine, a renderer, is not rebuilt: its view is
 * a plain view that draws nothing). It extends the Play Games sign-in stand-in, so a game screen
 * can sign in. onCreate takes the engine options (o()), resources (p()), the scene (q()) and fills
 * it (r(scene)); touches on the view reach the scene in camera coordinates, and while resumed the
 * engine ticks on the main looper at a fixed step.
 */
public abstract class b extends com.google.b.a.a.a implements Runnable, View.OnTouchListener {
	public static final float STEP = 1f / 60;
	private final Handler handler = new Handler(Looper.getMainLooper());
	protected org.andengine.b.a_2 engine;
	private boolean resumed;

	protected abstract org.andengine.b.a.a_2 o();

	protected abstract void p();

	protected abstract org.andengine.c.c.e q();

	protected abstract void r(org.andengine.c.c.e scene);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = new org.andengine.b.a_2(o());
		View view = new View(this);
		view.setOnTouchListener(this);
		setContentView(view);
		p();
		org.andengine.c.c.e scene = q();
		engine.a(scene);
		r(scene);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		org.andengine.b.a.a_2 camera = engine.options;
		return engine.b().g(event.getX() * camera.width / view.getWidth(),
				camera.height - event.getY() * camera.height / view.getHeight(), event.getActionMasked());
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		handler.postDelayed(this, (long) (STEP * 1000));
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		handler.removeCallbacks(this);
	}

	/** One engine tick. */
	@Override
	public void run() {
		if (resumed) {
			engine.a(STEP);
			handler.postDelayed(this, (long) (STEP * 1000));
		}
	}

	public org.andengine.b.a_2 s() {
		return engine;
	}

	public org.andengine.b.a_2 t() {
		return engine;
	}

	public org.andengine.b.a_2 u() {
		return engine;
	}

	public org.andengine.b.a_2 v() {
		return engine;
	}
}
