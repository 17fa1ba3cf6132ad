/*
 * Answers questions about the running device: its SDK level, its platform and product properties,
 * and which optional hardware it has. It also drives the pad LEDs. Platform and product checks
 * compare fixed values with system properties that are read on every call. The isSupport* checks
 * scan MODEL_NAME_MATCH_RULES for rows whose column 1 equals Build.MODEL, using different columns
 * as feature flags. LED support and control go through Nodes, whose paths depend on getProductName
 * and getAndroidSDKVersion. The PSTN check probes PSTNManager and caches the answer in a
 * persistent property.
 */
package com.jalsatra.onpos.utils;

import android.util.Log;

import com.jalsatra.onpos.pstnmanager.PSTNManager;

import static com.jalsatra.onpos.utils.Values.*;

public class Product {
    private static final String TAG = "OnPosProduct";

    public static int getAndroidSDKVersion() {
        int version = 0;
        try {
            // Parses the string SDK field. If it is not a decimal number, the stack trace is
            // printed and 0 is returned, and Nodes.selectProduct then matches rules against "0".
            version = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean isAndroidVersion71() {
        return ANDROID_SDK_VERSION_7_1 == getAndroidSDKVersion();
    }

    public static boolean isAndroidVersion60() {
        return ANDROID_SDK_VERSION_6_0 == getAndroidSDKVersion();
    }

    public static boolean isAndroidVersion51() {
        return ANDROID_SDK_VERSION_5_1 == getAndroidSDKVersion();
    }

    public static boolean isAndroidVersion43() {
        return ANDROID_SDK_VERSION_4_3 == getAndroidSDKVersion();
    }

    /**
     * True only when a rule of at least nine entries matches Build.MODEL in column 1 and the
     * platform property in column 2. The local mIFlyayAndroidSDKVersion holds getPlatformName(),
     * not an SDK level.
     */
    public static boolean isOnPosMachine() {
        String mIFlyayBuildVersion = android.os.Build.MODEL;
        String mIFlyayAndroidSDKVersion = getPlatformName();
        for (String[] strings : MODEL_NAME_MATCH_RULES) {
            if (strings.length < 9) {
                continue;
            }
            if (mIFlyayBuildVersion.equals(strings[1]) && mIFlyayAndroidSDKVersion.equals(strings[2])) {
                return true;
            }
        }
        return false;
    }

    public static  String getPlatformName() {
        return SystemProperties.get(PLATFORM_PROP);
    }

    /**
     * Read fresh on each call; Nodes uses this value to choose its table row.
     */
    public static String getProductName() {
        return SystemProperties.get(PRODUCT_PROP);
    }

    public static String getPlatformSocName() {
        // The SoC property is read only on RK3288 platforms, and elsewhere the fixed unknown value
        // is returned, so isPlatformSOCRK3288W depends on both properties.
        if (isPlatformRK3288()) {
            return SystemProperties.get(PLATFORM_SOC_PROP);
        } else {
            return PLATFORM_SOC_PROP_UNKNOWN;
        }
    }

    public static boolean isPlatformFSLIMX6() {
        return PLATFORM_PROP_VALUE_FSLIMX6.equals(getPlatformName());
    }

    public static boolean isPlatformRK3288() {
        return PLATFORM_PROP_VALUE_RK3288.equals(getPlatformName());
    }

    public static boolean isPlatformRK3399() {
        return PLATFORM_PROP_VALUE_RK3399.equals(getPlatformName());
    }

    public static boolean isPlatformSOCRK3288W() {
        return PLATFORM_PROP_VALUE_RK3288W.equals(getPlatformSocName());
    }

    public static boolean isProductFSLIMX6() {
        // Either of two product values counts as this product.
        return PRODUCT_PROP_VALUE_FSLIMX6.equals(getProductName()) || PRODUCT_PROP_VALUE_FSLIMX6_5_1.equals(getProductName());
    }

    public static boolean isProductRK3288DP700() {
        return PRODUCT_PROP_VALUE_DP700.equals(getProductName());
    }

    public static boolean isProductRK3288DP760() {
        return PRODUCT_PROP_VALUE_DP760.equals(getProductName());
    }

    public static boolean isProductRK3288DP960() {
        return PRODUCT_PROP_VALUE_DP960.equals(getProductName());
    }

    public static boolean isProductRK3288DP900P() {
        return PRODUCT_PROP_VALUE_DP900P.equals(getProductName());
    }

    public static boolean isProductRK3399EP900() {
        return PRODUCT_PROP_VALUE_EP900.equals(getProductName());
    }


    public static String getScannerModuleName() {
        return SystemProperties.get("persist.sys.jalsatra.scanner.id");
    }

    public static boolean isSupportScanner() {
        String mIFlyayBuildVersion = android.os.Build.MODEL;
        for (String[] strings : MODEL_NAME_MATCH_RULES) {
            if (strings.length < 9) {
                continue;
            }
            // Column 5 is the scanner flag. Only Build.MODEL is matched, not the platform, and any
            // qualifying row for the model marked STRING_SUPPORT makes this true, even if an
            // earlier row for that model is not.
            if (mIFlyayBuildVersion.equals(strings[1])&& STRING_SUPPORT.equals(strings[5])) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSupportPSTN() {
        // The property acts as a three-state cache: "true" or "false" answers at once, and any
        // other value, including unset, falls through to the hardware probe.
        if ("true".equals(SystemProperties.get("persist.sys.jalsatra.pstn"))) {
            return true;
        }
        if ("false".equals(SystemProperties.get("persist.sys.jalsatra.pstn"))) {
            return false;
        }

        // Detect the PSTN module and cache the result in the property.
        if (PSTNManager.pstnModuleDetect()) {
            // Once a result is stored, later calls return it without probing; only clearing or
            // changing the property makes the probe run again.
            SystemProperties.set("persist.sys.jalsatra.pstn", "true");
            return true;
        } else {
            SystemProperties.set("persist.sys.jalsatra.pstn", "false");
            return false;
        }
    }

    /**
     * LED n counts as present only when both its red and blue nodes are real paths; numbers
     * outside 1 to 4 return false.
     */
    public static boolean isSupportPadLed(int ledNum) {
        if (1 == ledNum) {
            if (!Nodes.isNodeAbnormalString(Nodes.getLed1Red()) && !Nodes.isNodeAbnormalString(Nodes.getLed1Blue())) {
                return true;
            }
        } else if (2 == ledNum) {
            if (!Nodes.isNodeAbnormalString(Nodes.getLed2Red()) && !Nodes.isNodeAbnormalString(Nodes.getLed2Blue())) {
                return true;
            }
        } else if (3 == ledNum) {
            if (!Nodes.isNodeAbnormalString(Nodes.getLed3Red()) && !Nodes.isNodeAbnormalString(Nodes.getLed3Blue())) {
                return true;
            }
        } else if (4 == ledNum) {
            if (!Nodes.isNodeAbnormalString(Nodes.getLed4Red()) && !Nodes.isNodeAbnormalString(Nodes.getLed4Blue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts supported LEDs among 1 to 4 without regard to which numbers they have, so a product
     * with LEDs 2 and 3 gives 2.
     */
    public static int getPadLedNumber() {
        int count = 0;
        for (int i = 1; i <= 4; i++) {
            if (isSupportPadLed(i)) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Colour codes: 0 turns both off, 1 is red only, 2 is red and blue, 3 is blue only, each set
     * by passing true or false for each node to Util.SetGpio. Returns false for an unknown LED
     * number or for an LED whose nodes are sentinels. An unknown colour is logged and both nodes
     * are left as they were, yet true is still returned.
     */
    public static boolean setPadLed(int ledNum, int ledColor) {
        String pathLedRed = null;
        String pathLedBlue = null;
        if (1 == ledNum) {
            pathLedRed = Nodes.getLed1Red();
            pathLedBlue = Nodes.getLed1Blue();
        } else if (2 == ledNum) {
            pathLedRed = Nodes.getLed2Red();
            pathLedBlue = Nodes.getLed2Blue();
        } else if (3 == ledNum) {
            pathLedRed = Nodes.getLed3Red();
            pathLedBlue = Nodes.getLed3Blue();
        } else if (4 == ledNum) {
            pathLedRed = Nodes.getLed4Red();
            pathLedBlue = Nodes.getLed4Blue();
        } else {
            Log.w(TAG, "setPadLed ledNum: " + ledNum + " not recognize.");
            return false;
        }
        if (Nodes.isNodeAbnormalString(pathLedRed) || Nodes.isNodeAbnormalString(pathLedBlue)) {
            Log.w(TAG, "setPadLed ledNum: " + ledNum + " not support.");
            return false;
        }
        if (0 == ledColor) {
            Util.SetGpio(pathLedRed, false);
            Util.SetGpio(pathLedBlue, false);
        } else if (1 == ledColor) {
            Util.SetGpio(pathLedRed, true);
            Util.SetGpio(pathLedBlue, false);
        } else if (2 == ledColor) {
            Util.SetGpio(pathLedRed, true);
            Util.SetGpio(pathLedBlue, true);
        } else if (3 == ledColor) {
            Util.SetGpio(pathLedRed, false);
            Util.SetGpio(pathLedBlue, true);
        } else {
            Log.w(TAG, "setPadLed ledColor: " + ledColor + " not recognize.");
        }
        return true;
    }

    public static void closeAllLed() {
        // Treats the count as the highest LED number and sets colour 0 on LEDs 1 to count. With
        // supported LEDs 2 and 3 the count is 2, so LEDs 1 and 2 are addressed, LED 1 returns
        // false and LED 3 is unchanged. getPadLedNumber is evaluated again on every loop test.
        for (int i = 1; i <= getPadLedNumber(); i++) {
            setPadLed(i, 0);
        }
    }

    /**
     * @return ZKPrinter字库类型
     */
    public static String getZKSupportName() {
        // The jalsatra dock-font property is read first with an empty default. The eldalin
        // property is tried only when that value is empty or unset, and each such fallback is
        // logged as a warning.
        String fontName = SystemProperties.get("persist.sys.jalsatra.dock.font", "");
        if ("".equals(fontName)) {
            fontName = SystemProperties.get("persist.sys.eldalin.dock.font", "");
            Log.w(TAG, "getZKSupportName -2- fontName: " + fontName);
        }
        // Matching is by prefix, so any value starting with ZKGB2312 yields exactly ZKGB2312.
        // Anything else, including empty values from both properties, yields UNKNOWN.
        if (fontName.startsWith("ZKGB2312")) {
            return "ZKGB2312";
        } else if (fontName.startsWith("ZKGTGBK")) {
            return "ZKGTGBK";
        }
        return "UNKNOWN";
    }

    public static boolean isSupportZKGB2312() {
        // Each call re-reads the properties through getZKSupportName.
        return "ZKGB2312".equals(getZKSupportName());
    }

    public static boolean isSupportZKGTGBK() {
        return "ZKGTGBK".equals(getZKSupportName());
    }

    public static boolean isSupportWifiProbe() {
        String mIFlyayBuildVersion = android.os.Build.MODEL;
        for (String[] strings : MODEL_NAME_MATCH_RULES) {
            if (strings.length < 9) {
                continue;
            }
            // Column 7 is the Wi-Fi probe flag, matched by Build.MODEL alone as in
            // isSupportScanner.
            if (mIFlyayBuildVersion.equals(strings[1])&& STRING_SUPPORT.equals(strings[7])) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSupportMemberCard() {
        String mIFlyayBuildVersion = android.os.Build.MODEL;
        for (String[] strings : MODEL_NAME_MATCH_RULES) {
            if (strings.length < 9) {
                continue;
            }
            // Column 8 is the member-card flag, checked with the same model-only rule; rows
            // shorter than nine entries never count.
            if (mIFlyayBuildVersion.equals(strings[1])&& STRING_SUPPORT.equals(strings[8])) {
                return true;
            }
        }
        return false;
    }
}
