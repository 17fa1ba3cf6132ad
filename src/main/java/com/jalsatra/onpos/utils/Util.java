package com.jalsatra.onpos.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Helpers shared by the managers: GPIO/sysfs node writes, buzzers and the scanner LED, the dock
 * protocol's checksums, package lookup and file reads.
 */
public class Util {
    private static final String TAG = "OnPosUtil";

    /** Writes "1" (on) or "0" (off) to a GPIO/sysfs node; an unknown or unsupported node is skipped. */
    public static void SetGpio(String path, boolean on) {
        if (path == null || Nodes.isNodeAbnormalString(path)) {
            Log.w(TAG, "SetGpio node not support: " + path);
            return;
        }
        writeFile(path, on ? Values.GPIO_CONTROL_ON : Values.GPIO_CONTROL_OFF);
    }

    /** CRC-8, polynomial x^8+x^2+x+1 (0x07), initial value 0, over all bytes. */
    public static int calcCrc8(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xff);
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
            }
        }
        return crc;
    }

    /** CRC-16 (polynomial 0x8005 reflected as 0xA001, initial value 0xFFFF), over all bytes. */
    public static int calcCrc16(byte[] data) {
        int crc = 0xffff;
        for (byte b : data) {
            crc ^= (b & 0xff);
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xa001 : crc >> 1;
            }
        }
        return crc & 0xffff;
    }

    /** Sounds the NFC buzzer for timeMs (on), or silences it (off). */
    public static void doNfcBuzzer(boolean on, int timeMs) {
        doBuzzer(Nodes.getGpioNfcBuzzer(), on, timeMs);
    }

    /** Sounds the scan buzzer for timeMs (on), or silences it (off). */
    public static void doScanBuzzer(boolean on, int timeMs) {
        doBuzzer(Nodes.getGpioScanBuzzer(), on, timeMs);
    }

    private static void doBuzzer(String node, boolean on, int timeMs) {
        SetGpio(node, on);
        if (on && timeMs > 0) {
            waitForTimeMS(timeMs);
            SetGpio(node, false);
        }
    }

    /** Switches the scanner's illumination LED: on writes the product's PWM config, off writes 0. */
    public static void doSetScannerPwmLed(boolean on) {
        String path = Nodes.getScannerPwmLedPath();
        if (Nodes.isNodeAbnormalString(path)) {
            return;
        }
        writeFile(path, on ? Nodes.getScannerPwmLedConfig() : "0");
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The file's text without surrounding white space; "" when it can't be read. */
    public static String readFileContent(String path) {
        File file = new File(path);
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) file.length() > 0 ? (int) file.length() : 4096];
            int len = in.read(buf);
            return len > 0 ? new String(buf, 0, len).trim() : "";
        } catch (Exception e) {
            Log.w(TAG, "readFileContent " + path + ": " + e);
            return "";
        }
    }

    public static void waitForTimeMS(int msTime) {
        try {
            Thread.sleep(msTime);
        } catch (InterruptedException e) {
            Log.d(TAG, "waitForTimeMS InterruptedException");
        }
    }

    private static void writeFile(String path, String content) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes());
        } catch (Exception e) {
            Log.w(TAG, "writeFile " + path + ": " + e);
        }
    }
}
