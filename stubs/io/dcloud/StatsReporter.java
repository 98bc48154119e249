package io.dcloud;

import android.content.Context;

import io.dcloud.common.adapter.util.Logger;

/** Stand-in for the app runtime's statistics: logs the event; sends nothing. */
public class StatsReporter {
    public static void report(Context context, String appId, String event, String value) {
        Logger.d("StatsReporter", context.getPackageName() + " " + event);
    }
}
