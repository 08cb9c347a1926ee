/* Stand-in for the ad SDK's logger: hands every line to android.util.Log. */
package com.umeng.common;

public class Log {
    public static boolean LOG = false;

    public static void warn(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void info(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
