/* Stand-in for the ad SDK's gallery and text link clicks: opens the promoter. */
package com.umeng.xp.controller;

import android.content.Context;

import com.umeng.xp.Promoter;

public class PromoterClickHandler {
    public static void onPromoterClick(Promoter promoter, Context context, ExchangeDataService service, int layoutType,
                                       boolean button) {
        PromoterLauncher.open(context, promoter);
    }

    public static void onEntryClick(PromoterPager.Entry entry, Context context, ExchangeDataService service, int layoutType,
                                    boolean button, int position) {
        PromoterLauncher.open(context, entry.promoter);
    }
}
