/* Stand-in for the ad SDK's other dp conversion, the same as DisplayUtil. */
package com.umeng.common.util;

import android.content.Context;

public class DisplayHelper extends DisplayUtil {
    public DisplayHelper(Context context) {
        super(context);
    }

    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }
}
