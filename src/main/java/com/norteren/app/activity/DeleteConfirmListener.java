package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.DownloadNotifier;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.SureDialog;

import java.io.File;

/**
 * Handles the buttons of AppManagerView's delete dialog. Any button closes the dialog, and only
 * btn_update deletes the file, removes the download record and, for a download still in progress,
 * calls the notifier with 100.
 */
final class DeleteConfirmListener implements View.OnClickListener {
	final AppManagerView page;
	final SureDialog dialog;
	final View anchorView;
	
	DeleteConfirmListener(AppManagerView page, SureDialog dialog, View anchorView) {
		this.page = page;
		this.dialog = dialog;
		this.anchorView = anchorView;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		if (v.getId() == R.id.btn_update) {
			// The anchor is the popup button from onChildClick, whose tag is the download the menu
			// was opened for.
			DownloadAPKPOJO pojo = (DownloadAPKPOJO)anchorView.getTag();
			if(pojo != null) {					
				File file = new File(pojo.mFile);
				file.delete(); //删除文件  
				AppDataStore.getInstance().removeDownload(pojo);
				// mStatus is checked after the record is removed, and the notifier is called only
				// for a download that was downing.
				if (pojo.mStatus == DownloadAPKPOJO.DownloadStatus.downing) {
					DownloadNotifier.getInstance().showProgress(null, 100);
				}
			}
		}
	}
}
