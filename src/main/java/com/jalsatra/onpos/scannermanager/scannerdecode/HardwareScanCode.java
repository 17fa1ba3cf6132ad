/*
 * Drives a scanner attached over a serial port. startHardwareScanCode sets up the port streams,
 * stores the listener, pulses the trigger GPIO and starts a polling thread, and
 * stopHardwareScanCode undoes those steps. All state is static, so the process has one scanner
 * session, and start, stop and the thread share the same streams, thread and flag. The read thread
 * gathers bytes that arrive in bursts into one buffer and hands them to the listener as a String.
 * It pulses the trigger again once more than 200 ms pass without data after a result, so scanning
 * continues.
 */
package com.jalsatra.onpos.scannermanager.scannerdecode;

import android.os.SystemClock;
import android.util.Log;

import com.android.serialport.SerialPort;
import com.android.serialport.a;
import com.jalsatra.onpos.utils.Nodes;
import com.jalsatra.onpos.utils.Util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;

public class HardwareScanCode {
    private static final String TAG = "ScannerManager.HardwareScanCode";
    protected static a mSerialPortBase;
    /**
     * Null until serialPortInit sets it, and reset to null by stopHardwareScanCode; the read
     * thread returns when this or mInputStream is null.
     */
    protected static SerialPort mSerialPort;
    protected static OutputStream mOutputStream;
    protected static InputStream mInputStream;

    private static ReadThread mReadThread;
    /**
     * Set before the thread starts, but run checks it only once, at entry; stopping a running loop
     * relies on the interrupt.
     */
    private static boolean readThreadRunning = false;

    private static ScannerDecode.ScannerValueListener mScannerValueListener = null;

    public HardwareScanCode() {
    }

    public static void serialPortInit() {
        String path = Nodes.getScannerTTYDevice();
        // Fixed rate; the device path is read from Nodes on every init.
        int baudrate = 9600;

        Log.d(TAG, "serialPortInit.  path: " + path + " baudrate: " + baudrate );

        mSerialPortBase = new a();

        // Failures are only logged, not rethrown, so startHardwareScanCode continues with whatever
        // streams were set; the read thread then returns on its first pass if a stream or the port
        // is null.
        try {
            mSerialPort = mSerialPortBase.a(path,baudrate);
            mOutputStream = mSerialPort.b();
            mInputStream = mSerialPort.a();
        }
        catch (SecurityException e) {
            Log.e(TAG,"serialPortInit security error.");
        }
        catch (IOException e) {
            Log.e(TAG,"serialPortInit IO error.");
        }
        catch (InvalidParameterException e) {
            Log.e(TAG,"serialPortInit configuration error.");
        }

    }

    public static void startHardwareScanCode(ScannerDecode.ScannerValueListener listener) {
        // The port is set up before the thread starts so its first poll can see the streams, and
        // the listener is stored before any data can arrive.
        serialPortInit();

        /**
         * Value listener.
         */
        mScannerValueListener = listener;
        /**
         * Trigger the first time hardware scan code.
         */
        doTrigger();
        /**
         * Scan code read thread.
         */
        mReadThread = new ReadThread();
        readThreadRunning = true;
        if(mReadThread != null)
            mReadThread.start();
    }

    public static void stopHardwareScanCode() {
        // Clearing the flag alone would not end a running loop; the interrupt ends it at its next
        // isInterrupted check.
        readThreadRunning = false;
        if(mReadThread != null)
            mReadThread.interrupt();
        /**
         * Trigger disable of hardware scan
         */
        trigger_enable(false);
        /**
         * Close serial port and its stream.
         */
        try {
            // An IOException while closing the input stream skips closing the output stream.
            if(mInputStream != null)
                mInputStream.close();
            if(mOutputStream != null)
                mOutputStream.close();
        } catch (IOException e) {
            Log.e(TAG,"onDestroy IO error.");
        }
        mSerialPort = null;
        if(mSerialPortBase != null)
            mSerialPortBase.a();
    }

    /**
     * Control of hardware scan trigger.
     * The GPIO level written is the inverse of the argument.
     */
    static void trigger_enable(boolean val){
          Util.SetGpio(Nodes.getGpioScannerTrigger(),!val);
    }
    /**
     * Trigger of hardware scan.
     */
    public static void doTrigger(){
        // Driving the line disabled, waiting 60 ms and enabling it gives a transition even if the
        // trigger was already enabled; callers block for those 60 ms.
        trigger_enable(false);
        SystemClock.sleep(60);
        trigger_enable(true);
    }

    /**
     * Hardware scan data received callback.
     */
    private static void onDataReceived(final byte[] data, final int size) {
        // Uses the platform default charset; the listener is called without a null check, so a
        // start call must have stored it.
        String rcdcode = new String(data,0,size);
        mScannerValueListener.onScannerValue(rcdcode);
    }

    /**
     * Hardware scan thread.
     */
    private static class ReadThread extends Thread {
        @Override
        public void run() {
            super.run();

            if(!readThreadRunning) {
                return;
            }
            // Marks the last delivered result; it only matters once codeGeted is true.
            long timeStart = SystemClock.elapsedRealtime();

            boolean codeGeted = false;
            try {
                while(!isInterrupted()){

                    byte[] buffer = new byte[4096];
                    byte[] buffertmp = new byte[4096];

                    if (mInputStream == null || null == mSerialPort)
                        return;

                    // Waits 60 ms after the first bytes show up so more of the scan lands in the
                    // first read.
                    if (mInputStream.available() > 0) {
                        SystemClock.sleep(60);
                        int size = mInputStream.read(buffer);

                        long timeCurPlus = SystemClock.elapsedRealtime();
                        // Keeps appending while bytes arrive: each read resets timeCurPlus, and
                        // the loop ends once 10 ms pass with nothing new. Chunks at 0, 4 and 8 ms
                        // all join one result, and the loop exits near 18 ms.
                        do {
                            SystemClock.sleep(3);
                            if (mInputStream.available() > 0) {
                                int sizetmp = mInputStream.read(buffertmp);
                                if (sizetmp > 0) {
                                    for(int i= 0; i < sizetmp; i++) {
                                        buffer[size+i] = buffertmp[i];
                                    }
                                    size += sizetmp;
                                }
                                timeCurPlus = SystemClock.elapsedRealtime();
                            }
                        } while ((SystemClock.elapsedRealtime() - timeCurPlus) < 10);

                        // Only a non-empty result is delivered and restarts the re-trigger timer.
                        if (size > 0) {
                            timeStart = SystemClock.elapsedRealtime();
                            codeGeted = true;
                            onDataReceived(buffer, size);
                        }
                    }
                    else {
                        // Pulses the trigger once per result; clearing codeGeted stops repeats
                        // until new data arrives.
                        if (codeGeted) {
                            if (SystemClock.elapsedRealtime() - timeStart > 200) {
                                codeGeted = false;
                                doTrigger();
                            }
                        }
                    }
                    // With a 120 ms poll, the elapsed check usually passes on the second idle
                    // pass, about 240 ms after a result.
                    SystemClock.sleep(120);
                }
            } catch(IOException e){
                // An I/O error ends the thread, and only a new startHardwareScanCode call starts
                // another.
                Log.e(TAG, "ReadThread IOException e: "+e);
                e.printStackTrace();
                return;
            }
        }
    }
}
