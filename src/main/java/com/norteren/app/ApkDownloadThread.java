/*
 * Runs one background worker that takes pending APK downloads from AppDataStore one at a time and
 * streams each into a local file. After an I/O error it resumes from the existing file length, but
 * only when the server's Content-Range confirms that offset. addDownload and addDownloads record
 * tasks in the store and wake the worker through lock. run loops while the network type is known,
 * calls performDownload for each task, and waits on lock when idle. The active task sits in
 * currentTask, which handlePauseRequest checks between steps so that a pause or removal recorded
 * elsewhere stops the transfer.
 */
package com.norteren.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO.DownloadStatus;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.HttpDownloader;
import com.norteren.app.util.NetworkType;
import com.norteren.app.util.SettingKey;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

final class ApkDownloadThread extends Thread {
	/**
	 * Set once run has reset interrupted downloads and entered its loop; nothing here clears it.
	 */
	boolean running = false;
	/**
	 * Monitor shared by the add methods, which notify it, and run, which waits on it when idle;
	 * the wait is bounded to ten seconds, so a notify that comes before the wait only delays work.
	 */
	private Object lock = new Object();
	/**
	 * Task being transferred; run sets it from the store's pending download, performDownload and
	 * handlePauseRequest read and change it, and it is set to null only after a successful finish.
	 */
	DownloadAPKPOJO currentTask = null;
	
	/**
	 * Accepts a package/version the store hasn't seen, or one whose stored record is done (a
	 * re-download, reset to pending); any other stored status rejects it. An accepted task without
	 * a path gets the download directory plus id and version, e.g. id "abc" version 7 gives
	 * "abc_7.apk".
	 */
	private static boolean prepareDownloadFile(final DownloadAPKPOJO downitem) {
		boolean valid = true;
		final DownloadAPKPOJO dbitem = AppDataStore.getInstance().findDownload(downitem.mPkgId, downitem.mVersion);
		if (null == dbitem) {
			if (DeviceUtils.isEmpty(downitem.mFile)) {
				downitem.mFile = DeviceUtils.getDownloadDir() + downitem.mPkgId + "_" + String.valueOf(downitem.mVersion) + ".apk";
			}
		} else { //have reqed this before
			if (dbitem.mStatus == DownloadStatus.done) {
				Logger.logWarning("redown: " + downitem.getInfoString());
				downitem.mStatus = DownloadStatus.pending;
				//设置文件
				if (DeviceUtils.isEmpty(downitem.mFile)) {
					downitem.mFile = DeviceUtils.getDownloadDir() + downitem.mPkgId + "_" + String.valueOf(downitem.mVersion) + ".apk";
				}
			} else {
				valid = false;
			}
		}
		return valid;
	}
	
	/**
	 * Stores a valid, accepted task, passing true as the store flag when its status is pausing,
	 * pending or io_err. The worker is notified even if the task was rejected, so it rechecks the
	 * store.
	 */
	final void addDownload(final DownloadAPKPOJO downloadAPKPOJO) {
		if (null != downloadAPKPOJO) {
			Logger.logDebug("add download: " + downloadAPKPOJO.getInfoString());
		}
		if (null != downloadAPKPOJO && downloadAPKPOJO.valid() && prepareDownloadFile(downloadAPKPOJO)) {
			AppDataStore.getInstance().addDownload(downloadAPKPOJO, 
					downloadAPKPOJO.mStatus == DownloadStatus.pausing || downloadAPKPOJO.mStatus == DownloadStatus.pending || downloadAPKPOJO.mStatus == DownloadStatus.io_err);
		}
		synchronized (lock) {
			lock.notify();
		}
	}
	
	/**
	 * Elements of the raw list are cast to DownloadAPKPOJO; non-null items that
	 * prepareDownloadFile accepts are saved in a single store call before the worker is woken.
	 */
	@SuppressWarnings("rawtypes")
	final void addDownloads(final List pojos) {
		List<DownloadAPKPOJO> items = new LinkedList<DownloadAPKPOJO>();
		@SuppressWarnings("unchecked")
		Iterator<DownloadAPKPOJO> it = pojos.iterator();
		while(it.hasNext()) {
			final DownloadAPKPOJO downtmp = it.next();
			if (null != downtmp && prepareDownloadFile(downtmp)) {
				items.add(downtmp);
			}
		}
		AppDataStore.getInstance().saveDownloads(items);
		synchronized (lock) {
			lock.notify();
		}
	}
	
