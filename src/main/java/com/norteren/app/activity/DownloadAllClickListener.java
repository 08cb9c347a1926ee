/*
 * Confirms the download-all dialog. The dialog is always dismissed. Only btn_update gathers the
 * apps from both of the page's upgrade groups into one list, which is handed to downloadApks in a
 * single call.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.pojo.UpgradeAppPOJO;
import com.norteren.app.ui.SureDialog;

import java.util.LinkedList;
import java.util.List;

final class DownloadAllClickListener implements View.OnClickListener {
	final UpgradeListPage page;
	final SureDialog dialog;

	DownloadAllClickListener(UpgradeListPage page, SureDialog dialog) {
		this.page = page;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (v.getId() == R.id.btn_update) {
			List list = new LinkedList();

			for (List sublist : page.upgradeGroups) {
				for (Object item : sublist) {
					UpgradeAppPOJO pojo = (UpgradeAppPOJO) item;
					// Apps that already have a download record are left out of the list.
					if (pojo.getDownload() != null)
						continue;
					list.add(pojo.toDownload());
				}
			}

			JKApp.instance.downloadApks(list);
		}
	}
}
