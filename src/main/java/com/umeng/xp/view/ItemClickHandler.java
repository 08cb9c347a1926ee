/*
 * Shared item-click handler for both pages of an ExchangeWidget. It looks up the clicked entry in
 * the grid's own adapter, calls the widget's external listener first, then launches the entry with
 * the widget's display type.
 */
package com.umeng.xp.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.umeng.xp.controller.PromoterLauncher;
import com.umeng.xp.controller.PromoterPager;

class ItemClickHandler implements AdapterView.OnItemClickListener {

    final ExchangeWidget exchangeWidget;

    ItemClickHandler(ExchangeWidget widget) {
        exchangeWidget = widget;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Any exception from the casts, the lookup or the launch is caught and dropped, so a bad
        // click does nothing.
        try {
            GridView grid = (GridView) parent;
            PromoterPager.Entry promoter;
            PromoterAdapter adapter;
            adapter = (PromoterAdapter) grid.getAdapter();

            promoter = (PromoterPager.Entry) adapter.getItem(position);
            if (exchangeWidget.externalClickListener != null) {
                exchangeWidget.externalClickListener.onClick(view);
            }
            if (promoter != null) {
                PromoterLauncher.launch(promoter, exchangeWidget.context, exchangeWidget.dataService, exchangeWidget.displayType, false, 0);
            }
        } catch (Exception e) {
        }
    }

}
