/*
 * Detects which barcode scanner module the device has and routes version, verification, update and
 * update-file queries to the software-decode or hardware-decode scanner. The detected module name
 * is kept in a static field shared by all instances. checkScannerModuleName fills it, and the
 * queries built on the cached name call it first. Each query then checks the rule table in
 * ScannerModulesValues for update support. It takes the software path when the cached name maps to
 * the software type, and otherwise the hardware path, which is used only when Build.MODEL passes
 * the model rule check.
 */
package com.jalsatra.onpos.scannermanager.scannermodules;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.jalsatra.onpos.utils.Values;

public class ScannerModules {
    private static final String TAG = "ScannerManager.ScannerModules";

    private static final String VERSION = "V1.0.2";
    private Context mContext;
    /**
     * Cached detection result shared by every instance; it starts as unknown and, once a real name
     * is stored, is never written again.
     */
    private static String mModulesName = ScannerModulesValues.MODULE_NAME_UNKNOWN;
    /**
     * Static, so shared by every instance; assigned only when the constructor finds Build.MODEL in
     * the hardware rule list, otherwise left unchanged.
     */
    private static HardwareDecodeScanner mHardwareDecodeScanner = null;

    public ScannerModules(Context context) {
        Log.d(TAG, "scannermodules Version: " + VERSION);

        mContext = context;

        if (isModelSupportHWScannerInList()) mHardwareDecodeScanner = new HardwareDecodeScanner(context);
    }

    /**
     * Build.MODEL是否属于支持Hareware SDK扫码接口的model list
     */
    private boolean isModelSupportHWScannerInList() {
        // Rows come from Values.MODEL_NAME_MATCH_RULES: column 1 must equal Build.MODEL exactly
        // and column 6 must equal Values.STRING_SUPPORT, and rows with fewer than 9 entries are
        // skipped. A matching row without the support flag does not end the search, so a later row
        // for the same model can still return true.
        final String modelName = Build.MODEL;
        for (String[] modelRule : Values.MODEL_NAME_MATCH_RULES) {
            // index range check
            if (modelRule.length >= 9) {
                if (modelName.equals(modelRule[1])) {
                    if (Values.STRING_SUPPORT.equals(modelRule[6]))
                        return true;// 查找支持硬件解码SDK扫码的model
                }
            }
        }

        return false;
    }

    public boolean checkScannerModuleName() {
        // Detection runs only while the cache holds unknown, so a failed detection is retried on
        // the next call and a found name is kept from then on.
        if (mModulesName.equals(ScannerModulesValues.MODULE_NAME_UNKNOWN)) {
            mModulesName = getScannerModuleName();
            if (mModulesName.equals(ScannerModulesValues.MODULE_NAME_UNKNOWN)) {
                return false;
            } else {
                return true;
            }
        }

        return true;
    }

    public String getModuleNameValue() {
        return mModulesName;
    }

    /**
     * Software decoding wins: the hardware module is asked only when no software scanner is found
     * and Build.MODEL passes the rule check. The result is returned, not cached;
     * checkScannerModuleName is what stores it.
     */
    public String getScannerModuleName() {
        String moduleName = SoftwareDecodeScanner.getSoftwareModuleName();
        if (!ScannerModulesValues.MODULE_NAME_UNKNOWN.equals(moduleName)) {
            Log.d(TAG, "getScannerModuleName Software moduleName: " + moduleName);
            return moduleName;

        } else {
            if (isModelSupportHWScannerInList()) {
                moduleName = HardwareDecodeScanner.getHardwareModuleName();
                if (!ScannerModulesValues.MODULE_NAME_UNKNOWN.equals(moduleName)) {
                    Log.d(TAG, "getScannerModuleName Hardware moduleName: " + moduleName);
                    return moduleName;
                }
            }
        }

        // At this point moduleName is the software or hardware result, and it equals unknown.
        return moduleName;// "unknown"
    }

    public String getScannerModuleType() {
        // Example: a cached name SCN9201 maps to LHZW Modules, while a name missing from the table
        // maps to other modules.
        if (checkScannerModuleName()) {
            return ScannerModulesValues.mapModuleNameToType(mModulesName);
        }

        return ScannerModulesValues.MODULE_TYPE_UNKNOWN;// other modules
    }

    /**
     * Maps only the given name; it neither reads nor fills the cache.
     */
    public String getScannerModuleType(String mModulesName) {
        return ScannerModulesValues.mapModuleNameToType(mModulesName);
    }

    public boolean isScannerModuleUpdateSupport() {
        // With the current table only the LHZW names are marked support, so Software Scanner and
        // RC633 both give false.
        if (!checkScannerModuleName()) return false;
        return ScannerModulesValues.isScannerModuleUpdateSupport(mModulesName);
    }

