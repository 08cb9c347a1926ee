/*
 * Overlay that switches between a loading state and a retry state by toggling its direct
 * children's visibility, choosing for each child by whether a ProgressBar sits anywhere in its
 * subtree.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 加载页: an overlay holding a spinner and a retry part, both defined in the page layouts. Each
 * page names its retry child differently, so children are told apart by type: a child that is or
 * holds a ProgressBar is the spinner part, every other child belongs to the retry part.
 */
public class LoadingLayout extends FrameLayout {

	public LoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * true shows this layout with the spinner and without the retry part; false hides the whole
	 * layout.
	 */
	public void showLoading(boolean show) {
		if (show) {
			showChildren(true);
			setVisibility(View.VISIBLE);
		} else {
			// Hiding leaves the children's visibility as last set; the next show call sets it
			// again.
			setVisibility(View.GONE);
		}
	}

	/**
	 * Shows this layout with the retry part and without the spinner.
	 */
	public void showRefetch() {
		showChildren(false);
		setVisibility(View.VISIBLE);
	}

	private void showChildren(boolean spinner) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// E.g. a spinner child and a retry button: showLoading(true) shows the spinner and
			// hides the button, showRefetch does the reverse.
			child.setVisibility(hasProgressBar(child) == spinner ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Depth-first search of the whole subtree, so a retry part that holds any ProgressBar would
	 * count as the spinner part.
	 */
	private static boolean hasProgressBar(View view) {
		if (view instanceof ProgressBar) {
			return true;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				if (hasProgressBar(group.getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}
}
