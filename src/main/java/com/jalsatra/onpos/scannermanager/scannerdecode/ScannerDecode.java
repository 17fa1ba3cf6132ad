/*
 * Chooses between camera decoding and the serial hardware scanner, and forwards start, stop and
 * trigger calls to the matching static class. The type is found on the first getScannerCodeType
 * call and cached in a static field: 2 when SoftwareDecodeScanner reports a software scanner,
 * otherwise 1. That field is static but each constructor resets it to 0, so a new instance forces
 * detection again. The startSoftwareScanCode family skips detection and always goes to
 * SoftwareScanCode.
 */
package com.jalsatra.onpos.scannermanager.scannerdecode;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.SurfaceHolder;

import com.jalsatra.onpos.scannermanager.scannermodules.SoftwareDecodeScanner;

public class ScannerDecode {

    private final static String TAG = "ScannerManager.ScannerDecode";

    private final static String VERSION = "V1.0.2";

    private static int mScannerType = 0;
    private Context mContext;

    private SoftwareScanCode mSoftwareScanCode = null;

    public interface ScannerValueListener {
        void onScannerValue(String value);
    }

    public ScannerDecode(Context context) {
        Log.d(TAG,"ScannerDecode Version: " + VERSION);
        mContext = context;
        // Building SoftwareScanCode stores the context in that class's static field, which its
        // camera setup and Toast later read.
        mSoftwareScanCode = new SoftwareScanCode(context);
        mScannerType = 0;
    }

    public boolean isSoftwareDecodeScanner() {
        if(2 == getScannerCodeType()) {
            return true;
        }
        return false;
    }

    /**
     * 返回扫描器类型，首次检测后缓存结果
     *
     * @return 扫描器状态“1”为硬件扫描；“2”为软件扫描
     */
    public int getScannerCodeType() {
        // 0 means not yet detected; any other value is returned without asking
        // SoftwareDecodeScanner again.
        if(0 != mScannerType) {
            return mScannerType;
        }

        if(SoftwareDecodeScanner.isSoftwareDecodeScanner()) {
            mScannerType = 2;
        } else {
            mScannerType = 1;
        }
        Log.d(TAG, "getScannerCodeType mScannerType: " + mScannerType);
        return mScannerType;
    }

    /**
     * On the software path this uses the one-argument start: an internal SurfaceTexture, showType
     * 1, no continuous preview and no beep file.
     */
    public void startScanCode(ScannerValueListener listener) {
        if(isSoftwareDecodeScanner()) {
            Log.d(TAG, "startScanCode Software Scanner");
            SoftwareScanCode.startSoftwareScanCode(listener);
        } else {
            Log.d(TAG, "startScanCode Hardware Scanner");
            HardwareScanCode.startHardwareScanCode(listener);
        }
    }

    public void stopScanCode() {
        if(isSoftwareDecodeScanner()) {
            Log.d(TAG, "stopScanCode Software Scanner");
            SoftwareScanCode.stopSoftwareScanCode();
        } else {
            Log.d(TAG, "stopScanCode Hardware Scanner");
            HardwareScanCode.stopHardwareScanCode();
        }
    }

    /**
     * Hardware gets a direct trigger pulse; software only reopens the camera when preview is not
     * continuous.
     */
    public void doScanTrigger() {
        if(isSoftwareDecodeScanner()) {
            Log.d(TAG, "doScanTrigger Software Scanner");
            SoftwareScanCode.doSoftwareScanTrigger();
        } else {
            Log.d(TAG, "doScanTrigger Hardware Scanner");
            HardwareScanCode.doTrigger();
        }
    }

    /**
     * showType must be 1 with a surfaceTexture or 2 with a surfaceholder, or the call returns
     * after storing the listener.
     */
    public void startSoftwareScanCode(ScannerValueListener listener, int showType,
            SurfaceTexture surfaceTexture, SurfaceHolder surfaceholder, AssetFileDescriptor fileDescriptor, boolean previewContinous) {
        SoftwareScanCode.startSoftwareScanCode(listener, showType, surfaceTexture, surfaceholder, fileDescriptor,previewContinous);
    }

    public void stopSoftwareScanCode() {
        SoftwareScanCode.stopSoftwareScanCode();
    }

    public void doSoftwareScanTrigger() {
        SoftwareScanCode.doSoftwareScanTrigger();
    }

}
