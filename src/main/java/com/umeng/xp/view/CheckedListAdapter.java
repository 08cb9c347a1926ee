/*
 * Promoter list adapter drawn with the platform's single-line checked item layout. It also reports
 * each last-position event to its holder's onPageSelected, after the base class has handled it.
 */
package com.umeng.xp.view;

import android.content.Context;

import com.umeng.xp.controller.ExchangeDataService;

import java.util.List;

class CheckedListAdapter extends PromoterListAdapter {

    final PromoterListHolder holder;

    CheckedListAdapter(PromoterListHolder holder, Context ctx, List promoters, int displayMode,
                              boolean animation, int displayType, ExchangeDataService dataService) {
        super(ctx, android.R.layout.simple_list_item_checked, promoters, displayMode, animation,
                displayType, dataService);
        this.holder = holder;
    }

    @Override
    public void onLastPosition(int position) {
        super.onLastPosition(position);
        holder.onPageSelected(position);
    }
}
