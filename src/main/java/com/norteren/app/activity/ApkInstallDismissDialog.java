/*
 * Confirmation dialog tied to one downloaded APK whose dismissal can resubmit that APK. When
 * failOnDismiss is set, dismissing sets the APK's status to io_err, writes it through
 * AppDataStore.updateDownload and passes it to JKApp.instance.downloadApk. Otherwise dismissal
 * does nothing here.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.norteren.app.JKApp;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO.DownloadStatus;
import com.norteren.app.ui.SureDialog;

final class ApkInstallDismissDialog extends SureDialog
{
	final AppDetailPage	owner;
	final boolean		failOnDismiss;
	final DownloadAPKPOJO	apk;

	ApkInstallDismissDialog(AppDetailPage owner, Context context,
	    boolean failOnDismiss, DownloadAPKPOJO apk)
	{
		super(context);
		this.owner = owner;
		this.failOnDismiss = failOnDismiss;
		this.apk = apk;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		if (this.failOnDismiss)
		{
			this.apk.mStatus = DownloadStatus.io_err;
			AppDataStore instance = AppDataStore.getInstance();
			instance.updateDownload(this.apk, true);
			JKApp.instance.downloadApk(apk);
		}
	}
}
