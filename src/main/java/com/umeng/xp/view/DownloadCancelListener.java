package com.umeng.xp.view;

import android.content.DialogInterface;

/**
 * Closes the dialog.
 */
class DownloadCancelListener implements android.content.DialogInterface.OnClickListener{
	final DownloadDialog dialog;

	DownloadCancelListener(DownloadDialog downloaddialog) {
		dialog = downloaddialog;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		// cancel() also runs any cancel listener, which a plain dismiss would not.
		dialoginterface.cancel();
	}
}
