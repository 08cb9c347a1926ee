/*
 * Paging adapter for ExchangeListView. It shows the footer spinner and requests the next page once
 * a selected row falls within the visible rows. It shares the owner's loadingMore flag, so at most
 * one request starts from here at a time.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.res.Strings;

import java.util.List;

class ExchangeListAdapter extends PromoterListHolder {
	final ExchangeListView owner;

	ExchangeListAdapter(ExchangeListView owner, ListView listview, Context context, int imageSetType, List promoters,
			ExchangeDataService service) {
		super(listview, context, imageSetType, false, promoters, 7, service);
		this.owner = owner;
	}

	@Override
	public void onPageSelected(int num) {
		super.onPageSelected(num);
		// An example: with 6 visible children and 0 headers, any selection at position 6 or below
		// triggers a load.
		int itemCount = owner.listView.getChildCount() - owner.listView.getHeaderViewsCount();
		if (!owner.loadingMore && num <= itemCount) {
			owner.footerView.setVisibility(View.VISIBLE);
			// The footer is made unclickable while loading, so a tap cannot fire a footer action
			// mid-request.
			owner.footerView.setClickable(false);
			owner.loadingIcon.setVisibility(View.VISIBLE);
			owner.loadingIcon.startAnimation(owner.loadingAnimation);
			owner.footerText.setText(Strings.loading(owner.context));
			owner.requestNextPage();
			owner.loadingMore = true;
		}
	}
}
