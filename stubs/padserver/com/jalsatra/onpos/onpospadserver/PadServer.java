/*
 * Stand-in for the vendor's pad server app (package com.jalsatra.onpos.onpospadserver, bound by
 * PadManager through the AIDL_SERVICE action), which isn't on this machine. It answers the
 * IPadManager calls: LEDs 1 to 4, colours 0 (off) to 3, each LED holding one colour per
 * priority (force, user, system); the LED shows the colour of the highest priority that isn't off.
 * There are no LEDs here, so the shown colours are kept in memory (shownColor). To use it, hand
 * the binder out for that intent (e.g. Robolectric's
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent).
 */
package com.jalsatra.onpos.onpospadserver;

import com.jalsatra.onpos.padmanager.IPadManager;

public class PadServer extends IPadManager.Stub {
    private static final int FORCE = 0, USER = 1, SYSTEM = 2;

    /** [led 1..4][priority] colour. */
    private final int[][] colors = new int[5][3];

    private synchronized boolean set(int which, int color, int priority) {
        if (which < 1 || which > 4 || color < 0 || color > 3) {
            return false;
        }
        colors[which][priority] = color;
        return true;
    }

    /** The colour LED which shows now (0 = off). */
    public synchronized int shownColor(int which) {
        for (int color : colors[which]) {
            if (color != 0) return color;
        }
        return 0;
    }

    @Override
    public boolean setLEDForce(int which, int color) {
        return set(which, color, FORCE);
    }

    @Override
    public boolean setLEDUser(int which, int color) {
        return set(which, color, USER);
    }

    @Override
    public boolean setLEDSystem(int which, int color) {
        return set(which, color, SYSTEM);
    }
}
