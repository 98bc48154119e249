/*
 * Builds the JSON payload of device, network and location data: a() nests b()'s device object,
 * c()'s network object and f.a's result under "device", "net" and "gps". Operator and network-type
 * lookups and WebView user-agent creation happen only when both io.dcloud.h.c.c.b.a.a().a(context)
 * and PrivacyManager.getInstance().d() return true; otherwise defaults or stored values come back.
 * The network type is kept in the static cachedType/cached pair after its first computation, and
 * the user agent is persisted via io.dcloud.h.a.e.e under "dcloud-ads"/"u-a", so later calls reuse
 * both.
 */
package io.dcloud.h.a.d.b;

import static android.telephony.TelephonyManager.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.dcloud.sdk.poly.base.utils.PrivacyManager;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

// 采集设备与网络信息，组装为 JSON
public class i {
    /**
     * Network type codes returned by d(): "1" unknown, "3" Wi-Fi, "4" to "7" for 2G to 5G;
     * typeOther ("0") is declared further down.
     */
    private static String typeUnknown = "1";
    private static String typeWifi = "3";
    private static String type2g = "4";
    private static String type3g = "5";
    private static String type4g = "6";
    private static String type5g = "7";
    /**
     * Set once d() has stored a result and never reset here, so every later call that passes the
     * gates returns cachedType.
     */
    private static boolean cached = false;

    public static JSONObject a(final Context context) {
        JSONObject jsonObject = new JSONObject();
        // An exception stops filling, so keys after the failing one are missing, but the partial
        // object is still returned.
        try {
            jsonObject.put("device", b(context));
            jsonObject.put("net", c(context));
            jsonObject.put("gps", f.a(context));

            return jsonObject;
        } catch (Exception e) {
        }
        return jsonObject;
    }

