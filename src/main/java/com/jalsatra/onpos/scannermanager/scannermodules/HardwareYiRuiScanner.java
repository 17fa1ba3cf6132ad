/*
 * Gives the YiRui scanner the same static interface as the other module classes, with fixed
 * answers: detection is always false, the name is "unknown", and the version and file name are
 * "not-support". Every verify, update and check call returns -900, the same code
 * HardwareLHZWScanner returns when it cannot reach its module.
 */
package com.jalsatra.onpos.scannermanager.scannermodules;

import android.content.Context;

/**
 * Yi rui barcodescanner
 * 
 */
public class HardwareYiRuiScanner
{
    private static final String TAG = "ScannerManager.HardwareYiRuiScanner";
    private Context mContext = null;

    /**
     * Constructor
     * 
     * @param context
     */
    public HardwareYiRuiScanner(Context context)
    {
        mContext = context;
    }
    
    //=========================================================
    // Is YiRui Scanner module report version protocol.
    //=========================================================
    public static boolean isHardwareYiRuiScanner()
    {
        // Always false, so code that picks a module by this test never selects this class.
        return false;
    }
    
    //=========================================================
    // YiRuiScanner version interface
    //=========================================================
  //get barcode module name
    public static String getYiRuiScannerName()
    {
        String sModuleName = "unknown";
        return sModuleName;
    }
    
    // get barcode module software version string  
    public static String getYiRuiSoftwareVersion()
    {
        String sSWVersion = "not-support";
        return sSWVersion;
    }
    
    /**********************************************************
     * check barcode module support update
     **********************************************************/
    public static int verifyYiRuiSoftwareVersion()
    {
        // Returns -900 without reading anything; it is neither -100 nor 0, so it means neither
        // "update due" nor "no update needed".
        return -900;       
    }

    public static int updateYiRuiModule(boolean bForceUpdate)
    {
        return -900;
    }

    public static int updateYiRuiModule(boolean bForceUpdate, String moduleName)
    {
        return -900;
    }
    
    public static int checkYiRuiModuleUpdateFile(String moduleName)
    {
        return -900;
    }
    
    // get real Update File Name
    public static String getYiRuiUpdateFileName(String sModuleName)
    {
        String sFileName = "not-support";
        
        return sFileName;
    }

    public static int verifyupdateYiRuiModuleSoftwareVersion()
    {
        // Only forwards to verifyYiRuiSoftwareVersion, so it always yields -900.
        int iVerifySWVer = verifyYiRuiSoftwareVersion();
        return iVerifySWVer;
    }
}
