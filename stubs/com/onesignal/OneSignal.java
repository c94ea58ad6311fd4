package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the OneSignal push service (its SDK needs the vendor's servers and app id). It keeps
 * the calls the app makes and only logs them; no push messages are registered or received.
 */
public final class OneSignal {
    private static final String TAG = "OneSignal";

    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    private OneSignal() {}

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        Log.d(TAG, "log level " + logLevel + ", visual " + visualLogLevel);
    }

    public static void initWithContext(Context context) {
        Log.d(TAG, "init for " + context.getPackageName());
    }

    public static void setAppId(String appId) {
        Log.d(TAG, "app id " + appId);
    }

    /**
     * Only logs in this stub, whereas the real OneSignal SDK shows the user a notification
     * permission prompt.
     */
    public static void promptForPushNotifications() {
        Log.d(TAG, "push prompt skipped: no push service here");
    }
}
