/*
 * Search-result variant of AppListPage, whose request URL is built from the keyword set by
 * SearchEventHandler and the inherited page number.
 */
package com.norteren.app.activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.ApiUrls;
import com.norteren.app.util.DeviceUtils;

final class SearchResultList extends AppListPage {
	String keyword = "";

	SearchResultList(SearchPage page, PullToRefreshListView listView) {
		super(listView, false, page.pageContainer);
		owner = page;
	}

	@Override
	protected final String getUrl() {
		String url = null;
		// An empty keyword gives a null URL. The keyword has already been URL-encoded by
		// onDoSearch.
		if (!DeviceUtils.isEmpty(keyword)) {
			url = String.format(ApiUrls.searchUrl, keyword, pageNo);
		}
		return url;
	}

	final SearchPage owner;

}
