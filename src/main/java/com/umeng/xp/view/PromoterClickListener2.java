/*
 * Click handler for one promoter in a list. If the adapter has a list click listener, that
 * listener gets the promoter; otherwise the promoter and its position are wrapped in a pager entry
 * and launched with the adapter's display mode, passing false.
 */
package com.umeng.xp.view;

import android.view.View;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.PromoterLauncher;
import com.umeng.xp.controller.PromoterPager;

class PromoterClickListener2 implements View.OnClickListener {

    final Promoter promoter;
    final PromoterListAdapter adapter;
    final int position;

    PromoterClickListener2(PromoterListAdapter adapter, Promoter promoter, int pos) {
        this.adapter = adapter;
        this.promoter = promoter;
        this.position = pos;
    }

    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.click(promoter);
        } else {
            PromoterPager.Entry item = new PromoterPager.Entry(promoter, position);
            PromoterLauncher.launch(item, adapter.context, adapter.dataService, adapter.displayMode, false, position);
        }
    }

}
