/*
 * Process-wide application object whose onCreate publishes the static instance and mainHandler,
 * which EventHandler relies on. onCreate prepares the external cache tree, starts AppService and
 * an InitTask, and starts the APK download thread. It also registers receivers for media and
 * connectivity broadcasts, installs the crash handler, and sets up sound and analytics.
 * handleEvent is the app-level hook that notifyEvent calls before any listener. It posts the
 * upgrade notification, updates APK progress, uploads the crash log and resumes work on
 * connectivity changes, and schedules removal of finished downloads. Plain file downloads are
 * de-duplicated by URL in addDownload, while APK downloads are queued on the download thread.
 */
package com.norteren.app;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;

import com.norteren.app.activity.HomeActivity;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO.DownloadStatus;
import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.HttpDownloader;
import com.norteren.app.util.NetworkType;
import com.norteren.app.util.SettingKey;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.UMFeedbackService;
import com.umeng.xp.common.ExchangeConstants;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class JKApp extends Application {

	/**
	 * Both statics stay null until onCreate runs. mainHandler is built there on the main thread,
	 * so posts to it run on that thread.
	 */
	public static JKApp instance;
	public static Handler mainHandler;

	/** 本地缓存目录 */
	public String cacheDir = null;

	private SoundPool soundPool;
	private int soundId;
	/**
	 * Start time used by handleEvent to ignore connectivity changes in the first minute.
	 */
	public static long startTimeMillis;

	//processes queued apk downloads
	private ApkDownloadThread downloader;
	/**
	 * URLs that addDownload has already scheduled. Check and insert happen under this set's own
	 * monitor.
	 */
	Set pendingUrls = new HashSet();
	ApkScanner apkScanner;

	/**
	 * Fetches the update URL as text and parses it. On success the raw text and the current time
	 * are cached, and if the parse yields null the cached text is removed. On any exception it
	 * returns null and leaves the prefs untouched, so a failed check stays due.
	 */
	static VersionInfo loadVersionInfo() {
		String versionUrl = AppState.getUpdateUrl();
		String result = null;
		VersionInfo versionInfoPOJO = null;
		try {
			result = HttpDownloader.downloadString(versionUrl, null);
			versionInfoPOJO = VersionInfo.parse(result);

			if (versionInfoPOJO != null) {
				AppPrefs.getInstance().setString(SettingKey.versionInfo, result);
				AppPrefs.getInstance().setLong(SettingKey.lastUpgradeTime, System.currentTimeMillis());
			} else {
				AppPrefs.getInstance().remove(SettingKey.versionInfo);
			}
		} catch (Exception e) {
			versionInfoPOJO = null;
		}
		return versionInfoPOJO;
	}

	public final void checkUpgradeIfDue() {
		long now = System.currentTimeMillis();
		long lastTime = AppPrefs.getInstance().getLong(SettingKey.lastUpgradeTime);

		// at most once a day
		if (now <= lastTime || now - lastTime >= DateUtils.DAY_IN_MILLIS) {
			// The check is due when at least a day has passed or the clock reads at or before the
			// last check. For example, a check 25 hours ago is due, and one 2 hours ago is not.
			runTask(new AppUpdateTask(this));
		}
	}

	/**
	 * Leaves cacheDir null when external storage is not mounted. Otherwise it builds jkapp with
	 * log, tmp and down subdirectories. Each ".nomedia" entry is created with mkdirs, so it is a
	 * directory.
	 */
	public final void prepareCacheDirs() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			Logger.logWarning("sdcard not avaible");
			cacheDir = null;
			return;
		}

		cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separatorChar + "jkapp";
		File dirObj = new File(cacheDir);
		// A plain file occupying the root path is removed so the directory can be created.
		if (dirObj.isFile()) {
			dirObj.delete();
			dirObj = new File(cacheDir);
		}

		if (!dirObj.exists() || !dirObj.isDirectory()) {
			dirObj.delete();
			dirObj.mkdirs();
		}

		File logDirObj = new File(cacheDir + File.separatorChar + "log");
		if (!logDirObj.exists() || !logDirObj.isDirectory()) {
			logDirObj.delete();
			logDirObj.mkdirs();
		}

		File noMedia = new File(cacheDir + File.separatorChar + "log"
				+ File.separatorChar + ".nomedia");
		if (!noMedia.exists()) {
			noMedia.mkdirs();
		}

		File tmpDirObj = new File(cacheDir + File.separatorChar + "tmp");
		if (!tmpDirObj.exists() || !tmpDirObj.isDirectory()) {
			tmpDirObj.delete();
			tmpDirObj.mkdirs();
		}

		noMedia = new File(cacheDir + File.separatorChar + "tmp"
				+ File.separatorChar + ".nomedia");
		if (!noMedia.exists()) {
			noMedia.mkdirs();
		}

		File downObj = new File(cacheDir + File.separatorChar + "down");
		if (!downObj.exists() || !downObj.isDirectory()) {
			downObj.mkdirs();
		}

		noMedia = new File(cacheDir + File.separatorChar + "down"
				+ File.separatorChar + ".nomedia");
		if (!noMedia.exists()) {
			noMedia.mkdirs();
		}
	}

	public final void rescanApks() {
		if (apkScanner != null) {
			apkScanner.wake();
		}
	}

	public final void playSound() {
		soundPool.play(soundId, 1, 1, 0, 0, 1);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		instance = this;
		boolean isLargeScr = DeviceUtils.isLargeScreen();

		// A large-screen emulator ends the process at once.
		if(isLargeScr && DeviceUtils.isEmulator()){
			System.exit(0);
			return;
		}

		String channel = getString(R.string.channel);
		String device = getString(R.string.device);
		String baseUrl = ApiUrls.baseUrl;	
		Log.d(JKApp.class.getSimpleName(), String.format("JikeApp: %s-%s-%s-%s", baseUrl, channel, device, String.valueOf(isLargeScr) ));

		mainHandler = new Handler();
		prepareCacheDirs();
		// Disables HTTP keep-alive for every HttpURLConnection in the process.
		System.setProperty("http.keepAlive", "false");
		startTimeMillis = System.currentTimeMillis();

		//start service
		Intent service = new Intent();
		service.setClass(this, AppService.class);
		startService(service);

		runTask(new InitTask(this));

		boolean autoDownInWifi = AppPrefs.getInstance().getBoolean(SettingKey.autoDownWithWIFI, true);
		downloader = new ApkDownloadThread();
		// With the WiFi-only preference on, which is the default, the thread starts active only
		// when the current network is WiFi. Otherwise running keeps its initial value.
		if(autoDownInWifi)
			downloader.running = HttpDownloader.getNetworkType() == NetworkType.WIFI;
		downloader.start();

		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_REMOVED);
		filter.addAction(Intent.ACTION_MEDIA_EJECT);
		// Media broadcasts carry a file: URI, and a filter with a scheme no longer matches the
		// connectivity broadcast, which has none, so that one gets its own filter.
		filter.addDataScheme("file");
		SystemEventReceiver systemEvents = new SystemEventReceiver(this);
		registerReceiver(systemEvents, filter);
		registerReceiver(systemEvents, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		// The instanceof check stops a CrashHandler from wrapping another CrashHandler. The
		// previous handler is passed in.
		if(defaultHandler == null || !(defaultHandler instanceof CrashHandler)) {
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultHandler));
		}

		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
		}

		//init sound
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundId = soundPool.load(this, R.raw.coins, 1);

		//Feedback service
		UMFeedbackService.setGoBackButtonVisible();

		//setup umeng analytics
		MobclickAgent.setDebugMode(false);
		MobclickAgent.setAutoLocation(true);
		// Thirty minutes: 1000 ms × 60 × 30.
		MobclickAgent.setSessionContinueMillis(1000*60*30);//half an hour
		if(DeviceUtils.isLargeScreen()){
			MobclickAgent.onError(this);
			MobclickAgent.setDefaultReportPolicy(this, 4);
		}else{
			MobclickAgent.setDefaultReportPolicy(this, 0);
		}

		//online parameter
		MobclickAgent.updateOnlineConfig(this);

		ExchangeConstants.full_screen = false;
		ExchangeConstants.ONLY_CHINESE = false;
	}

	/**
	 * Each call makes a fresh TaskRunner carrying exactly one task.
	 */
	public static void runTask(DualPhaseTask task) {
		new TaskRunner().execute(new DualPhaseTask[] { task });
	}

	/**
	 * Uploads the tail of exception.txt once there is a network, using do/while(false) as a block
	 * that break can leave. The cap is 64 KB, or 512 KB on WiFi or 3G. For example, a 600 KB file
	 * on WiFi skips the first 88 KB. All exceptions are swallowed, and the stream is closed in
	 * finally.
	 */
	private void reportExceptionLog() {
		FileInputStream fi = null;
		String errorLog = DeviceUtils.getLogDir() + "exception.txt";
		File source = new File(errorLog);

		do{
			if (!source.exists()) {
				break;
			}

			NetworkType net = HttpDownloader.getNetworkType();
			if(net == NetworkType.UNKNOWN){
				break;
			}

			long maxLen = 64*1024;//64kb
			if(net == NetworkType.WIFI ||
				net == NetworkType._3G){
				maxLen = 512*1024;//512kb
			}

			try{
				fi = new FileInputStream(source);
				long total = source.length();
				fi.skip( total > maxLen ? total - maxLen : 0);
				StringBuffer sb = new StringBuffer();
				byte[] buf = new byte[8*1024];
				int len = 0;

				while(true){
					len = fi.read(buf);
					if(len > 0){
						sb.append(new String(buf, 0, len));
					}else{
						break;
					}
				}
				
				//delete first
				source.delete();
				MobclickAgent.reportError(this, sb.toString());
			}catch(Exception e){
			} finally{
				try{
					if(fi != null){
						fi.close();
					}
				}catch(Exception e){

				}
			}
		}while(false);
	}

	/**
	 * Always returns false, and notifyEvent ignores it. Each branch casts args by position, so
	 * callers must pass the same argument order as the matching EventHandler callback.
	 */
	final boolean handleEvent(AppEvent evt, Object... args) {
		//升级数据改变，显示通知
		if (evt == AppEvent.onUpgradeChanged) {
			DownloadNotifier.getInstance();
			// No notification is shown while AppState.pendingCount is nonzero, when the upgrade
			// total is 0, or when the push-notify preference (default true) is off.
			if (AppState.pendingCount != 0)
				return false;

			int total = AppDataStore.getInstance().getUpgradeTotal();
			if (total == 0)
				return false;

			boolean playSound = AppPrefs.getInstance().getBoolean(SettingKey.pushNofiy, true);

			if (!playSound)
				return false;

			NotificationManager nm = (NotificationManager) JKApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);

			Context c = JKApp.instance;
			Notification n = new Notification();

			n.icon = R.drawable.stat_sys_download_done;
			n.defaults = 0;
			n.flags = Notification.FLAG_AUTO_CANCEL;
			n.when = System.currentTimeMillis();

			Intent intent = new Intent(c, HomeActivity.class);
			// The extras tell HomeActivity which tab and sub-tab to open when the notification is
			// tapped.
			intent.putExtra("showMainTab", 4);
			intent.putExtra("subTab", 1);
			intent.putExtra("welcome", false);

			String desc = String.format(c.getString(R.string.notify_upgrade_app), total);
			n.setLatestEventInfo(c, c.getString(R.string.app_name), desc, PendingIntent.getActivity(c, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
			// The fixed id 3000 makes each new upgrade notification replace the previous one
			// rather than stack.
			nm.notify(3000, n);
		} else if (evt == AppEvent.onDownAPKProgress) {

			// The args are (DownloadAPKPOJO, Integer percent, ...). The bps value in the third
			// slot is not used here.
			DownloadAPKPOJO apk = (DownloadAPKPOJO) args[0];
			int percent = (Integer) args[1];

			DownloadNotifier.getInstance();
			DownloadNotifier.showProgress(apk, percent);
		} else if (evt == AppEvent.onConnChanged) {
			reportExceptionLog();
			// Changes within the first minute after onCreate skip the download and upgrade steps,
			// but the crash log is still reported.
			if(System.currentTimeMillis() - startTimeMillis > DateUtils.MINUTE_IN_MILLIS){
				downloader.addDownload((DownloadAPKPOJO)null);
				AppManager2.getInstance().checkUpgrade(null, true);
			}else{
				Logger.logDebug("skip startup conn change");
			}
		} else if (evt == AppEvent.onDownloadFailed || evt == AppEvent.onDownloadOK) {
			// args[0] is the finished or failed DownloadInfoPOJO, and a RemoveDownloadTask is
			// scheduled for it.
			DownloadInfoPOJO dlInfo = (DownloadInfoPOJO) args[0];
			if (dlInfo != null) {
				Logger.logDebug(String.format("%s -> %s ", evt.name(), dlInfo.mURL));
				runTask(new RemoveDownloadTask(this, dlInfo));
			}
		}
		return false;
	}

	@Override
	public void onLowMemory() {
		Logger.logWarning("onLowMemory");
		System.gc();
		super.onLowMemory();
	}

	public final void addDownload(DownloadInfoPOJO dlInfo) {
		if(dlInfo == null)
			return ;
		
		String dlurl = dlInfo.mURL ;
		if (dlurl == null)
			return;

		// Check and insert share one lock, so two threads cannot both schedule the same URL. The
		// task itself is started outside the lock.
		synchronized (pendingUrls) {
			if (pendingUrls.contains(dlurl)) {
				Logger.logDebug("dup down: " + dlurl);
				return;
			}
			pendingUrls.add(dlurl);
		}
		runTask(new DownloadTask(dlInfo));
	}

	/**
	 * An empty URL shows a toast and queues nothing, and a null apk is still passed to the
	 * download thread. A missing file path becomes the download dir plus pkgId_version.apk, for
	 * example "com.x" at version 12 gives "com.x_12.apk".
	 */
	public final void downloadApk(DownloadAPKPOJO apk){
		if(apk != null){
			if(DeviceUtils.isEmpty(apk.mURL)){
				DeviceUtils.showToastRes(R.string.down_apk_error);
				return;
			}
			
			if(DeviceUtils.isEmpty(apk.mFile)){
				apk.mFile = DeviceUtils.getDownloadDir() + apk.mPkgId + "_" + String.valueOf(apk.mVersion) + ".apk";
			}
			Logger.logDebug(String.format("down: %s -> %s", apk.mFile, apk.mURL));
		}
		downloader.addDownload(apk);
	}

	/** download all apk in list*/
	public final void downloadApks(List apks){
		if(apks == null || apks.size() == 0){
			return ;
		}
		downloader.addDownloads(apks);
	}

	/** pause the current download */
	public final void pauseDownload(){
		// This only marks the current task's status as pausing, and nothing is stopped here.
		if(downloader.currentTask == null){
			Logger.logWarning("no current downing");
		}else{
			downloader.currentTask.mStatus = DownloadStatus.pausing;
		}
	}
}
