/* Stand-in for the ad SDK's size text. */
package com.umeng.common.util;

import android.content.Context;

public class SizeFormatter {
    public static String format(Context context, long bytes) {
        return String.format("%.1fM", bytes / 1048576f);
    }
}
