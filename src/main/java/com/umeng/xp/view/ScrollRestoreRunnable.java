/*
 * Runs after a page is appended. If the list is still scrolled to the top, it stops the footer
 * spinner and restores the footer's normal text.
 */
package com.umeng.xp.view;

import android.view.View;

class ScrollRestoreRunnable implements Runnable {

	final NextPageDataListener2 listener;

	/**
	 * The last visible row, without headers, captured when the page arrived.
	 */
	final int position;

	ScrollRestoreRunnable(NextPageDataListener2 listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void run() {
		// This only resets the footer when the first row is visible and the captured position is
		// within the promoter count.
		if (listener.holder.container.listView.getFirstVisiblePosition() == 0 && position <= listener.holder.container.promoters.size()) {
			listener.holder.loadingIcon.clearAnimation();
			listener.holder.loadingIcon.setVisibility(View.GONE);
			listener.holder.footerText.setText(listener.holder.getFooterText());
		}
	}

}
