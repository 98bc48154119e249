package io.dcloud.h.a.d.b;

import android.content.Context;

/** Holds the device's identifier supplier, which c shares. */
public class g {
    private static final g instance = new g();
    private com.bun.miitmdid.c.d.a supplier;

    public static g a() {
        return instance;
    }

    /** The supplier on the application context; null when the identifier library can't be loaded or has none. */
    synchronized com.bun.miitmdid.c.d.a b(Context context) {
        try {
            if (supplier == null) {
                System.loadLibrary("miitmdid");
                supplier = new com.bun.miitmdid.c.d.a(context.getApplicationContext());
            }
            return supplier.isSupported() ? supplier : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /** The OAID, "" when the device gives none. */
    public String c(Context context) {
        com.bun.miitmdid.c.d.a supplier = b(context);
        return supplier == null ? "" : supplier.getOAID();
    }
}
