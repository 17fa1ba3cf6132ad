/*
 * A single-method callback that receives a Bitmap through showQrCode.
 */
package com.eldalin.kds.launcher.activity;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void showQrCode(Bitmap bitmap);
}
