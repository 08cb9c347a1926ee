/*
 * Footer click action for a list that has reached its end. It jumps back to the first real row.
 */
package com.umeng.xp.view;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {
	final NextPageDataListener2 listener;

	ScrollToTopClickListener(NextPageDataListener2 listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Selecting index headerCount skips header views and lands on the first promoter row.
		int headerCount = listener.holder.container.listView.getHeaderViewsCount();
		listener.holder.container.listView.setSelection(headerCount);
	}

}
