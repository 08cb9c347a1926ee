/* Stand-in for the ad SDK's animation lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.res;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class Anims {
    public static int loading(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_progressbar");
    }

    public static int loadingRotate(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_progressbar");
    }

    public static int pushLeftIn(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_in_from_right");
    }

    public static int pushLeftOut(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_out_from_left");
    }

    public static int pushRightIn(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_in_from_left");
    }

    public static int pushRightOut(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_out_from_right");
    }

    public static int pushUpIn(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_push_up_in");
    }

    public static int pushUpOut(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_push_up_out");
    }

    public static int pushDownIn(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_slide_in_from_top");
    }

    public static int pushDownOut(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_push_down_out");
    }

    public static int fadeIn(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_fade_in");
    }

    public static int fadeOut(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_fade_out");
    }

    public static int zoomIn(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_zoom_in");
    }

    public static int zoomOut(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_zoom_out");
    }
}
