/*
 * Runnable posted to the main handler after a root install fails; it shows the install-failed
 * toast with the task's name and shows nothing for a null task.
 */
package com.norteren.app;

import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.util.DeviceUtils;

final class InstallFailedToast implements Runnable {
	final DownloadAPKPOJO pojo; final ApkDownloadThread owner;
	InstallFailedToast(final ApkDownloadThread owner, final DownloadAPKPOJO pojo) {
		this.owner = owner;
		this.pojo = pojo;
	}
	@Override
	public final void run() {
		if (null != pojo) {
			DeviceUtils.showToast(JKApp.instance.getString(R.string.s_install_failed, pojo.mName));
		}
	}
}
