package io.dcloud.h.a.d.b;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;
import java.util.stream.IntStream;

/**
 * The device's identifiers: a the Android ID, c the SIM serial, d the subscriber id, e the Wi-Fi MAC, f the IMEI of
 * each SIM slot (null when none); a read that Android refuses gives "".
 */
public class d {
    static String read(Callable<String> read) {
        try {
            String value = read.call();
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String a(Context context) {
        return read(() -> Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String c(Context context) {
        return read(() -> telephony(context).getSimSerialNumber());
    }

    public static String d(Context context) {
        return read(() -> telephony(context).getSubscriberId());
    }

    public static String e(Context context) {
        return read(() -> ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .getConnectionInfo().getMacAddress());
    }

    public static String[] f(Context context) {
        TelephonyManager telephony = telephony(context);
        String[] imeis = IntStream.range(0, telephony.getPhoneCount())
                .mapToObj(slot -> read(() -> telephony.getImei(slot)))
                .filter(imei -> !imei.isEmpty()).toArray(String[]::new);
        return imeis.length == 0 ? null : imeis;
    }
}
