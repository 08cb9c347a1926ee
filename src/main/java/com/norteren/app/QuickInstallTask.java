/*
 * Runnable posted to the main handler after a download finishes; it asks AppManager2 to open the
 * downloaded APK at path.
 */
package com.norteren.app;

final class QuickInstallTask implements Runnable {
	final String path; final ApkDownloadThread owner;
	QuickInstallTask(final ApkDownloadThread owner, final String path) {
		this.owner = owner; this.path = path;
	}
	@Override
	public final void run() {
		AppManager2.getInstance().openApkFile(path);
	}
}
