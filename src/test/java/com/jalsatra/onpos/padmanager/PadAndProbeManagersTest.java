package com.jalsatra.onpos.padmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.jalsatra.onpos.dockmanager.UsartProtocolManager;
import com.jalsatra.onpos.dockmanager.WifiProbeData;
import com.jalsatra.onpos.onpospadserver.PadServer;
import com.jalsatra.onpos.onposusartserver.UsartServer;
import com.jalsatra.onpos.utils.SystemProperties;
import com.jalsatra.onpos.utils.Values;
import com.jalsatra.onpos.wifiprobemanager.WifiProbeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/** PadManager and WifiProbeManager reach the vendor's pad and dock servers (stand-ins) over AIDL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PadAndProbeManagersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void serve(String pkg, android.os.IBinder binder) {
        Intent intent = new Intent(pkg + ".AIDL_SERVICE").setPackage(pkg);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(pkg, pkg + ".Server"), binder);
    }

    @Test
    public void padLedGoesToThePadServer() {
        PadServer server = new PadServer();
        serve("com.jalsatra.onpos.onpospadserver", server);
        ShadowSystemProperties.override("persist.sys.padserver.exist", "true");

        PadManager pad = new PadManager(app);
        assertTrue(PadManager.attach());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pad.setLEDUser(Values.PadLedNumber.LED_2, Values.PadLedColor.LED_BLUE));
        assertTrue(pad.setLEDForce(Values.PadLedNumber.LED_2, Values.PadLedColor.LED_RED));
        assertEquals(Values.PadLedColor.LED_RED, server.shownColor(2));
        PadManager.detach();
        // Not connected: the call is not carried out.
        assertFalse(pad.setLEDSystem(Values.PadLedNumber.LED_1, Values.PadLedColor.LED_RED));
    }

    @Test
    public void wifiProbeIsEnabledOnTheDockAndItsFramesRead() {
        UsartServer server = new UsartServer();
        serve(UsartProtocolManager.SERVER_PACKAGE, server);

        WifiProbeManager probe = new WifiProbeManager(app);
        // On the main thread the first call only starts binding.
        assertEquals(-1, probe.getWifiProbeStatus());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(probe.enableWifiProbeStatus());
        assertEquals(1, server.getWifiProbeStatus());
        assertEquals("1", SystemProperties.get("persist.sys.jalsatra.wifiprobe"));
        // Already enabled: no command is sent.
        assertFalse(probe.enableWifiProbeStatus());

        server.capture(new WifiProbeData("aa:bb:cc:dd:ee:ff", "ff:ff:ff:ff:ff:ff", 0, 4, 6, -52, 3, 1700000000000L));
        WifiProbeData[] frames = probe.getWifiProbeData();
        assertEquals(1, frames.length);
        assertEquals(-52, frames[0].getRssiValue());
        assertEquals(0, probe.getWifiProbeData().length);
        probe.releaseWifiProbeData();
    }
}
