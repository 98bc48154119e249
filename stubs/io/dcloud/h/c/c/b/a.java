package io.dcloud.h.c.c.b;

import android.content.Context;

/** Stand-in for the ad service's second privacy switch; off until set. */
public class a {
    private static final a instance = new a();
    private boolean agreed;

    public static a a() {
        return instance;
    }

    public boolean a(Context context) {
        return agreed;
    }

    public void set(boolean agreed) {
        this.agreed = agreed;
    }
}
