package com.eldalin.kds;

/**
 * Build switches: debug output (logcat, debug-only screens) and the hot-patch version this build
 * accepts.
 */
public class AppConfig {
    public static boolean debug = BuildConfig.DEBUG;
    public static final boolean DEBUG = BuildConfig.DEBUG;
    public static final int TINKER_VERSION = 0;
}
