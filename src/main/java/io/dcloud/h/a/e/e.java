/*
 * Reads and writes strings in a named private preferences file. A missing key reads as "", and a
 * write is applied in memory at once and saved to disk later.
 */
package io.dcloud.h.a.e;

import android.content.Context;

/** Strings kept in the app's preferences. */
public class e {
    public static String a(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void a(Context context, String name, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
