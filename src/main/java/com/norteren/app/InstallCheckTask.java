/*
 * Checks whether a stored APK can be installed. runBack records the file path and asks
 * AppManager2.checkInstallable for a status. runFront then dismisses the progress and either opens
 * the APK or shows a SureDialog explaining why it can't. status and apkPath are written in runBack
 * and read by runFront and by InstallDialogListener, so runBack must finish first.
 */
package com.norteren.app;

import android.content.Context;

import com.norteren.app.activity.BaseActivity;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.SureDialog;

final class InstallCheckTask implements DualPhaseTask {
	final AppManager2 appManager;
	InstallStatus status;
	String apkPath;
	final BaseActivity activity;
	final DownloadAPKPOJO apkPojo;
	final Context context;

	InstallCheckTask(AppManager2 appManager, BaseActivity activity, DownloadAPKPOJO apkPojo, Context context) {
		this.appManager = appManager;
		this.activity = activity;
		this.apkPojo = apkPojo;
		this.context = context;
	}

	public final void runFront() {
		this.activity.dismissProgress();
		// A null status is treated like canInstall and opens the file directly.
		if ((this.status != null) && (this.status != InstallStatus.canInstall)) {
			SureDialog dialog = new SureDialog(this.activity);
			// The message is picked by ordinal, so the cant_install_reason array must follow
			// InstallStatus declaration order.
			String message = this.activity.getResources().getStringArray(R.array.cant_install_reason)[this.status.ordinal()];
			dialog.setMessage(message);
			InstallDialogListener listener = new InstallDialogListener(this, dialog);
			String cancelText = null;
			String confirmText = null;
			// Each failure status gets its own confirm label; any other status leaves both labels
			// null.
			if (this.status == InstallStatus.signErr) {
				confirmText = JKApp.instance.getString(R.string.uninstall_install);
				cancelText = JKApp.instance.getString(android.R.string.cancel);
			} else if (this.status == InstallStatus.badAPKFile) {
				confirmText = JKApp.instance.getString(R.string.delete);
				cancelText = JKApp.instance.getString(android.R.string.cancel);
			} else if (this.status == InstallStatus.hasHigherVersion) {
				confirmText = JKApp.instance.getString(R.string.still_install);
				cancelText = JKApp.instance.getString(android.R.string.cancel);
			}
			dialog.setButtonText(confirmText, cancelText, listener);
			dialog.show();
		} else {
			this.appManager.openApkFile(this.apkPath);
		}
	}

	public final void runBack() {
		this.apkPath = this.apkPojo.mFile;
		this.status = this.appManager.checkInstallable(this.apkPath);
	}
}
