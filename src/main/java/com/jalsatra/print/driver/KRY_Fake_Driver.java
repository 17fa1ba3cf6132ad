/*
 * Records QR and barcode content in memory in its own length-prefixed form instead of the parent's
 * commands; all other calls are captured as in Fake_Driver.
 */
package com.jalsatra.print.driver;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 虚拟打印驱动，以自定义格式缓存二维码和条码内容
 */
public class KRY_Fake_Driver extends Fake_Driver {

    public KRY_Fake_Driver() {
        super();
    }

    @Override
    public void printQrcode(String content, int pageWidth) throws IOException {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        this.initOut();
        out.write(new byte[]{});

        byte[] qcBytes = content.getBytes(ENCODE_CHAR);
        {
            // 内容长度，低位在前
            out.write((qcBytes.length) % 256);
            out.write((qcBytes.length) / 256);
            out.write(qcBytes);
        }
        this.bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    /**
     * 打印条码，内容长度须在2到255之间且只能包含ASCII字符
     *
     * @param content 条码内容
     * @param pageWidth 页宽
     * @throws IOException
     */
    @Override
    public void printBarCode(String content, int pageWidth) throws IOException {
        if (content == null || content.length() < 2 || content.length() > 255) {
            return;
        }
        byte[] tempsBytes = content.getBytes(ENCODE_CHAR);
        for (byte temp : tempsBytes) {
            // Java bytes are signed, so any byte of a non-ASCII character reads as negative and
            // ends the call without output.
            if (temp > 127 || temp < 0) {// 含非ASCII字符时不打印
                return;
            }
        }
        this.initOut();
        byte[] data = {};
        out.write(data, 0, data.length);
        out.write(new byte[]{});
        {
            // 内容长度及内容
            out.write(content.length());
            out.write(tempsBytes);
        }
        this.bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }
}
