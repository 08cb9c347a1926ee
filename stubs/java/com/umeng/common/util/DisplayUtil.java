/* Stand-in for the ad SDK's dp conversion: the constructor takes the display density. */
package com.umeng.common.util;

import android.content.Context;

public class DisplayUtil {
    static float density = 1f;

    public DisplayUtil(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
