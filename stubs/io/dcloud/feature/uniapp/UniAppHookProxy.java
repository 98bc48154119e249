package io.dcloud.feature.uniapp;

import android.app.Application;

/** Stand-in for the app runtime's plug-in hook type. */
public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
