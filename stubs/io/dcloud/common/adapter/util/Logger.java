package io.dcloud.common.adapter.util;

import android.util.Log;

/** Stand-in for the app runtime's logger: Android's log. */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
