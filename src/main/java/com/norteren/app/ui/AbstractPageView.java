/*
 * Base for pages that a container stacks: each supplies a root view and gets attach, detach and
 * back-press calls from the container, with do-nothing defaults.
 */
package com.norteren.app.ui;

import android.view.View;

/**
 * 页面基类. A page is not a View itself: rootView is what a PageViewContainer shows.
 */
public abstract class AbstractPageView {

	public View rootView;

	/**
	 * Tab pages return their tab index; other pages keep -1, which matches no tab.
	 */
	public int getId() {
		return -1;
	}

	/**
	 * Called when the page becomes the shown page of its container.
	 */
	public void onAttach() {
	}

	/**
	 * Called when the page stops being the shown page: another page is pushed over it, it is
	 * popped, or its container is cleared.
	 */
	public void onDetach() {
	}

	/**
	 * true when the page used the back press itself.
	 */
	public boolean doBackPressed() {
		// The default false lets the container pop the page on back.
		return false;
	}
}
