package com.norteren.app.activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.ApiUrls;
import com.norteren.app.ui.PageViewContainer;

final class TitledListPage extends AppListPage{
    TitledListPage(RecommendPageView page, PullToRefreshListView pullToRefreshListView, PageViewContainer container){
        super(pullToRefreshListView, true, container);
        this.page = page;
    }

    private final RecommendPageView page;
    
    @Override
    protected final String getUrl() {        
        // pageNo fills the paging slot of the hottest-apps URL format, so each page index
        // fetches its own slice.
        return String.format(ApiUrls.hottestAppsUrl, pageNo);
    }
    
}
