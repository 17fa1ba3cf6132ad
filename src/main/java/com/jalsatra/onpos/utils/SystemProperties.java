package com.jalsatra.onpos.utils;

import java.lang.reflect.Method;

/**
 * Reads and writes the system's properties through the platform's hidden android.os.SystemProperties.
 * A property that can't be read gives the default.
 */
public class SystemProperties {

    public static String get(String key) {
        return get(key, "");
    }

    public static String get(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void set(String key, String value) {
        try {
            Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class)
                    .invoke(null, key, value);
        } catch (Exception e) {
            // Only the system may set properties; elsewhere this does nothing.
        }
    }
}
