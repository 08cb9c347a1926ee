/*
 * Handles the delete-selected dialog. The dialog always closes, and only the btn_update button
 * removes the page's selected downloads from the store, deletes their files and clears the
 * selection.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.SureDialog;

import java.io.File;
import java.util.Arrays;

final class DeleteSelectedClickListener implements View.OnClickListener
{
	final DownloadPage page;
	final SureDialog dialog;
	DeleteSelectedClickListener(DownloadPage page, SureDialog dialog){this.page=page;this.dialog=dialog;}
	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
		if (v.getId() == R.id.btn_update)
		{
			// The selection set is copied into a fixed List because the store's removeDownloads
			// takes a List.
			AppDataStore.getInstance().removeDownloads(Arrays.asList(page.selectedItems.toArray(new DownloadAPKPOJO[0])));
			for (DownloadAPKPOJO item : page.selectedItems)
			{
				String file = item.mFile;
				if (file != null)
					new File(file).delete();
			}
			page.selectedItems.clear();
			page.adapter.notifyDataSetChanged();
		}
	}
}
