/*
 * Keeps an in-memory record of installed, launchable apps and their icons, mirrors it into
 * AppDataStore, and wraps the install, uninstall, launch and settings intents. scanInstalledApps
 * fills appMap through buildLocalApp, which also fills iconMap and reuses stored sizes. It then
 * saves the list, sends onAppChanged and calls checkUpgrades, so isInstalled, getApp and
 * checkUpgrade depend on a scan having run. parseApkInfo reads an APK file through hidden platform
 * classes by reflection and feeds checkInstallable and installApk. Root installs run pm through
 * the RootTools shell.
 */
package com.norteren.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;

import com.norteren.app.activity.BaseActivity;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.pojo.UpgradeAppPOJO;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.SettingKey;
import com.stericson.RootTools.Command;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Single shared instance reached through getInstance; the constructor is private.
 */
public final class AppManager2 {

	private AppManager2() {
	}

	/**
	 * Compares an APK file with any installed package of the same name. A missing or unparsable
	 * file gives badAPKFile. An installed versionCode that is equal or higher gives
	 * hasHigherVersion, so APK 12 over installed 12 is refused. Differing first signatures give
	 * signErr. getPackageInfo throws NameNotFoundException when the package is absent, so the
	 * catch is the usual route to canInstall. Missing signatures on either side also allow the
	 * install.
	 */
	static InstallStatus checkInstallable(String path) {
		if (path == null) {
			return InstallStatus.badAPKFile;
		}
		AppInfo apkInfo = parseApkInfo(path, PackageManager.GET_SIGNATURES);
		if (apkInfo == null) {
			return InstallStatus.badAPKFile;
		}
		try {
			PackageInfo info = JKApp.instance.getPackageManager().getPackageInfo(apkInfo.packageName, PackageManager.GET_SIGNATURES);
			if (info == null) {
				return InstallStatus.canInstall;
			}
			if (info.versionCode >= apkInfo.versionCode) {
				return InstallStatus.hasHigherVersion;
			}
			if (apkInfo.signatures == null) {
				return InstallStatus.canInstall;
			}
			if (info.signatures == null) {
				return InstallStatus.canInstall;
			}
			if (apkInfo.signatures[0].toCharsString().equals(info.signatures[0].toCharsString())) {
				return InstallStatus.canInstall;
			}
        	return InstallStatus.signErr;
		} catch (Throwable throwable) {
        	return InstallStatus.canInstall;
		} 
	}

	/**
	 * Creates the instance on the first call; there is no locking around the null check.
	 */
	public static AppManager2 getInstance() {
		if (instance == null) {
			instance = new AppManager2();
		}
		return instance;
	}

	/**
	 * Set only by scanInstalledApps, and only after an su tool was found.
	 */
	public final boolean hasPackageManager() {
		return hasPackageManagerTool;
	}

	public final int runPmHelp() throws IOException, InterruptedException {
		Command command = new QuietCommand(this, "pm --help");
		com.stericson.RootTools.Shell.runRootCommand(command);
		// exitCode is read only after waitForFinish returns, so the value reflects the finished
		// command.
		command.waitForFinish();
		return command.exitCode();
	}
	
