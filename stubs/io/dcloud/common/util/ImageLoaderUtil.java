package io.dcloud.common.util;

import android.content.Context;

/** Stand-in for the app runtime's image loaders. */
public class ImageLoaderUtil {
    public static void initImageLoader(Context context) {
    }

    public static void initImageLoaderL(Context context) {
    }
}
