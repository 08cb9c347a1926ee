/*
 * runBack loads version info through JKApp.loadVersionInfo. runFront then uses that field to open
 * UpdateActivity in a new task, but only when an update is available and AppState.pendingCount
 * exceeds 1.
 */
package com.norteren.app;

import android.content.Intent;

import com.norteren.app.activity.UpdateActivity;

final class AppUpdateTask implements DualPhaseTask {
	AppUpdateTask (JKApp app) {
		this.app = app;
	}

	@Override
	public final void runFront() {
		if (versionInfo != null && versionInfo.isUpdateAvailable() && AppState.pendingCount > 1) {
			Intent intent = new Intent();
	        intent.setClass(JKApp.instance, UpdateActivity.class);
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        JKApp.instance.startActivity(intent);
		}
	}

	@Override
	public final void runBack() {
		versionInfo = JKApp.loadVersionInfo();
	}

	final JKApp app;
	VersionInfo versionInfo;
}
