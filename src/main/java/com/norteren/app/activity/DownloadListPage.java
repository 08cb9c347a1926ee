/*
 * Base for refreshable list pages whose server replies carry recommendation records, shown through
 * a RecommendItemAdapter created on first use. While the page is active, a DownloadOkHandler
 * listens for onDownloadOK and repaints rows whose icon download has finished. activate registers
 * the handler and deactivate removes it, so the two calls must come in pairs.
 */
package com.norteren.app.activity;

import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.pojo.RecommPOJO;
import com.norteren.app.ui.AbstractAdapter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

abstract class DownloadListPage extends RefreshListPage implements
		AdapterView.OnItemClickListener {

	/**
	 * Read directly by DownloadOkHandler; stays null until getAdapter is first called.
	 */
	AbstractAdapter adapter = null;
	private EventHandler downloadHandler = new DownloadOkHandler(this);

	DownloadListPage(PullToRefreshListView listView) {
		super(listView);
	}

	@Override
	protected AbstractAdapter getAdapter() {
		if (adapter == null) {
			adapter = new RecommendItemAdapter(this);
		}
		return adapter;
	}

	@Override
	public void activate() {
		super.activate();
		refreshIfEmpty();
		EventHandler.addEventHandler(downloadEvents(), downloadHandler);
	}

	@Override
	public void deactivate() {
		super.deactivate();
		EventHandler.removeEventHandler(downloadEvents(), downloadHandler);
	}

	private static AppEvent[] downloadEvents() {
		return new AppEvent[] { AppEvent.onDownloadOK, };
	}

	@Override
	protected List parseList(String reply) {
		// Returns null unless the reply is JSON with status "success"; malformed JSON or a missing
		// field is swallowed and also yields null.
		List recommendList = null;
		try {
			JSONObject jRoot = new JSONObject(reply);
			String status = jRoot.getString("status");
			if ("success".equals(status)) {
				JSONArray recomendApps = jRoot.getJSONArray("data");
				recommendList = RecommPOJO.parse(recomendApps);
			}
		} catch (Exception e) {
		}
		return recommendList;
	}

}
