package com.eldalin.kds.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.TableType;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.TradeItemProvider;
import com.eldalin.kds.util.ValueEnums;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    private static TableType tableType(String name, Long version) {
        return new TableType(5L, 1L, 2L, name, StatusFlag.VALID, version, 1L);
    }

    /** Sync may replay old rows: a stored row with a higher serverUpdateTime is kept. */
    @Test
    public void saveListKeepsNewerRows() {
        DBHelper db = DBHelper.getInstance();
        db.clearAllTables();
        db.saveList(TableType.class, Collections.singletonList(tableType("v6", 6L)));
        db.saveList(TableType.class, Collections.singletonList(tableType("v5", 5L)));
        assertEquals("v6", db.loadEntity(TableType.class, 5L).getName());
        db.saveList(TableType.class, Collections.singletonList(tableType("v6 again", 6L)));
        assertEquals("v6 again", db.loadEntity(TableType.class, 5L).getName());
    }

    /** A code the enum doesn't know is kept as __UNKNOWN__ and written back unchanged. */
    @Test
    public void unknownCodesSurviveTheDatabase() {
        assertSame(StatusFlag.VALID, ValueEnums.fromValue(StatusFlag.class, 1));
        assertEquals("1", StatusFlag.VALID.toString());
        DBHelper db = DBHelper.getInstance();
        db.clearAllTables();
        Device device = new Device(11L, 1L, 2L, ValueEnums.fromValue(DeviceType.class, 7), "aa:bb:cc:00:11:33",
                null, null, null, null, StatusFlag.VALID, null, 1L, 1L);
        db.saveList(Device.class, Collections.singletonList(device));
        Device stored = new DeviceProvider().findDeviceByCode("aa:bb:cc:00:11:33");
        assertSame(DeviceType.__UNKNOWN__, stored.getDeviceType());
        assertEquals(Integer.valueOf(7), stored.getDeviceType().value());
    }

    /** A device bound to two windows shows the dishes of both (one "?" per window id). */
    @Test
    public void deviceWithTwoWindowsSeesBothWindowsDishes() throws Exception {
        com.eldalin.kds.vo.TradeItemVoAssemblerTest.bindWifiMac(WindowRepositoryTest.MAC);
        WindowRepositoryTest.saveWindowWithDeviceAndDish();
        DBHelper db = DBHelper.getInstance();
        db.saveList(Window.class, Collections.singletonList(new Window(22L, 1L, 2L, "Cold", StatusFlag.VALID,
                "0:3", AreaSwitch.CLOSE, 100L, 100L, DeviceType.PRODUCE, PlatformType.PASS, null, null)));
        db.saveList(WindowDevice.class, Collections.singletonList(
                new WindowDevice(32L, 22L, 2L, 11L, StatusFlag.VALID, DeviceType.PRODUCE, 100L, 100L)));
        db.saveList(WindowDish.class, Collections.singletonList(
                new WindowDish(52L, 2L, 22L, 42L, "Mapo tofu", "sku-2", StatusFlag.VALID, 100L, 100L)));
        com.eldalin.kds.vo.TradeItemVoAssemblerTest.saveTrades();

        assertEquals(Arrays.asList(61L, 62L, 63L, 64L),
                com.eldalin.kds.vo.TradeItemVoAssemblerTest.ids(new TradeItemProvider(PlatformType.PASS).findAllTradeItems()));
    }
}
