/* Stand-in for the ad SDK's exchange page entry: puts the list component (ExchangeListView) into
   the given container, in place of the given list. */
package com.umeng.xp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.umeng.xp.controller.ExchangeDataService;

public class ExchangeViewManager {
    private final Context context;
    private final ExchangeDataService dataService;

    public ExchangeViewManager(Context context, ExchangeDataService dataService) {
        this.context = context;
        this.dataService = dataService;
    }

    public void addView(ViewGroup container, ListView listView) {
        ExchangeListView view = new ExchangeListView(context, dataService, null);
        if (listView != null)
            listView.setVisibility(View.GONE);
        container.addView(view.rootView, new ViewGroup.LayoutParams(-1, -1));
    }
}
