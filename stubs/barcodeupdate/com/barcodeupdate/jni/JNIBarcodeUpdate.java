/*
 * Stand-in for the barcode module vendor's com.barcodeupdate.jni.JNIBarcodeUpdate (a JNI library
 * that talks to the scanner module over its serial line to read its firmware version, change its
 * baud rate and flash new firmware), which no registry serves. Only the members the app calls.
 *
 * There is no module here unless one is attached: attachModule(version, baud) puts a simulated
 * module on the line. Without one, opening fails (-10). A handle opened at another baud rate than
 * the module's gets no answer ("" / -41). jniCheckFile checks that the .md5 file holds the MD5 of
 * the .data file; jniUpdate then gives the module the date of the update file
 * (Barcode_Update_yyyyMMdd...) as its version date.
 */
package com.barcodeupdate.jni;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class JNIBarcodeUpdate {
    private static final JNIBarcodeUpdate INSTANCE = new JNIBarcodeUpdate();

    private String moduleVersion;
    private int moduleBaud;
    private int nextHandle;
    private final Map<Integer, Integer> handles = new HashMap<>();

    public static JNIBarcodeUpdate a() {
        return INSTANCE;
    }

    /** Puts a module with this firmware version, listening at this baud rate, on the line (null removes it). */
    public synchronized void attachModule(String version, int baud) {
        moduleVersion = version;
        moduleBaud = baud;
    }

    public synchronized String getModuleVersion() {
        return moduleVersion;
    }

    public synchronized int jniOpenDevice(int baud) {
        if (moduleVersion == null) return -10;
        handles.put(++nextHandle, baud);
        return nextHandle;
    }

    private boolean answers(int handle) {
        Integer baud = handles.get(handle);
        return baud != null && moduleVersion != null && baud == moduleBaud;
    }

    public synchronized String jniGetVer(int handle) {
        return answers(handle) ? moduleVersion : "";
    }

    public synchronized int jniCloseDevice(int handle) {
        return handles.remove(handle) != null ? 0 : -20;
    }

    public synchronized int jniSetBaud(int handle, int baud) {
        if (!handles.containsKey(handle)) return -3;
        if (!answers(handle)) return -41;
        moduleBaud = baud;
        return 0;
    }

    public synchronized int jniUpdate(int handle, byte[] dataPath, byte[] md5Path) {
        if (!handles.containsKey(handle)) return -3;
        if (!answers(handle)) return -41;
        int check = jniCheckFile(dataPath, md5Path);
        if (check != 0) return check;
        String name = new File(new String(dataPath)).getName();
        String date = name.substring("Barcode_Update_".length(), "Barcode_Update_".length() + 8);
        moduleVersion = date + moduleVersion.substring(Math.min(8, moduleVersion.length()));
        return 0;
    }

    public int jniCheckFile(byte[] dataPath, byte[] md5Path) {
        try {
            byte[] data = Files.readAllBytes(new File(new String(dataPath)).toPath());
            String expected = new String(Files.readAllBytes(new File(new String(md5Path)).toPath())).trim();
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return expected.toLowerCase().startsWith(hex.toString()) ? 0 : -61;
        } catch (Exception e) {
            return -60;
        }
    }
}
