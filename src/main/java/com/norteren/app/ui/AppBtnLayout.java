/*
 * Frame layout used as an app action button, whose background can be set to a two-state drawable
 * that swaps images on press.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 应用操作按钮: a layout (label, progress overlay) whose background is the button image.
 */
public class AppBtnLayout extends FrameLayout {

	public AppBtnLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The background shows pressedRes while pressed and normalRes otherwise. pressedRes 0 means
	 * normalRes in every state.
	 */
	public void setImageResource(int normalRes, int pressedRes) {
		if (pressedRes == 0) {
			setBackgroundResource(normalRes);
			return;
		}
		StateListDrawable states = new StateListDrawable();
		// The pressed state is added first because a StateListDrawable uses the first matching
		// entry; the empty state set matches everything, so if it came first it would hide the
		// pressed image.
		states.addState(new int[] { android.R.attr.state_pressed },
				getResources().getDrawable(pressedRes));
		states.addState(new int[0], getResources().getDrawable(normalRes));
		setBackgroundDrawable(states);
	}
}
