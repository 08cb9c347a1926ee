/* Stand-in for the ad SDK's layout lookups: umeng_xp_ names in the app's resources. */
package com.umeng.xp.res;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class Layouts {
    public static int listFooter(Context c) {
        return ResourceHelper.getInstance(c).get("layout", "umeng_xp_component_back_bottom");
    }

    public static int listItem(Context c) {
        return ResourceHelper.getInstance(c).get("layout", "umeng_xp_full_screen_list");
    }

    public static int bannerSwitcher(Context c) {
        return ResourceHelper.getInstance(c).get("layout", "umeng_xp_handler_template");
    }

    public static int gridItem(Context c) {
        return ResourceHelper.getInstance(c).get("layout", "umeng_xp_handler_grid_item");
    }

    public static int banner(Context c) {
        return ResourceHelper.getInstance(c).get("layout", "umeng_xp_banner");
    }

    public static int listHeader(Context c) {
        return ResourceHelper.getInstance(c).get("layout", "umeng_xp_recom_header");
    }
}
