/* Stand-in for the ad SDK's permission check. */
package com.umeng.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionHelper {
    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
