package io.dcloud.h.a.d.b;

import android.content.Context;

public class c {
    private static final c instance = new c();

    public static c a() {
        return instance;
    }

    /** The AAID of g's supplier, "" when the device gives none. */
    public String a(Context context) {
        com.bun.miitmdid.c.d.a supplier = g.a().b(context);
        return supplier == null ? "" : supplier.getAAID();
    }
}
