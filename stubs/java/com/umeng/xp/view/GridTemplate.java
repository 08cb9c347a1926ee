/* Stand-in for the ad SDK's grid template: keeps the promoters its data listeners deliver. */
package com.umeng.xp.view;

import android.content.Context;

import com.umeng.xp.controller.ExchangeDataService;

import java.util.ArrayList;
import java.util.List;

public class GridTemplate {
    List c_2 = new ArrayList();
    ExchangeDataService g;
    Context d;
    int h;

    public GridTemplate(Context context, ExchangeDataService dataService, int layoutType) {
        this.d = context;
        this.g = dataService;
        this.h = layoutType;
    }

    /** Shows the data: nothing to draw in the stand-in. */
    void b() {
    }

    void requestNextPage() {
        new NextPageRunnable(this).run();
    }

    void notifyTotalDataChanged() {
    }
}
