/*
 * Forwards application events to the upgrade page: upgrade and download-list changes rebuild its
 * list, and download progress is drawn into the page's progressHolder.
 */
package com.norteren.app.activity;

import com.norteren.app.EventHandler;
import com.norteren.app.pojo.DownloadAPKPOJO;

final class UpgradeEventHandler extends EventHandler {
	final UpgradeListPage page;

	UpgradeEventHandler(UpgradeListPage parent) {
		page = parent;
	}

	@Override
	public void onUpgradeChanged() {
		page.refreshList();
	}

	@Override
	public final void onDownAPKChanged() {
		page.refreshList();
	}

	@Override
	public void onDownAPKProgress(DownloadAPKPOJO dapk, int progress, long total) {
		page.updateProgress(page.progressHolder, progress, total);
	}
}
