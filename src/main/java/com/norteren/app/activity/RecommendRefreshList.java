/*
 * App list under the recommendations header, paging through the surprise-apps URL.
 */
package com.norteren.app.activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.ApiUrls;
import com.norteren.app.ui.PageViewContainer;

final class RecommendRefreshList extends AppListPage {

    RecommendRefreshList(RecommendPage owner, PullToRefreshListView refreshable, PageViewContainer pageContainer) {
        super(refreshable, true, pageContainer);
        this.owner = owner;
    }

    final RecommendPage owner;


    @Override
    protected final String getUrl() {
        // pageNo starts at 1, and LoadTask raises it after each non-null page, so successive loads
        // request pages 1, 2, 3 and so on.
        return String.format(ApiUrls.surpriseAppsUrl, pageNo);
    }

}
