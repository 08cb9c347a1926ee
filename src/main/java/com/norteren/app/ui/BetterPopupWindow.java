/*
 * Popup window set up to size to its content and close on an outside touch or back. showDown
 * places it under an anchor through the normal drop-down, while showUp computes the content height
 * itself so the window can sit above the anchor.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup menu window: wraps its content, takes focus and is dismissed by a touch outside or by
 * back. It opens below or above an anchor view.
 */
public class BetterPopupWindow extends PopupWindow {

	public BetterPopupWindow(Context context) {
		super(context);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focus lets the window receive the back key, which dismisses it.
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		// Outside touches dismiss the window only when it has a background.
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public void showDown(View anchor) {
		showDown(anchor, 0, 0);
	}

	/**
	 * The window's top left is placed at the anchor's bottom left, moved by xOff and yOff.
	 */
	public void showDown(View anchor, int xOff, int yOff) {
		showAsDropDown(anchor, xOff, yOff);
	}

	/**
	 * The window's bottom left is placed at the anchor's top left, moved by xOff and yOff. The
	 * content is measured first to know the window's height.
	 */
	public void showUp(View anchor, int xOff, int yOff) {
		View content = getContentView();
		View root = anchor.getRootView();
		// AT_MOST with the root's size lets the wrap-content layout grow no larger than the window
		// the anchor lives in.
		content.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
		int height = content.getMeasuredHeight();
		Drawable background = getBackground();
		Rect padding = new Rect();
		if (background != null && background.getPadding(padding)) {
			// The window is taller than its content by the background's padding; the ColorDrawable
			// set in the constructor reports none, so this only matters when another background is
			// set.
			height += padding.top + padding.bottom;
		}
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		// E.g. anchor top at screen y 800, content 200 high and yOff 0 give y 600, so the window's
		// bottom meets the anchor's top.
		showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, location[0] + xOff,
				location[1] - height + yOff);
	}
}