    public String getScannerModuleSoftwareVersion() {
        String strVersion = ScannerModulesValues.MODULE_NOT_SUPPORT;// not-support

        if (!checkScannerModuleName()) return strVersion;

        if (!ScannerModulesValues.isScannerModuleUpdateSupport(mModulesName)) return strVersion;

        // Software Scanner is marked not-support in the table, so the check above already returns
        // for it. The other branch handles the LHZW names and keeps not-support when Build.MODEL
        // fails the rule check.
        if (getScannerModuleType().equals(ScannerModulesValues.MODULE_TYPE_SOFTWARE)) {// software modules
            strVersion = SoftwareDecodeScanner.getSoftwareModuleSoftwareVersion(mModulesName);
        } else {
            if (isModelSupportHWScannerInList())
                strVersion = HardwareDecodeScanner.getHardwareModuleSoftwareVersion(mModulesName);
        }

        return strVersion;
    }

    public int verifyScannerModuleSoftwareVersion() {
        if (!checkScannerModuleName()) return ScannerModulesValues.RESULT_NOT_SUPPORT;// -900

        return verifyScannerModuleSoftwareVersion(mModulesName);
    }

    /**
     * The support check and the delegate call use the given name, while the software or hardware
     * branch is chosen from the cached name through getScannerModuleType(), which may also run
     * detection.
     */
    public int verifyScannerModuleSoftwareVersion(String mModulesName) {
        int ret = ScannerModulesValues.RESULT_NOT_SUPPORT;// -900

        if (!ScannerModulesValues.isScannerModuleUpdateSupport(mModulesName)) return ret;

        if (getScannerModuleType().equals(ScannerModulesValues.MODULE_TYPE_SOFTWARE)) {// software modules
            ret = SoftwareDecodeScanner.verifySoftwareModuleSoftwareVersion(mModulesName);
        } else {
            if (isModelSupportHWScannerInList())
                ret = HardwareDecodeScanner.verifyHardwareModuleSoftwareVersion(mModulesName);
        }

        return ret;
    }

    /**
     * force skips the update-support check but not detection, so an undetected module still gives
     * -900.
     */
    public int updateScannerModule(boolean force) {
        int ret = ScannerModulesValues.RESULT_NOT_SUPPORT;// -900

        if (!checkScannerModuleName()) return ret;

        // Example: RC633 with force false returns -900; with force true it reaches the hardware
        // branch.
        if (!ScannerModulesValues.isScannerModuleUpdateSupport(mModulesName) && !force) return ret;

        if (getScannerModuleType().equals(ScannerModulesValues.MODULE_TYPE_SOFTWARE)) {// software modules
            ret = SoftwareDecodeScanner.updateSoftwareModule(force);
        } else {
            if (isModelSupportHWScannerInList()) ret = HardwareDecodeScanner.updateHardwareModule(force);
        }

        return ret;
    }

    /**
     * Same gating as getScannerModuleSoftwareVersion; the result is whatever the chosen delegate
     * returns, or -900.
     */
    public int checkScannerModuleUpdateFile() {
        int ret = ScannerModulesValues.RESULT_NOT_SUPPORT;// -900

        if (!checkScannerModuleName()) return ret;

        if (!ScannerModulesValues.isScannerModuleUpdateSupport(mModulesName)) return ret;

        if (getScannerModuleType().equals(ScannerModulesValues.MODULE_TYPE_SOFTWARE)) {// software modules
            ret = SoftwareDecodeScanner.checkSoftwareModuleUpdateFile(mModulesName);
        } else {
            if (isModelSupportHWScannerInList()) ret = HardwareDecodeScanner.checkHardwareModuleUpdateFile(mModulesName);
        }

        return ret;
    }

    public String getScannerModuleUpdateFileName() {
        // Despite its name, strVersion holds the update file name here, defaulting to not-support.
        String strVersion = ScannerModulesValues.MODULE_NOT_SUPPORT;// not-support

        if (!checkScannerModuleName()) return strVersion;

        if (!ScannerModulesValues.isScannerModuleUpdateSupport(mModulesName)) return strVersion;

        if (getScannerModuleType().equals(ScannerModulesValues.MODULE_TYPE_SOFTWARE)) {// software modules
            strVersion = SoftwareDecodeScanner.getSoftwareModuleUpdateFileName(mModulesName);
        } else {
            if (isModelSupportHWScannerInList()) strVersion = HardwareDecodeScanner.getHardwareModuleUpdateFileName(mModulesName);
        }

        return strVersion;
    }

}
