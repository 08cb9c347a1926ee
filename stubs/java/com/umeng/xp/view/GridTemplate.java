/* Stand-in for the ad SDK's grid template: keeps the promoters its data listeners deliver. */
package com.umeng.xp.view;

import android.content.Context;

import com.umeng.xp.controller.ExchangeDataService;

import java.util.ArrayList;
import java.util.List;

public class GridTemplate {
    List promoters = new ArrayList();
    ExchangeDataService dataService;
    Context context;
    int layoutType;

    public GridTemplate(Context context, ExchangeDataService dataService, int layoutType) {
        this.context = context;
        this.dataService = dataService;
        this.layoutType = layoutType;
    }

    /** Shows the data: nothing to draw in the stand-in. */
    void showData() {
    }

    void requestNextPage() {
        new NextPageRunnable(this).run();
    }

    void notifyTotalDataChanged() {
    }
}
