/*
 * Fetches search suggestions for one query in two phases. runBack downloads the suggestion JSON
 * and parses it into sugList, putting an optional app suggestion first and the suggested words
 * after it. runFront reads sugQuery and sugList and broadcasts them as onSearchSug if the field
 * still matches. A failed fetch leaves sugList null, and that null is broadcast as well.
 */
package com.norteren.app.activity;

import com.norteren.app.ApiUrls;
import com.norteren.app.AppEvent;
import com.norteren.app.AppManager2;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.EventHandler;
import com.norteren.app.Logger;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.HttpDownloader;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class SugFetchTask implements DualPhaseTask {
	String sugQuery;
	List sugList;
	final SugDebounceTask owner;
	final String query;

	SugFetchTask(SugDebounceTask task, String query) {
		owner = task;
		this.query = query;
		sugList = null;
	}

	@Override
	public final void runFront() {
		if (!owner.owner.suggestEnabled) {
			Logger.logDebug("skip sug");
		} else {
			if (sugList == null) {
				Logger.logDebug("sug failed");
			}
			String query = owner.owner.inputField.getText().toString();
			query = query.trim();
			// Drops stale results. With sugQuery "wea", a field holding "wea" or "weat" publishes,
			// but "we" does not.
			if (query.equals(sugQuery) || query.indexOf(sugQuery) == 0) {
				EventHandler.notifyEvent(AppEvent.onSearchSug, sugList);
				return;
			}
		}
	}

	@Override
	public final void runBack() {
		try {
			sugQuery = query;
			String url = String.format(ApiUrls.searchSuggestUrl, URLEncoder.encode(sugQuery));
			String body = HttpDownloader.downloadString(url, null);
			JSONObject json = new JSONObject(body);
			String status = json.getString("status");
			// Any status other than success leaves sugList null.
			if ("success".equals(status)) {

				JSONObject data = json.getJSONObject("data");
				sugList = new LinkedList<Object>();
				if (!data.isNull("firstSug")) {
					AppPOJO app = new AppPOJO();
					try {
						AppPOJO.parse(data.getJSONObject("firstSug"), app);
						// The app suggestion is kept only if there is no download record for its
						// package and version code, and any installed copy has a version no higher
						// than the suggested one.
						if (AppDataStore.getInstance().findDownload(app.mPkgId, app.mVerCode) == null) {
							LocalAppPOJO localApp = AppManager2.getInstance().getApp(app.mPkgId);
							if (localApp == null || localApp.mVersion <= app.mVerCode) {
								sugList.add(app);
							}
						}
					} catch (Exception ex) {
						// A bad app entry is skipped without losing the word suggestions. Stack
						// traces are printed only when the screen is not large.
						if (!DeviceUtils.isLargeScreen()) {
							ex.printStackTrace();
						}
					}
				}
				JSONArray sugArray = data.getJSONArray("sug");
				for (int ix = 0; ix < sugArray.length(); ix++) {
					JSONObject sugObj = sugArray.getJSONObject(ix);
					String value = sugObj.getString("value");
					sugList.add(value);
				}

			}
		} catch (Exception ex) {
			if (!DeviceUtils.isLargeScreen()) {
				ex.printStackTrace();
			}
			// Network, JSON and other errors set sugList to null, discarding any partial list.
			sugList = null;
		}
	}
}
