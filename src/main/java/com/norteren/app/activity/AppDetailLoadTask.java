/*
 * Fetches one app's detail record over HTTP and shows it on the owning detail page. When the
 * server has no such app, it shows a not-found view with up to eight randomly picked suggestions.
 * runBack builds the request URL from the page's arguments and the activity's current tab, then
 * downloads and parses the reply and records the outcome in detail and notFound. runFront reads
 * those two fields, so it depends on runBack having run first, and it changes views only while the
 * page is attached. An IOException is kept apart from a reply that fails to parse, so it leads to
 * a retry prompt instead of the not-found view.
 */
package com.norteren.app.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.norteren.app.ApiUrls;
import com.norteren.app.AppState;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.pojo.AppDetailPOJO;
import com.norteren.app.util.HttpDownloader;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

final class AppDetailLoadTask implements DualPhaseTask {
	final AppDetailPage owner;
	final HomeActivity activity;

	/**
	 * Result of runBack; null when the download failed or the reply parsed to nothing.
	 */
	AppDetailPOJO detail;
	/**
	 * True only when a reply arrived but parsed to null; an IOException leaves it false, which is
	 * how runFront tells a missing app from a network failure.
	 */
	boolean notFound = false;

	AppDetailLoadTask(AppDetailPage page, HomeActivity activity) {
		this.owner = page;
		this.activity = activity;
	}

	@Override
	public void runFront() {
		// Stored on the page even when it is detached, so the result is kept although nothing is
		// shown.
		owner.detail = detail;
		if (owner.attached) {
			if (owner.popupView != null) {
				owner.popupView.dismiss();
			}

			if (detail != null) {
				owner.loadingLayout.setVisibility(View.GONE);
				owner.rootView.findViewById(R.id.scrollApp)
						.setVisibility(View.VISIBLE);
				owner.bindDetail();
			} else {
				if (notFound) {
					owner.loadingLayout.setVisibility(View.GONE);
					owner.emptyView.setVisibility(View.VISIBLE);
					String notFound = JKApp.instance
							.getString(R.string.not_find_related_apps);
					TextView notFoundView = (TextView) owner.emptyView
							.findViewById(R.id.notFoundText);
					notFoundView.setText(notFound);

					owner.listAdapter = new AppItemAdapter(this);
					GridView gv = (GridView) owner.emptyView
							.findViewById(R.id.appList);
					gv.setAdapter(owner.listAdapter);
					gv.setOnItemClickListener(new AppItemClickListener(this));

					if (AppState.pendingItems != null) {
						// try 8 apps
						List copy = new LinkedList(AppState.pendingItems);
						List liked = new LinkedList();
						int RESULT_COUNT = 8;
						Random rand = new Random();
						while (liked.size() < RESULT_COUNT && copy.size() > 0) {
							int index = Math.abs(rand.nextInt()) % copy.size();
							liked.add(copy.remove(index));
						}
						owner.listAdapter.setData(liked);
					}
				} else {
					// Network failure: the empty view is hidden and the loading layout offers a
					// retry.
					owner.emptyView.setVisibility(View.GONE);
					owner.loadingLayout.showRefetch();
				}
			}
		}
	}

	@Override
	public void runBack() {
		String url;
		try {
			// A positive appId selects the by-id endpoint; zero or below uses the endpoint built
			// from args.url and args.tab.
			boolean editorRecommend = owner.args.appId > 0;
			if (editorRecommend) { // detail by Id
				url = String.format(ApiUrls.appUrl, owner.args.appId);
			} else { // detail by pkg id
				url = String.format(ApiUrls.soAppUrl, owner.args.url,
						owner.args.tab);
			}

			// On tab 3 the sidebar search query is appended to the url, encoded.
			if (activity.getCurrentTab() == 3) {
				String keyword = activity.searchBar.getQuery();
				url += "&query=" + URLEncoder.encode(keyword);
				Logger.logDebug("search detail: " + keyword);
			}

			String content = HttpDownloader.downloadString(url, null);
			detail = AppDetailPOJO.parseDetail(content);
			notFound = detail == null;
		} catch (IOException e) {
			Logger.logWarning(e.toString());
			detail = null;
			notFound = false;
		}
	}

}
