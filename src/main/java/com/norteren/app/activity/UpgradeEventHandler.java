package com.norteren.app.activity;

import com.norteren.app.EventHandler;
import com.norteren.app.pojo.DownloadAPKPOJO;

final class UpgradeEventHandler extends EventHandler {
	final UpgradeListPage page;

	UpgradeEventHandler(UpgradeListPage parent) {
		page = parent;
	}

	@Override
	public void onUpgradeChanged() {
		page.refreshList();
	}

	@Override
	public final void onDownAPKChanged() {
		page.refreshList();
	}

	@Override
	public void onDownAPKProgress(DownloadAPKPOJO dapk, int progress, long total) {
		final UpgradeListPage parent = page;
		UpgradeViewHolder nv = parent.progressHolder;

		if (null != nv) {
			nv.progress.setProgress(progress);
			nv.size.setText(String.format("%d%%", progress));
			if (total <= 0) {
				nv.version.setText("0/0.00M");
			} else if ((total / 1024) > 1024) {
				float tatalM = (float) (total / 1024) / 1024;
				nv.version.setText(String.format("%.2f/%.2fM", tatalM
						* (float) progress / 100.0f, tatalM));
			} else {
				float totalK = (float) (total / 1024);
				nv.version.setText(String.format("%.2f/%.2fK", totalK
						* (float) progress / 100.0f, totalK));
			}
		}
	}
}
