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
}
