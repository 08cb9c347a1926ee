/* Stand-in for the ad SDK's settings. */
package com.umeng.xp.common;

public class ExchangeConstants {
    public static String LOG_TAG = "ExchangeSDK";
    public static String WEB_CACHE_NAME = "/umeng_xp_cache";
    public static int banner_alpha = 255;
    /** Milliseconds between text link flips. */
    public static int REFRESH_INTERVAL = 10000;
    public static boolean show_size = true;
    public static boolean full_screen = false;
    public static boolean DEBUG_MODE = false;
    public static boolean CONTAINER_AUTOEXPANDED = false;
    public static boolean ONLY_CHINESE = false;
}
