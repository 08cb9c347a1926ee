/*
 * Confirms deletion of a downloaded APK. The dialog is always dismissed. Only a tap on btn_update
 * deletes the file at mFile and removes the download record from AppDataStore.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.DownloadNotifier;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.SureDialog;

import java.io.File;

final class DeleteApkClickListener implements View.OnClickListener {
	final UpgradeListPage page;
	final SureDialog dialog;
	final DownloadAPKPOJO apkPojo;

	DeleteApkClickListener(UpgradeListPage page, SureDialog dialog,
			DownloadAPKPOJO apkPojo) {
		this.page = page;
		this.dialog = dialog;
		this.apkPojo = apkPojo;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (v.getId() == R.id.btn_update) {
			new File(apkPojo.mFile).delete();
			AppDataStore.getInstance().removeDownload(apkPojo);
			// Only a download still in the downing state also updates the notifier, passing null
			// with 100.
			if (apkPojo.mStatus == DownloadAPKPOJO.DownloadStatus.downing) {
				DownloadNotifier.getInstance().showProgress(null, 100);
			}
		}
	}
}
