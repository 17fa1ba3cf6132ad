// Stand-in for Tinker's TinkerInstaller (the hot-patch library, not served here): it applies no
// patch; it only checks that the patch file is there and remembers its path.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import java.io.File;

public class TinkerInstaller {
    private static volatile String receivedPatch;

    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        if (patchLocation != null && new File(patchLocation).isFile()) {
            receivedPatch = patchLocation;
        }
    }

    /** The path of the last patch file received, or null. */
    public static String getReceivedPatch() {
        return receivedPatch;
    }
}
