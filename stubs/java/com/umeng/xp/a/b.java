/* Stand-in for the ad SDK's drawable lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.a;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class b {
    public static int s(Context c) {
        return ResourceHelper.getInstance(c).get("drawable", "umeng_xp_banner_grey");
    }

    public static int h(Context c) {
        return ResourceHelper.getInstance(c).get("drawable", "umeng_xp_zhanwei");
    }
}
