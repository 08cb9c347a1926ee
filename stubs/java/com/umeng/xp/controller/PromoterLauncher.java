/* Stand-in for the ad SDK's click handling: opens the promoter's url (there is no ad server to
   download from or report to). */
package com.umeng.xp.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.xp.Promoter;

public class PromoterLauncher {
    public static void launch(PromoterPager.Entry entry, Context context, ExchangeDataService service, int layoutType,
                              boolean button, int position) {
        open(context, entry.promoter);
    }

    public static void open(Context context, Promoter promoter) {
        if (promoter == null || TextUtils.isEmpty(promoter.url))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(promoter.url));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
