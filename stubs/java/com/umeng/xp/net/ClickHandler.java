/* Stand-in for the ad SDK's click and download handling: opens the promoter's url; the report is dropped. */
package com.umeng.xp.net;

import android.content.Context;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.PromoterLauncher;

public class ClickHandler {
    private final Context context;
    private final Promoter promoter;

    public ClickHandler(Context context, Promoter promoter, XpReport.Builder report) {
        this.context = context;
        this.promoter = promoter;
    }

    public void handle() {
        PromoterLauncher.open(context, promoter);
    }
}
