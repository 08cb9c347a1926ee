/* Stand-in for the ad SDK's string lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.a;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class e {
    public static int b(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_action_open");
    }

    public static int c(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_action_browse");
    }

    public static int d(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_action_download");
    }

    public static int e(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_action_callphone");
    }
}
