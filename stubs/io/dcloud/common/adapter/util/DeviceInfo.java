package io.dcloud.common.adapter.util;

import android.content.Context;

/** Stand-in for the app runtime's device paths. */
public class DeviceInfo {
    public static void initPath(Context context) {
    }
}
