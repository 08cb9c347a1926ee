/*
 * Implements a DualPhaseTask whose background phase posts packageNames to the newest-app API and
 * parses the reply into upgrade records. Each record is kept only if it is newer than the
 * installed version and not ignored. The kept list either replaces the stored upgrades or is
 * inserted into them, and then onUpgradeChanged is fired. The front phase does nothing.
 */
package com.norteren.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.UpgradeAppPOJO;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.HttpDownloader;
import com.norteren.app.util.SettingKey;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

final class AppUpgradeTask implements DualPhaseTask {
	final boolean recordCheckTime;
	final AppManager2 appManager;
	/**
	 * Sent as the single form field "package_names"; its format is up to the caller.
	 */
	final String packageNames;

	AppUpgradeTask(AppManager2 appManager,
			String packageNames, boolean recordCheckTime) {
		this.appManager = appManager;
		this.packageNames = packageNames;
		this.recordCheckTime = recordCheckTime;
	}


	@Override
	public final void runFront() {
	}

	@Override
	public final void runBack() {
		try {
			this.appManager.checkUpgrades();
			BasicNameValuePair pair = new BasicNameValuePair("package_names", this.packageNames);
			List params = new LinkedList();
			params.add(pair);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params);
			List upgrades = UpgradeAppPOJO.parse(HttpDownloader.downloadString(ApiUrls.newestAppUrl, entity));
			// A null parse result means nothing is stored and no event is fired.
			if (upgrades != null) {
				AppDataStore dataStore = AppDataStore.getInstance();
				List available = new LinkedList();
				PackageManager packageManager = JKApp.instance.getPackageManager();
				boolean ignoreSkiped = AppPrefs.getInstance()
						.getBoolean(SettingKey.ignoreSkiped, true);
				Iterator iterator = upgrades.iterator();
				while (iterator.hasNext()) {
					UpgradeAppPOJO upgrade = (UpgradeAppPOJO) iterator
							.next();
					// A package that is not installed is skipped.
					PackageInfo packageInfo = null;
					try {
						// Not-installed packages throw NameNotFoundException, leaving packageInfo
						// null so the record is dropped.
						packageInfo = packageManager .getPackageInfo(upgrade.mPkgId, 0);
					} catch (PackageManager.NameNotFoundException e) {
					}
					// For example, installed 10 and server 12 is a candidate, while a server
					// version of 10 or 9 is dropped.
					if ((packageInfo != null) && (packageInfo.versionCode < upgrade.mVersion)) {
						// Ignored upgrades are suppressed only while the ignoreSkiped preference
						// is true, which is its default; with it false they are listed again.
						if ((dataStore .isUpgradeIgnored(upgrade.mPkgId, upgrade.mVersion)) && (ignoreSkiped)) {
							Logger.logDebug("Skip upgrade: "+ upgrade.mPkgId);
						}
						else {
							Logger.logDebug("has upgrade1: "+ upgrade.mPkgId);
							available.add(upgrade);
						}
					}
				}
				// Only a recording run stamps lastAppUpgradeTime and replaces the stored upgrades;
				// otherwise the found ones are passed to insertUpgrades.
				if (recordCheckTime) {
					AppPrefs.getInstance().setLong(
							SettingKey.lastAppUpgradeTime,
							System.currentTimeMillis());
					AppDataStore.getInstance().replaceUpgrades(available);
				} else {
					AppDataStore.getInstance().insertUpgrades(available);
				}
				EventHandler.notifyEvent(AppEvent.onUpgradeChanged);
			}
		} catch (Exception e) {
			// All errors are swallowed; they are logged only when the screen is not large and the
			// error is not an IOException, so network failures stay silent.
			if (!DeviceUtils.isLargeScreen()) {
				if (!(e instanceof IOException)) {
					Logger.logThrowable(e);
				}
			}
		}
	}

}
