/*
 * Acts as the callback for a package size query. On success it adds the cache, code and data sizes
 * into the matching LocalAppPOJO from appMap, stamps mLastSizeTime and saves the record. A failed
 * query or an unknown package is only logged.
 */
package com.norteren.app;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.LocalAppPOJO;

final class PackageSizeObserver extends
		IPackageStatsObserver.Stub {

	final AppManager2 appManager;

	public final void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
		try {
			if (!succeeded) {
				Logger.logWarning("get size failed: " + stats.packageName);
				return;
			} else {
				LocalAppPOJO app = (LocalAppPOJO) appManager.appMap.get(stats.packageName);
				if (app != null) {
					Logger.logDebug("get size ok: " + stats.packageName);
					app.mLastSizeTime = System.currentTimeMillis();
					app.mSize = (stats.cacheSize + stats.codeSize + stats.dataSize);
					// A measured total of 0 is stored as 1, so a successfully measured app never
					// saves a size of 0.
					if (app.mSize == 0L) {
						app.mSize = 1L;
					}
					AppDataStore.getInstance().saveLocalApp(app);
				} else {
					Logger.logDebug("get size null app: " + stats.packageName);
				}
			}
		} catch (Exception e) {
			Logger.logThrowable(e);
		}
	}
	

	private PackageSizeObserver(AppManager2 appManager) {
		this.appManager = appManager;
	}
	
	
	/**
	 * The byte argument is ignored and only gives this constructor a different signature from the
	 * private one.
	 */
	PackageSizeObserver(AppManager2 appManager, byte unused) {
		this(appManager);
	}
}
