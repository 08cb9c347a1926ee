/*
 * Opens the detail page for a tapped recommended app. The grid position selects an AppPOJO from
 * the owner's grid adapter, its id goes into AppDetailArgs, and the new page is pushed onto the
 * search page's container.
 */
package com.norteren.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.norteren.app.pojo.AppPOJO;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final SearchPage owner;

	SearchItemClickListener(SearchPage page) {
		owner = page;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		owner.rootView.getContext();
		AppPOJO app = (AppPOJO) owner.gridAdapter.getItem(position);
		AppDetailArgs args = new AppDetailArgs();
		args.appId = app.mId;
		AppDetailPage page = new AppDetailPage((HomeActivity) owner.rootView.getContext(),
				args, owner.pageContainer);
		owner.pageContainer.push(page);
	}
}
