package com.daltetix.sliderblock.utilidades;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

/**
 * The level menu's page flipper. Its touch listener sees every press, also one that starts on a
 * level cell, and a move of more than 30 pixels across is taken from the cell as a swipe.
 */
public class MyViewFlipper extends ViewFlipper {

	private OnTouchListener swipeListener;
	private float downX;

	public MyViewFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		super.setOnTouchListener(listener);
		swipeListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			if (swipeListener != null) {
				swipeListener.onTouch(this, event);
			}
		}
		return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 30;
	}
}
