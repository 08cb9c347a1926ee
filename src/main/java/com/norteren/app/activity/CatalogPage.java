/*
 * Page showing the app list of one catalog entry, with a loading layout and retry button.
 * Attaching while its tab (id 2) is current hides the bars, titles the page from the chosen
 * catalog, activates the list source and registers a tab-reselect handler, which detach removes.
 * Back press pops the page, clears the catalog, and resets and deactivates the list source.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.pojo.CatalogPOJO;
import com.norteren.app.ui.LoadingLayout;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;

final class CatalogPage extends OnClickPageView {
	PullToRefreshListView listView;
	LoadingLayout loadingLayout;
	AppListPage listPage;

	public CatalogPage(Context context, PageViewContainer container) {
		this.container = container;
		LayoutInflater inflater = LayoutInflater.from(context);
		rootView = inflater.inflate(R.layout.catalog_list_layout, null);

		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.catalog_list);

		listPage = new CatalogListSource(this, listView, container);

		loadingLayout = (LoadingLayout) rootView
				.findViewById(R.id.catalog_loading_layout);
		loadingLayout.findViewById(R.id.btn_retry).setOnClickListener(this);

		listPage.setListener(new CatalogLoadListener(this));

	}

	@Override
	public final int getId() {
		return 2;
	}

	/**
	 * Chosen catalog; null makes onAttach show the "all" title.
	 */
	CatalogPOJO catalog;
	private PageViewContainer container;

	@Override
	public final void onAttach() {
		HomeActivity activity = (HomeActivity) rootView.getContext();

		if (activity.getCurrentTab() != this.getId()) {
			return;
		}
		activity.setBarsVisible(false);
		// This title is replaced right away by one of the two set below.
		activity.titleBar.setTitle(R.string.title_tab_app_catalog);
		if (this.catalog == null) {
			Logger.logWarning("null cata item");
			activity.titleBar.setTitle(R.string.title_catalog_all);
		} else {
			activity.titleBar.setTitle(catalog.mName);
		}
		listPage.activate();
		EventHandler.addEventHandler(getEvents(), events);

	}

	@Override
	public final void onDetach() {
		super.onDetach();
		this.rootView.getContext();
		EventHandler.removeEventHandler(getEvents(), events);
	}

	private static AppEvent[] getEvents() {
		AppEvent[] events = new AppEvent[1];
		events[0] = AppEvent.onTabClickedAgain;
		return events;
	}

	/**
	 * One instance, so onAttach and onDetach add and remove the same handler.
	 */
	private EventHandler events = new TabReselectHandler(this);

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_retry:
			// Retry asks the list source to reload through refreshIfEmpty.
			listPage.refreshIfEmpty();
			break;
		default:
			break;
		}

	}

	@Override
	public final boolean doBackPressed() {
		// Back is always consumed here; the list source is reset and deactivated so its download
		// handler stays removed until the next attach.
		container.pop();
		catalog = null;
		listPage.reset();
		listPage.deactivate();
		return true;
	}
}
