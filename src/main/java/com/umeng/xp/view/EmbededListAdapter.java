/*
 * Paging adapter for the list inside an EmbededContainer. When a row near the end of the visible
 * rows is selected and no load is running, it switches the ListPager footer to a spinning
 * "loading" state and asks the pager for the next page.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.res.Strings;

import java.util.List;

class EmbededListAdapter extends PromoterListHolder {
	final EmbededContainer.ListPager holder;
	final EmbededContainer container;

	EmbededListAdapter(EmbededContainer.ListPager holder, ListView listview, Context context, int imageSetType, List promoters, ExchangeDataService service,
			EmbededContainer container) {
		// This passes the same arguments as ExchangeListAdapter, except for the number 8 in place
		// of 7.
		super(listview, context, imageSetType, false, promoters, 8, service);
		this.holder = holder;
		this.container = container;
	}

	@Override
	public void onPageSelected(int num) {
		super.onPageSelected(num);
		// The number of visible child rows, not counting header views.
		int itemCount = holder.container.listView.getChildCount() - holder.container.listView.getHeaderViewsCount();
		// loadingMore is the shared guard. Setting it below blocks a second request until whoever
		// handles the result clears it again.
		if (!holder.container.loadingMore && num <= itemCount) {
			holder.loadingIcon.setVisibility(View.VISIBLE);
			holder.loadingIcon.startAnimation(holder.container.loadingAnimation);
			holder.footerText.setText(Strings.loading(holder.container.context));
			holder.requestNextPage();
			holder.container.loadingMore = true;
		}
	}
}
