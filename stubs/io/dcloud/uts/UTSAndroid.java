package io.dcloud.uts;

import android.content.Context;

/** Stand-in for the app runtime's holder of the app context. */
public class UTSAndroid {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }
}
