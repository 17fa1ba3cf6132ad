/*
 * Holds the result codes, the module type and name strings, and a rule table that maps each known
 * scanner module name to its type and to whether it can be updated. The three lookups walk the
 * table in order with exact, case-sensitive matches and return on the first match. When nothing
 * matches they fall back to other modules, not-support or false. ScannerModules uses these lookups
 * to pick the software or hardware path and to gate the version and update calls.
 */
package com.jalsatra.onpos.scannermanager.scannermodules;

public class ScannerModulesValues {
    private static final String TAG = "ScannerManager.ScannerModulesValues";

    /**
     * Success is 0 and every failure code defined here is negative; ScannerModules passes these
     * through from its delegates.
     */
    public final static int RESULT_SUCCESS = 0;// 成功
    public final static int RESULT_VERSION_NEED_UPDATE = -100;// 需要升级,可调用升级接口
    public final static int RESULT_ERROR_GENERIC = -1;// 失败,不支持
    public final static int RESULT_ERROR_INVALID_PARAM = -2;// 失败,参数错误
    public final static int RESULT_ERROR_HANDLE = -3;// 失败,handle错误
    public final static int RESULT_ERROR_HANDLE_OPEN = -10;// 失败,handle打开错误
    public final static int RESULT_ERROR_HANDLE_CLOSE = -20;// 失败,handle关闭错误
    public final static int RESULT_ERROR_WRITE = -30;// 失败,write错误
    public final static int RESULT_ERROR_WRITE_COMMTIMEOUT = -31;// 失败,write comm错误 超时
    public final static int RESULT_ERROR_WRITE_LEN = -32;// 失败,write长度错误
    public final static int RESULT_ERROR_WRITE_CHECK = -33;// 失败,write llrc错误
    public final static int RESULT_ERROR_WRITE_CMD = -34;// 失败,writecmd错误
    public final static int RESULT_ERROR_FAULT = -50;// 失败,模块硬件故障
    public final static int RESULT_ERROR_READ = -40;// 失败,read错误
    public final static int RESULT_ERROR_READ_COMMTIMEOUT = -41;// 失败,read COMM错误 超时
    public final static int RESULT_ERROR_READ_LEN = -42;// 失败,read长度错误
    public final static int RESULT_ERROR_READ_CHECK = -43;// 失败,readllrc错误
    public final static int RESULT_ERROR_READ_CMD = -44;// 失败,read cmd错误
    public final static int RESULT_ERROR_READ_SOF = -45;// 失败,read sof错误
    public final static int RESULT_ERROR_BAUD = -70;// 失败,设置波特率错误
    public final static int RESULT_ERROR_PATH_TOO_LONG = -80;// 保存文件失败,文件路径名太长
    public final static int RESULT_ERROR_UPDATE_FILE_READ = -60;// 升级文件读取失败
    public final static int RESULT_ERROR_UPDATE_FILE_CHECK = -61;// 升级文件校验错误

    /**
     * The default that every int query in ScannerModules starts from, returned when the module is
     * undetected or not updatable.
     */
    public final static int RESULT_NOT_SUPPORT = -900;// 升级不支持

    /**
     * Returned by mapModuleNameToType for any name not in the table, including unknown and the
     * empty string.
     */
    public static final String MODULE_TYPE_UNKNOWN = "other modules";
    /**
     * ScannerModules compares the mapped type with this value; any other type, LHZW and YIRUI
     * included, is routed to the hardware path.
     */
    public static final String MODULE_TYPE_SOFTWARE = "Software Modules";
    public static final String MODULE_TYPE_LHZW = "LHZW Modules";
    public static final String MODULE_TYPE_YIRUI = "YIRUI Modules";

    // 不支持
    public final static String MODULE_NOT_SUPPORT = "not-support";
    // 支持
    public final static String MODULE_SUPPORT = "support";

    /**
     * module_modelname
     */
    // 未知module
    public static final String MODULE_NAME_UNKNOWN = "unknown";
    // 软件扫码module
    public static final String MODULE_NAME_SOFTWARE_SCANNER = "Software Scanner";
    // LHZW modules
    public static final String MODULE_NAME_LHZW_SCN9201_V11 = "SCN9201_V11";
    /**
     * Names are compared whole, so SCN9201_V20_OLD, SCN9201_V20 and SCN9201 are separate entries
     * and none matches another by prefix.
     */
    public static final String MODULE_NAME_LHZW_SCN9201_V20_OLD = "SCN9201_V20_OLD";
    public static final String MODULE_NAME_LHZW_SCN9201_V20 = "SCN9201_V20";
    public static final String MODULE_NAME_LHZW_SCN9201 = "SCN9201";
    public static final String MODULE_NAME_LHZW_SC100A_V10 = "SC100A_V10";
    public static final String MODULE_NAME_LHZW_SC100A = "SC100A";
    // Yirui modules
    public static final String MODULE_NAME_YIRUI_RC633 = "RC633";

