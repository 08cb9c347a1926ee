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

	DeleteApkClickListener(UpgradeListPage parent, SureDialog dialog,
			DownloadAPKPOJO dapk) {
		this.page = parent;
		this.dialog = dialog;
		this.apkPojo = dapk;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		int btnID = v.getId();
		if (btnID == R.id.btn_update) {
			// The file is removed before its download record.
			File file = new File(apkPojo.mFile);
			file.delete();
			AppDataStore.getInstance().removeDownload(apkPojo);
			// For a download still running, the progress notification is pushed to 100 with no
			// title.
			if (apkPojo.mStatus == DownloadAPKPOJO.DownloadStatus.downing) {
				DownloadNotifier.getInstance().showProgress(null, 100);
			}
		}
	}
}
