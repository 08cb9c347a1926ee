/*
 * Frame layout that keeps a stack of pages, adding each page's root view as a full-size child on
 * push and removing it on pop, while pages below stay as hidden children. It calls onAttach and
 * onDetach so only the top page is attached, and routes back presses to the top page before
 * popping.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * 页面管理器: a stack of pages where only the top page's rootView is shown. The bottom page is
 * the root page of the container and is never popped.
 */
public class PageViewContainer extends FrameLayout {

	private final ArrayList<AbstractPageView> pages = new ArrayList<AbstractPageView>();

	public PageViewContainer(Context context) {
		super(context);
	}

	public PageViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The page below is detached and hidden (kept, so it comes back as it was), then the new page
	 * is shown and attached.
	 */
	public void push(AbstractPageView page) {
		// Detach comes before the new page is added, so at most one page is attached at a time.
		AbstractPageView below = getCurrentPage();
		if (below != null) {
			below.onDetach();
			below.rootView.setVisibility(View.GONE);
		}
		pages.add(page);
		// Android throws if rootView already has a parent, so a page instance can be pushed only
		// once while it is on a stack.
		addView(page.rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		page.onAttach();
	}

	/**
	 * Removes the top page and shows and attaches the one below. With only the root page left,
	 * nothing happens and null is returned.
	 */
	public AbstractPageView pop() {
		// Guards the root page and the empty stack alike.
		if (pages.size() <= 1) {
			return null;
		}
		AbstractPageView top = pages.remove(pages.size() - 1);
		top.onDetach();
		// The popped page's view is removed, not hidden, so it must be pushed again to come back.
		removeView(top.rootView);

		AbstractPageView below = pages.get(pages.size() - 1);
		below.rootView.setVisibility(View.VISIBLE);
		below.onAttach();
		return top;
	}

	/**
	 * Only the top page is attached, so only it is detached; then every page is removed.
	 */
	public void clear() {
		AbstractPageView top = getCurrentPage();
		if (top != null) {
			top.onDetach();
		}
		pages.clear();
		// After clear, the next push becomes the new root page.
		removeAllViews();
	}

	/**
	 * The number of pages above the root page.
	 */
	public int getViewCount() {
		// E.g. the root plus two pushed pages give 2; an empty stack gives 0.
		return pages.size() > 0 ? pages.size() - 1 : 0;
	}

	public AbstractPageView getCurrentPage() {
		return pages.isEmpty() ? null : pages.get(pages.size() - 1);
	}

	/**
	 * The top page gets the back press first; if it does not use it, a page above the root is
	 * popped. false when neither happened.
	 */
	public boolean doBackPressed() {
		AbstractPageView top = getCurrentPage();
		if (top == null) {
			return false;
		}
		if (top.doBackPressed()) {
			return true;
		}
		// pop returns null with only the root left, so back at the root returns false and the
		// caller can handle it.
		return pop() != null;
	}

	/**
	 * HomeActivity hands activity results here. No page takes them yet, so they are dropped.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
