package com.jalsatra.onpos.scannermanager.scannermodules;

import android.content.Context;

/**
 * Hardware-decoding scanner modules: routes each call to the LHZW or the YiRui module code by the
 * module's type (ScannerModulesValues). Names of other types give "not-support" / -900.
 */
public class HardwareDecodeScanner {
    private static final String TAG = "ScannerManager.HardwareDecodeScanner";

    public HardwareDecodeScanner(Context context) {
        // The LHZW constructor opens the module's update library, which its static calls use.
        new HardwareLHZWScanner(context);
        new HardwareYiRuiScanner(context);
    }

    private static boolean isLHZW(String moduleName) {
        return ScannerModulesValues.MODULE_TYPE_LHZW.equals(ScannerModulesValues.mapModuleNameToType(moduleName));
    }

    private static boolean isYiRui(String moduleName) {
        return ScannerModulesValues.MODULE_TYPE_YIRUI.equals(ScannerModulesValues.mapModuleNameToType(moduleName));
    }

    public static String getHardwareModuleName() {
        if (HardwareYiRuiScanner.isHardwareYiRuiScanner()) {
            return HardwareYiRuiScanner.getYiRuiScannerName();
        }
        return HardwareLHZWScanner.getLHZWScannerName();
    }

    public static String getHardwareModuleSoftwareVersion(String moduleName) {
        if (isLHZW(moduleName)) return HardwareLHZWScanner.getLHZWSoftwareVersion();
        if (isYiRui(moduleName)) return HardwareYiRuiScanner.getYiRuiSoftwareVersion();
        return ScannerModulesValues.MODULE_NOT_SUPPORT;
    }

    public static int verifyHardwareModuleSoftwareVersion(String moduleName) {
        if (isLHZW(moduleName)) return HardwareLHZWScanner.verifyLHZWModuleSoftwareVersion();
        if (isYiRui(moduleName)) return HardwareYiRuiScanner.verifyYiRuiSoftwareVersion();
        return ScannerModulesValues.RESULT_NOT_SUPPORT;
    }

    public static int updateHardwareModule(boolean force) {
        if (HardwareYiRuiScanner.isHardwareYiRuiScanner()) {
            return HardwareYiRuiScanner.updateYiRuiModule(force);
        }
        return HardwareLHZWScanner.updateLHZWModule(force);
    }

    public static int checkHardwareModuleUpdateFile(String moduleName) {
        if (isLHZW(moduleName)) return HardwareLHZWScanner.checkLHZWModuleUpdateFile(moduleName);
        if (isYiRui(moduleName)) return HardwareYiRuiScanner.checkYiRuiModuleUpdateFile(moduleName);
        return ScannerModulesValues.RESULT_NOT_SUPPORT;
    }

    public static String getHardwareModuleUpdateFileName(String moduleName) {
        if (isLHZW(moduleName)) return HardwareLHZWScanner.getLHZWUpdateFileName(moduleName);
        if (isYiRui(moduleName)) return HardwareYiRuiScanner.getYiRuiUpdateFileName(moduleName);
        return ScannerModulesValues.MODULE_NOT_SUPPORT;
    }
}
