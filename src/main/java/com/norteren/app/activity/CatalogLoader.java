package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.ApiUrls;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.Logger;
import com.norteren.app.pojo.CatalogPOJO;
import com.norteren.app.util.HttpDownloader;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * runBack downloads and parses the category list; runFront then publishes it to the page or offers
 * a refetch.
 */
final class CatalogLoader implements DualPhaseTask {
	final CatalogTabView page;
	
	CatalogLoader(CatalogTabView pg) {
		page = pg;
	}

	private List nml;
	@Override
	public final void runFront() {
		page.onLoadFinished();
		// Both lists are non-null only after a successful runBack.
		if (nml != null && altRoot != null) {
			page.catalogItems = nml;
			page.selectedItems = altRoot;	
			page.listAdapter.notifyDataSetChanged();
			
			page.loadingLayout.setVisibility(View.GONE);
		} else {
			page.loadingLayout.showRefetch();
		}
	}

	private List altRoot;
	@Override
	public final void runBack() {
		try {
			final String jsonStr = HttpDownloader.downloadString(ApiUrls.categoryUrl, null);
			altRoot = new LinkedList<CatalogPOJO>();
			nml = new LinkedList<CatalogPOJO>();
			// Fills altRoot, which becomes selectedItems, and nml, which becomes catalogItems.
			CatalogPOJO.parse(jsonStr, altRoot, nml);
			
		} catch (IOException e) {
			Logger.logWarning(e.toString());
			// Both are cleared so runFront shows the refetch option.
			nml = altRoot = null;
		}
	}
}
