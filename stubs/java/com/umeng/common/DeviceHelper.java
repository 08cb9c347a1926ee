/* Stand-in for the ad SDK's device helpers: no device id or mac is given out, the web cache stays internal. */
package com.umeng.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceHelper {
    /** Whether external storage is used for the web cache. */
    public static boolean useExternalCache() {
        return false;
    }

    /** Device id. */
    public static String getDeviceId(Context context) {
        return "";
    }

    /** Mac address. */
    public static String getMac(Context context) {
        return "";
    }

    /** Whether the package is installed. */
    public static boolean isInstalled(String pkg, Context context) {
        if (pkg == null || pkg.length() == 0)
            return false;
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
