package com.jalsatra.onpos.scannermanager.scannermodules;

import android.content.Context;
import android.util.Log;

import com.barcodeupdate.jni.JNIBarcodeUpdate;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Lianhe Zhongwei barcodescanner manager constant classes
 * 
 */
public class HardwareLHZWScanner
{
    private static final String TAG = "ScannerModulesManager.HardwareLHZWScanner";

    /**
     * Barcode module communicate baud
     */
    public static final int LHZW_BAUD_NORMAL = 9600; // Barcode module normal communication baud.
    public static final int LHZW_BAUD_UPDATE = 115200; // Barcode module update communication baud.

    private static final int LHZW_NAME_MATCH_RULES_INDEX_VERSION = 0;
    private static final int LHZW_NAME_MATCH_RULES_INDEX_NAME    = 1;
    private static final int LHZW_NAME_MATCH_RULES_LENGTH = 2;

    // software version match rules, map barcode module software version string to barcode module name
    private static final String[][] LHZW_NAME_MATCH_RULES = 
    {
        { "20160223-010a-0101", "SCN9201_V11" },        // SCN9201-0101
        { "20160524-010c-0102", "SCN9201_V20_OLD" },    // SCN9201-0102 old command set
        { "20160822-0110-0102", "SCN9201_V20" },        // SCN9201-0102 new command set
        { "20160811-0110-0102", "SC100A_V10" },         // SC100A-0201
        // add here continue.
    };

    // hardware define match rules, map the hardware define character of the
    // software version string to the barcode module name.
    private static final int LHZW_HW_DEFINE_MATCH_RULES_INDEX_DEFINE = 0;
    private static final int LHZW_HW_DEFINE_MATCH_RULES_INDEX_NAME   = 1;
    private static final int LHZW_HW_DEFINE_MATCH_RULES_LENGTH = 2;

    private static final String[][] LHZW_HW_DEFINE_MATCH_RULES = 
    {
        // definition about new module software version, start from ...HardWareDefine 
        { "0", "SCN9201" },         // [HardWareDefine] '0' is scn9201.
        { "1", "SC100A" },          // [HardWareDefine] '1' is sc100a.
        // add here continue, if we could support it. 
    };

    private static final int LHZW_SEPCIAL_FW_MATCH_RULES_INDEX_SRC = 0;
    private static final int LHZW_SEPCIAL_FW_MATCH_RULES_INDEX_DES = 1;
    private static final int LHZW_SEPCIAL_FW_MATCH_RULES_LENGTH = 2;

    private static final String[][] LHZW_SEPCIAL_FW_MATCH_RULES = 
    {
        // definition about fw map
        // map module real name to fixed fw name
        { "SCN9201_V11", "SCN9201_V11" },         // map scn9201-0101 module real name to new name for only can update special fw 
        { "SCN9201_V20_OLD", "SCN9201_V20_OLD" },         // map scn9201-0102 module real name to new name for only can update special fw
        { "SCN9201_V20", "SCN9201" },         // map scn9201_v20 module real name to SCN9201
        { "SC100A_V10", "SC100A" },        // map sc100a module real name to new name for only can update special fw
        // add here continue.
    };

    /**
     * Barcode module version check rules
     */
    private static final String LHZW_VERSION_SCN9201_0101 = "20160223-010a-0101";
    private static final String LHZW_VERSION_SCN9201_0102_OLD = "20160524-010c-0102";   // old version
    private static final String LHZW_VERSION_SCN9201_0102 = "20160822-0110-0102";       // new version
    private static final String LHZW_VERSION_SC100A_0201 = "20160811-0110-0102";        // SC100A_0201

    private static final int LHZW_VERSION_LENGTH_MIN = 18;  // Barcode module version format string length min value
    private static final int LHZW_VERSION_CHECK_1_START = 8;
    private static final int LHZW_VERSION_CHECK_1_END   = 9;
    private static final String LHZW_VERSION_CHECK = "-";
    private static final int LHZW_VERSION_CHECK_2_START = 13;
    private static final int LHZW_VERSION_CHECK_2_END   = 14;

