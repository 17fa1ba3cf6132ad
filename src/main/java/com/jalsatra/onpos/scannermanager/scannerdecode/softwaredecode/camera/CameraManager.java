package com.jalsatra.onpos.scannermanager.scannerdecode.softwaredecode.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the scanner camera and hands its preview frames to the decoder. showType 1 previews into a
 * SurfaceTexture (nothing visible), showType 2 into a SurfaceHolder.
 */
public class CameraManager {
    private static final String TAG = "ScannerManager.CameraManager";

    private final Context mContext;
    private Camera mCamera;
    private boolean mPreviewing;

    public CameraManager(Context context) {
        mContext = context;
    }

    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    /** False when there is no camera; IOException when the preview surface can't be set. */
    public synchronized boolean openDriver(int showType, SurfaceTexture surfaceTexture, SurfaceHolder surfaceHolder) throws IOException {
        if (mCamera == null) {
            if (Camera.getNumberOfCameras() == 0) {
                Log.w(TAG, "openDriver no camera.");
                return false;
            }
            mCamera = Camera.open(0);
            if (mCamera == null) {
                return false;
            }
        }
        if (1 == showType) {
            mCamera.setPreviewTexture(surfaceTexture);
        } else {
            mCamera.setPreviewDisplay(surfaceHolder);
        }
        mCamera.startPreview();
        mPreviewing = true;
        return true;
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            if (mPreviewing) {
                mCamera.setOneShotPreviewCallback(null);
                mCamera.stopPreview();
                mPreviewing = false;
            }
            mCamera.release();
            mCamera = null;
        }
    }

    /** The next preview frame goes to handler as message what, with arg1/arg2 = width/height, obj = NV21 bytes. */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (mCamera == null || !mPreviewing) {
            return;
        }
        mCamera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            }
        });
    }
}
