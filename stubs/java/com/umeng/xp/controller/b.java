/* Stand-in for the ad SDK's banner click: opens the promoter. */
package com.umeng.xp.controller;

import android.content.Context;

public class b {
    public static void a(a$a entry, Context context, ExchangeDataService service, int layoutType, boolean button, int position) {
        PromoterLauncher.open(context, entry.a);
    }
}
