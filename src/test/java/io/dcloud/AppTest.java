/*
 * Robolectric tests of the launch path and the helpers around it. start() resets the static
 * registry and dialog context, registers the dialog module through DialogxInit, launches
 * AppActivity with appid "X", turns both privacy switches on and clears i's "cached" flag. Each
 * test then checks one area: start-up logs and view, notifications, initSdk settings, permission
 * lookups, the facts JSON from i.a, the codes from i.d, and the sign-in callback activity.
 */
package io.dcloud;

import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.location.*;
import android.net.*;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.belvavex.ffxdialogx.*;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.BaseDialog;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.h.a.d.b.i;
import io.dcloud.sdk.poly.base.utils.PrivacyManager;
import io.dcloud.uts.UTSAndroid;

import java.lang.reflect.Field;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import uts.sdk.modules.ffxPermission.IndexKt;

/**
 * JUnit builds a fresh instance for each test, but the module map, the dialog context, the privacy
 * switches and i's "cached" field are static, which is why start() resets them every time.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    /**
     * This shadows the application's TelephonyManager, so the operator, phone count and IMEIs set
     * on it are what d's readers get.
     */
    private final ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
    private AppActivity screen;
    private DialogxShow module;

    /** As the runtime starts the app, the privacy switches on. */
    @Before
    public void start() throws Exception {
        // Both pieces of static state would otherwise carry over from earlier tests;
        // DialogxInit.onCreate must register "FFX-Dialogx" again, or the lookup below gets null
        // and throws.
        UniSDKEngine.modules.clear();
        BaseDialog.cleanContext();
        new DialogxInit().onCreate(app);
        module = (DialogxShow) UniSDKEngine.modules.get("FFX-Dialogx").getDeclaredConstructor().newInstance();
        // setup() runs create, start and resume, so the start-up task has already run with appid
        // "X" when each test begins.
        screen = Robolectric.buildActivity(AppActivity.class, new Intent(launch).putExtra("appid", "X")).setup().get();
        // The stub switches start off, so launch ran without consent; they are turned on only for
        // the fact checks that follow.
        PrivacyManager.getInstance().set(true);
        io.dcloud.h.c.c.b.a.a().set(true);
        forgetNetworkType();
    }

    /**
     * Sets i's private static "cached" flag to false through reflection, so the next i.d call
     * works the type out again instead of reusing its last answer.
     */
    private static void forgetNetworkType() throws Exception {
        Field cached = i.class.getDeclaredField("cached");
        cached.setAccessible(true);
        cached.set(null, false);
    }

    /**
     * A negative type installs no active network; otherwise a connected network of that type and
     * subtype is installed before i.d is asked.
     */
    private String type(int type, int subtype) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo
                .newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
        return i.d(app);
    }

    @Test
    public void launcherStartsWithTheIntentsAppId() {
        assertEquals("onCreate appid=X", ShadowLog.getLogsForTag("Main_Path_X").get(0).msg);
        // The StatsReporter stub logs the package name and the event, so this line proves the
        // report was made during start-up.
        assertEquals("com.evsavik.bbsapp ba_pull", ShadowLog.getLogsForTag("StatsReporter").get(0).msg);
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) instanceof FrameLayout);
        // A launch without the extra leaves appId at the BuildConfig value.
        assertEquals("com.evsavik.bbsapp", Robolectric.buildActivity(AppActivity.class, launch).setup().get().appId);
    }

    @Test
    public void hookAndNotices() {
        assertSame(app, BaseDialog.getApplicationContext());
        module.Notice("Saved");
        // shown() joins title and message with "/", and Notice sets no title, so "Saved" reads
        // "Saved/".
        assertEquals("Saved/", Launch.shown());
        module.NoticeWithTitle("3 new replies", "Messages");
        assertEquals("Messages/3 new replies", Launch.shown());
    }

    @Test
    public void initSdkSetsDebugModeAndTheme() {
        module.initSdk(JSONObject.parseObject("{\"debug\":true,\"globalTheme\":1}"));
        assertEquals("true LIGHT", DialogX.DEBUGMODE + " " + DialogX.globalTheme);
        // Missing keys leave settings as they were: theme 2 gives DARK, the empty object keeps
        // "true DARK", and the out-of-range 7 falls back to AUTO.
        module.initSdk(JSONObject.parseObject("{\"globalTheme\":2}"));
        module.initSdk(new JSONObject());
        assertEquals("true DARK", DialogX.DEBUGMODE + " " + DialogX.globalTheme);
        module.initSdk(JSONObject.parseObject("{\"debug\":false,\"globalTheme\":7}"));
        assertEquals("false AUTO", DialogX.DEBUGMODE + " " + DialogX.globalTheme);
    }

    @Test
    public void permissionCheck() {
        UTSAndroid.setAppContext(app);
        assertTrue(IndexKt.checkPermissionByJs("android.permission.ACCESS_NETWORK_STATE"));
        // CAMERA is not granted, so the int check gives -1.
        assertEquals(-1, IndexKt.checkPermissionIntByJs("android.permission.CAMERA"));
        UTSAndroid.setAppContext(null);
        // With no app context even a granted permission reads as -1.
        assertEquals(-1, IndexKt.checkPermissionInt("android.permission.ACCESS_NETWORK_STATE"));
    }

    @Test
    public void deviceFactsAndIdentifiers() throws Exception {
        type(TYPE_WIFI, 0);
        telephony.setNetworkOperator("46001");
        telephony.setNetworkOperatorName("Carrier");
        telephony.setPhoneCount(2);
        telephony.setImei(0, "861");
        telephony.setImei(1, "862");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        Location location = new Location("gps");
        location.setLatitude(31.25);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);

        org.json.JSONObject facts = i.a(app);
        org.json.JSONObject device = facts.getJSONObject("device");
        com.bun.miitmdid.c.d.a supplier = new com.bun.miitmdid.c.d.a(app);
        String oaid = supplier.getOAID();
        // The expected IMEI field is both slots joined as "861,862", and gaid is expected to be
        // the supplier's AAID.
        assertEquals("Android 02:00:00:00:00:00 a1b2 861,862 " + oaid + " " + supplier.getAAID(), device.get("os") + " "
                + device.get("mac") + " " + device.get("aid") + " " + device.get("imei") + " " + device.get("oaid")
                + " " + device.get("gaid"));
        assertNotEquals("", device.get("ua"));
        // The user agent is expected to be saved under "u-a" in the "dcloud-ads" preferences.
        assertEquals(device.get("ua"), io.dcloud.h.a.e.e.a(app, "dcloud-ads", "u-a"));
        assertEquals("{\"carrier\":\"Carrier\",\"type\":\"3\",\"mcc\":\"460\",\"mnc\":\"01\"}",
                facts.get("net").toString());
        // Only latitude was set on the simulated fix, so lng is expected as 0.
        assertEquals("{\"lat\":31.25,\"lng\":0}", facts.get("gps").toString());
        telephony.setNetworkOperator("3102601");
        assertEquals("460/10", i.c(app).opt("mcc") + "/" + i.c(app).opt("mnc"));
    }

    @Test
    public void networkTypeRules() throws Exception {
        assertEquals("3", type(TYPE_WIFI, 0));
        // No reset happened after the Wi-Fi answer, so mobile subtype 13 still yields the cached
        // "3".
        assertEquals("3", type(TYPE_MOBILE, 13));
        // Each row is {type, subtype, expected code}: mobile 13 gives 6, mobile 16 gives 16,
        // Ethernet gives 0, and no network gives 1.
        int[][] cases = {{TYPE_MOBILE, 13, 6}, {TYPE_MOBILE, 16, 16}, {TYPE_ETHERNET, 0, 0}, {-1, 0, 1}};
        for (int[] c : cases) {
            forgetNetworkType();
            assertEquals(String.valueOf(c[2]), type(c[0], c[1]));
        }
        forgetNetworkType();
        PrivacyManager.getInstance().set(false);
        // With privacy off even Wi-Fi reads "1".
        assertEquals("1", type(TYPE_WIFI, 0));
        PrivacyManager.getInstance().set(true);
        // The assertion expects "3" here without a reset, so the privacy-off answer was not
        // cached.
        assertEquals("3", i.d(app));
    }

    @Test
    public void signInCallbackResolvesStartsAndFinishes() throws Exception {
        Intent intent = new Intent().setClassName(app, "com.evsavik.bbsapp.wxapi.WXEntryActivity");
        // Resolves the class the manifest declares for the sign-in callback, which fails if no
        // activity is declared.
        Class<?> entry = Class.forName(app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // The activity is expected to finish during its own onCreate.
        assertTrue(Robolectric.buildActivity(entry.asSubclass(Activity.class), intent).setup().get().isFinishing());
    }
}
