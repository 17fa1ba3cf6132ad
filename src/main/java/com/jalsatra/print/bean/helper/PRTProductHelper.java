/*
 * Static-only helper whose private constructor throws AssertionError, so no instance can be made,
 * even by reflection.
 */
package com.jalsatra.print.bean.helper;

public final class PRTProductHelper {

    private PRTProductHelper() {
        throw new AssertionError();
    }

    public static void PRTProductHelper(String tradeVoStr) {
    }
}