    private static final int LHZW_VERSION_CHECK_HW_START = 16;
    private static final int LHZW_VERSION_CHECK_HW_END   = 17;
    private static final String LHZW_VERSION_SCN9201_DEFINE = "0";      // Barcode module hardware version define = scn9201
    private static final String LHZW_VERSION_SC100A_DEFINE = "1";       // Barcode module hardware version define = sc100a

    private static final int LHZW_VERSION_CHECK_CA_START = 14;
    private static final int LHZW_VERSION_CHECK_CA_END   = 16;
    private static final String LHZW_VERSION_CHECK_CA = "ca"; // request message response ca to identify.

    // barcode module update do by .so
    private static JNIBarcodeUpdate mJNIBarcodeUpdate = null;

    // barcode module files stored
    private static String mInternalDir = "/system/etc/";      // Barcode update file stored in system etc directory
    private static String mExternalDir = "/sdcard/";          // Barcode update file stored in sdcard directory
    private static String mDataFileName = "";                 // Update data file name found in the external or internal directory. External directory is checked first.
    private static String mDataFilePathName = "";             // Pathfilename string used for barcode module update.
    private static String mMd5FilePathName = "";              // Barcode update md5 pathfile

    private static String mSWVersionString = "";

    private Context mContext;

    /**********************************************************
     * map module name to special fw name
     **********************************************************/
    public static String mapLHZWSpecialFWToDes(String moduleName)
    {
        String des = "unknown";

        for ( String[] rule : LHZW_SEPCIAL_FW_MATCH_RULES ) 
        {
            if ( rule.length < LHZW_SEPCIAL_FW_MATCH_RULES_LENGTH ) 
            {
                continue;
            }
            else
            {
                if ( moduleName.equals(rule[LHZW_SEPCIAL_FW_MATCH_RULES_INDEX_SRC]) )
                {
                    des = rule[LHZW_SEPCIAL_FW_MATCH_RULES_INDEX_DES];
                    break;
                }
            }
        }

        return des;
    }

    /**
     * get SpecialFW could update status.
     * 
     * @param moduleName
     * @return 
     */
    public static boolean isLHZWSpecialFWCouldUpdate(String moduleName)
    {
        return !mapLHZWSpecialFWToDes(moduleName).equals("unknown");
    }

    /**
     * Constructor
     * 
     * @param context
     */
    public HardwareLHZWScanner(Context context)
    {
        mContext = context;
        mJNIBarcodeUpdate = createBarcodeJNI();
    }

    public JNIBarcodeUpdate createBarcodeJNI()
    {
        return JNIBarcodeUpdate.a();
    }

    /**
     * map software version to hardwardetail name
     * @param moduleSWVersion
     * @return
     */
    public static String mapLHZWSWVersionToName(String moduleSWVersion)
    {
        String name = "unknown";

        for ( String[] rule : LHZW_NAME_MATCH_RULES ) 
        {
            if ( rule.length < LHZW_NAME_MATCH_RULES_LENGTH ) 
            {
                continue;
            }
            else
            {
                if(moduleSWVersion.equals(rule[LHZW_NAME_MATCH_RULES_INDEX_VERSION]))
                {
                    name = rule[LHZW_NAME_MATCH_RULES_INDEX_NAME];
                    break;
                }
            }
        }

        return name;
    }

    /**
     * check moduleSWVersion length, and get barcode module hardware string
     * 
     * @param moduleSWVersion
     * @return
     */
    public static String filterHWDefineString(String moduleSWVersion)
    {
        String hw = "unknown";

        if(moduleSWVersion.length() >= LHZW_VERSION_LENGTH_MIN)
        {
            hw = moduleSWVersion.substring(LHZW_VERSION_CHECK_HW_START, LHZW_VERSION_CHECK_HW_END);
        }
        return hw;
    }

