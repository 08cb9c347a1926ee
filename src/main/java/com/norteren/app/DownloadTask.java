/*
 * Runs one download in the background, based on a DownloadInfoPOJO. runBack picks the sink from
 * mType: FILE streams into the path in mFile, BYTES keeps the raw bytes, and STRING fetches text.
 * On success it raises onDownloadOK with the payload, and in every other case it raises
 * onDownloadFailed. runFront does nothing. When info or its mURL is null, no request is made and
 * no event is raised.
 */
package com.norteren.app;

import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.HttpDownloader;
import com.norteren.app.util.NetworkType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class DownloadTask implements DualPhaseTask {
	private DownloadInfoPOJO info;

	public DownloadTask(DownloadInfoPOJO info) {
		this.info = info;
	}

	@Override
	public final void runFront() {
	}

	@Override
	public final void runBack() {
		if (info != null && info.mURL != null) {
			// With no known network type, the task fails at once without trying the URL.
			if (HttpDownloader.getNetworkType() == NetworkType.UNKNOWN) {
				EventHandler.notifyEvent(AppEvent.onDownloadFailed, info);
				return;
			}
			String url = info.mURL;
			boolean isDown = false;
			DownloadInfoPOJO.DownType type = info.mType;
			if (type == DownloadInfoPOJO.DownType.FILE) {
				// When the file path is empty, only a warning is logged here. isDown stays false,
				// so the failure event below still fires.
				if (!DeviceUtils.isEmpty(info.mFile)) {
					File file = new File(info.mFile);
					FileOutputStream out = null;
					try {
						out = new FileOutputStream(file);

						HttpDownloader.downloadToStream(info,
								out);
						EventHandler.notifyEvent(AppEvent.onDownloadOK, info,
								null);
						isDown = true;
					} catch (IOException e) {
						// The partly written file is deleted, so a failed download leaves no
						// truncated file at mFile.
						file.delete();
						Logger.logWarning(e.toString());
					} finally {
						if (out != null) {
							try {
								out.close();
							} catch (Exception ignored) {
							}
						}
					}
				} else {
					Logger.logWarning("null dstfile for " + url);
				}
			} else if (type == DownloadInfoPOJO.DownType.BYTES) {
				try {
					byte[] bytes = HttpDownloader.downloadBytes(info);

					EventHandler.notifyEvent(AppEvent.onDownloadOK, info,
							bytes);
					isDown = true;
				} catch (IOException e) {
				}
			} else if (type == DownloadInfoPOJO.DownType.STRING) {
				try {
					String text = HttpDownloader.downloadString(
							info.mURL, null);
					EventHandler.notifyEvent(AppEvent.onDownloadOK, info,
							text.getBytes());
					isDown = true;
				} catch (IOException e) {
					isDown = false;
				}
			}

			// This check also covers an mType outside the three handled kinds, which reaches this
			// point with isDown still false.
			if (!isDown) {
				Logger.logDebug(String.format("down failed[%s] %s",
						new Object[] { info.mType.name(), info.mURL }));
				EventHandler.notifyEvent(AppEvent.onDownloadFailed, info);
			}
		}
	}
}
