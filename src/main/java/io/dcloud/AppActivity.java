/*
 * A launcher activity whose onCreate hands all start-up work to a StartupTask. Two static helpers
 * take the activity as an argument: one replaces appId with the intent's "appid" extra, and the
 * other posts a Callback to the UI thread.
 */
package io.dcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evsavik.bbsapp.BuildConfig;

/** The launcher screen: runs the start-up task. */
public class AppActivity extends Activity {
    final Activity that = this;
    /**
     * This defaults to the build's application id, and it keeps that value when no "appid" extra
     * arrives.
     */
    String appId = BuildConfig.APPLICATION_ID;
    String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StartupTask(this, savedInstanceState).run();
    }

    static void handleIntent(AppActivity activity, Intent intent) {
        String appId = intent == null ? null : intent.getStringExtra("appid");
        // isEmpty treats a null intent and a missing or empty extra alike, so none of them
        // overwrites the default.
        if (!TextUtils.isEmpty(appId)) {
            activity.appId = appId;
        }
    }

    static void initAfterStartup(AppActivity activity, Callback callback) {
        activity.runOnUiThread(callback);
    }
}