	/**
	 * Parses the APK first so the package name and versionCode are known, then runs pm install as
	 * root and waits. Success needs a zero exit code and an installed versionCode equal to the
	 * APK's. For example, APK 30 with exit 0 but the system reporting 29 returns false.
	 */
	public final boolean installApk(DownloadAPKPOJO info) throws IOException, InterruptedException {
		if (info == null) {
			return false;
		}
		AppInfo apkInfo = parseApkInfo(info.mFile, 0);
		if (apkInfo == null) {
			return false;
		}
		// Quoting keeps a path with spaces or shell characters as one argument.
		Command command = new LoggingCommand(this, "pm install " + shellQuote(info.mFile));
		com.stericson.RootTools.Shell.runRootCommand(command);
		command.waitForFinish();
		// on a zero exit code, confirm that the installed version matches the APK
		if (command.exitCode() == 0) try {
			PackageInfo pkgInfo = JKApp.instance.getPackageManager().getPackageInfo(apkInfo.packageName, 0);
			return pkgInfo != null && pkgInfo.versionCode == apkInfo.versionCode;
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * Wraps the value in single quotes and turns each embedded ' into '\'' (close, escaped quote,
	 * reopen), so a'b becomes 'a'\''b'.
	 */
	private static String shellQuote(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}

	/**
	 * Opens the system uninstall screen with ACTION_DELETE on a package: URI. From an Activity it
	 * uses request code 20 so the result can be handled; other contexts start it without a result.
	 * Any failure logs and shows a toast.
	 */
	public static void uninstallPackage(String pkgId, Context context) {
		try {
			Intent intent = new Intent("android.intent.action.DELETE", Uri.parse("package:" + 
					pkgId));
			if (context instanceof Activity) {
				((Activity)context).startActivityForResult(intent, 20);
			}
			else {
				context.startActivity(intent);
			}
		} catch (Exception e) {
			Logger.logWarning("cant uninstall " + pkgId);
			DeviceUtils.showToastRes(R.string.cpoot_cant_uninstall);
		}
	}

	/**
	 * Any exception while resolving or starting the launch intent shows a toast; the stack trace
	 * prints only on screens that are not large.
	 */
	public static void launchApp(String pkgId, Context context) {
		try {
			context.startActivity(JKApp.instance.getPackageManager().getLaunchIntentForPackage(pkgId));
		} catch (Exception e) {
			if (!DeviceUtils.isLargeScreen()) {
				e.printStackTrace();
			}
			DeviceUtils.showToastRes(R.string.cpoot_cant_launch);
		}
	}

	/**
	 * context must be a BaseActivity, because it is cast to show the progress message. The check
	 * then runs as an InstallCheckTask through JKApp.runTask. A null pojo does nothing.
	 */
	public final void installApkAsync(Context context, DownloadAPKPOJO pojo) {
		if (pojo != null) {
			BaseActivity activity = (BaseActivity)context;
			activity.showProgress(context.getString(R.string.cpoot_installing_app));
			JKApp.runTask(new InstallCheckTask(this, activity, pojo, context));
		}
	}

	/**
	 * Packages the last scan skipped read as not installed until refreshApp adds them.
	 */
	public final boolean isInstalled(String pkgId) {
		return appMap.get(pkgId) != null;
	}

	/**
	 * This app's own entry comes from selfApp when the id matches; other ids are looked up in
	 * appMap and give null when absent.
	 */
	public final LocalAppPOJO getApp(String pkgId) {
		if (selfApp == null || !selfApp.mPkgId.equals(pkgId)) {
			return (LocalAppPOJO) appMap.get(pkgId);
		}
		return selfApp;
	}

	/**
	 * Returns the live values view of appMap, so it changes with later scans.
	 */
	public final Collection getApps() {
		return appMap.values();
	}

	/**
	 * Hands the file to the system installer with the APK MIME type. FLAG_ACTIVITY_NEW_TASK is
	 * needed because the start comes from the application context. A null path does nothing.
	 */
	public static void openApkFile(String filePath) {
		try {
			if (filePath != null) {
				Intent intent = new Intent();
				intent.setDataAndType(Uri.fromFile(new File(filePath)),
						"application/vnd.android.package-archive");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(Intent.ACTION_VIEW);
				JKApp.instance.startActivity(intent);
			}
		} catch (Exception e) {
			DeviceUtils.showToastRes(R.string.cpoot_cant_open_apk);
		}
	}

	/**
	 * Removes the entry from the map and from storage; iconMap keeps its icon.
	 */
	public final void removeApp(String pkgId) {
		appMap.remove(pkgId);
		AppDataStore.getInstance().removeLocalApp(pkgId);
	}

	// getPackageSizeInfo is hidden, so it is called through reflection
	public final void fetchPackageSize(PackageInfo pkgInfo) {
		// The size arrives later through sizeObserver, not as a return value. Any reflection
		// failure, such as the method being absent, is only logged.
		try {
			PackageManager packageManager = JKApp.instance.getPackageManager();
			Method getSizeMethod = packageManager.getClass().getMethod("getPackageSizeInfo", 
					new Class[] {String.class,  IPackageStatsObserver.class});
			getSizeMethod.invoke(packageManager, 
					new Object[] { pkgInfo.packageName, sizeObserver });
	    } catch (Exception e) {
	    	Logger.logWarning(e.toString());
	    }
	}
	
	/**
	 * Rebuilds one package's entry. The stored row is removed, buildLocalApp rebuilds the entry
	 * (updating appMap and iconMap), the result is saved, and a size query starts. An unknown
	 * package throws NameNotFoundException, which is ignored and leaves any old entry in place.
	 */
	public final void refreshApp(String packageId) {
		if (packageId != null) {
			PackageManager packageManager = JKApp.instance.getPackageManager();
	        try {
				PackageInfo packageInfo = packageManager.getPackageInfo(packageId, 0);
				if (packageInfo != null) {
					AppDataStore.getInstance().removeLocalApp(packageId);
					LocalAppPOJO pojo = buildLocalApp(packageInfo);
					AppDataStore.getInstance().saveLocalApp(pojo);
	        	    fetchPackageSize(packageInfo);
	        	}
			} catch (PackageManager.NameNotFoundException e) {
				
			}
        }
	}
	
	// Reads an APK file through the hidden PackageParser and AssetManager APIs.
	public static AppInfo parseApkInfo(String sourceFile, int flags) {
		Context context = JKApp.instance;
		if (sourceFile == null) {
			return null;
		}
		File apkFile = new File(sourceFile);
		if (!apkFile.exists()) {
			return null;
		}
        try {
			// PackageParser is not public, so the class and its members are reached by name. Any
			// lookup failure outside the inner catches returns null.
			Class<?> pkgParserCls = Class.forName("android.content.pm.PackageParser");
			Object pkgParser;
			Object pkgParserPkg;
			try {
				// Tries the older API first: a constructor taking the path, and parsePackage(File,
				// String, DisplayMetrics, int). A NoSuchMethodException from either switches to
				// the newer form.
				pkgParser = pkgParserCls.getConstructor(new Class[] {String.class}).newInstance(sourceFile);
				DisplayMetrics metrics = new DisplayMetrics();
				metrics.setToDefaults();
				pkgParserPkg = pkgParserCls.getDeclaredMethod("parsePackage", new Class[] {
					    File.class, String.class, DisplayMetrics.class, int.class }).invoke(
					            pkgParser, new Object[] {new File(sourceFile),
					            		sourceFile, metrics, flags});
			} catch (NoSuchMethodException e) {
				// Android 5.0 and later have only the no-argument constructor and parsePackage(File, int).
				pkgParser = pkgParserCls.newInstance();
				pkgParserPkg = pkgParserCls.getDeclaredMethod("parsePackage", new Class[] {
					    File.class, int.class }).invoke(pkgParser, new Object[] {apkFile, flags});
			}
			if (pkgParserPkg == null) {
				return null;
			}
			Signature[] sigs = null;
        	Class<?>pkgParserPkgCls = pkgParserPkg.getClass();
            // Certificates are collected only when GET_SIGNATURES is requested. A failure leaves
            // sigs null, which checkInstallable treats as installable.
            if ((flags & PackageManager.GET_SIGNATURES) != 0) {
            	try {
            		pkgParserCls.getDeclaredMethod("collectCertificates", 
            				new Class[] { pkgParserPkgCls, int.class }).invoke(
            						pkgParser, new Object[] { pkgParserPkg, PackageManager.GET_SIGNATURES });
            		sigs = (Signature[]) pkgParserPkgCls.getDeclaredField("mSignatures").get(pkgParserPkg);
            	} catch (Throwable throwable) {
            		
            	}
            }

            Field pkgAppInfoFld = pkgParserPkgCls.getDeclaredField("applicationInfo");
            if (pkgAppInfoFld.get(pkgParserPkg) == null) {
            	return null;
            }
            ApplicationInfo pkgAppInfo = (ApplicationInfo)pkgAppInfoFld.get(pkgParserPkg);
    		if (pkgAppInfo == null) {
    			return null;
    		}

    		// A new AssetManager pointed at the APK lets a Resources object resolve the APK's own
    		// icon and label ids, using this app's display metrics and configuration.
    		Class<?> assetManagerClass = Class.forName("android.content.res.AssetManager");
    	    Object assetManager = assetManagerClass.newInstance();
    	    assetManagerClass.getDeclaredMethod("addAssetPath", String.class).invoke(assetManager, sourceFile);
    	    Resources appResources = context.getResources();
    	    Resources resources = Resources.class.getConstructor(new Class[] {
    	    		assetManager.getClass(), appResources.getDisplayMetrics().getClass(),
    	    		appResources.getConfiguration().getClass() }).newInstance(new Object[] {
    	    		assetManager, appResources.getDisplayMetrics(), appResources.getConfiguration() });
    	    
        	AppInfo ret = new AppInfo();
        	ret.packageName = pkgAppInfo.packageName;
        	if (pkgAppInfo.icon != 0)  {
                ret.icon = resources.getDrawable(pkgAppInfo.icon);
            }
            // A labelRes of 0 means there is no label resource, so the label is empty.
            if (pkgAppInfo.labelRes != 0) {
            	ret.label = (String)resources.getText(pkgAppInfo.labelRes);
            } else {
            	ret.label = "";
            }
        	ret.signatures = sigs;
        	// The version fields are read straight from the parsed package object; a null
        	// versionCode leaves the AppInfo default.
        	Integer versionCode = (Integer) pkgParserPkg.getClass().getDeclaredField("mVersionCode").get(pkgParserPkg);
        	if (versionCode != null) {
        		ret.versionCode = versionCode;
        	}
        	ret.versionName = (String) pkgParserPkg.getClass().getDeclaredField("mVersionName").get(pkgParserPkg);
        	if (ret.versionName == null) {
        		ret.versionName = "";
        	}
        	// Gives the size in mebibytes with two decimals, so 5,242,880 bytes becomes 5.00M. The
        	// default locale decides the decimal separator.
        	ret.sizeString = String.format("%.2fM", apkFile.length() / (1024.00 * 1024));
        	return ret;
        } catch (Exception e) {
        	e.printStackTrace();
			return null;
		}
	}

	/**
	 * Icons come only from iconMap, which buildLocalApp fills; unknown packages get the bundled
	 * placeholder.
	 */
	public final Drawable getAppIcon(String pkgId) {
		Drawable icon = (Drawable) iconMap.get(pkgId);
		if (icon == null) {
			icon = JKApp.instance.getResources().getDrawable(R.drawable.cpoot_large_app);
		}
		return icon;
	}

	/**
	 * Starts from the stored LocalAppPOJO when one exists, so the cached size and its timestamp
	 * carry over. It then fills the name, icon, version, flags and APK modification time, and puts
	 * the record in appMap. If the label or icon lookup throws, the name is null and the record is
	 * still kept.
	 */
	private LocalAppPOJO buildLocalApp(PackageInfo packageInfo) {
		ApplicationInfo appInfo = packageInfo.applicationInfo;
		LocalAppPOJO app = AppDataStore.getInstance().findLocalApp(packageInfo.packageName);
		long now = System.currentTimeMillis();
		// the cached size is reset when it is older than three days
		if (app == null || (now - app.mLastSizeTime) > DateUtils.DAY_IN_MILLIS * 3) {
			if (app == null) {
				app = new LocalAppPOJO();
			}
			app.mSize = 0l;
		}
		try {
			PackageManager pm = JKApp.instance.getPackageManager();
			app.mName = pm.getApplicationLabel(packageInfo.applicationInfo);
			iconMap.put(packageInfo.packageName, packageInfo.applicationInfo.loadIcon(pm));
		} catch (Exception e) {
			Logger.logWarning(e.toString());
			app.mName = null;
		}
		app.mVersion = packageInfo.versionCode;
		app.mPkgId = packageInfo.packageName;
		app.mFlags = appInfo.flags;
		app.mLastModified = new File(appInfo.sourceDir).lastModified();
		appMap.put(packageInfo.packageName, app);
		return app;
	}
	
	/**
	 * Rebuilds appMap from scratch. Only packages whose name contains a dot and whose launch
	 * intent has ACTION_MAIN are kept. This app's own package becomes selfApp and enters appMap,
	 * but not the saved list. An exception skips only that package.
	 */
	public final void scanInstalledApps() {
		long startTime = System.currentTimeMillis();
		String packageId = JKApp.instance.getApplicationInfo().packageName;
		appMap.clear();
		PackageManager pm = JKApp.instance.getPackageManager();
		List appList = new LinkedList();
		boolean foundSUTool = false;
		List packages = pm.getInstalledPackages(0);
		for (Iterator iterator = packages.iterator(); iterator.hasNext();) {
			try {
				PackageInfo packageInfo = (PackageInfo) iterator.next();
				if (packageInfo.applicationInfo != null && packageInfo.packageName != null) {
					String pkgname = packageInfo.packageName;
					if (pkgname != null && pkgname.indexOf('.') >= 0) {
						if (pkgname.equals(packageId)) {
							selfApp = buildLocalApp(packageInfo);
						} else {
							Intent launchIntent = pm.getLaunchIntentForPackage(pkgname);
							if (launchIntent != null && Intent.ACTION_MAIN.equals(launchIntent.getAction())) {
								LocalAppPOJO app = buildLocalApp(packageInfo);
								if (app != null) {
									if (!foundSUTool && "com.noshufou.android.su".equals(app.mPkgId)) {
										foundSUTool = true;
									}
									appList.add(app);
									// A zero size, from a new record or an expired one, starts an
									// asynchronous size query.
									if (app.mSize == 0l) {
										fetchPackageSize(packageInfo);
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
			}
		}
		// The su tool counts as found if its package is installed or /system/bin/su exists. Only
		// then is /system/bin/pm checked.
		if (!foundSUTool) {
			foundSUTool = new File("/system/bin/su").exists();
		}
		if (foundSUTool) {
			hasPackageManagerTool = new File("/system/bin/pm").exists();
		}
		// Clearing before saving leaves the store holding exactly this scan's list.
		AppDataStore.getInstance().clearLocalApps();
		AppDataStore.getInstance().saveLocalApps(appList);
		EventHandler.notifyEvent(AppEvent.onAppChanged);
		// endTime is taken before checkUpgrades, so the logged cost excludes it.
		long endTime = System.currentTimeMillis();
		checkUpgrades();
		// The logged cost is in milliseconds.
		Logger.logDebug((new StringBuilder()).append("getAllApp cost: ").append(endTime - startTime).toString());
	}
	
	/**
	 * Selects ignored upgrades that the installed version already meets or passes and hands them
	 * to deleteUpgrades. Returns true only when at least one was found and the event was sent.
	 */
	final boolean checkUpgrades() {
		List dbUpdates = AppDataStore.getInstance().getAllUpgrades();
		boolean sent = false;
		if (dbUpdates != null) {
			List localUpgrades = new LinkedList();
			for (Iterator iterator = dbUpdates.iterator(); iterator.hasNext();) {
				UpgradeAppPOJO pojo = (UpgradeAppPOJO) iterator.next();
				// getApp also covers selfApp, so an upgrade entry for this app itself is pruned
				// the same way.
				LocalAppPOJO localApp = getApp(pojo.mPkgId);
				// Example: installed version 40 against upgrade 40 is selected; against upgrade 41
				// it is kept.
				if (localApp != null && localApp.mVersion >= pojo.mVersion) {
					localUpgrades.add(pojo);
				}
			}
			if (localUpgrades.size() > 0) {
				AppDataStore.getInstance().deleteUpgrades(localUpgrades);
				EventHandler.notifyEvent(AppEvent.onUpgradeChanged);
				sent = true;
			}
		}
		return sent;
	}

	/**
	 * Returns early without a scanned app list. It builds a space-separated id list, covering all
	 * apps when targetIds is null, and starts AppUpgradeTask. It does so when running in the
	 * background, when the last check is over a day old, or when no stored upgrades exist.
	 * Otherwise it only sends onUpgradeChanged.
	 */
	public final void checkUpgrade(List targetIds, boolean background) {
		if (appMap == null || appMap.size() == 0) {
			Logger.logWarning("cant check upgrade without app list");
			return;
		}
		List dbUpdates = AppDataStore.getInstance().getAvailableUpgrades();
		long now = System.currentTimeMillis();
		long lastCheckTime = AppPrefs.getInstance().getLong(SettingKey.lastAppUpgradeTime);
		boolean allApps = targetIds == null;
		if (background || (now - lastCheckTime) > DateUtils.DAY_IN_MILLIS || 
				dbUpdates == null || dbUpdates.size() == 0) {
			StringBuffer apps = new StringBuffer();
			int count = 0;
			if (targetIds == null) {
				Collection list = appMap.values();
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					LocalAppPOJO pojo = (LocalAppPOJO)iterator.next();
					apps.append(String.format("%s", pojo.mPkgId));
					// No separator follows the last id, so three apps give "a b c".
					if (count != list.size() - 1) {
						apps.append(' ');
					}
					count ++;
				}
			}
			else {
				// count advances in the loop header here, so in both branches it ends as the
				// number of ids.
				for (Iterator iter = targetIds.iterator(); iter.hasNext(); count++) {
					String pkgId = (String) iter.next();
					apps.append(String.format("%s", pkgId));
					if (count != targetIds.size() - 1) {
						apps.append(' ');
					}
				}
			}
			Logger.logDebug((new StringBuilder()).append("check upgrade: ").append(count).toString());
			JKApp.runTask(new AppUpgradeTask(this, apps.toString(), allApps));
		} else {
			EventHandler.notifyEvent(AppEvent.onUpgradeChanged);
		}
	}

	/**
	 * From API 9 the public details-settings action with a package: URI is used. Older releases
	 * start InstalledAppDetails directly, with the extra key pkg on API 8 and
	 * com.android.settings.ApplicationPkgName otherwise. pendingSettingsPackage is set only when
	 * the start with request code 10 succeeds.
	 */
	public static void openAppSettings(Activity activity, String pkgId) {
		try {
			Intent intent = new Intent();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.fromParts("package", pkgId, null);
				intent.setData(uri);
			}
			else {
				String intentPkgArg = Build.VERSION.SDK_INT == 8?"pkg":"com.android.settings.ApplicationPkgName";
				intent.setAction(Intent.ACTION_VIEW);  
				intent.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
				intent.putExtra(intentPkgArg, pkgId);
			}
			activity.startActivityForResult(intent, 10);
			pendingSettingsPackage = pkgId;
		} catch (Exception e) {
			e.printStackTrace();
			DeviceUtils.showToastRes(R.string.cpoot_cant_open_settings);
			pendingSettingsPackage = null;
		}
	}
	
	public static String lastInstallPath;
	private static AppManager2 instance;
	/**
	 * Maps package id to LocalAppPOJO for each app kept by scanInstalledApps or refreshApp.
	 */
	Map appMap = new HashMap();
	/**
	 * Maps package id to Drawable; it is not cleared by scanInstalledApps or removeApp.
	 */
	private Map iconMap = new HashMap();
	/**
	 * One callback object shared by every getPackageSizeInfo call.
	 */
	private PackageSizeObserver sizeObserver = new PackageSizeObserver(this, (byte) 0);
	private boolean hasPackageManagerTool;
	private LocalAppPOJO selfApp;
	public static String pendingSettingsPackage;

	static {
		pendingSettingsPackage = null;
	}
}
