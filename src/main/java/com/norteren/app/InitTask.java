/*
 * Background startup work: scan the installed apps, start an ApkScanner, then check upgrades for
 * all apps, which needs the scan done first.
 */
package com.norteren.app;

final class InitTask implements DualPhaseTask {

	InitTask(JKApp app) {
		this.app = app;
	}

	@Override
	public final void runFront() {
	}

	@Override
	public final void runBack() {
		AppManager2.getInstance().scanInstalledApps();
		app.apkScanner = new ApkScanner();
		app.apkScanner.start();
		AppManager2.getInstance().checkUpgrade(null, true);
	}

	final JKApp app;
}
