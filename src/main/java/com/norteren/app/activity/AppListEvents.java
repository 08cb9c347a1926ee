/*
 * Keeps an app list page in step with download and install events. State-change events refresh the
 * whole adapter. Progress events update only the row bound to the active download. A finished
 * download refreshes the list when its URL matches a visible item's icon URL.
 */
package com.norteren.app.activity;

import com.norteren.app.EventHandler;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.ui.AbstractAdapter;

import android.widget.ListView;

final class AppListEvents extends EventHandler {
	final AppListPage page;

	AppListEvents(AppListPage page) {
		this.page = page;
	}

	@Override
	public final void onUpgradeChanged() {
		page.getAdapter().notifyDataSetChanged();
	}

	@Override
	public final void onDownAPKProgress(DownloadAPKPOJO downloadPOJO,
			int progress, long speed) {
		// Only the row that bindAppView marked as downloading gets progress, e.g. 42 is drawn on
		// the bar and shown as "42%".
		if (page.downingImageView != null) {
			page.downingImageView.setProgress(progress);
			page.progressText.setText(String.format("%d%%", progress));
		}
	}

	@Override
	public final void onDownAPKChanged() {
		page.getAdapter().notifyDataSetChanged();
	}

	@Override
	public final void onAppChanged() {
		page.getAdapter().notifyDataSetChanged();
	}

	@Override
	public final void onDownloadOK(DownloadInfoPOJO download, Object tag) {
		AbstractAdapter adapter = page.getAdapter();
		if (adapter.getData() == null) {
			return;
		}

		// Positions come from the underlying ListView; the scan runs from first up to but not
		// including last, capped at the adapter's count, and one match is enough to refresh.
		int first = ((ListView) page.listView.getRefreshableView())
				.getFirstVisiblePosition();
		int last = ((ListView) page.listView.getRefreshableView())
				.getLastVisiblePosition();

		// refresh the list if a visible item's icon just finished downloading
		while (first < last && first < adapter.getCount()) {
			AppPOJO app = (AppPOJO) adapter.getItem(first);
			if (!download.mURL.equals(app.mIconURL)) {
				first++;
				continue;
			} else {
				adapter.notifyDataSetChanged();
				break;
			}
		}

	}

}
