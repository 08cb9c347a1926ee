/*
 * Removes the download's URL from JKApp.pendingUrls in the background phase while holding that
 * collection's lock; the front phase is empty.
 */
package com.norteren.app;

import com.norteren.app.pojo.DownloadInfoPOJO;

final class RemoveDownloadTask implements DualPhaseTask {

	RemoveDownloadTask (JKApp app, DownloadInfoPOJO info) {
		this.app = app;
		pojo = info;
	}

	@Override
	public final void runBack() {
		synchronized (app.pendingUrls) {
			app.pendingUrls.remove(pojo.mURL);
		}
	}

	@Override
	public final void runFront() {
		
	}

	final JKApp app;
	final DownloadInfoPOJO pojo;
}
