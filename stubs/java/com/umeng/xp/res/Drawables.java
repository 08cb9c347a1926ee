/* Stand-in for the ad SDK's drawable lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.res;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class Drawables {
    public static int browseButton(Context c) {
        return ResourceHelper.getInstance(c).get("drawable", "umeng_xp_ad_action_browse_selector");
    }

    public static int downloadButton(Context c) {
        return ResourceHelper.getInstance(c).get("drawable", "umeng_xp_ad_action_download_selector");
    }

    public static int openButton(Context c) {
        return ResourceHelper.getInstance(c).get("drawable", "umeng_xp_ad_action_open_selector");
    }

    public static int phoneButton(Context c) {
        return ResourceHelper.getInstance(c).get("drawable", "umeng_xp_ad_action_phone_selector");
    }

    public static int loadingIcon(Context c) {
        return ResourceHelper.getInstance(c).get("drawable", "umeng_xp_loading");
    }

    public static int bannerBackground(Context c) {
        return ResourceHelper.getInstance(c).get("drawable", "umeng_xp_banner_grey");
    }

    public static int placeholder(Context c) {
        return ResourceHelper.getInstance(c).get("drawable", "umeng_xp_zhanwei");
    }
}
