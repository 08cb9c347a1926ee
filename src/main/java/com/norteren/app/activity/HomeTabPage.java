/*
 * Management tab page with a set of operation entries, each opening a sub-page pushed onto the
 * container, or for one entry a separate activity. Attaching while its tab (id 4) is current sets
 * the title, refreshes the upgrade and download badges and shows the update banner when a newer
 * version exists. It also registers a handler that keeps the badges current until detach. An
 * intent extra "subTab" opens one of four entries on attach through a posted TabClickTask and is
 * then removed, so it acts once.
 */
package com.norteren.app.activity;

import android.content.Intent;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.VersionInfo;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.ui.AbstractPageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.ui.UpgradeCountView;
import com.norteren.app.util.DeviceUtils;

final class HomeTabPage extends AbstractPageView implements View.OnClickListener {
	public HomeTabPage(HomeActivity activity, PageViewContainer container) {
		this.activity = activity;
		this.container = container;
		LayoutInflater inflater = LayoutInflater.from(activity);
		rootView = inflater.inflate(R.layout.home_lv_layout, null);

		bannerView = rootView.findViewById(R.id.update_available);

		int[] operationIds = { R.id.home_operation, R.id.home_app_manager,
				R.id.home_upgrade, R.id.home_app_local_manager,
				R.id.home_download_manager, R.id.home_download_config,
				R.id.home_more_setting, };
		// Every id must exist in the layout, since a missing view would make setOnClickListener
		// fail on null.
		for (int opid : operationIds) {
			View operation = rootView.findViewById(opid);
			operation.setOnClickListener(this);
		}

		upgradeCountView = (UpgradeCountView) rootView.findViewById(R.id.home_upgrade_ic);
		downloadCountView = (UpgradeCountView)rootView.findViewById(R.id.home_download_manager_ic);
	}

	@Override
	public final int getId() {
		return 4;
	}

	private HomeActivity activity;
	UpgradeCountView upgradeCountView;
	UpgradeCountView downloadCountView;
	private View bannerView;
	PageViewContainer container;

	@Override
	public final void onClick(View view) {
		int viewId = view.getId();
		AbstractPageView page = null;
		// Each click builds a new page; the operation entry starts an activity and returns without
		// pushing anything.
		if (R.id.home_app_local_manager == viewId) {
			page = new AppManagePage(activity,container);
		} else if (R.id.home_app_manager == viewId) {
			page = new AppManagerView(activity, container);
		} else if (R.id.home_upgrade == viewId) {
			page = new UpgradeListPage(this, activity);
		} else if (R.id.home_download_manager == viewId) {
			page = new DownloadPage (activity,container);
			

		} else if (R.id.home_more_setting == viewId) {
			page = new MorePageView(activity, container);
		} else if (R.id.home_download_config == viewId) {
			page = new SettingPage(activity);
		} else if (R.id.home_operation == viewId) {
			Intent intent = new Intent();
			intent.setClass(activity, UmengExchangeActivity.class);
			activity.startActivity(intent);
			return;
		} 
		
		if (page != null) {
			container.push(page);
		} 
	}

	@Override
	public final void onDetach() {
		EventHandler.removeEventHandler(getEvents(), events);
	}

	@Override
	public final void onAttach() {
		HomeActivity activity = (HomeActivity) rootView.getContext();
		// When another tab is current nothing else runs, so no handler is registered.
		if (activity.getCurrentTab() != this.getId()) {
			return;
		}
		super.onAttach();
		activity.setBarsVisible(false);
		activity.titleBar.setTitle(R.string.title_tab_manage);
		refreshUpgradeCount();
		refreshDownloadCount();
		// subTab indexes operationIds below: 0 app manager, 1 upgrade, 2 local manager, 3 download
		// manager; an out-of-range value does nothing, but the extra is still removed.
		int tabIndex = activity.getIntent().getIntExtra("subTab", -1);
		if (tabIndex >= 0) {
			int[] operationIds = {R.id.home_app_manager, R.id.home_upgrade, R.id.home_app_local_manager,
					R.id.home_download_manager};
			if (tabIndex < operationIds.length) {
				Logger.logDebug("sub tab " + tabIndex);
				// The click is posted to the main handler rather than run inline, so it runs after
				// onAttach has returned.
				JKApp.mainHandler.post(new TabClickTask(this, operationIds, tabIndex));
			} 
			activity.getIntent().removeExtra("subTab");
		} 
		
		
		VersionInfo verInfo = VersionInfo.load();
		bannerView.setVisibility(verInfo.isUpdateAvailable() ? View.VISIBLE : View.GONE);
		EventHandler.addEventHandler(getEvents(), events);
	}

	public static void showStorageInfo(TextView storageText) {
		Pair<Long, Long> storage = DeviceUtils.getStorageSpace(false);
		Pair<Long, Long> externalStorage = DeviceUtils.getStorageSpace(true);
		// Nothing is shown unless both internal and external storage report sizes.
		if (storage == null || externalStorage == null)
			return;
		long free = storage.first;
		long total = storage.second;
		String internalText = "";
		// Unit follows total size: above 1000 MB, free space shows in GB, else in MB, one decimal
		// each; e.g. free 2,684,354,560 bytes on a 16 GB total gives "2.5G".
		if (total / (1024 * 1024.0) > 1000) {
			internalText = String.format("%.1fG", free / (1024 * 1024 * 1024.0));
		} else {
			internalText = String.format("%.1fM", free / (1024 * 1024.0));// 取一位小数
		}

		free = externalStorage.first;
		total = externalStorage.second;
		String externalText;

		if (total / (1024 * 1024.0) > 1000) {
			externalText = String.format("%.1fG", free / (1024 * 1024 * 1024.0));
		} else {
			externalText = String.format("%.1fM", free / (1024 * 1024.0));
		}

		String strInfo = String.format(
				JKApp.instance.getString(R.string.home_mem), internalText, externalText);
		// The formatted resource is parsed as HTML, so markup in it renders as styling.
		storageText.setText(Html.fromHtml(strInfo));
	}

	private EventHandler events = new HomeTabEvents(this);

	private static AppEvent[] getEvents() {
		AppEvent[] event = new AppEvent[2];
		event[0] = AppEvent.onUpgradeChanged;
		event[1] = AppEvent.onDownAPKChanged;
		return event;
	}

	final void refreshUpgradeCount() {
		int upgradeCount = AppDataStore.getInstance().getUpgradeTotal();

		// A zero count hides the badge instead of showing 0.
		if (upgradeCount == 0) {
			upgradeCountView.setVisibility(View.GONE);
		} else {
			upgradeCountView.setCount(upgradeCount);
			upgradeCountView.setVisibility(View.VISIBLE);
		}
	}
	
	final void refreshDownloadCount() {
		int downTotal = AppDataStore.getInstance().getUnfinishedDownloadCount();
		// A zero count of unfinished downloads hides the badge.
		if (downTotal == 0) {
			downloadCountView.setVisibility(View.GONE);
		} else {
			downloadCountView.setCount(downTotal);
			downloadCountView.setVisibility(View.VISIBLE);
		}
	}


	
}