	/**
	 * Each close and the HTTP disconnect get their own try, so one throwing (e.g. getOutputStream
	 * on a connection not set for output) doesn't skip the rest.
	 */
	private static void closeConnection(final URLConnection conn) {
		if (null != conn) {
			try {
				conn.getInputStream().close();
			} catch(Exception e) {}
			try {
				conn.getOutputStream().close();
			} catch(Exception e) {}
			if (conn instanceof HttpURLConnection) {
				try {
					((HttpURLConnection)conn).disconnect();
				} catch(Exception e) {}
			}
		}
	}

	/**
	 * Timeouts follow the network type: Wi-Fi 10 s connect/20 s read, 3G 20/30 s, anything else
	 * 30/60 s. The User-Agent carries the app's version code, or 0 if it can't be read. A positive
	 * skip adds an open-ended Range, e.g. 5000 sends "bytes=5000-".
	 */
	private static URLConnection openConnection(final String urlstr, final long skip) throws IOException {
		int connTimeout = 30 * 1000; int readTimeout = 20 * 1000;
		URL url = new URL(urlstr);
		URLConnection conn = url.openConnection();
		NetworkType type = HttpDownloader.getNetworkType();
		if (NetworkType.WIFI == type) {
			connTimeout = 10 * 1000; readTimeout = 20 * 1000;
		} else if (NetworkType._3G == type) {
			connTimeout = 20 * 1000; readTimeout = 30 * 1000;
		} else {
			connTimeout = 30 * 1000; readTimeout = 60 * 1000;
		}
		conn.setConnectTimeout(connTimeout);
		conn.setReadTimeout(readTimeout);
		try {
			PackageInfo pi = JKApp.instance.getPackageManager().getPackageInfo(JKApp.instance.getPackageName(), 0);
			conn.addRequestProperty("User-Agent", "AndroidApp/" + pi.versionCode);
		} catch(Exception e) {
			conn.addRequestProperty("User-Agent", "AndroidApp/" + "0");
		}
		if (skip > 0L) {
			conn.addRequestProperty("Range", String.format("bytes=%d-", skip));
		}
		conn.connect();
		return conn;
	}
	
	/**
	 * Content-Length can only raise mLength, and a raise is saved; on a range request the header
	 * gives the remaining bytes, so a smaller value keeps the stored total. With a known length,
	 * the first value from getStorageSpace must exceed twice it, e.g. a 10 MB APK needs more than
	 * 20 MB; too little, or no value, returns false.
	 */
	private boolean checkResponse(final URLConnection conn, final DownloadAPKPOJO currentTask) {
		if (null == conn || null == currentTask) {
			return false;
		}
		boolean canGo = true; String url = conn.getURL().toString();
		try {
			String val = conn.getHeaderField("Content-Length");
			Logger.logDebug(String.format("[Content-Length]%s -> %s", url, val));
			long contl = Long.valueOf(val);
			if (currentTask.mLength < contl) {
				currentTask.mLength = contl;
				AppDataStore.getInstance().updateDownload(currentTask, false);
			}
		} catch(Exception e) {
			Logger.logWarning("cant get content-length for: " + url);
		}
		if (currentTask.mLength > 0L) {
			// The storage queried depends only on whether the path contains "/sdcard/".
			boolean isexter = (0 <= currentTask.mFile.indexOf("/sdcard/"));
			if (!isexter) {
				Logger.logWarning("down not in sd: " + currentTask.mFile);
			}
			Pair<Long, Long> size = DeviceUtils.getStorageSpace(isexter);
			if (null == size) {
				canGo = false;
			} else if (currentTask.mLength * 2 > size.first) {
				JKApp.mainHandler.post(new LowSpaceToast(this));
				canGo = false;
			}
		}
		return canGo;
	}
	
