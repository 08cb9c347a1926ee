/*
 * Cancel handler for confirmation dialogs: whatever view is pressed, it only closes the dialog.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.ui.SureDialog;

final class DismissClickListener implements View.OnClickListener
{
	final DownloadPage page;
	final SureDialog dialog;
	DismissClickListener(DownloadPage page, SureDialog dialog){this.page=page;this.dialog=dialog;}
	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
	}
}
