/*
 * Lists the apps of the topic selected in a RecommendPage2 and pages through a URL built from that
 * topic's id and the current page number. Outside selection mode, a row click goes to the base
 * class and rows show a download button. In selection mode, a row click toggles the app in the
 * page's selectedApps and rows show a checkmark instead. In selection mode getAppList also leaves
 * out installed apps, working on a copy so the loaded list stays unchanged.
 */
package com.norteren.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.ApiUrls;
import com.norteren.app.AppManager2;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.ui.StarView;
import com.norteren.app.util.BitmapLoader;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

final class TopicAppListController extends AppListPage {

	final RecommendPage2 page;

	/**
	 * Flipped by RecommendPage2's edit button, which then redraws the list because getView
	 * branches on it.
	 */
	boolean selectionMode = false;

	TopicAppListController(RecommendPage2 page, PullToRefreshListView listView) {
		super(listView, false, page.pageContainer);
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (! selectionMode) {
			super.onItemClick(parent, view, position, id);
		} else {
			// The click position counts the list header, so the header count is subtracted to get
			// the adapter index; e.g. with one header, position 3 is item 2.
			int index = position - page.listController.getHeaderCount();
			AppPOJO app = (AppPOJO) getAdapter().getItem(index);
			if (page.selectedApps.contains(app)) {
				page.selectedApps.remove(app);
			} else {
				page.selectedApps.add(app);
			}
			// The page's button labels depend on whether anything is selected, and the redraw
			// updates the checkmarks.
			page.updateButtons();
			getAdapter().notifyDataSetChanged();
		}
	}

	@Override
	protected String getUrl() {
		String url = null;
		// Yields null when no valid topic is selected, e.g. selectedIndex -1 or past the end of
		// topics.
		if (page.topics != null && page.selectedIndex >= 0
				&& page.topics.length > page.selectedIndex) {
			Logger.logDebug(String.format("get topic : %d", page.selectedIndex));
			int topicId = page.topics[page.selectedIndex].mId;
			url = String.format(ApiUrls.topicAppsUrl, topicId, pageNo);
		}

		return url;
	}

	@Override
	protected View getView(int position, View convertView) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(listView.getContext());
			convertView = inflater.inflate(R.layout.recommend_app_list_item,
					null);
		}
		ImageView appIcon = (ImageView) convertView
				.findViewById(R.id.imgAppIcon);
		TextView appName = (TextView) convertView.findViewById(R.id.textTitle);
		TextView appSize = (TextView) convertView.findViewById(R.id.textAppSize);
		View btnDownload = convertView.findViewById(R.id.download_btn_layout);
		StarView starView = (StarView) convertView.findViewById(R.id.starViewR);
		ImageView imgCheckmark = (ImageView) convertView
				.findViewById(R.id.imgCheckmark);

		AppPOJO info = (AppPOJO) getAdapter().getItem(position);

		if (selectionMode) {
			imgCheckmark.setVisibility(View.VISIBLE);
			if (page.selectedApps.contains(info)) {
				imgCheckmark.setImageResource(R.drawable.selected);
			} else {
				imgCheckmark.setImageResource(R.drawable.unselected);
			}
			btnDownload.setVisibility(View.GONE);
		} else {
			btnDownload.setVisibility(View.VISIBLE);
			imgCheckmark.setVisibility(View.GONE);
			bindAppView(btnDownload, info);
		}

		// Stars are for display only.
		starView.setEnabled(false);
		starView.setStar(info.mRating);
		appName.setText(info.mName);
		appSize.setText(String.format(JKApp.instance
				.getString(R.string.size_and_downloads), info.mSize,
				info.mDownCountString));

		String localIconPath = info.getIconPath();
		// A null from loadInto gets a fallback drawable, so a recycled row does not keep the
		// previous app's icon.
		if (BitmapLoader.loadInto(info.mIconURL, localIconPath, appIcon) == null) {
			appIcon.setImageResource(R.drawable.tick);
		}

		return convertView;
	}

	@Override
	public List getAppList() {
		List apps = super.getAppList();

		// Installed apps are dropped only in selection mode; e.g. 10 loaded apps with 3 installed
		// return 7.
		if (selectionMode && apps != null && apps.size() != 0) {
			List copy = new LinkedList();
			copy.addAll(apps);
			// Removing through the iterator lets the copy shrink while it is walked, without a
			// ConcurrentModificationException.
			Iterator ite = copy.iterator();
			while (ite.hasNext()) {
				AppPOJO appPOJO = (AppPOJO) ite.next();
				if (AppManager2.getInstance().isInstalled(appPOJO.mPkgId)) {
					Logger.logDebug("skip installed: " + appPOJO.mPkgId);
					ite.remove();
				}
			}

			apps = copy;
		}

		return apps;
	}
}
