package io.dcloud.feature.uniapp;

import com.taobao.weex.common.WXException;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the app runtime's module registry. */
public class UniSDKEngine {
    public static final Map<String, Class<?>> modules = new HashMap<>();

    public static void registerUniModule(String name, Class<?> moduleClass) throws WXException {
        if (name == null || name.isEmpty() || moduleClass == null) {
            throw new WXException("invalid module: " + name);
        }
        modules.put(name, moduleClass);
    }
}
