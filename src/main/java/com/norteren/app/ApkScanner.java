/*
 * Runs as a background thread that walks external storage for files ending in ".apk" and turns
 * each one into a DownloadAPKPOJO. Each record's source is set by comparing the archive's
 * versionCode with the installed app, and new or changed records are written through AppDataStore.
 * After each pass the thread waits on lock until wake() notifies it, then scans again from
 * scratch. accept() is the FileFilter that collectApks passes to listFiles, so only directories
 * and .apk files are visited. apkPaths is a per-pass buffer, cleared before and after every pass.
 */
package com.norteren.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.util.DeviceUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.LinkedList;
import java.util.List;

class ApkScanner extends Thread implements FileFilter {
	private static final String TAG = ApkScanner.class.getSimpleName();
	/**
	 * Filled by collectApks and read by run, both on this thread; it holds absolute paths in walk
	 * order.
	 */
	private List<String> apkPaths = new LinkedList<String>();
	/**
	 * Monitor shared by wake() and the wait at the end of run().
	 */
	Object lock = new Object();

	final void wake() {
		synchronized (lock) {
			// notify only wakes the thread if it is already waiting, so a wake() that arrives
			// while a scan is running is lost and does not queue another pass.
			lock.notify();
		}
	}

	private void collectApks(File file) {
		if (file == null)
			return;
		if (!file.exists())
			return;
		try {
			// Pauses 10 ms for each visited file or directory to slow the walk; an interrupt is
			// swallowed, so interrupting the thread does not stop a scan.
			sleep(10L);
		} catch (InterruptedException ignored) {
		}
		if (file.isFile()) {
			String path = file.getAbsolutePath();
			if (path.endsWith(".apk"))
				this.apkPaths.add(path);
			return;
		}
		// If cacheDir is null, no directory is ever listed, including the storage root, so the
		// pass finds nothing.
		if (JKApp.instance.cacheDir == null)
			return;
		File[] children = file.listFiles(this);
		// listFiles returns null when the directory can't be read; that subtree is then skipped.
		if (children == null)
			return;
		for (File child : children)
			collectApks(child);
	}

