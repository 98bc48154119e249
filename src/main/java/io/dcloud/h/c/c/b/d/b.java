package io.dcloud.h.c.c.b.d;

import android.content.res.Resources;

public class b {
    /** The country of the system's locale. */
    public static String b() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
    }
}