    /**
     * 匹配modulename以及是否支持自动升级的数组定义
     * <p>
     * New modules added here !
     */
    public static final int MODULE_TYPE_RULES_INDEX_MODULE_NAME = 0;// 第0项: modulename
    /**
     * Column indexes into each row of MODULE_TYPE_MATCH_RULES; a row must hold at least
     * MODULE_TYPE_RULES_LENGTH entries or every lookup skips it.
     */
    public static final int MODULE_TYPE_RULES_INDEX_TYPE_NAME = 1;// 第1项: modultype
    public static final int MODULE_TYPE_RULES_INDEX_UPDATE_SUPPORT = 2;// 第2项: 是否支持自动升级
    public static final int MODULE_TYPE_RULES_LENGTH = 3;

    /**
     * Example: SC100A finds the row {SC100A, LHZW Modules, support}, giving type LHZW Modules with
     * update support, while RC633 gives YIRUI Modules and not-support. A new module needs one row
     * with all three columns, and if a name appears twice the earlier row wins.
     */
    public static final String[][] MODULE_TYPE_MATCH_RULES = {
            /* Software Modules */ {
            MODULE_NAME_SOFTWARE_SCANNER, MODULE_TYPE_SOFTWARE, MODULE_NOT_SUPPORT},
            /* LHZW Modules */ {
            MODULE_NAME_LHZW_SCN9201_V11, MODULE_TYPE_LHZW, MODULE_SUPPORT}, {MODULE_NAME_LHZW_SCN9201_V20_OLD, MODULE_TYPE_LHZW, MODULE_SUPPORT}, {MODULE_NAME_LHZW_SCN9201_V20, MODULE_TYPE_LHZW, MODULE_SUPPORT},
            {MODULE_NAME_LHZW_SC100A_V10, MODULE_TYPE_LHZW, MODULE_SUPPORT},
            {MODULE_NAME_LHZW_SCN9201, MODULE_TYPE_LHZW, MODULE_SUPPORT},
            {MODULE_NAME_LHZW_SC100A, MODULE_TYPE_LHZW, MODULE_SUPPORT},
            /* YIRUI Modules */ {
            MODULE_NAME_YIRUI_RC633, MODULE_TYPE_YIRUI, MODULE_NOT_SUPPORT},
    };

    /**
     * 是否mapping到扫码modules类型
     */
    public static String mapModuleNameToType(final String modulename) {
        // An empty name skips the loop, but a null name passes the empty check and then throws
        // NullPointerException at modulename.equals.
        if (!"".equals(modulename)) for (String[] modelule : MODULE_TYPE_MATCH_RULES) {
            // index range check
            if (modelule.length >= MODULE_TYPE_RULES_LENGTH) {
                // find a match modulename in the rules
                if (modulename.equals(modelule[MODULE_TYPE_RULES_INDEX_MODULE_NAME])) {
                    // The earliest matching row decides the type.
                    return modelule[MODULE_TYPE_RULES_INDEX_TYPE_NAME];
                }
            }
        }

        return MODULE_TYPE_UNKNOWN;// other modules
    }

    /**
     * modulename映射到是否支持升级
     */
    public static String mapModuleNameToUpdateSupport(final String modulename) {
        if (!"".equals(modulename)) for (String[] modulule : MODULE_TYPE_MATCH_RULES) {
            // index range check
            if (modulule.length >= MODULE_TYPE_RULES_LENGTH) {
                // find a match modulename in the rules
                if (modulename.equals(modulule[MODULE_TYPE_RULES_INDEX_MODULE_NAME])) {
                    // The flag column is returned as stored, so only the exact string support
                    // counts as supported in isScannerModuleUpdateSupport.
                    return modulule[MODULE_TYPE_RULES_INDEX_UPDATE_SUPPORT];
                }
            }
        }

        // Unlisted names, such as unknown, are treated as not updatable.
        return MODULE_NOT_SUPPORT;// not-support
    }

    /**
     * 是否支持升级
     */
    public static boolean isScannerModuleUpdateSupport(final String modulename) {
        // Example: SCN9201_V11 yields support and true, while Software Scanner yields not-support
        // and false.
        if (mapModuleNameToUpdateSupport(modulename).equals(MODULE_SUPPORT))
            return true;
        else return false;
    }

    /**
     * 是否属于扫码modules list
     */
    public static boolean isInScannerModuleList(final String modulename) {
        // True for any listed name, whatever its type or update flag; unknown and empty names give
        // false.
        if (!"".equals(modulename)) for (String[] modelule : MODULE_TYPE_MATCH_RULES) {
            // index range check
            if (modelule.length >= MODULE_TYPE_RULES_LENGTH) {
                // find in the rules
                if (modulename.equals(modelule[MODULE_TYPE_RULES_INDEX_MODULE_NAME])) return true;
            }
        }

        return false;
    }

}
