/*
 * Relays download and upgrade change events to the home tab page's badge counters, skipping a
 * counter whose view is null.
 */
package com.norteren.app.activity;

import com.norteren.app.EventHandler;

final class HomeTabEvents extends EventHandler {
	final HomeTabPage page;
	HomeTabEvents(HomeTabPage page) {
		this.page = page;
	}

	@Override
	public final void onDownAPKChanged() {
		if (page.downloadCountView != null) {
			page.refreshDownloadCount();
		}
	}

	@Override
	public final void onUpgradeChanged() {
		if (page.upgradeCountView != null) {
			page.refreshUpgradeCount();
		}
	}
	
}