	/**
	 * Returns true when the transfer must stop. With checkDb, if the store's downloading item is
	 * no longer this task, it is marked done in memory only and its notification closed. A task
	 * whose status has been set to pausing is saved and its notification closed.
	 */
	private boolean handlePauseRequest(final boolean checkDb) {
		boolean handled = false;
		
		if (null != currentTask) {
			if (checkDb) {
				DownloadAPKPOJO downloadingItem = AppDataStore.getInstance().getDownloadingItem();
				if (!currentTask.same(downloadingItem)) {
					Logger.logDebug("downing not in the db");
					currentTask.mStatus = DownloadStatus.done;
					DownloadNotifier.getInstance().showProgress(currentTask, 100);
					return true;
				}
			}
			if (currentTask.mStatus == DownloadStatus.pausing) {
				AppDataStore.getInstance().updateDownload(currentTask, true);
				DownloadNotifier.getInstance().showProgress(currentTask, 100);//手动结束只关闭, 不要弹提示
				handled = true; //外层不要覆盖成pending
			}
		}
		return handled;
	}
	
	/**
	 * 
	 * @return done, io_err, pausing
	 */
	private DownloadStatus performDownload() {
		AppDataStore store = AppDataStore.getInstance();
		final String url = currentTask.mURL;
		final String toFile = currentTask.mFile;
		File file = new File(toFile);
		// Resuming happens only on a retry after io_err with an existing file no longer than the
		// known length, e.g. 3000 of 10000 bytes resumes at 3000; otherwise the file is deleted
		// and written from zero.
		long skipBytes = 0L; OutputStream lfile = null;
		boolean createNew = true; //为0就新建文件
		
		//失败重新下时, 首先尝试断点, 并检查文件大小
		if (file.exists() && currentTask.mStatus == DownloadStatus.io_err) {
			skipBytes = file.length(); //实际大小
			if (currentTask.mLength > 0 && skipBytes <= currentTask.mLength) {
				Logger.logDebug("skip size: " + skipBytes);
				createNew = false;
			} else { //有错误
				Logger.logWarning(String.format("err length[%d-%d] for %s", currentTask.mLength, skipBytes, file.getAbsolutePath()));
				skipBytes = 0L; createNew = true;
			}
		}
		if (createNew && file.exists()) {
			file.delete();
		}
		//////////////////////////////////////////////////////
		if (handlePauseRequest(false)) {
			return DownloadStatus.pausing;
		}
		//////////////////////////////////////////////////////
		//断点后的本地文件
		try {
			// A file under the app's files directory is opened through openFileOutput by bare
			// name, appending when resuming; any other path uses a FileOutputStream with the same
			// append choice.
			String filesDir = JKApp.instance.getFilesDir().getAbsolutePath();
			int inFilesDir = file.getAbsolutePath().indexOf(filesDir);
			if (inFilesDir >= 0) {
				String filename = file.getName();
				lfile = JKApp.instance.openFileOutput(filename, Context.MODE_WORLD_READABLE | (skipBytes > 0L ? Context.MODE_APPEND : 0));
			} else {
				lfile = new FileOutputStream(file, skipBytes > 0L);
			}
		} catch (FileNotFoundException e1) {
			Logger.logWarning("cant prepare file: " + file.getAbsolutePath());
			if (currentTask.mStatus != DownloadStatus.io_err) {
				currentTask.mStatus = DownloadStatus.io_err;
				store.addDownload(currentTask, true);
			}
			return DownloadStatus.io_err;
		}
		// The task is saved as downing before connecting; later pause checks compare it with the
		// store's downloading item.
		currentTask.mStatus = DownloadStatus.downing;
		store.updateDownload(currentTask, true);
		Logger.logDebug("start down: " + currentTask.mName + " " + currentTask.mStatus.name());
		AppState.downloadCount = 0;
		EventHandler.notifyEvent(AppEvent.onDownAPKProgress, currentTask, 0, currentTask.mLength);
		//////////////////////////////////////////////////////
		URLConnection conn2 = null;
		try {
			conn2 = openConnection(url, skipBytes);
			// Returns the status handlePauseRequest left: done if the task left the store, pausing
			// if paused.
			if (handlePauseRequest(true)) {
				return currentTask.mStatus; //兼容手动暂停
			}
			// Too little space parks the task as pausing instead of io_err, so run's retry delay
			// isn't applied.
			if (!checkResponse(conn2, currentTask)) {
				currentTask.mStatus = DownloadStatus.pausing;
				store.addDownload(currentTask, true);
				return currentTask.mStatus;
			}
			
			boolean badHead = false;
			//////////////////////////////////////////
			if (skipBytes > 0L) {
				String crange = conn2.getHeaderField("Content-Range");
				if (DeviceUtils.isEmpty(crange)) {
					badHead = true;
					Logger.logWarning("cant get content-range");
				} else {
					try {
						// For "bytes 3000-9999/10000" this leaves "3000-9999/10000": dash at 4,
						// slash at 9, start 3000.
						crange = crange.trim().replace("bytes ", "");
						int dashIndex = crange.indexOf('-');
						int slashIndex = crange.lastIndexOf('/');
						if (dashIndex >0 & slashIndex > 0) {
							long rangeStart = Long.valueOf(crange.substring(0, dashIndex));
							long rangeEnd = Long.valueOf(crange.substring(dashIndex + 1, slashIndex));
							long totalLength = Long.valueOf(crange.substring(slashIndex + 1));
							Logger.logDebug(String.format("%d-%d -> %d", rangeStart, rangeEnd, totalLength));
							if (rangeStart != skipBytes) {
								Logger.logWarning("wrong skipByte! reset file!");
								badHead = true;
							}
						} else {
							Logger.logError("bad content-range: " + crange);
							badHead = true;
						}
					} catch(Exception e) {
						Logger.logError("content-range: " + e.toString());
						badHead = true;
					}
				}
			}
			
			// The partial file is truncated and a new request without Range is checked again
			// before reading.
			if (badHead) {// fall back, download from scratch 
				Logger.logDebug("new file & reset connection");
				closeConnection(conn2);
				try {
					lfile.close();
				} catch(Exception e) {}
				try {
					lfile = new FileOutputStream(file, false); //no-append, begin from scratch 
				} catch (FileNotFoundException e1) {
					Logger.logWarning("cant prepare file2: " + file.getAbsolutePath());
					if (currentTask.mStatus != DownloadStatus.io_err) {
						currentTask.mStatus = DownloadStatus.io_err;
						store.addDownload(currentTask, true);
					}
					return DownloadStatus.io_err;
				}
				conn2 = openConnection(url, 0L);//reset conn
				if (!checkResponse(conn2, currentTask)) {
					currentTask.mStatus = DownloadStatus.pausing;
					store.addDownload(currentTask, true);
					return DownloadStatus.pausing;
				}
				skipBytes = 0L; //重置
			}
			//////////////////////////////////////////
			//IMPORTANT: read input stream
			if (handlePauseRequest(true)) {
				return DownloadStatus.pausing;
			}
			InputStream remoteFile = conn2.getInputStream();
			int dataReaded = 0;
			long lastProgressTime = 0L;
			byte[] buffer = new byte[4096];
			// Reads in 4 KB chunks and checks for a pause after every read; a zero-length read
			// sleeps 20 ms and retries, and -1 ends the transfer.
			while (true) {
				dataReaded = remoteFile.read(buffer);
				if (handlePauseRequest(true)) {
					return DownloadStatus.pausing;
				}
				//////////////////////////////
				if (dataReaded < 0) 
					break;
				else if (dataReaded == 0) {
					try {
						Thread.sleep(20);
					} catch(Exception e) {}
					continue;
				}
				lfile.write(buffer, 0, dataReaded);
				// skipBytes now counts every byte on disk, so progress includes the resumed part.
				skipBytes += dataReaded;
				//////////////////////////////////////////////////////////////
				//更新进度
				if (currentTask.mLength != 0) {
					// E.g. 5000 of 10000 bytes gives 50. Progress is reported at 0 and 100 and
					// otherwise at most every 1.5 s; a length of 0 reports none.
					int ratio = (int)(100.0F * skipBytes / currentTask.mLength);
					long now = System.currentTimeMillis();
					if (ratio == 100 || ratio == 0 || now - lastProgressTime > 1500) { //100%&0%提交一次, >1.5s提交一次
						AppState.downloadCount = ratio;
						EventHandler.notifyEvent(AppEvent.onDownAPKProgress, currentTask, ratio, currentTask.mLength);
						lastProgressTime = now;
					}
				}
			}
			//////////////////////////////////////////
			
			boolean rootInstall = AppManager2.getInstance().hasPackageManager() && AppPrefs.getInstance().getBoolean(SettingKey.rootInstall, false);
			// Root install needs both a package manager and the rootInstall setting. On failure
			// the task is saved as done and a failure toast is posted; on success this method
			// posts only the success toast.
			if (rootInstall) {
				currentTask.mStatus = DownloadStatus.installing;
				AppDataStore.getInstance().updateDownload(currentTask, true);
				boolean installed = false;
				try {
					installed = AppManager2.getInstance().installApk(currentTask);
				} catch(Exception e) {}
				final DownloadAPKPOJO finishedTask = currentTask;
				if (!installed) {
					Logger.logDebug("root install failed: " + (null == finishedTask ? "NULL" : finishedTask.mName));
					currentTask.mStatus = DownloadStatus.done;
					AppDataStore.getInstance().updateDownload(currentTask, true);
					JKApp.mainHandler.post(new InstallFailedToast(this, finishedTask));
				} else {
					JKApp.mainHandler.post(new InstallSuccessToast(this, finishedTask));
				}
			} else {
				currentTask.mStatus = DownloadStatus.done;//only after completion!!
				store.updateDownload(currentTask, true);
				// Without root install, the quickInstall setting (default on) posts a task that
				// opens the downloaded file on the main thread.
				if (AppPrefs.getInstance().getBoolean(SettingKey.quickInstall, true)) {
					final String path = currentTask.mFile;
					JKApp.mainHandler.post(new QuickInstallTask(this, path));
				}
			}
			//最后回调
			final DownloadAPKPOJO finishedTask = currentTask;
			// Cleared before onDownAPKChanged fires, so handlers see no active task.
			currentTask = null;
			EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
			DownloadNotifier.getInstance().showProgress(finishedTask, 101);//只更新期, 不弹提示
			AppState.downloadCount = 0;
		} catch(MalformedURLException e1) {
			// A bad URL removes the task from the store. The task's current status, e.g. downing,
			// is returned, which run treats as no error.
			Logger.logError("bad url: " + currentTask.mURL);
			store.removeDownload(currentTask);
			return currentTask.mStatus;
		} catch(IOException e2) {
			// Any other I/O failure saves the task as io_err, so a later attempt on it tries to
			// resume from the partial file.
			Logger.logWarning(String.format("io err[%s]: %s -> %s", e2.toString(), currentTask.mURL, currentTask.mFile));
			if (currentTask.mStatus != DownloadStatus.io_err) {
				currentTask.mStatus = DownloadStatus.io_err;
			}
			store.addDownload(currentTask, true);
			return DownloadStatus.io_err;
		} finally {
			// Runs on every return, including pauses, so the partial file is closed and kept for
			// resuming.
			if (null != lfile) {
				try {
					lfile.close();
				} catch(Exception e) {}
			}
			closeConnection(conn2);
		}
		// Only a successful transfer reaches this point, because every failure path returns
		// earlier.
		if (AppPrefs.getInstance().getBoolean(SettingKey.audioWhenDownOK, false)) {
			JKApp.instance.playSound();
		}
		return DownloadStatus.done;
	}
	
