/* Stand-in for the ad SDK's size text. */
package com.umeng.common.b;

import android.content.Context;

public class g {
    public static String a(Context context, long bytes) {
        return String.format("%.1fM", bytes / 1048576f);
    }
}
