/*
 * Switches the topic list page between its loading layout and its list as loads start and end. A
 * reload with rows already shown keeps them visible, and a finished load that leaves no data shows
 * the retry view.
 */
package com.norteren.app.activity;

import android.view.View;

import java.util.List;

final class TopicListCallback implements RefreshCallback {

	final TopicListPage owner;

	TopicListCallback(TopicListPage page) {
		this.owner = page;
	}

	@Override
	public void onLoaded(Object caller, List result, List currentData) {
		if (currentData != null && currentData.size() != 0) { // success
			owner.loadingLayout.setVisibility(View.GONE);
		} else { // failed
			owner.loadingLayout.showRefetch();
		}
	}

	@Override
	public void onLoading(Object caller) {
		List currentList = owner.topicList.getAdapter().getData();

		if (currentList == null || currentList.size() == 0) {
			owner.loadingLayout.showLoading(true);
			owner.loadingLayout.setVisibility(View.VISIBLE);
		} else {
			owner.loadingLayout.setVisibility(View.GONE);
		}

	}

}
