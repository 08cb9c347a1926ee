/*
 * Click handler bound to one promoter and its list position. On click it wraps both in a pager
 * entry and launches it with the adapter's context, data service and display mode, passing true.
 */
package com.umeng.xp.view;

import android.view.View;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.PromoterLauncher;
import com.umeng.xp.controller.PromoterPager;

class ExchangeClickListener implements View.OnClickListener {

    final Promoter promoter;
    final PromoterListAdapter adapter;
    final int position;

    ExchangeClickListener(PromoterListAdapter adp, Promoter p, int pos) {
        adapter = adp;
        promoter = p;
        position = pos;
    }

    public void onClick(View v) {
        PromoterPager.Entry item = new PromoterPager.Entry(promoter, position);
        PromoterLauncher.launch(item, adapter.context, adapter.dataService, adapter.displayMode, true, position);
    }
}