	@Override
	public final void run() {
		AppDataStore store = AppDataStore.getInstance();
		// Interrupted downloads are reset once, before the first task is fetched.
		store.resetInterruptedDownloads();
		running = true;
		while(true) { //start download loop
			HttpDownloader.getNetworkType();
			AppState.downloadCount = 0;
			// Tasks run back to back while the network type is known; invalid ones are removed,
			// and an empty queue or a lost network falls through to the idle wait.
			while(NetworkType.UNKNOWN != HttpDownloader.getNetworkType()) {
				currentTask = store.getPendingDownload();
				if (null == currentTask) { 
					DownloadNotifier.getInstance().showProgress(null, 100);
					break; //end download loop
				} else if (!currentTask.valid()) {
					Logger.logError("bad down: " + currentTask.getInfoString());
					store.removeDownload(currentTask);
				} else {
					Logger.logDebug(String.format("begin do download: %s", currentTask.getInfoString()));
					DownloadStatus ds = performDownload();
					if (DownloadStatus.io_err == ds) {
						// An I/O error pauses 5 s before the next fetch, so a failing network
						// isn't retried in a tight loop.
						try {Thread.sleep(5000);} catch(Exception e) {}
					}
				}
			}
			
			DownloadNotifier.getInstance().showProgress(null, 100);
			synchronized(lock) {
				try {
					// Wakes on a notify from addDownload or addDownloads, or after 10 s, then
					// rechecks the network and the queue.
					lock.wait(10 * 1000); //wait for new download request
				} catch(InterruptedException e) {}
			}
		}
	}
}
