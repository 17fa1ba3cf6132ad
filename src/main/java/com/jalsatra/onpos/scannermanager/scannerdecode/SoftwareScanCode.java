/*
 * Runs camera-based barcode decoding. The start methods store the listener, switch the scanner
 * light GPIO on, open the camera through CameraManager and create a CaptureActivityHandler;
 * decoded text comes back through handleDecode. All state sits in static fields shared by every
 * instance, and only the constructor sets the context that CameraManager and Toast use, so an
 * instance must exist before any start call. With previewContinous false, each result releases the
 * camera and doSoftwareScanTrigger reopens it; otherwise the camera stays open. A result plays the
 * optional beep, then reaches the listener, then sounds the buzzer.
 */
package com.jalsatra.onpos.scannermanager.scannerdecode;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.jalsatra.onpos.scannermanager.scannerdecode.softwaredecode.CaptureActivityHandler;
import com.jalsatra.onpos.scannermanager.scannerdecode.softwaredecode.camera.CameraManager;
import com.jalsatra.onpos.utils.Nodes;
import com.jalsatra.onpos.utils.Product;
import com.jalsatra.onpos.utils.Util;

import java.io.IOException;
import java.util.Map;
import java.util.Vector;

public class SoftwareScanCode {
    private static final String TAG = "ScannerManager.SoftwareScanCode";

    private static CaptureActivityHandler mCaptureActivityHandler;
    private static CameraManager mCameraManager;
    private static Context mContext;

    private static ScannerDecode.ScannerValueListener mScannerValueListener = null;

    private static SurfaceTexture mSurfaceTexture;

    /**
     * Set by initCamera; decides whether handleDecode releases the camera and whether
     * doSoftwareScanTrigger does anything.
     */
    private static boolean mPreviewContinous;

    /**
     * These three are read but never assigned in this class, so they reach CaptureActivityHandler
     * as null.
     */
    private static Vector<BarcodeFormat> decodeFormats;
    private static String characterSet;
    private static Map<DecodeHintType, ?> decodeHints;

    // 提示音对象
    private static MediaPlayer mMediaPlayer;

    public SoftwareScanCode(Context context) {
        mContext = context;
    }

