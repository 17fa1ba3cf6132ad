package com.jalsatra.onpos.scannermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

/** A code read by the serial scanner (stand-in serial port) reaches the ScannerValueListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerDecodeTest {

    @Test
    public void scannedCodeReachesListener() throws Exception {
        // A DP700 on Android 5.1: its scanner is on /dev/ttyS1.
        ShadowSystemProperties.override("ro.build.product", "dp700");
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK", "22");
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

    @Test
    public void unknownModelsNodeOpensNoPort() {
        // A model missing from Values gets the node "unknown": the open fails as an I/O error.
        ScannerDecode decode = new ScannerDecode(RuntimeEnvironment.getApplication());
        decode.startScanCode(code -> { });
        decode.stopScanCode();
        assertEquals("unknown", Nodes.getScannerTTYDevice());
        assertTrue(ShadowLog.getLogsForTag("ScannerManager.HardwareScanCode").stream()
                .anyMatch(log -> log.msg.equals("serialPortInit IO error.")));
    }
}
