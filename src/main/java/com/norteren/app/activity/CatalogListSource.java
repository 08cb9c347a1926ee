package com.norteren.app.activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.ApiUrls;
import com.norteren.app.ui.PageViewContainer;

final class CatalogListSource extends AppListPage {
    final CatalogPage owner;

    CatalogListSource(final CatalogPage owner,
	    final PullToRefreshListView listView,
	    final PageViewContainer container) {
	super(listView, true, container);
	this.owner = owner;
    }

    @Override
    protected final String getUrl() {
	// null until the owner has a catalog; otherwise fills categoryAppsUrl with the catalog id and
	// pageNo.
	return owner.catalog == null ? null : String.format(
		ApiUrls.categoryAppsUrl, owner.catalog.mId, pageNo);
    }

}
