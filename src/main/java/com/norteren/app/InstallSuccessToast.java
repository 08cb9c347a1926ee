/*
 * Runnable posted to the main handler after a root install succeeds; it shows the install-ok toast
 * with the task's name and shows nothing for a null task.
 */
package com.norteren.app;

import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.util.DeviceUtils;

final class InstallSuccessToast implements Runnable {
	final DownloadAPKPOJO pojo; final ApkDownloadThread owner;
	InstallSuccessToast(final ApkDownloadThread owner, final DownloadAPKPOJO pojo) {
		this.owner = owner;
		this.pojo = pojo;
	}
	@Override
	public final void run() {
		if (null != pojo) {
			DeviceUtils.showToast(JKApp.instance.getString(R.string.s_install_ok, pojo.mName));
		}
	}
}
