/* Stand-in for the ad SDK's dp conversion used by the banner, the same as DisplayUtil. */
package com.umeng.common.b;

import android.content.Context;

import com.umeng.common.util.DisplayUtil;

public class i extends DisplayUtil {
    public i(Context context) {
        super(context);
    }

    public static int a(float dp) {
        return dpToPx(dp);
    }
}
