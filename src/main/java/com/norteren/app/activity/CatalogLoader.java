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
 * Loads the catalog in two steps: runBack downloads the category JSON and parses it into two new
 * lists, and runFront gives those lists to the page and refreshes the adapter. runFront reads what
 * runBack stored, so if either list is still null it shows the refetch prompt instead.
 */
final class CatalogLoader implements DualPhaseTask {
	final CatalogTabView page;
	
	CatalogLoader(CatalogTabView page) {
		this.page = page;
	}

	private List catalogItems;
	@Override
	public final void runFront() {
		page.onLoadFinished();
		// The lists are null when the download threw an IOException or runBack has not run.
		if (catalogItems != null && selectedItems != null) {
			page.catalogItems = catalogItems;
			page.selectedItems = selectedItems;	
			page.listAdapter.notifyDataSetChanged();
			
			page.loadingLayout.setVisibility(View.GONE);
		} else {
			page.loadingLayout.showRefetch();
		}
	}

	private List selectedItems;
	@Override
	public final void runBack() {
		try {
			final String jsonStr = HttpDownloader.downloadString(ApiUrls.categoryUrl, null);
			selectedItems = new LinkedList<CatalogPOJO>();
			catalogItems = new LinkedList<CatalogPOJO>();
			// Fills the lists that become the page's selectedItems and catalogItems.
			CatalogPOJO.parse(jsonStr, selectedItems, catalogItems);
			
		} catch (IOException e) {
			Logger.logWarning(e.toString());
			// Only an IOException clears the lists here; anything else thrown by the parse is not
			// caught in this method.
			catalogItems = selectedItems = null;
		}
	}
}
