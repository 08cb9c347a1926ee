/* Stand-in for the ad SDK's view id lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.a;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class c {
    public static int a(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_flipper");
    }

    public static int i(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_banner_bg");
    }

    public static int l(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_name0");
    }

    public static int n(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_size");
    }

    public static int r(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_des0");
    }

    public static int s(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_appIcon0");
    }

    public static int J(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_display_second");
    }

    public static int K(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_display_first");
    }

    public static int L(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_display_switch");
    }

    public static int g(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_open_type");
    }

    public static int o(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_new_tip");
    }

    public static int B(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_name");
    }

    public static int C(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_des");
    }

    public static int D(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_icon");
    }

    public static int H(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_ad_action_btn");
    }
}
