/*
 * Handles the download dialog's negative button by cancelling the dialog that delivered the click,
 * with no report and no download.
 */
package com.umeng.xp.view;

import android.content.DialogInterface;

class DownloadCancelListener implements android.content.DialogInterface.OnClickListener{
	final DownloadDialog dialog;

	DownloadCancelListener(DownloadDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.cancel();
	}
}
