/*
 * Scroll-driven paging for ExchangeListView. It tracks whether the whole list fits on screen. If
 * the list does not fit, a scroll-state change shows the loading footer, and settling within two
 * positions of the end requests the next page.
 */
package com.umeng.xp.view;

import android.view.View;
import android.widget.AbsListView;

import com.umeng.common.Log;
import com.umeng.xp.common.ExchangeConstants;

public class ExchangeScrollListener implements AbsListView.OnScrollListener {
	final ExchangeListView owner;

	/**
	 * True when the first row is visible and every item is visible, so there is nothing to page
	 * towards.
	 */
	private boolean fullyVisible;

	public ExchangeScrollListener(ExchangeListView owner) {
		this.owner = owner;
		fullyVisible = false;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem == 0 && visibleItemCount == totalItemCount) {
			fullyVisible = true;
		} else {
			fullyVisible = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// If everything already fits on screen, there is no footer spinner and no paging.
		if (!fullyVisible) {
			if (owner.footerView.getVisibility() != View.VISIBLE) {
				owner.loadingIcon.setVisibility(View.VISIBLE);
				owner.loadingIcon.startAnimation(owner.loadingAnimation);
				owner.footerView.setVisibility(View.VISIBLE);
				owner.footerView.setClickable(false);
			}
			// An example: with 12 items and the last visible position at 10, |10 - 12| = 2, so a
			// request is made once scrolling goes idle.
			if (Math.abs(owner.listView.getLastVisiblePosition()
					- owner.listView.getCount()) <= 2) {
				if (scrollState == SCROLL_STATE_IDLE) {
					Log.info(ExchangeConstants.LOG_TAG, "requesting next page...");
					owner.requestNextPage();
				}
			}
		}
	}
}
