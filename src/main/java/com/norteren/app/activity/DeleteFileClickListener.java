/*
 * Handles the single-item delete dialog. The dialog always closes, and only the btn_update button
 * deletes the entry's file, when it has a path, and then removes the entry from the download
 * store.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.SureDialog;

import java.io.File;

final class DeleteFileClickListener implements View.OnClickListener
{
	final DownloadPage page;
	final SureDialog dialog;
	final DownloadAPKPOJO apk;
	DeleteFileClickListener(DownloadPage page, SureDialog dialog, DownloadAPKPOJO apk){this.page=page;this.dialog=dialog;this.apk=apk;}
	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
		if (v.getId() == R.id.btn_update)
		{
			if (apk != null && apk.mFile != null)
			{
				new File(apk.mFile).delete();
			}
			AppDataStore.getInstance().removeDownload(apk);
		}
	}
}
