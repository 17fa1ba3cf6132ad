/*
 * When told a size, reads the OS version and MAC address from SystemUtil and puts them in
 * JSON-shaped text with two fields. ZXing encodes that text as a QR code of exactly that size, and
 * the resulting bitmap goes to BitmapCallback.showQrCode. That bitmap is null when the text is
 * empty or encoding fails. generateQrCode can also lay a logo over the centre through overlayLogo,
 * but onSizeChanged passes no logo, so the plain code is shown.
 */
package com.eldalin.kds.launcher.presenter.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.eldalin.kds.launcher.activity.BitmapCallback;
import com.eldalin.kds.launcher.presenter.OnSizeChangedListener;
import com.eldalin.kds.util.SystemUtil;

import io.netty.util.internal.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class DeviceInitPresenterImpl implements OnSizeChangedListener {

    private BitmapCallback view;

    public DeviceInitPresenterImpl(BitmapCallback view, Context context) {
        this.view = view;
    }

    @Override
    public void onSizeChanged(int w, int h) {
        String applicationType = SystemUtil.getInstance().getOsVersion();
        String mac = SystemUtil.getInstance().getMacAddress();
        String content = "{ \"applicationType\":\"" + applicationType + "\" , \"mac\":\"" + mac + "\" }";
        // w becomes the bitmap width (widthAndHeight) and h its height (sideLength). The logo is
        // null, so no overlay is applied.
        view.showQrCode(generateQrCode(content, null, w, h));
    }

    private Bitmap generateQrCode(String url, Bitmap logoBm, int widthAndHeight,
                                  int sideLength) {
        try {
            // Null or empty text returns null before any encoding work.
            if (StringUtil.isNullOrEmpty(url)) {
                return null;
            }

            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符集编码类型
            // Level H error correction lets a QR code still decode with about 30% of its modules
            // obscured, which leaves room for a centred logo.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Keeps a quiet border three modules wide inside the requested size.
            hst.put(EncodeHintType.MARGIN, 3);// 设置二维码边的空度，非负数

            com.google.zxing.qrcode.QRCodeWriter qrCodeWriter = new com.google.zxing.qrcode.QRCodeWriter();
            // ZXing scales the module grid to fill the requested width and height. An invalid size
            // or content throws and is caught below.
            BitMatrix bitMatrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, widthAndHeight, sideLength, hst);
            // A row-major ARGB buffer. Pixel (x, y) lives at y * widthAndHeight + x, so in a
            // 200-wide code, (3, 2) is index 403.
            int[] pixels = new int[widthAndHeight * sideLength];

            for (int y = 0; y < sideLength; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules become opaque black and all others opaque white, so the code
                        // reads on any background.
                        pixels[y * widthAndHeight + x] = 0xff000000;
                    } else {
                        pixels[y * widthAndHeight + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, sideLength, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the buffer rows are packed without padding.
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, sideLength);

            if (logoBm == null) {
                return bitmap;
            }
            Bitmap temp = overlayLogo(bitmap, logoBm);
            return temp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 在二维码种心添加Logo
     */
    private Bitmap overlayLogo(Bitmap bitmap, Bitmap logo) {
        if (bitmap == null) return null;
        if (logo == null) return bitmap;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (bitmapWidth == 0 || bitmapHeight == 0) return null;
        if (logoWidth == 0 || logoHeight == 0) return bitmap;
        // Scales the logo to one fifth of the code's width. A 500 px code with a 50 px logo gives
        // 500 / 5 / 50 = 2, so the logo is drawn 100 px wide.
        float scaleFactor = 1.0f * bitmapWidth / 5f / logoWidth;
        Bitmap ret = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(ret);
            canvas.drawBitmap(bitmap, 0, 0, null);// 绘制二维码
            // Scaling around the code's centre keeps the centre fixed. The integer pivot drops
            // half a pixel on odd sizes.
            canvas.scale(scaleFactor, scaleFactor, bitmapWidth / 2, bitmapHeight / 2);// 缩放LOGO
            // The offset centres the logo in unscaled coordinates, so after the centre-pivoted
            // scale it remains centred at its new size.
            canvas.drawBitmap(logo, (bitmapWidth - logoWidth) / 2, (bitmapHeight - logoHeight) / 2, null);// 绘制LOGO
            canvas.save();
            canvas.restore();
            return ret;
        } catch (Exception e) {
            // A drawing failure makes the method return null rather than a partly drawn bitmap.
            ret = null;
            e.getStackTrace();
        }
        return ret;
    }
}
