/*
 * Click handler for a confirmation dialog that can delete one downloaded APK. Every click first
 * hides the dialog. A click on btn_update deletes the file, removes the download record and sends
 * the notifier a progress of 100; other clicks also dismiss the dialog when closeOnOther is set.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.DownloadNotifier;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.SureDialog;

import java.io.File;

final class ApkDeleteOrCloseListener implements View.OnClickListener
{
	final AppDetailPage	owner;
	final SureDialog	dialog;
	final DownloadAPKPOJO	apk;
	/**
	 * When false, a click on any other button only hides the dialog and does not dismiss it.
	 */
	final boolean		closeOnOther;

	ApkDeleteOrCloseListener(AppDetailPage owner, SureDialog dialog,
	    DownloadAPKPOJO apk, boolean closeOnOther)
	{
		this.owner = owner;
		this.dialog = dialog;
		this.apk = apk;
		this.closeOnOther = closeOnOther;
	}

	@Override
	public final void onClick(View v)
	{
		this.dialog.hide();
		if (v.getId() != R.id.btn_update)
		{
			if (this.closeOnOther)
			{
				this.dialog.dismiss();
			}

			return;
		}

		File f = new File(this.apk.mFile);
		f.delete();
		AppDataStore instance = AppDataStore.getInstance();
		instance.removeDownload(this.apk);
		DownloadNotifier notifier = DownloadNotifier.getInstance();
		notifier.showProgress(null, 100);
	}
}
