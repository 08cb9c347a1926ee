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

    public static int actionOpen(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_action_open");
    }

    public static int actionBrowse(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_action_browse");
    }

    public static int actionDownload(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_action_download");
    }

    public static int actionCallPhone(Context c) {
        return ResourceHelper.getInstance(c).get("string", "umeng_xp_action_callphone");
    }
}
