package com.jalsatra.onpos.scannermanager.scannermodules;

import android.util.Log;

import com.jalsatra.onpos.utils.Product;
import com.jalsatra.onpos.utils.Util;

import java.io.File;

public class SoftwareDecodeScanner {
    private static final String TAG = "ScannerManager.SoftwareDecodeScanner";

    /**
     * USB 摄像Scanner: idVendor and idProduct match. 用于软解码.
     * <p>
     * New scanner added here !
     * <p>
     * 定义数组vendor与product的index
     */
    private static final int USB_CAMERA_ID_MATCH_RULES_INDEX_VENDOR = 0;// idVendor
    private static final int USB_CAMERA_ID_MATCH_RULES_INDEX_PRODUCT = 1;// idProduct
    private static final int USB_CAMERA_ID_MATCH_RULES_LENGTH = 2;

    /**
     * Decimal {idVendor, idProduct} pairs, while sysfs stores the ids in hex: an idVendor file
     * holding "1e2f" parses to 7727.
     */
    private static final int[][] USB_CAMERA_ID_MATCH_RULES = {
    {7727, 38789},
    {1423, 14401},
    {2316, 62333},
    {1423, 22024},
    };

    /**
     * video4linux下指定id的camera usb
     */
    public static boolean checkUsbCameraByID(int idVendor, int idProduct) {
        boolean result = false;

        // listFiles returns null when the directory is missing or unreadable; that counts as no
        // camera.
        final File path = new File("/sys/class/video4linux/");
        File[] files = path.listFiles();
        if (files == null) return result;

        for (File f : files) {
            if (f.getName().startsWith("video")) {
                try {
                    // The canonical path resolves the videoN link into the device tree, and three
                    // levels up is read as the USB device directory holding idVendor and
                    // idProduct. Any read or parse failure, such as a non-USB video node, is
                    // logged and only that node is skipped.
                    int vid = Integer.parseInt(Util.readFileContent(f.getCanonicalPath() + "/../../../idVendor"), 16);
                    int pid = Integer.parseInt(Util.readFileContent(f.getCanonicalPath() + "/../../../idProduct"), 16);
                    // The loop keeps going after a match; any one matching node is enough for
                    // true.
                    if (vid == idVendor && pid == idProduct) result = true;
                } catch (Exception e) {
                    Log.d(TAG, "getCanonicalPath. Exception" + e);
                }
            }
        }

        return result;
    }

    /**
     * 是否有USB Camera Scanner
     * <p>
     * New OEMs modified here !
     * <p>
     */
    public static boolean isSoftwareDecodeUsbCameraScanner() {
        // Each rule rescans the whole video4linux directory. Rows shorter than two entries are
        // skipped.
        for (int[] vidpid : USB_CAMERA_ID_MATCH_RULES) {
            // index range check
            if (vidpid.length >= USB_CAMERA_ID_MATCH_RULES_LENGTH) {
                // find in the rules
                if (checkUsbCameraByID(vidpid[USB_CAMERA_ID_MATCH_RULES_INDEX_VENDOR],
                        vidpid[USB_CAMERA_ID_MATCH_RULES_INDEX_PRODUCT])) return true;
            }
        }

        return false;
    }

    /**
     * 是否支持软解码扫码
     * <p>
     * New OEMs modified here !
     * <p>
     */
    public static boolean isSoftwareDecodeScanner() {
        // The product check short-circuits, so the USB scan runs only on other products.
        return Product.isProductRK3399EP900() || isSoftwareDecodeUsbCameraScanner();
    }

    /**
     * 获取软解码模块名称
     * <p>
     * New products modified here !
     * <p>
     */
    public static String getSoftwareModuleName() {
        String name = ScannerModulesValues.MODULE_NAME_UNKNOWN;// unknow

        if (isSoftwareDecodeScanner()) {
            name = ScannerModulesValues.MODULE_NAME_SOFTWARE_SCANNER;
        }

        return name;
    }

    /**
     * modulename是否mapping到软解码扫码类型
     */
    public static boolean isScannerModuleTypeSoftware(final String modulename) {
        if (ScannerModulesValues.mapModuleNameToType(modulename).equals(ScannerModulesValues.MODULE_TYPE_SOFTWARE))
            return true;
        else return false;
    }

    /**
     * New modules added here !
     * <p>
     */
    public static String getSoftwareModuleSoftwareVersion(final String modulename) {
        // Returns "not-support" for every module name.
        String strVersion = ScannerModulesValues.MODULE_NOT_SUPPORT;// not-support

        return strVersion;
    }

    /**
     * 软解码扫码模块版本校验
     * <p>
     * New OEMs modified here !
     * <p>
     */
    public static int verifySoftwareModuleSoftwareVersion(final String modulename) {
        // Returns -900 for every module name, so the software path never reports -100.
        int ret = ScannerModulesValues.RESULT_NOT_SUPPORT;// -900

        return ret;
    }

    /**
     * 软解码扫码模块升级
     * <p>
     * New OEMs modified here !
     * <p>
     */
    public static int updateSoftwareModule(boolean mandatory) {
        // Returns -900 whether or not mandatory is set.
        int ret = ScannerModulesValues.RESULT_NOT_SUPPORT;// -900

        return ret;
    }

    /**
     * 软解码扫码模块升级File校验
     * <p>
     * New OEMs modified here !
     * <p>
     */
    public static int checkSoftwareModuleUpdateFile(final String modulename) {
        int ret = ScannerModulesValues.RESULT_NOT_SUPPORT;// -900

        return ret;
    }

    /**
     * 软解码扫码模块升级File Name
     * <p>
     * New OEMs modified here !
     * <p>
     */
    public static String getSoftwareModuleUpdateFileName(final String modulename) {
        String strVersion = ScannerModulesValues.MODULE_NOT_SUPPORT;// not-support

        return strVersion;
    }

}
