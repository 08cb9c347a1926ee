/*
 * Handles the delete-all dialog. The dialog always closes, and only the btn_update button removes
 * every listed download from the store, deletes each backing file and empties the list.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.SureDialog;

import java.io.File;
import java.util.List;

final class DeleteAllClickListener implements View.OnClickListener
{
	final DownloadPage page;
	final SureDialog dialog;
	DeleteAllClickListener(DownloadPage page, SureDialog dialog){this.page=page;this.dialog=dialog;}
	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
		if (v.getId() == R.id.btn_update)
		{
			final List<DownloadAPKPOJO> lists = (List<DownloadAPKPOJO>) page.adapter.getData();
			AppDataStore.getInstance().removeDownloads(lists);
			for (DownloadAPKPOJO apk : lists)
			{
				if (apk.mFile != null)
				{
					new File(apk.mFile).delete();
				}
			}
			// The adapter's own list is emptied and handed back, so the view redraws with no rows.
			lists.clear();
			page.adapter.setData(lists);
		}
	}
}
