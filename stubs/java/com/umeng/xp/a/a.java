/* Stand-in for the ad SDK's animation lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.a;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class a {
    public static int a(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_zoom_in");
    }

    public static int b(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_zoom_out");
    }

    public static int e(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_in_from_right");
    }

    public static int j(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_out_from_left");
    }

    public static int f(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_in_from_left");
    }

    public static int i(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_out_from_right");
    }

    public static int g(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_push_up_in");
    }

    public static int l(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_push_up_out");
    }

    public static int h(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_in_from_top");
    }

    public static int k(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_push_down_out");
    }

    public static int m(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_fade_in");
    }

    public static int n(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_fade_out");
    }
}
