/*
 * Handles the SureDialog buttons for an InstallCheckTask, using the task's status, path and
 * record. Any click dismisses the dialog first.
 */
package com.norteren.app;

import android.view.View;

import com.norteren.app.database.AppDataStore;
import com.norteren.app.ui.SureDialog;

import java.io.File;

final class InstallDialogListener implements View.OnClickListener {
	final SureDialog dialog;
	final InstallCheckTask task;

	InstallDialogListener(InstallCheckTask task, SureDialog dialog) {
		this.task = task;
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		this.dialog.dismiss();
		int id = view.getId();
		if (this.task.status == InstallStatus.signErr) {
			if (R.id.btn_update == id) {
				// Stores the path before uninstalling; PackageReceiver opens it once the removal
				// broadcast arrives.
				AppManager2.lastInstallPath = this.task.apkPath;
				this.task.appManager.uninstallPackage(this.task.apkPojo.mPkgId, this.task.context);
			}
		} else if (R.id.btn_update == id) {
			// Confirming on a bad file deletes it and its record; on any other status, such as
			// hasHigherVersion, it opens the file anyway.
			if (this.task.status == InstallStatus.badAPKFile) {
				if (this.task.apkPath != null) {
					File apkFile = new File(this.task.apkPath);
					apkFile.delete();
				}
				AppDataStore.getInstance().removeDownload(this.task.apkPojo);
			} else {
				this.task.appManager.openApkFile(this.task.apkPath);
			}
		}
	}
}
