package com.jalsatra.onpos.scannermanager.scannerdecode.softwaredecode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jalsatra.onpos.scannermanager.scannerdecode.SoftwareScanCode;
import com.jalsatra.onpos.scannermanager.scannerdecode.softwaredecode.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Decodes the camera's preview frames with ZXing on its own thread, one frame at a time, and
 * hands each code found to SoftwareScanCode.handleDecode on the main thread. In continuous mode it
 * keeps asking for frames after a code; otherwise it stops after the first.
 */
public class CaptureActivityHandler extends Handler {
    private static final int MSG_DECODE = 1;

    private final CameraManager mCameraManager;
    private final boolean mContinuous;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final HandlerThread mThread;
    private volatile boolean mRunning = true;

    public CaptureActivityHandler(Vector<BarcodeFormat> decodeFormats, Map<DecodeHintType, ?> baseHints,
                                  String characterSet, CameraManager cameraManager, boolean continuous) {
        this(startThread(), decodeFormats, baseHints, characterSet, cameraManager, continuous);
    }

    private CaptureActivityHandler(HandlerThread thread, Vector<BarcodeFormat> decodeFormats,
                                   Map<DecodeHintType, ?> baseHints, String characterSet,
                                   CameraManager cameraManager, boolean continuous) {
        super(thread.getLooper());
        mThread = thread;
        mCameraManager = cameraManager;
        mContinuous = continuous;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        mReader.setHints(hints);
        mCameraManager.requestPreviewFrame(this, MSG_DECODE);
    }

    private static HandlerThread startThread() {
        HandlerThread thread = new HandlerThread("DecodeThread");
        thread.start();
        return thread;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!mRunning || msg.what != MSG_DECODE) {
            return;
        }
        final String text = decode((byte[]) msg.obj, msg.arg1, msg.arg2);
        if (text != null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    SoftwareScanCode.handleDecode(text);
                }
            });
            if (!mContinuous) {
                return;
            }
        }
        if (mRunning) {
            mCameraManager.requestPreviewFrame(this, MSG_DECODE);
        }
    }

    private String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    /** Stops decoding and waits (at most 500 ms) for the decode thread to end. */
    public void quitSynchronously() {
        mRunning = false;
        removeMessages(MSG_DECODE);
        mThread.quit();
        try {
            mThread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