    /**
     * map hardware define string to hardware name
     * 
     * @param moduleSWVersion
     * @return
     */
    public static String mapHWDefineToName(String moduleSWVersion)
    {
        String name = "unknown";

        for ( String[] rule : LHZW_HW_DEFINE_MATCH_RULES ) 
        {
            if ( rule.length < LHZW_HW_DEFINE_MATCH_RULES_LENGTH ) 
            {
                continue;
            }
            else
            {
                if(moduleSWVersion.equals(rule[LHZW_HW_DEFINE_MATCH_RULES_INDEX_DEFINE]))
                {
                    name = rule[LHZW_HW_DEFINE_MATCH_RULES_INDEX_NAME];
                    break;
                }
            }
        }
        return name;
    }

    /**
     * get barcode module software version string for do check 'CHECK_1' 
     * 
     * @param moduleSWVersion
     * @return
     */
    public static String filterHWCheck1(String moduleSWVersion)
    {
        String check1 = "unknown";

        if(moduleSWVersion.length() >= LHZW_VERSION_LENGTH_MIN)
        {
            check1 = moduleSWVersion.substring(LHZW_VERSION_CHECK_1_START, LHZW_VERSION_CHECK_1_END);
        }
        return check1;
    }

    /**
     * get barcode module software version string for do check 'CHECK_2' 
     * 
     * @param moduleSWVersion
     * @return
     */
    public static String filterHWCheck2(String moduleSWVersion)
    {
        String check2 = "unknown";

        if(moduleSWVersion.length() >= LHZW_VERSION_LENGTH_MIN)
        {
            check2 = moduleSWVersion.substring(LHZW_VERSION_CHECK_2_START, LHZW_VERSION_CHECK_2_END);
        }
        return check2;
    }

    /**
     * get barcode module software version string for do check 'CHECK_CA'
     * 
     * @param moduleSWVersion
     * @return
     */
    public static String filterHWCheckCA(String moduleSWVersion)
    {
        String check2 = "unknown";

        if(moduleSWVersion.length() >= LHZW_VERSION_LENGTH_MIN)
        {
            check2 = moduleSWVersion.substring(LHZW_VERSION_CHECK_CA_START, LHZW_VERSION_CHECK_CA_END);
        }
        return check2;
    }

    /**
     * check barcode module auto update logic.
     * 
     * @param moduleSWVersion
     * @return
     */
    public static boolean isLHZWAutoUpdateModules(String moduleSWVersion)
    {
        if(moduleSWVersion.length() >= LHZW_VERSION_LENGTH_MIN)
        {
            String check1 = HardwareLHZWScanner.filterHWCheck1(moduleSWVersion);
            String check2 = HardwareLHZWScanner.filterHWCheck2(moduleSWVersion);
            String checkCA = HardwareLHZWScanner.filterHWCheckCA(moduleSWVersion);
            return (LHZW_VERSION_CHECK.equals(check1) 
                    && LHZW_VERSION_CHECK.equals(check2) 
                    && LHZW_VERSION_CHECK_CA.equals(checkCA));
        }

        return false;
    }

