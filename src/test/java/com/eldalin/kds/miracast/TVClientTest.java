package com.eldalin.kds.miracast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.KdsTvAddress;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.util.SystemUtil;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.TvBoxServer;

/** Calling a customer on the pick-up TV: the TV box stand-in (stubs/tv) on this machine gets the call. */
@RunWith(RobolectricTestRunner.class)
public class TVClientTest {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 200 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            met = condition.getAsBoolean();
        }
        assertTrue("timed out", met);
    }

    @Test
    public void aCallReachesTheSelectedTvBox() throws Exception {
        // Stored TV addresses carry no port; the client uses the boxes' port 9966.
        TvBoxServer box = TvBoxServer.start(9966, "TV-1", "02:00:00:00:99:66");
        try {
            DBHelper.getInstance().clearAllTables();
            Device device = new Device();
            device.setId(1L);
            device.setDeviceType(DeviceType.PASSDISH);
            device.setMacAddress(SystemUtil.getInstance().getMacAddress());
            device.setStatusFlag(StatusFlag.VALID);
            device.setTvSwitch(TvSwitch.OPEN);
            DBHelper.getInstance().getDaoSession().getDeviceDao().insertOrReplace(device);
            KdsTvAddress address = new KdsTvAddress();
            address.setId(1L);
            address.setKdsDeviceMac(SystemUtil.getInstance().getMacAddress());
            address.setTvDeviceMac("02:00:00:00:99:66");
            address.setTvDeviceIp(InetAddress.getLoopbackAddress().getHostAddress());
            address.setStatusFlag(StatusFlag.VALID);
            DBHelper.getInstance().getDaoSession().getKdsTvAddressDao().insertOrReplace(address);

            TVClient client = TVClient.getInstance();
            client.start(MainApplication.getInstance());
            await(() -> client.isTvOpen() && !client.getSelectedDevices().isEmpty());
            client.callCustomer("A12", 0L, "Pass");
            await(() -> !box.calls().isEmpty());

            Map<String, String> call = box.calls().get(0);
            assertEquals("A12", call.get("callNo"));
            assertEquals("Pass", call.get("windowName"));
            assertTrue(!call.containsKey("orderNo"));
        } finally {
            box.stop();
        }
    }
}