    /**
     * Rewinds the player after each play so the next start plays the beep from the beginning.
     */
    private static MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (mMediaPlayer != null && mMediaPlayer.getCurrentPosition() != 0) {
                mMediaPlayer.seekTo(0);
            }
        }
    };

    /**
     * These getters return the shared static objects, so every instance sees the same camera,
     * handler and mode.
     */
    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    public Handler getHandler() {
        return mCaptureActivityHandler;
    }

    public boolean getPreviewContinous() {
        return mPreviewContinous;
    }

    public static boolean initCamera(int showType, SurfaceTexture surfaceTexture, SurfaceHolder surfaceHolder, boolean previewContinous)
    {
        // showType 1 requires a SurfaceTexture and 2 a SurfaceHolder; any other value fails at
        // once.
        if(1 != showType && 2 != showType) {
            Log.e(TAG, "initCamera showType unknown. Error return!!!");
            return false;
        }

        if(1 == showType && null == surfaceTexture) {
            Log.e(TAG, "initCamera Type->SHOW_NULL but surfaceTexture is null. Error return!!!");
            return false;
        }

        if(2 == showType && null == surfaceHolder) {
            Log.e(TAG, "initCamera Type->SHOW_PREVIEW but surfaceHolder is null. Error return!!!");
            return false;
        }

        // Up to three attempts: a failed open releases the handler and camera, waits 500 ms and
        // retries with a new CameraManager.
        int try_num = 0;
        int try_total = 3;

        do {
            Log.d(TAG, "initCamera try num: " + try_num);
            try {
                mPreviewContinous = previewContinous;

                if (mCameraManager == null) {
                    mCameraManager = new CameraManager(mContext);
                }
                if (mCameraManager == null) {
                    Log.e(TAG, "Error: initCamera mCameraManager is null.");
                } else {
                    // An already open camera counts as success without creating a handler.
                    if (mCameraManager.isOpen()) {
                        Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
                        return true;
                    }

                    if (mCameraManager.openDriver(showType, surfaceTexture, surfaceHolder)) {
                        Log.d(TAG, "initCamera openDriver Success!");
                        // Release sets the handler to null, so each new successful open builds a
                        // new one.
                        if (mCaptureActivityHandler == null) {
                            mCaptureActivityHandler = new CaptureActivityHandler(decodeFormats,
                                    decodeHints, characterSet, mCameraManager, previewContinous);
                        }

                        // break leaves try_num below try_total, which is how success is detected
                        // after the loop; success on the second attempt leaves try_num at 1, less
                        // than 3.
                        break;
                    } else {
                        Log.w(TAG, "initCamera openDriver fail. Error return!!! num: " + try_num);
                    }
                }
            } catch (IOException ioe) {
                Log.w(TAG, "initCamera() IOException: " + ioe);
            } catch (RuntimeException e) {
                Log.w(TAG, "initCamera() RuntimeException: " + e);
            }

            Log.w(TAG, "initCamera openDriver fail. num: " + try_num);

            // Clearing both objects makes the next attempt build a new CameraManager.
            doSoftwareScanDriverRelease();

            try_num++;

            Util.waitForTimeMS(500);
        } while (try_num < try_total);

        if(try_num < try_total) {
            Log.d(TAG, "initCamera() Success!");
            return true;
        } else {
            Log.d(TAG, "initCamera() Fail!");
            return false;
        }
    }

    private static void doSoftwareScanDriverRelease() {
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler.quitSynchronously();
            mCaptureActivityHandler = null;
        }
        if(mCameraManager != null) {
            mCameraManager.closeDriver();
            mCameraManager = null;
        }
    }

    /**
     * When preview is not continuous, the handler, camera and LED are released before delivery, so
     * no more frames are decoded until a trigger or start reopens the camera.
     */
    public static void handleDecode(String result) {
        if(!mPreviewContinous) {
            doSoftwareScanRelease();
        }
        playBeepSound();

        onResultHandler(result);
    }

    private static void onResultHandler(String resultString) {
        // Null or empty text only shows a Toast with the stored context; the listener and buzzer
        // are skipped.
        if (TextUtils.isEmpty(resultString)) {
            Toast.makeText(mContext, "Scan failed!", Toast.LENGTH_SHORT).show();
            return;
        }

        mScannerValueListener.onScannerValue(resultString);

        // The buzzer sounds only after the listener returns.
        doHardwareScanBuzzer();
    }

    public static void startSoftwareScanCode(ScannerDecode.ScannerValueListener listener, int showType,
            SurfaceTexture surfaceTexture, SurfaceHolder surfaceholder,
            AssetFileDescriptor fileDescriptor, boolean previewContinous)
    {
        // The listener is stored even when showType is rejected just below.
        mScannerValueListener = listener;

        if(1 != showType && 2 != showType) {
            Log.e(TAG, "startSoftwareScanCode showType unknown. Error return!!!");
            return;
        }

        // The light is switched on before the camera opens.
        doHardwareLed(true);

        if (Product.isProductRK3399EP900()) {
            /**
             * For EP900,open the software scanner prepared gpio,
             * which is scanner led on/off.
             */
            Util.doSetScannerPwmLed(true);
        }

        initCamera(showType, surfaceTexture,surfaceholder,previewContinous);

        // The beep is set up after the camera and only when a descriptor is given.
        if(null != fileDescriptor) {
            initBeepSound(fileDescriptor);
        }
    }

    public static void startSoftwareScanCode(ScannerDecode.ScannerValueListener listener) {
        mScannerValueListener = listener;

        // The internal texture is reused across starts until doSoftwareScanRelease clears it.
        if(null == mSurfaceTexture) {
            mSurfaceTexture = new SurfaceTexture(10);
        }

        doHardwareLed(true);

        if (Product.isProductRK3399EP900()) {
            /**
             * For EP900,open the software scanner prepared gpio,
             * which is scanner led on/off.
             */
            Util.doSetScannerPwmLed(true);
        }

        // Single-shot mode with the internal texture: each result closes the camera until the next
        // trigger.
        initCamera(1,mSurfaceTexture,null, false);
    }

    /**
     * Reopens the camera after a single-shot release; unlike the start methods it keeps the
     * current listener and leaves the EP900 PWM LED as it is.
     */
    public static void restartSoftwareScanCode() {
        if(null == mSurfaceTexture) {
            mSurfaceTexture = new SurfaceTexture(10);
        }

        doHardwareLed(true);
        initCamera(1,mSurfaceTexture,null, false);
    }

    /**
     * Stops the decode handler before closing the camera driver. The listener, MediaPlayer and
     * EP900 PWM LED are left as they are; stopSoftwareScanCode turns that LED off.
     */
    public static void doSoftwareScanRelease() {
        doHardwareLed(false);

        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler.quitSynchronously();
            mCaptureActivityHandler = null;
        }

        if(mCameraManager != null) {
            mCameraManager.closeDriver();
            mCameraManager = null;
        }

        // Dropping the texture makes the next start or restart create a new one.
        if(mSurfaceTexture != null) {
            mSurfaceTexture = null;
        }
    }

    public static void stopSoftwareScanCode() {
        doSoftwareScanRelease();
        if (Product.isProductRK3399EP900()) {
            /**
             * For EP900,close the software scanner prepared gpio,
             * which is scanner led on/off.
             */
            Util.doSetScannerPwmLed(false);
        }
    }

    public static void doSoftwareScanTrigger() {
        // Does nothing in continuous mode, where the camera is never released; otherwise waits 100
        // ms between close and reopen.
        if(!mPreviewContinous) {
            doSoftwareScanRelease();
            Util.waitForTimeMS(100);
            restartSoftwareScanCode();
        }
    }

    private static void initBeepSound(AssetFileDescriptor fileDescriptor) {
        // Only the first descriptor takes effect; later calls are ignored while a player exists.
        if (null != fileDescriptor && null == mMediaPlayer) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(beepListener);

            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                        fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                // The descriptor is closed right after setDataSource, before prepare, so callers
                // should not use it afterwards.
                fileDescriptor.close();
                mMediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped, so results play no beep and a later start with
                // a descriptor tries again.
                mMediaPlayer = null;
            }
        }
    }

    private static void playBeepSound() {
        // With no prepared player no beep plays.
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    private static void doHardwareScanBuzzer() {
        Util.doScanBuzzer(true,100);
    }

    private static void doHardwareLed(boolean val) {
        // Same GPIO and inverted level as HardwareScanCode.trigger_enable: passing true writes
        // false to the pin.
        Util.SetGpio(Nodes.getGpioScannerTrigger(),!val);
    }

}
