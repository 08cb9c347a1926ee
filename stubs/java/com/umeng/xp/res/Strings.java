/* Stand-in for the ad SDK's string lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.res;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class Strings {
    public static int loading(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_more");
    }

    public static int endOfList(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_back_to_top");
    }
}
