package com.jalsatra.onpos.scannermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.android.serialport.SerialPort;
import com.jalsatra.onpos.scannermanager.scannerdecode.ScannerDecode;
import com.jalsatra.onpos.utils.Nodes;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A code read by the serial scanner (stand-in serial port) reaches the ScannerValueListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerDecodeTest {

    @Test
    public void scannedCodeReachesListener() throws Exception {
        ScannerDecode decode = new ScannerDecode(RuntimeEnvironment.getApplication());
        BlockingQueue<String> codes = new LinkedBlockingQueue<>();
        decode.startScanCode(codes::add);
        try {
            SerialPort port = SerialPort.find(Nodes.getScannerTTYDevice());
            assertEquals(9600, port.getBaudrate());
            port.receive("6901234567892\r".getBytes());
            assertEquals("6901234567892\r", codes.poll(10, TimeUnit.SECONDS));
        } finally {
            decode.stopScanCode();
        }
        // Stopping closes the port.
        assertNull(SerialPort.find(Nodes.getScannerTTYDevice()));
    }
}
