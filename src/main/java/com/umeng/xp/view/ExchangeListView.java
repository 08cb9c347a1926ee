/*
 * Builds a full-screen promoter list. It inflates the layout, finds the ListView and a footer that
 * holds loading text and a spinner, then fills the list from preloaded promoters or from an async
 * first request. setupList attaches the footer, an ExchangeListAdapter and an
 * ExchangeScrollListener, then sends an impression report. Both the adapter and the scroll
 * listener call requestNextPage to page. The package-visible fields are the state they share, and
 * the adapter checks loadingMore before it starts another page.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.common.ResourceHelper;
import com.umeng.xp.Promoter;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.XpListenersCenter;
import com.umeng.xp.net.XpReport;
import com.umeng.xp.net.XpReportClient;
import com.umeng.xp.res.Anims;
import com.umeng.xp.res.Ids;
import com.umeng.xp.res.Layouts;

import java.util.List;

/**
 * 
 * View of exchange list
 *
 */
public class ExchangeListView {
	Context context;

	PromoterListHolder adapter = null;

	ListView listView;

	ExchangeDataService dataService;

	/**
	 * The page size written into the impression report.
	 */
	int pageSize = 5;

	List promoters;

	public View rootView;

	private XpListenersCenter.AdapterListener adapterListener = null;

	/**
	 * True while a page request runs. It stays true after an empty or null page, which stops the
	 * adapter from requesting again.
	 */
	boolean loadingMore = false;

	View footerView;

	TextView footerText;

	ImageView loadingIcon;

	Animation loadingAnimation;

	public ExchangeListView(Context context, ExchangeDataService dataService, List promoters) {
		super();
		this.context = context;
		this.rootView = View.inflate(this.context, ResourceHelper.getInstance(this.context).getLayoutId("umeng_xp_full_screen_list_layout"), null);
		this.listView = (ListView) rootView.findViewById(Ids.listView(this.context));
		this.dataService = dataService;

		this.loadingMore = false;

		this.footerView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(Layouts.listFooter(this.context), null);
		this.footerText = (TextView) this.footerView.findViewById(Ids.footerText(this.context));
		this.loadingIcon = (ImageView) this.footerView.findViewById(Ids.loadingIcon(this.context));
		this.loadingAnimation = AnimationUtils.loadAnimation(this.context, Anims.loading(this.context));

		adapterListener = new FitTypeListener(this);

		// With no preloaded promoters, the session id is cleared. The list is only built if
		// InitialDataListener receives a non-empty first page.
		if (promoters == null || promoters.size() <= 0) {
			// no preloaded data
			this.dataService.sessionId = "";
			this.dataService.requestDataAsyn(this.context, new InitialDataListener(this));
		} else {
			this.promoters = promoters;
			setupList();
		}
	}

	/**
	 * Expects promoters to be set and non-empty. The footer is added hidden and only becomes
	 * visible when a page load starts.
	 */
	final void setupList() {
		// timeLine slots 2 and 3 are stamped before and after list setup. This happens before the
		// report reads getTimeConsuming().
		this.dataService.timeLine[2] = System.currentTimeMillis();
		this.footerView.setVisibility(View.INVISIBLE);
		this.footerView.setClickable(false);
		this.listView.addFooterView(footerView);

		this.adapter = new ExchangeListAdapter(this, this.listView, this.context, Layouts.listItem(this.context), this.promoters, this.dataService);
		this.adapter.setAdapterListener(adapterListener);

		// setup scroll listener
		ExchangeScrollListener scrollListener = new ExchangeScrollListener(this);
		if (this.listView != null) {
			this.listView.setOnScrollListener(scrollListener);
			// Resetting page_index to 0 means the first requestNextPage asks for page 2.
			this.dataService.page_index = 0;
		}

		this.dataService.timeLine[3] = System.currentTimeMillis();
		// Impression report for the first screen: action 0, position 0, layout type 7, every shown
		// promoter, and the current slot and session.
		XpReport templateReport = new XpReport.Builder(context).setAction(0)
				.setPosition(0).setTimeConsuming(dataService.getTimeConsuming()).setPage(pageSize)
				.setLayoutType(7).setPromoters((Promoter[]) promoters.toArray(new Promoter[]{}))
				.setSlotId(dataService.slot_id).setSessionId(dataService.sessionId).build();
		new XpReportClient(context).sendAsync(templateReport, null);
	}

	public void requestNextPage() {
		// NextPageDataListener serves GridTemplate only: the page is appended here, and an empty one ends paging.
		XpListenersCenter.ExchangeDataRequestListener nextPageListener = new XpListenersCenter.ExchangeDataRequestListener() {
			@Override
			public void dataReceived(int code, List list) {
				if (list != null) adapter.addPromoters(list);
				// A non-empty page clears loadingMore so more pages can load. An empty or null
				// page keeps it true, which ends adapter-driven paging.
				loadingMore = list == null || list.isEmpty();
				footerView.setVisibility(View.INVISIBLE);
			}
		};
		dataService.pagination = true;
		// page_index is raised to at least 1 and then incremented. From 0 the request uses page 2,
		// and the next request uses page 3.
		if (dataService.page_index <= 0)
			dataService.page_index = 1;
		dataService.page_index++;
		dataService.requestDataAsyn(context, nextPageListener);
	}
}
