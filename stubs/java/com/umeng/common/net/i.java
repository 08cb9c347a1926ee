/* Stand-in for the ad SDK's icon loader: there is no ad server, so the placeholder image is shown. */
package com.umeng.common.net;

import android.content.Context;
import android.widget.ImageView;

public class i {
    public static void a(Context context, ImageView view, String url, boolean cache) {
        ImageLoader.load(context, view, url, cache, null, null);
    }

    public static void a(Context context, ImageView view, String url, boolean cache, Object callback,
                         Object animation, boolean fade) {
        ImageLoader.load(context, view, url, cache, callback, null);
    }
}
