/* Stand-in for the analytics SDK's agent: sends nothing; reportError keeps the last reported text. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static String lastError;

    public static void setDebugMode(boolean debug) {
    }

    public static void setAutoLocation(boolean auto) {
    }

    public static void setSessionContinueMillis(long millis) {
    }

    /**
     * Empty body here, unlike the real agent, which sets up reporting of uncaught exceptions as
     * crashes.
     */
    public static void onError(Context context) {
    }

    public static void setDefaultReportPolicy(Context context, int policy) {
    }

    public static void updateOnlineConfig(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void reportError(Context context, String error) {
        lastError = error;
        Log.w("MobclickAgent", "reportError: " + error);
    }

    /** The text last handed to reportError, or null. */
    public static String getLastError() {
        return lastError;
    }
}
