/*
 * Pages through the topic list. A row click opens a RecommendPage2 on the page container, holding
 * every loaded topic and starting at the clicked one.
 */
package com.norteren.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.ApiUrls;
import com.norteren.app.pojo.RecommPOJO;

import java.util.List;

final class TopicListController extends DownloadListPage {

	final TopicListPage owner;

	TopicListController(TopicListPage page, PullToRefreshListView listView) {
		super(listView);

		this.owner = page;
	}

	@Override
	protected String getUrl() {
		return String.format(ApiUrls.topicUrl, pageNo);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {

		// Header rows are counted in the click position, so they are subtracted to index the topic
		// array; e.g. one header and position 1 give topic 0.
		int index = position - owner.topicList.getHeaderCount();

		List topics = owner.topicList.getAdapter().getData();

		HomeActivity activity = (HomeActivity) owner.rootView.getContext();
		RecommendPage2 page = new RecommendPage2(activity, owner.pageContainer,
				activity.contentContainer);
		page.setTopics((RecommPOJO[]) topics.toArray(new RecommPOJO[0]), index);
		owner.pageContainer.push(page);
	}

}
