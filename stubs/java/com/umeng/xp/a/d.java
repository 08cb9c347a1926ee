/* Stand-in for the ad SDK's layout lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.a;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class d {
    public static int y(Context c) {
        return ResourceHelper.getInstance(c).get("layout", "umeng_xp_banner");
    }

    public static int n(Context c) {
        return ResourceHelper.getInstance(c).get("layout", "umeng_xp_recom_header");
    }
}
