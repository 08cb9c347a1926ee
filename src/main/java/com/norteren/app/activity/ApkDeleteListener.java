/*
 * Click handler for a confirmation dialog about one downloaded APK. Every click dismisses the
 * dialog, and only a click on the btn_update button deletes the APK file named by mFile and
 * removes its download record from AppDataStore.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.SureDialog;

import java.io.File;

final class ApkDeleteListener implements View.OnClickListener
{
	final AppDetailPage	owner;
	final SureDialog	dialog;
	final DownloadAPKPOJO	apk;

	ApkDeleteListener(AppDetailPage owner, SureDialog dialog,
	    DownloadAPKPOJO apk)
	{
		this.owner = owner;
		this.dialog = dialog;
		this.apk = apk;
	}

	@Override
	public final void onClick(View v)
	{
		this.dialog.dismiss();
		if (v.getId() != R.id.btn_update)
		{
			return;
		}

		File f = new File(this.apk.mFile);
		f.delete();
		AppDataStore instance = AppDataStore.getInstance();
		instance.removeDownload(this.apk);
	}
}
