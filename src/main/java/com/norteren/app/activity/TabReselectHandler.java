/*
 * Scrolls a CatalogPage's list back to its first row when that page's tab is clicked again.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.EventHandler;

final class TabReselectHandler extends EventHandler {
	
	final CatalogPage owner;
	
	TabReselectHandler(final CatalogPage owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onTabClickedAgain(final int tab) {
		// Ignores reselection of other tabs, and does nothing while the list is hidden.
		if(tab == owner.getId()) {
			if(owner.listView.getVisibility() == View.VISIBLE) {
				owner.listView.getRefreshableView().setSelection(0);
			}
		}
	}
	
}