    public static JSONObject b(final Context context) {
        // Read outside any try, so an exception here escapes b() instead of being swallowed.
        String iccId = d.c(context);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 1);
            jsonObject.put("os", "Android");
            jsonObject.put("osv", Build.VERSION.RELEASE);
            jsonObject.put("vendor", Build.MANUFACTURER);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("w", context.getResources().getDisplayMetrics().widthPixels);
            jsonObject.put("h", context.getResources().getDisplayMetrics().heightPixels);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure among the basic fields returns early, leaving out ip, mac, ids and ua.
            return jsonObject;
        }
        try {
            // ip is optional: a failure leaves the key out and the method carries on.
            jsonObject.put("ip", e.a(context));
        } catch (Exception e) {
        }
        // One try covers everything below, so an exception part way through leaves all later keys
        // unset.
        try {
            String mac = d.e(context);
            // A null or empty mac is stored as "", so the key is always present.
            if (TextUtils.isEmpty(mac)) {
                jsonObject.put("mac", "");
            } else {
                jsonObject.put("mac", mac);
            }
            jsonObject.put("dpi", context.getResources().getDisplayMetrics().densityDpi);
            jsonObject.put("density", context.getResources().getDisplayMetrics().density);
            jsonObject.put("lan", Locale.getDefault().getLanguage());
            jsonObject.put("country", io.dcloud.h.c.c.b.d.b.b());
            // country comes from a separate helper, while _nl holds the default locale's country
            // code.
            jsonObject.put("_nl", Locale.getDefault().getCountry());
            jsonObject.put("tz", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
            jsonObject.put("iccid", iccId);
            String[] imeis = d.f(context);
            String imei = "";
            // Multiple values are joined with commas, e.g. {"A","B"} gives "A,B"; null or an empty
            // array gives "".
            if (imeis != null && imeis.length > 0) {
                imei = TextUtils.join(",", imeis);
            }
            jsonObject.put("imei", imei);
            String oaid;
            try {
                // The source is consulted only when PrivacyManager.getInstance().d() is true;
                // otherwise, or on any exception, "" is sent without aborting the outer block.
                oaid = PrivacyManager.getInstance().d() ? g.a().c(context) : "";
            } catch (Exception e) {
                oaid = "";
            }
            jsonObject.put("oaid", oaid);
            String aaid = "";
            try {
                aaid = c.a().a(context);
            } catch (Exception e) {
            }
            // The value from c.a().a(context) is stored under the key gaid; a failure leaves it
            // "".
            jsonObject.put("gaid", aaid);
            String aid = d.a(context);
            if (TextUtils.isEmpty(aid)) {
                aid = "";
            }
            jsonObject.put("aid", aid);
            String imsi = d.d(context);
            if (TextUtils.isEmpty(imsi)) {
                imsi = "";
            }
            jsonObject.put("imsi", imsi);
            // May create a WebView on the first call; see e().
            jsonObject.put("ua", e(context));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONObject c(Context context) {
        // Defaults kept when a gate fails, the lookup throws, or the operator string is empty or
        // not five characters long.
        String mcc = "460";
        String mnc = "10";
        if (io.dcloud.h.c.c.b.a.a().a(context) && PrivacyManager.getInstance().d()) {
            try {
                String operator = d.telephony(context).getNetworkOperator();
                // A five-character operator such as "46001" splits into mcc "460" and mnc "01"; a
                // six-digit code such as "310260" keeps the defaults.
                if (!(TextUtils.isEmpty(operator) || operator.length() != 5)) {
                    mcc = operator.substring(0, 3);
                    mnc = operator.substring(3);
                }
            } catch (Exception e) {
            }
        }
        // Built from f.a(context, mnc) outside the try, so a failure there propagates out of c();
        // type, mcc and mnc then overwrite any keys with the same names.
        JSONObject jsonObject = new JSONObject(f.a(context, mnc));
        try {
            jsonObject.put("type", d(context));
            jsonObject.put("mcc", mcc);
            jsonObject.put("mnc", mnc);
        } catch (Exception e2) {
        }
        return jsonObject;
    }

    /**
     * Static fields initialise in textual order, so cachedType takes typeUnknown's value here;
     * placed above typeUnknown it would be null.
     */
    private static String cachedType = typeUnknown;

    /**
     * Classifies the active connection into one of the codes above, e.g. LTE gives "6" and Wi-Fi
     * gives "3"; after the first pass that gets past both gates, the result is served from
     * cachedType.
     */
    public static String d(Context context) {
        String type = typeUnknown;
        // A failed gate returns the current value without setting cached, so a later call can still
        // compute it.
        if (!io.dcloud.h.c.c.b.a.a().a(context)) {
            return cachedType;
        }
        if (!PrivacyManager.getInstance().d()) {
            return cachedType;
        }
        if (cached) {
            return cachedType;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // An active network that is neither Wi-Fi nor mobile keeps typeOther.
                type = typeOther;
                int activeNetworkType = activeNetworkInfo.getType();
                if (activeNetworkType != ConnectivityManager.TYPE_WIFI) {
                    if (activeNetworkType == ConnectivityManager.TYPE_MOBILE) {
                        int networkType = activeNetworkInfo.getSubtype();
                        // Subtypes are grouped by these cases, e.g. NETWORK_TYPE_IWLAN counts as
                        // 3G, and IDEN and HSUPA count as 4G.
                        switch (networkType) {
                            case NETWORK_TYPE_GPRS:
                            case NETWORK_TYPE_EDGE:
                            case NETWORK_TYPE_CDMA:
                            case NETWORK_TYPE_1xRTT:
                                type = type2g;
                                break;
                            case NETWORK_TYPE_UMTS:
                            case NETWORK_TYPE_EVDO_0:
                            case NETWORK_TYPE_EVDO_A:
                            case NETWORK_TYPE_HSDPA:
                            case NETWORK_TYPE_EVDO_B:
                            case NETWORK_TYPE_EHRPD:
                            case NETWORK_TYPE_TD_SCDMA:
                            case NETWORK_TYPE_IWLAN:
                                type = type3g;
                                break;
                            case NETWORK_TYPE_HSUPA:
                            case NETWORK_TYPE_HSPA:
                            case NETWORK_TYPE_IDEN:
                            case NETWORK_TYPE_LTE:
                            case NETWORK_TYPE_HSPAP:
                                type = type4g;
                                break;
                            case NETWORK_TYPE_NR:
                                type = type5g;
                                break;
                            default:
                                // Unlisted subtypes are sent as the raw integer, e.g. subtype 0
                                // (NETWORK_TYPE_UNKNOWN) gives "0", the same code as typeOther.
                                type = networkType + "";
                                break;
                        }
                    }
                    // Non-Wi-Fi connections cache and return here; Wi-Fi falls through to take
                    // typeWifi and the caching below.
                    cachedType = type;
                    cached = true;
                    return type;
                }
                type = typeWifi;

            }
        }
        // Also reached with no service or no active network, caching typeUnknown even after a network
        // appears.
        cachedType = type;
        cached = true;
        return type;
    }


    /**
     * Read only inside d(), so declaring it after that method does not change its value when d()
     * runs.
     */
    private static String typeOther = "0";

    public static String e(Context context) {
        String localUa = io.dcloud.h.a.e.e.a(context, "dcloud-ads", "u-a");
        // A stored user agent is returned as is; when none is stored and either gate fails, the
        // empty stored value is returned.
        if (!TextUtils.isEmpty(localUa) || !io.dcloud.h.c.c.b.a.a().a(context) || !PrivacyManager.getInstance().d()) {
            return localUa;
        }
        try {
            // Any Throwable, including one from WebView construction, is caught and returns the
            // earlier empty value.
            WebView w = new WebView(context);
            WebSettings s = w.getSettings();
            s.setSavePassword(false);
            localUa = s.getUserAgentString();
            // The WebView is only used to read its default user agent and is destroyed straight
            // after.
            w.destroy();
            // Persisting the value makes later calls return it without creating a WebView.
            io.dcloud.h.a.e.e.a(context, "dcloud-ads", "u-a", localUa);
            return localUa;
        } catch (Throwable th) {
            return localUa;
        }
    }

}
