/* Stand-in for the ad SDK's download: opens the promoter's url; the report is dropped. */
package com.umeng.xp.net;

import android.content.Context;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.PromoterLauncher;

public class c {
    private final Context context;
    private final Promoter promoter;

    public c(Context context, Promoter promoter, e$a report) {
        this.context = context;
        this.promoter = promoter;
    }

    public void a() {
        PromoterLauncher.open(context, promoter);
    }
}
