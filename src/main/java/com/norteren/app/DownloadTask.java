package com.norteren.app;

import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.HttpDownloader;
import com.norteren.app.util.NetworkType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Runs one DownloadInfoPOJO download in the background phase and reports the result through
 * EventHandler. The front phase does nothing.
 */
final class DownloadTask implements DualPhaseTask {
	private DownloadInfoPOJO info;

	public DownloadTask(DownloadInfoPOJO paramDownloadInfoPOJO) {
		info = paramDownloadInfoPOJO;
	}

	@Override
	public final void runFront() {
	}

	@Override
	public final void runBack() {
		if (info != null && info.mURL != null) {
			// With no known network type the task fails at once and never opens the URL.
			if (HttpDownloader.getNetworkType() == NetworkType.UNKNOWN) {
				EventHandler.notifyEvent(AppEvent.onDownloadFailed, info);
				return;
			}
			String str = info.mURL;
			boolean isDown = false;
			DownloadInfoPOJO.DownType type = info.mType;
			if (type == DownloadInfoPOJO.DownType.FILE) {
				// An empty target path skips the download and falls through to the failure event
				// below.
				if (!DeviceUtils.isEmpty(info.mFile)) {
					File localFile = new File(info.mFile);
					FileOutputStream localObject = null;
					try {
						localObject = new FileOutputStream(localFile);

						HttpDownloader.downloadToStream(info,
								localObject);
						EventHandler.notifyEvent(AppEvent.onDownloadOK, info,
								null);
						isDown = true;
					} catch (IOException localIOException) {
						// Tries to remove the partly written file, so a failed write does not
						// leave a truncated file at the target path.
						localFile.delete();
						Logger.logWarning(localIOException.toString());
					} finally {
						if (localObject != null) {
							try {
								localObject.close();
							} catch (Exception localException) {
							}
						}
					}
				} else {
					Logger.logWarning("null dstfile for " + str);
				}
			} else if (type == DownloadInfoPOJO.DownType.BYTES) {
				try {
					byte[] arrayOfByte = HttpDownloader.downloadBytes(info);

					EventHandler.notifyEvent(AppEvent.onDownloadOK, info,
							arrayOfByte);
					isDown = true;
				} catch (IOException localIOException) {
				}
			} else if (type == DownloadInfoPOJO.DownType.STRING) {
				try {
					String localObject = HttpDownloader.downloadString(
							info.mURL, null);
					EventHandler.notifyEvent(AppEvent.onDownloadOK, info,
							localObject.getBytes());
					isDown = true;
				} catch (IOException localIOException) {
					isDown = false;
				}
			}

			// Reached for every type that did not finish, including a type that matches none of
			// the branches.
			if (!isDown) {
				Logger.logDebug(String.format("down failed[%s] %s",
						new Object[] { info.mType.name(), info.mURL }));
				EventHandler.notifyEvent(AppEvent.onDownloadFailed, info);
			}
		}
	}
}
