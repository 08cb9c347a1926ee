/*
 * TextView that switches to a pressed text colour while a touch stays inside its bounds and
 * returns to the normal colour when the finger leaves, lifts or is cancelled.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 触摸改变文字颜色
 */
public class TouchColorTextView extends TextView implements View.OnTouchListener {
	/**
	 * Both colours start as 0 until setColor is called.
	 */
	private int normalColor, pressedColor;

	public TouchColorTextView(final Context context, final AttributeSet attrs,final int defStyle) {
		super(context, attrs, defStyle);
		setOnTouchListener(this);
	}

	public TouchColorTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setOnTouchListener(this);
	}

	public TouchColorTextView(final Context context) {
		super(context);
		setOnTouchListener(this);
	}
	
	public void setColor(int normal,int pressed){
		normalColor = normal; pressedColor = pressed;
		setTextColor(normalColor);
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent event) {

		final int width = getWidth();
		final int height = getHeight();
		final int x = (int)event.getX();
		final int y = (int)event.getY();
		final int action = event.getAction();

		if(MotionEvent.ACTION_CANCEL == action || MotionEvent.ACTION_UP == action)
			setTextColor(normalColor);
		else{
			if (x > 0 && x < width && y > 0 && y < height) {
				setTextColor(pressedColor);
			}else{
				setTextColor(normalColor);
			}

		}

		// Returning false leaves the event to the TextView itself, so clicks and other listeners
		// still work.
		return false;
	}
}
