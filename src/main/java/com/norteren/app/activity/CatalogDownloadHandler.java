/*
 * Redraws the catalog list when a finished download's URL equals an item's icon URL in the
 * adapter's current data. A null data list is skipped, and failed downloads are ignored.
 */
package com.norteren.app.activity;

import com.norteren.app.EventHandler;
import com.norteren.app.pojo.CatalogPOJO;
import com.norteren.app.pojo.DownloadInfoPOJO;

import java.util.List;

final class CatalogDownloadHandler extends EventHandler {
	final CatalogTabView page;
	
	CatalogDownloadHandler(CatalogTabView page) {
		this.page = page;
	}

	@Override
	public final void onDownloadFailed(DownloadInfoPOJO info) {}
	
	@Override
	public final void onDownloadOK(DownloadInfoPOJO info, Object tag ) {
		List lst = page.listAdapter.getData();
		if(lst != null) {
			for(CatalogPOJO pojo : (List<CatalogPOJO>)lst) {
				if(info.mURL.equals(pojo.mIconURL)) {
					page.listAdapter.notifyDataSetChanged();
					break;
				}
			}
		}
	}
}
