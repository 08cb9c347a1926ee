/*
 * Repaints a recommendation list when a download finishes, but only if the finished URL matches
 * the icon URL of a row in the visible range, so unrelated downloads cause no redraw.
 */
package com.norteren.app.activity;


import com.norteren.app.EventHandler;
import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.pojo.RecommPOJO;
import com.norteren.app.ui.AbstractAdapter;

import java.util.List;

final class DownloadOkHandler extends EventHandler {

	final DownloadListPage page;

	DownloadOkHandler(DownloadListPage page) {
		this.page = page;
	}

	@Override
	public void onDownloadOK(DownloadInfoPOJO dlInfo, Object caller) {
		AbstractAdapter adapter = page.adapter;
		List list = adapter.getData();
		if (list != null) {
			int min = page.listView.getRefreshableView()
					.getFirstVisiblePosition();
			int max = page.listView.getRefreshableView()
					.getLastVisiblePosition();
			// The scan stops at the first match, because one notifyDataSetChanged redraws every
			// row.
			for (int i = min; i < max && i < adapter.getCount(); i++) {
				RecommPOJO item = (RecommPOJO) adapter.getItem(i);
				if (dlInfo.mURL.equals(item.mIconURL)) {
					adapter.notifyDataSetChanged();
					break;
				}
			}
		}
	}

}
