/*
 * Listens for package broadcasts and keeps AppManager2, the stored downloads and the stored
 * upgrades in step with installs, removals, data clears and replacements. It fires onAppChanged
 * and onUpgradeChanged as needed. The remaining listed actions are matched but do nothing. Any
 * exception is logged and ends handling of that broadcast.
 */
package com.norteren.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.UpgradeAppPOJO;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.SettingKey;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

final class PackageReceiver extends BroadcastReceiver {
	final AppService service;
	
	PackageReceiver(AppService service) {
		
		this.service = service;
	}

	public final void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}
		try {
			String action = intent.getAction();
			Uri data = intent.getData();

			if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
				// The scheme-specific part of "package:com.example" is "com.example"; a null data
				// Uri ends in the catch below.
				String packageName = data.getSchemeSpecificPart();

				// getPackageInfo throws NameNotFoundException for a missing package, which the
				// outer catch absorbs.
				PackageInfo packageInfo = AppService.instance
						.getPackageManager().getPackageInfo(packageName, 0);
				if (packageInfo != null) {
					AppManager2.getInstance().refreshApp(packageName);
					int versionCode = packageInfo.versionCode;

					DownloadAPKPOJO download = AppDataStore
							.getInstance().findDownload(packageName, versionCode);
					if ((download != null)
							&& (!DeviceUtils.isEmpty(download.mFile))) {
						String filesDir = AppService.instance.getFilesDir()
								.getAbsolutePath();
						// Files inside the app's private files directory are always deleted
						// together with their record once installed.
						if (download.mFile.startsWith(filesDir)) {
							Logger.logDebug("delete: "
									+ download.mFile);
							new File(download.mFile).delete();
							AppDataStore.getInstance().removeDownload(
									download);
						} else if ((download.mFrom == DownloadAPKPOJO.FileFrom.download)
								&& (AppPrefs.getInstance().getBoolean(SettingKey.delAfterInstall, false))) {
							new File(download.mFile).delete();
							Logger.logDebug("remove down: " + packageName);
							AppDataStore.getInstance().removeDownload(
									download);
						} else if ((download.mStatus != DownloadAPKPOJO.DownloadStatus.done)
								|| (download.mFrom != DownloadAPKPOJO.FileFrom.local_installed)) {
							download.mStatus = DownloadAPKPOJO.DownloadStatus.done;
							download.mFrom = DownloadAPKPOJO.FileFrom.local_installed;
							AppDataStore.getInstance().updateDownload(
									download, true);
						}
					}
					UpgradeAppPOJO upgrade = AppDataStore
							.getInstance().findUpgrade(packageName);
					if (upgrade != null) {
						// A stored upgrade is stale once its version is at most the installed one,
						// e.g. upgrade 12 with installed 12 is deleted.
						if (upgrade.mVersion <= versionCode) {
							AppDataStore.getInstance().deleteUpgrade(
									upgrade);
							EventHandler.notifyEvent(AppEvent.onUpgradeChanged);

						}
					} else {
						// With no stored upgrade, a check is queued for just this package.
						List packages = new LinkedList();
						packages.add(packageName);
						AppManager2.getInstance().checkUpgrade(packages, true);
					}

					EventHandler.notifyEvent(AppEvent.onAppChanged);

				}
			} else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
				String packageName = data.getSchemeSpecificPart();
				Logger.logDebug("remove: " + packageName);
				AppManager2.getInstance().removeApp(packageName);

				UpgradeAppPOJO upgrade = AppDataStore.getInstance()
						.findUpgrade(packageName);
				if (upgrade != null) {
					AppDataStore.getInstance().deleteUpgrade(upgrade);
					EventHandler.notifyEvent(AppEvent.onUpgradeChanged);
				}
				EventHandler.notifyEvent(AppEvent.onAppChanged);
				
				// Set by InstallDialogListener on a signature mismatch; any removal consumes it,
				// reopening that APK once and then clearing it.
				if (AppManager2.lastInstallPath != null) {
					AppManager2.getInstance().openApkFile(
							AppManager2.lastInstallPath);
					AppManager2.lastInstallPath = null;
				}
			} else if ("android.intent.action.PACKAGE_DATA_CLEARED".equals(action)) {
				String packageName = data.getSchemeSpecificPart();
				Logger.logDebug("clear data: " + packageName);
				PackageInfo packageInfo = service.getPackageManager()
						.getPackageInfo(packageName, 0);
				// Sizes are refetched after a data clear.
				AppManager2.getInstance().fetchPackageSize(packageInfo);
			} else if ("android.intent.action.PACKAGE_REPLACED".equals(action)) {
				String packageName = data.getSchemeSpecificPart();
				Logger.logDebug("replace: " + packageName);
				AppManager2.getInstance().refreshApp(packageName);
			} else if ("android.intent.action.PACKAGE_RESTARTED".equals(action)) {
			} else if ("android.intent.action.PACKAGE_CHANGED".equals(action)) {
			} else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE"
					.equals(action)) {
			} else if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE"
					.equals(action)) {
			} else if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
			}
		} catch (Exception e) {
			Logger.logThrowable(e);
		}
	}
}
