/*
 * Top-level page for the topic list. It builds the pull-to-refresh list, gives loading to a
 * TopicListController, and feeds load progress back to its loading layout through a
 * TopicListCallback. Attaching hides the bars, sets the title and activates the controller. Back
 * pops the page, then resets and deactivates the controller. The retry text reloads only when the
 * list is empty.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.R;
import com.norteren.app.ui.LoadingLayout;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;

final class TopicListPage extends OnClickPageView {

	DownloadListPage topicList;

	PageViewContainer pageContainer;

	private PullToRefreshListView pullList;

	LoadingLayout loadingLayout;

	TopicListPage(Context context, PageViewContainer container) {
		this.pageContainer = container;
		rootView = LayoutInflater.from(context).inflate(R.layout.recommend_page, null);
		pullList = (PullToRefreshListView) rootView.findViewById(R.id.list);

		topicList = new TopicListController(this, pullList);

		loadingLayout = (LoadingLayout) rootView
				.findViewById(R.id.loadingLayout);
		loadingLayout.findViewById(R.id.retryText).setOnClickListener(this);

		topicList.setListener(new TopicListCallback(this));
	}

	@Override
	public void onAttach() {
		HomeActivity activity = (HomeActivity) rootView.getContext();
		activity.setBarsVisible(false);

		activity.titleBar.setTitle(R.string.app_topics);

		topicList.activate();
	}

	@Override
	public boolean doBackPressed() {
		pageContainer.pop();

		topicList.reset();
		// Deactivating also unregisters the download-finished handler that activate added.
		topicList.deactivate();

		return true;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		rootView.getContext();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.retryText:
			topicList.refreshIfEmpty();
			break;

		default:
			break;
		}
	}

}