    /**
     * check barcode module hardware manufacturer define.
     * 
     * @param moduleName
     * @return
     */
    public static boolean isHardwareLHZWScanner(String moduleName)
    {
        boolean found = false;
        for ( String[] rule : LHZW_HW_DEFINE_MATCH_RULES )
        {
            if(rule.length < LHZW_HW_DEFINE_MATCH_RULES_LENGTH)
            {
                continue;
            }
            else
            {
                if(moduleName.equals(rule[LHZW_HW_DEFINE_MATCH_RULES_INDEX_NAME]))
                {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }
    //=========================================================
    // getLHZWScannerName
    //=========================================================
    // get barcode module software version to name.
    // process no 'CHECK' condition.
    public static String getLHZWScannerName()
    {
        String sModuleName = "unknown";

        String sSWVersion = HardwareLHZWScanner.getLHZWSoftwareVersion();
        sModuleName = mapLHZWSWVersionToName(sSWVersion);
        if (!"unknown".equals(sModuleName))
        {
            return sModuleName;
        }
        else
        {
            // map software version string to hardware define string. 
            // filter 'CHECK_1 and CHECK_2 CHECK_CA',
            // process real 'SCNx' module auto update.
            boolean bIsScanner = isLHZWAutoUpdateModules(sSWVersion);

            if (bIsScanner)
            {
                String sHWDefine = filterHWDefineString(sSWVersion);
                sModuleName = mapHWDefineToName(sHWDefine);
            }
        }
        return sModuleName;
    }

    //=========================================================
    // LHZWScanner version interface
    //=========================================================
    // get barcode module software version string
    public static String doGetLHZWSoftwareVersion(JNIBarcodeUpdate mJNIBarcodeUpdate, int hostbaud)
    {
        String sSWVersion = "";

        // 1 open device by hostbaud
        int iHandle = mJNIBarcodeUpdate.jniOpenDevice(hostbaud);

        if (iHandle <= 0)
        {
            // open fail.
            Log.d(TAG, "doGetLHZWSoftwareVersion open by baud: "+ hostbaud + " fail.");
            return sSWVersion;
        }

        // 2 get version
        sSWVersion = mJNIBarcodeUpdate.jniGetVer(iHandle);
        if ((sSWVersion == null) || sSWVersion.length() <= 0)
        {
            Log.d(TAG, "doGetLHZWSoftwareVersion get version by baud: "+ hostbaud + " fail. version: " + sSWVersion);
        }
        else
        {
            Log.d(TAG, "doGetLHZWSoftwareVersion by baud: "+ hostbaud + " success. " + "version: " + sSWVersion);
        }

        // 3 close
        int iRet = mJNIBarcodeUpdate.jniCloseDevice(iHandle);
        if (iRet != 0)
        {
            Log.d(TAG, "doGetLHZWSoftwareVersion close by baud: "+ hostbaud + " fail.");
        }

        return sSWVersion;
    }

    public static String getLHZWSoftwareVersionByNormalBaud(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        return doGetLHZWSoftwareVersion(mJNIBarcodeUpdate, LHZW_BAUD_NORMAL);
    }

    public static String getLHZWSoftwareVersionByUpdateBaud(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        return doGetLHZWSoftwareVersion(mJNIBarcodeUpdate, LHZW_BAUD_UPDATE);
    }

    public static String getLHZWSoftwareVersionProcess(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        String sSWVersion = "";
        
        // 1 try normal baud
        sSWVersion = getLHZWSoftwareVersionByNormalBaud(mJNIBarcodeUpdate);
        
        // 2 check 
        if((sSWVersion != null) && (sSWVersion.length() > 0))
        {
            return sSWVersion;
        }
        
        // 3 try update baud
        sSWVersion = getLHZWSoftwareVersionByUpdateBaud(mJNIBarcodeUpdate);
        if((sSWVersion != null) && (sSWVersion.length() > 0))
        {
            return sSWVersion;
        }
        return sSWVersion;
    }

    public static String getLHZWSoftwareVersion()
    {
        String sSWVersion = "";

        sSWVersion = getLHZWSoftwareVersionProcess(mJNIBarcodeUpdate);

        if ((sSWVersion == null) ||(sSWVersion.length()) <= 0)
        {
            Log.d(TAG, "getLHZWSoftwareVersion Fail !");
        }
        return sSWVersion;
    }

    private static boolean isFileExists(String filepath) 
    {
        File file = new File(filepath);
        if (!file.exists()) 
        {
            return false;
        }
        return true;
    }

    // get the real update data file name for the module
    public static String getLHZWUpdateFileName(String moduleName)
    {
        String sFileName = "";
        boolean bSuccess = getUpdateFileName(moduleName);

        if(bSuccess)
        {
            sFileName = mDataFileName;
        }
        return sFileName;
    }

    private static boolean getFileName(String pathString) 
    {
        File path = new File(pathString);
        if (!path.isDirectory()) 
        {
            return false;
        }

        // Get the list of updatefile in directory, use this file to do update.
        FilenameFilter dataFileter = new FilenameFilter() 
        {
            public boolean accept(File dir, String filename) 
            {
                return (filename.toLowerCase().endsWith(".data") 
                        && (filename.startsWith("Barcode_Update_")) && filename.contains("_"));
            }
        };
        
        String [] flashFiles = path.list(dataFileter);
        if(null != flashFiles && flashFiles.length == 1)
        {
            mDataFileName = flashFiles[0];
        }
        else if((null != flashFiles) && (flashFiles.length > 1))
        {
            Log.d(TAG, " getFileName in directory: " + pathString + " one more file.");
            return false;
        }
        else if((null != flashFiles) && (flashFiles.length == 0))
        {
            Log.d(TAG, " getFileName in directory: " + pathString + " file not found.");
            return false;
        }
        else
        {
            //flashFiles == null
            Log.d(TAG, " getFileName in directory: " + pathString + " flashFiles is null.");
            return false;
        }

        mDataFilePathName = pathString + mDataFileName;
        // replace the ".data" extension with ".md5"
        mMd5FilePathName = mDataFilePathName.substring(0,mDataFilePathName.length() - 5) + ".md5";
        return true;
    }

    /**
     * Get requires update file name, internal (system) directory first, then external directory.
     * 
     * @param moduleName
     * @return
     */
    private static boolean getUpdateFileName(String moduleName)
    {
        // get update file name
        if (false == getFileName(mInternalDir + moduleName + "/") 
                && false == getFileName(mExternalDir + moduleName + "/"))
        {
            Log.d(TAG, "getUpdateFileName Dir data file not found.");
            return false;
        }
        else
        {
            Log.d(TAG, "getUpdateFileName - " + "mDataFileName: " + mDataFileName);
            Log.d(TAG, "getUpdateFileName - " + "mDataFilePathName: " + mDataFilePathName);
        }

        // check target md5 file existence, for external / internal both.
        if (!isFileExists(mMd5FilePathName))
        {
            Log.d(TAG, "getUpdateFileName check Dir md5 file fail.");
            return false;
        }
        else
        {
            Log.d(TAG, "getUpdateFileName - " + "mMd5FilePathName: " + mMd5FilePathName);
        }
        return true;
    }

    /*
     * return value: 0 means prepare success, else means prepare fail.
     * 
     * prepareFileName will be result into 2 situation.
     *      1. don't match rules
     *      2. already prepared
     */
    public static int prepareFileName(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        if ("".equals(mDataFileName))
        {
            // need prepare filename
            // confirm the module before Prepare for getupdateFilename, and prepare for find not match rules.
            String sModuleName = HardwareLHZWScanner.getLHZWScannerName();
            boolean bSuccess = getUpdateFileName(sModuleName);

            if(!bSuccess)
            {
                // several reason. exp: external file not exist...
                return -60;
            }
        }

        // get module software version
        mSWVersionString = getLHZWSoftwareVersion();
        if ((mSWVersionString == null) || mSWVersionString.length() <= 0)
        {
            Log.d(TAG, "prepareFileName - read mSWVersionString fail.");
            // If read version from barcode module Fail, return fail directly.
            return -40;
        }
        Log.d(TAG, "prepareFileName - " + "mSWVersionString: " + mSWVersionString);
        return 0;
    }

    /**
     * Compare the mSWVersionString & mDataFileName date code. New date, New version.
     * 
     * @param mJNIBarcodeUpdate
     * @return -100 when the update file is newer than the barcode module version, 0 when no update is needed,
     * else the prepareFileName error.
     */
    public static int verifyLHZWSoftwareVersion(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        int result = prepareFileName(mJNIBarcodeUpdate);
        if (0 != result)
        {
            // no going on.
            Log.d(TAG, "verifyLHZWSoftwareVersion - prepareFileName error: " + result);
            return result;
        }

        // check version ==> check date

        // compare current date
        int moduleVersionYear = Integer.valueOf(mSWVersionString.substring(0, 0+4));
        int moduleVersionDate = Integer.valueOf(mSWVersionString.substring(4, 4+4));
        Log.d(TAG, "verifyLHZWSoftwareVersion - " + "moduleVersionYear: " + moduleVersionYear + " moduleVersionDate: " + moduleVersionDate);

        // file name check, date follows the "Barcode_Update_" prefix
        int fileVersionYear = Integer.valueOf(mDataFileName.substring(15, 15+4));
        int fileVersionDate = Integer.valueOf(mDataFileName.substring(19, 19+4));
        Log.d(TAG, "verifyLHZWSoftwareVersion - " + "fileVersionYear: " + fileVersionYear + " fileVersionDate: " + fileVersionDate);

        if (fileVersionYear > moduleVersionYear)
        {
            return -100;
        }

        if (fileVersionYear == moduleVersionYear && fileVersionDate > moduleVersionDate)
        {
            return -100;
        }

        return 0;
    }

    /**
     * set barcode module baudrate.
     * 
     * @param mJNIBarcodeUpdate
     * @param hostbaud let host set baud.
     * @param barcodebaud set target baud for barcode module.
     * @return 0 means setbaud success, else means setbaud fail.
     */
    public static int setLHZWBaud(JNIBarcodeUpdate mJNIBarcodeUpdate, int hostbaud, int barcodebaud)
    {
        int iRet = -1;

        // 1 open device
        int iHandle = mJNIBarcodeUpdate.jniOpenDevice(hostbaud);
        if (iHandle <= 0)
        {
            Log.d(TAG, "setBarcodeBaud open by hostbaud: "+ hostbaud + " fail.");
            return iRet;
        }

        //2 set new baudrate
        iRet = mJNIBarcodeUpdate.jniSetBaud(iHandle, barcodebaud);

        if (0 != iRet)
        {
            Log.d(TAG, "setBarcodeBaud set baud: "+ barcodebaud + " fail.");
            return iRet;
        }
        else
        {
            Log.d(TAG, "setBarcodeBaud set baud: "+ barcodebaud + " success.");
        }

        //3 close
        int iCloseRet = mJNIBarcodeUpdate.jniCloseDevice(iHandle);
        if (0 != iCloseRet)
        {
            Log.d(TAG, "setBarcodeBaud close by hostbaud: "+ hostbaud + " fail.");
        }
        //4 end
        return iRet;
    }

    // is barcode module set baudrate to LHZW_BAUD_NORMAL
    public static boolean isLHZWModuleNormalBaud(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        String sSWVersion = "";
        boolean bNormalBaud = false;

        sSWVersion = getLHZWSoftwareVersionByNormalBaud(mJNIBarcodeUpdate);
        if ((null != sSWVersion) && (sSWVersion.length() > 0))
        {
            bNormalBaud = true;
        }
        return bNormalBaud;
    }

    // is barcode module set baudrate to LHZW_BAUD_UPDATE
    public static boolean isLHZWModuleUpdateBaud(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        String sSWVersion = "";
        boolean bUpdateBaud = false;

        sSWVersion = getLHZWSoftwareVersionByUpdateBaud(mJNIBarcodeUpdate);
        if ((null != sSWVersion) && (sSWVersion.length() > 0))
        {
            bUpdateBaud = true;
        }
        return bUpdateBaud;
    }

    public static int doUpdateLHZWModule(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        int result = -1;

        // 1 open. fail return -1
        int iHandle = mJNIBarcodeUpdate.jniOpenDevice(LHZW_BAUD_UPDATE);
        if (iHandle <= 0)
        {
            Log.d(TAG, "doUpdateLHZWModule open fail.");
            return result;
        }
        else
        {
            Log.d(TAG, "doUpdateLHZWModule open success.");
        }

        // check filename prepare
        if ("".equals(mDataFilePathName) || "".equals(mMd5FilePathName))
        {
            result = prepareFileName(mJNIBarcodeUpdate);
            if (0 != result)
            {
                Log.d(TAG, "doUpdateLHZWModule prepareFileName fail. result: " + result);
                return result;
            }
        }

        // 2 do update
        Log.d(TAG, "doUpdateLHZWModule Update Begin.");
        result = mJNIBarcodeUpdate.jniUpdate(iHandle, mDataFilePathName.getBytes(), mMd5FilePathName.getBytes());
        Log.d(TAG, "doUpdateLHZWModule Update End. Result: " + result);

        if (0 != result)
        {
            Log.d(TAG, "doUpdateLHZWModule update fail. result: " + result);
        }
        else
        {
            Log.d(TAG, "doUpdateLHZWModule update success.");
        }

        // 3 close.
        int iCloseRet = mJNIBarcodeUpdate.jniCloseDevice(iHandle);
        if (0 != iCloseRet)
        {
            Log.d(TAG, "doUpdateLHZWModule end close fail.");
        }
        else
        {
            Log.d(TAG, "doUpdateLHZWModule end close success.");
        }
        return result;
    }

    public static int updateLHZWModuleProcess(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        int result = -900;

        if (isLHZWModuleNormalBaud(mJNIBarcodeUpdate))
        {
            Log.d(TAG, "updateLHZWModuleProcess barcode module is normal baud, now change to update baud.");
            // do set baud for normal to update
            result = setLHZWBaud(mJNIBarcodeUpdate, LHZW_BAUD_NORMAL, LHZW_BAUD_UPDATE);
        }
        else if (isLHZWModuleUpdateBaud(mJNIBarcodeUpdate))
        {
            Log.d(TAG, "updateLHZWModuleProcess barcode module is update baud, do not change.");
            // do not need set baud
            result = 0;
        }

        if (0 == result)
        {
            // do update
            result = doUpdateLHZWModule(mJNIBarcodeUpdate);
        }
        return result;
    }

    /**
     * update barcode module.
     * @param bForceUpdate is the user's force update action
     * @param moduleName module name used to find the update files
     * @return update result, or error code when update files or version check fail.
     */
    public static int updateLHZWModule(boolean bForceUpdate, String moduleName)
    {
        int result = -900;
        Log.d(TAG, "updateLHZWModule begin... forceupdate? " + bForceUpdate);

        if(!getUpdateFileName(moduleName))
        {
            return -60;
        }

        if(bForceUpdate)
        {
            result = prepareFileName(mJNIBarcodeUpdate);
            if (0 == result)
            {
                result = updateLHZWModuleProcess(mJNIBarcodeUpdate);
                Log.d(TAG, "updateLHZWModule forceupdate. result: " + result);
            }
        }
        else
        {
            result = verifyLHZWSoftwareVersion(mJNIBarcodeUpdate);
            if (-100 == result)
            {
                result = updateLHZWModuleProcess(mJNIBarcodeUpdate);
                Log.d(TAG, "updateLHZWModule need to update. result: " + result);
            }
        }
        return result;
    }

    /**
     * update barcode module, using the detected module name.
     * @param bForceUpdate is the user's force update action
     * @return update result, or error code when update files or version check fail.
     */
    public static int updateLHZWModule(boolean bForceUpdate)
    {
        String sModuleName = HardwareLHZWScanner.getLHZWScannerName();

        return updateLHZWModule(bForceUpdate, sModuleName);
    }

    public static int doCheckUpdateFile(JNIBarcodeUpdate mJNIBarcodeUpdate)
    {
        int result = mJNIBarcodeUpdate.jniCheckFile(mDataFilePathName.getBytes(), mMd5FilePathName.getBytes());

        if(0 != result)
        {
            Log.d(TAG, "doCheckUpdateFile Dir error result: " + result);
            return result;
        }
        Log.d(TAG, "doCheckUpdateFile result: " + result);
        return result;
    }

    public static int checkLHZWModuleUpdateFile(JNIBarcodeUpdate mJNIBarcodeUpdate, String moduleName)
    {
        if(!getUpdateFileName(moduleName))
        {
            return -60;
        }
        return doCheckUpdateFile(mJNIBarcodeUpdate);
    }

    public static int checkLHZWModuleUpdateFile(String moduleName)
    {
        return checkLHZWModuleUpdateFile(mJNIBarcodeUpdate, moduleName);
    }

    public static int verifyLHZWModuleSoftwareVersion()
    {
        int iVerifySWVer = verifyLHZWSoftwareVersion(mJNIBarcodeUpdate);

        return iVerifySWVer;
    }
}
