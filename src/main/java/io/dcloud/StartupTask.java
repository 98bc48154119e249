/*
 * Runs deferred AppActivity startup: prepares device paths and image loaders, reports a stat,
 * handles the launch intent, sets the log tag and main splash app, then calls initAfterStartup.
 */
package io.dcloud;

import android.os.Bundle;

import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.common.adapter.util.Logger;
import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.feature.internal.splash.SplashManager;

class StartupTask implements Runnable {
    final AppActivity activity;
    final Bundle savedState;

    StartupTask(AppActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public void run() {
        DeviceInfo.initPath(activity.that);
        ImageLoaderUtil.initImageLoader(activity.that);
        ImageLoaderUtil.initImageLoaderL(activity.that);
        StatsReporter.report(activity, null, "ba_pull", null);
        AppActivity.handleIntent(activity, activity.getIntent());
        // The tag must be set before the log call below, which uses it.
        activity.tag = "Main_Path_" + activity.appId;
        SplashManager.setMainApp("Main_App");
        Logger.d(activity.tag, "onCreate appid=" + activity.appId);
        // The callback gets this task, so it can reach the activity and saved state held in its
        // fields.
        AppActivity.initAfterStartup(activity, new Callback(this));
    }
}
