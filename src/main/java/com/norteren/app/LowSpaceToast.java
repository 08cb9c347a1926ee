/*
 * Runnable posted to the main handler when storage is too low for a download; it shows the
 * low-space toast.
 */
package com.norteren.app;

import com.norteren.app.util.DeviceUtils;

final class LowSpaceToast implements Runnable {
	final ApkDownloadThread owner;
	LowSpaceToast(final ApkDownloadThread owner) {
		this.owner = owner;
	}
	@Override
	public final void run() {
		DeviceUtils.showToastRes(R.string.low_space);
	}
}