	public void run() {
		while (true) {
			this.apkPaths.clear();
			collectApks(Environment.getExternalStorageDirectory());
			if (this.apkPaths.size() != 0) {
				PackageManager packageManager = JKApp.instance
						.getPackageManager();
				List newApks = new LinkedList();
				// set once any scanned file is already known to the database
				boolean skippedKnown = false;
				for (String path : this.apkPaths) {

					try {
						if (path != null) {
							// First check: a record already keyed by this exact path means the
							// file is skipped without opening it.
							DownloadAPKPOJO knownByFile = AppDataStore
									.getInstance().findDownloadByFile(path);
							if (knownByFile != null) {
								skippedKnown = true;
								Logger.logDebug(String.format("%s skip %s -> in db", TAG, path));
								continue;
							}
							File file = new File(path);
							if (!file.exists())
								continue;
							DownloadAPKPOJO apk = new DownloadAPKPOJO();
							PackageInfo packageInfo = packageManager
									.getPackageArchiveInfo(path, 0);
							apk.mStatus = DownloadAPKPOJO.DownloadStatus.done;
							apk.mFile = path;
							apk.mLength = file.length();
							// Uses megabytes with two decimals, e.g. 3,145,728 bytes gives
							// 3145728/1024/1024 = 3.0, or "3.00M"; the default locale decides the
							// decimal separator.
							apk.mSizeString = String.format("%.2fM",
									new Object[] { Double.valueOf(file
											.length() / 1024.0D / 1024.0D) });
							if (packageInfo != null) {
								apk.mPkgId = packageInfo.packageName;
								// An archive without a package name is dropped and never stored.
								if (DeviceUtils.isEmpty(apk.mPkgId)) {
									Logger.logWarning(TAG + " nopkg: "
											+ path);
									continue;
								}
								apk.mName = packageManager
										.getApplicationLabel(packageInfo.applicationInfo);
								if (apk.mName == null) {
									Logger.logWarning(TAG + " noname: "
											+ path);
									apk.mName = path.substring(path.lastIndexOf(File.separatorChar) + 1);
								}
								apk.mVersion = packageInfo.versionCode;
								apk.mVersionString = packageInfo.versionName;
								LocalAppPOJO installedApp = AppManager2
										.getInstance().getApp(
												packageInfo.packageName);
								// Compares against the installed versionCode; e.g. installed 5 and
								// archive 7 gives local_upgrade, 9 and 7 gives local_old_ver, and
								// equal versions give local_installed.
								if (installedApp == null) {
									apk.mFrom = DownloadAPKPOJO.FileFrom.local;
								} else if (installedApp.mVersion < packageInfo.versionCode) {
									apk.mFrom = DownloadAPKPOJO.FileFrom.local_upgrade;
								} else if (installedApp.mVersion > packageInfo.versionCode) {
									Logger.logDebug(TAG + " scan low version: "
											+ path);
									apk.mFrom = DownloadAPKPOJO.FileFrom.local_old_ver;
								} else {
									Logger.logDebug(TAG + " scan same version: "
											+ path);
									apk.mFrom = DownloadAPKPOJO.FileFrom.local_installed;
								}
							} else {
								// An archive the PackageManager cannot parse is still recorded,
								// using its path as mPkgId so it has a unique key for
								// findDownload.
								apk.mFrom = DownloadAPKPOJO.FileFrom.local_bad_file;
								apk.mName = path.substring(path.lastIndexOf(File.separatorChar) + 1);
								apk.mVersion = 0;
								apk.mVersionString = "";
								apk.mPkgId = path;
							}
							// None of the branches above assign the download source, so this keeps
							// that value reserved for records that did not come from a scan.
							if (apk.mFrom == DownloadAPKPOJO.FileFrom.download) {
								Logger.logError("bad file from");
								apk.mFrom = DownloadAPKPOJO.FileFrom.local;
							}
							// Second check, by package and version; for a bad file this is the
							// path with version 0.
							DownloadAPKPOJO existing = AppDataStore
									.getInstance().findDownload(
											apk.mPkgId,
											apk.mVersion);
							if (existing != null) {
								// A record that came from a download is never overwritten by a
								// scan.
								if (existing.mFrom == DownloadAPKPOJO.FileFrom.download) {
									skippedKnown = true;
									Logger.logDebug(TAG + " skip scan file: " + path);
									continue;
								}
								// An identical record is skipped; otherwise the new one takes the
								// old mPosIdx so the replacement keeps its position.
								if ((apk.mFile.equals(existing.mFile)) && (existing.mStatus == apk.mStatus) && (existing.mFrom == apk.mFrom) && (apk.mLength == existing.mLength)) {
									skippedKnown = true;
									Logger.logDebug(TAG + " skip scan file: " + path);
									continue;
								}
								Logger.logDebug(TAG + " replace scan file: " + path);
								apk.mPosIdx = existing.mPosIdx;
							}
							newApks.add(apk);
							continue;
						}
					} catch (Exception e) {
						// Failures are caught per file, so one unreadable archive does not end the
						// pass.
						e.printStackTrace();
						Logger.logWarning(TAG + " e: "
								+ e.toString());
					}
					continue;

				}
				// replaceDownloads is used only when no scanned file matched a stored record;
				// otherwise the new entries go through saveDownloads.
				if (newApks.size() != 0) {
					if (!skippedKnown)
						AppDataStore.getInstance().replaceDownloads(newApks);
					else
						AppDataStore.getInstance().saveDownloads(newApks);
				}
			}
			Logger.logDebug(TAG + " scan end .... " + System.currentTimeMillis());
			this.apkPaths.clear();
			synchronized (lock) {
				try {
					// A spurious wakeup or an interrupt also leads straight into another full
					// pass.
					lock.wait();
				} catch (InterruptedException ignored) {
				}
			}
		}
	}

	public boolean accept(File file) {
		if (file == null)
			return false;
		// Directories must pass so the walk can descend into them.
		if (file.isDirectory())
			return true;
		String path = file.getAbsolutePath();
		return path.endsWith(".apk");
	}
}
