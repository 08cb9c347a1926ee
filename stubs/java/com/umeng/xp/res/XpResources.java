/* Stand-in for the ad SDK's gallery animation lookup: a umeng_xp_ name in the app's resources. */
package com.umeng.xp.res;

import android.content.Context;

import com.umeng.common.ResourceHelper;

public class XpResources {
    public static int getGalleryAnimation(Context c) {
        return ResourceHelper.getInstance(c).get("anim", "umeng_xp_large_gallery_in");
    }
}
