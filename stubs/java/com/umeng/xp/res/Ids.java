/* Stand-in for the ad SDK's view id lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.res;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class Ids {
    public static int listView(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_list");
    }

    public static int footerText(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_more");
    }

    public static int loadingIcon(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_loading");
    }

    public static int buttonsSection(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_actionBar");
    }

    public static int firstPage(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_display_first");
    }

    public static int secondPage(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_display_second");
    }

    public static int switcher(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_display_switch");
    }

    public static int grid(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_template_content");
    }

    public static int icon(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_handler_grid_item_icon");
    }

    public static int title(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_handler_grid_item_tv");
    }

    public static int flipper(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_flipper");
    }

    public static int bannerBackground(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_banner_bg");
    }

    public static int bannerName(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_name0");
    }

    public static int bannerDescription(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_des0");
    }

    public static int bannerIcon(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_appIcon0");
    }

    public static int size(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_size");
    }

    public static int openType(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_open_type");
    }

    public static int newTip(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_new_tip");
    }

    public static int appName(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_name");
    }

    public static int appDescription(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_des");
    }

    public static int appIcon(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_icon");
    }

    public static int actionButton(Context c) {
        return ResourceHelper.getInstance(c).get("id", "umeng_xp_ad_action_btn");
    }
}
