/*
 * A runnable walk-through that prints results instead of asserting them. It launches AppActivity
 * with appid "__UNI__BBS", prints every log and the content view, shows two notifications through
 * the registered module, applies initSdk, prints two permission checks, then turns privacy on and
 * prints i.a's JSON and whether the sign-in callback activity finishes. AppTest reuses shown() to
 * read notifications.
 */
package io.dcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.belvavex.ffxdialogx.*;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.kongzue.dialogx.interfaces.BaseDialog;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.uts.UTSAndroid;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import uts.sdk.modules.ffxPermission.IndexKt;

/** The start: plays the runtime's part and prints what each job shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** The newest notification's title and message. */
    static String shown() {
        // Runs the work posted to the main looper, so the dialog views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<BaseDialog> dialogs = BaseDialog.getRunningDialogList();
        // This takes the newest running dialog and casts it to PopNotification; an empty list or
        // another dialog type throws.
        PopNotification.DialogImpl pop = ((PopNotification) dialogs.get(dialogs.size() - 1)).getDialogImpl();
        return pop.txtDialogxPopTitle.getText() + "/" + pop.txtDialogxPopMessage.getText();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new DialogxInit().onCreate(app);
        // The permission checks below need this context; without one they give -1.
        UTSAndroid.setAppContext(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("appid", "__UNI__BBS");
        Activity screen = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        ShadowLog.getLogs().forEach(log -> System.out.println(log.tag + ": " + log.msg));
        System.out.println("shows " + ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        DialogxShow module = (DialogxShow) UniSDKEngine.modules.get("FFX-Dialogx")
                .getDeclaredConstructor().newInstance();
        module.Notice("Welcome");
        System.out.println("Notice: " + shown());
        module.NoticeWithTitle("3 new replies", "Messages");
        System.out.println("NoticeWithTitle: " + shown());
        // DEBUGMODE and globalTheme are static, so this setting outlasts the test.
        module.initSdk(JSONObject.parseObject("{\"debug\":true,\"globalTheme\":2}"));
        System.out.println("initSdk: " + DialogX.DEBUGMODE + " " + DialogX.globalTheme + "; permissions: "
                + IndexKt.checkPermission("android.permission.ACCESS_NETWORK_STATE")
                + " " + IndexKt.checkPermissionInt("android.permission.CAMERA"));

        // Privacy is switched on only after launch, as in AppTest, before the facts are printed.
        io.dcloud.sdk.poly.base.utils.PrivacyManager.getInstance().set(true);
        io.dcloud.h.c.c.b.a.a().set(true);
        System.out.println(io.dcloud.h.a.d.b.i.a(app).toString(2));

        Intent signIn = new Intent().setClassName(app, "com.evsavik.bbsapp.wxapi.WXEntryActivity");
        Class<?> entry = Class.forName(app.getPackageManager().resolveActivity(signIn, 0).activityInfo.name);
        System.out.println(entry.getName() + " finished: "
                + Robolectric.buildActivity(entry.asSubclass(Activity.class), signIn).setup().get().isFinishing());
    }
}
