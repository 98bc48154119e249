package io.dcloud.h.a.d.b;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public class f {
    /** The last known location as "lat" and "lng"; empty when there is none or it may not be read. */
    public static JSONObject a(Context context) {
        JSONObject gps = new JSONObject();
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return gps.put("lat", location.getLatitude()).put("lng", location.getLongitude());
                }
            }
        } catch (Exception e) {
        }
        return gps;
    }

    /** The net fields beside type, mcc and mnc: the network operator's name. */
    public static Map<String, String> a(Context context, String mnc) {
        return Collections.singletonMap("carrier", d.read(() -> d.telephony(context).getNetworkOperatorName()));
    }
}
