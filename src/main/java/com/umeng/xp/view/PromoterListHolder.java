/*
 * Owns the promoter list shown in a ListView: it copies the given promoters, attaches a
 * CheckedListAdapter over that copy and later appends more promoters to it. Listener setters pass
 * through to the adapter, and the adapter calls back onPageSelected when it reaches a last
 * position.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.widget.ListView;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.XpListenersCenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PromoterListHolder {

    private PromoterListAdapter adapter;
    private List promoters;
    private int displayType;
    private ExchangeDataService dataService;

    public PromoterListHolder(ListView listview, Context context, int displayMode, boolean animation,
                              List ps, int type, ExchangeDataService dataService) {

        this.displayType = type;
        this.dataService = dataService;
        // Copying into a new list means later changes to the caller's list do not reach the
        // adapter.
        this.promoters = new ArrayList();
        promoters.addAll(ps);

        adapter = new CheckedListAdapter(this, context, promoters, displayMode,
                animation, this.displayType, this.dataService);
        listview.setAdapter(adapter);
        listview.setItemsCanFocus(true);
    }

    public PromoterListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Called by CheckedListAdapter from onLastPosition; here it does nothing.
     */
    public void onPageSelected(int position) {
    }

    public void setAdapterListener(XpListenersCenter.AdapterListener listener) {
        if (this.adapter != null) {
            adapter.setAdapterListener(listener);
        }
    }

    public void setListClickListener(XpListenersCenter.ListClickListener listener) {
        adapter.clickListener = listener;
    }

    public void addPromoters(List newPromoters) {
        Iterator its = newPromoters.iterator();
        while (its.hasNext()) {
            Promoter p = (Promoter) its.next();
            // Promoters whose display_type is 1 are skipped, and the adapter is notified after
            // each one that is added.
            if (p.display_type != 1) {
                this.promoters.add(p);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
