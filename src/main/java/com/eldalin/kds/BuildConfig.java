package com.eldalin.kds;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.eldalin.kds";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 2110022902;
    public static final String VERSION_NAME = "2.29.2";
}
