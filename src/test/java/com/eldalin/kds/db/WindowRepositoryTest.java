package com.eldalin.kds.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.ClearStatus;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.WindowDishProvider;
import com.eldalin.kds.provider.WindowProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * Job: what sync stores through the program's DBHelper (greenDAO "kds" on SQLite) is what the
 * repositories give the screens: a device found by its MAC, its window, and the window's dishes.
 */
@RunWith(RobolectricTestRunner.class)
public class WindowRepositoryTest {

    public static final String MAC = "aa:bb:cc:00:11:22";

    /** A produce window (id 21) bound to the device with MAC, selling dish "sku-1" (id 41). */
    public static Window saveWindowWithDeviceAndDish() {
        DBHelper db = DBHelper.getInstance();
        db.clearAllTables();
        db.saveList(Device.class, Collections.singletonList(new Device(11L, 1L, 2L, DeviceType.PRODUCE, MAC,
                "127.0.0.1", "D1", "kitchen", OnlineStatus.ONLINE, StatusFlag.VALID, TvSwitch.CLOSE, 100L, 100L)));
        Window window = new Window(21L, 1L, 2L, "Hot", StatusFlag.VALID, "0:1:2:3:4", AreaSwitch.CLOSE, 100L, 100L,
                DeviceType.PRODUCE, PlatformType.PASS, null, null);
        db.saveList(Window.class, Collections.singletonList(window));
        db.saveList(WindowDevice.class, Collections.singletonList(
                new WindowDevice(31L, 21L, 2L, 11L, StatusFlag.VALID, DeviceType.PRODUCE, 100L, 100L)));
        db.saveList(Dish.class, Arrays.asList(
                new Dish(41L, 1L, 2L, 7L, "Wok", 1L, 2L, StatusFlag.VALID, "sku-1", "gbjd", 100L, 100L, "Kung pao", 3.0, ClearStatus.SALE),
                new Dish(42L, 1L, 2L, 7L, "Wok", 1L, 2L, StatusFlag.VALID, "sku-2", "mpdf", 100L, 100L, "Mapo tofu", 5.0, ClearStatus.SALE)));
        db.saveList(WindowDish.class, Collections.singletonList(
                new WindowDish(51L, 2L, 21L, 41L, "Kung pao", "sku-1", StatusFlag.VALID, 100L, 100L)));
        db.flushChanges();
        return window;
    }

    @Test
    public void savedWindowIsFoundThroughItsDeviceWithItsDishes() {
        saveWindowWithDeviceAndDish();

        Device device = new DeviceProvider().findDeviceByCode(MAC.toUpperCase());
        assertEquals(Long.valueOf(11), device.getId());
        assertEquals(DeviceType.PRODUCE, device.getDeviceType());
        assertEquals(TvSwitch.CLOSE, device.getTvSwitch());

        Window window = new WindowProvider().findWindowByCode(MAC);
        assertEquals("Hot", window.getName());
        assertEquals(PlatformType.PASS, window.getPlatformType());

        WindowDish dish = new WindowDishProvider().findWindowDishes(window.getId(), StatusFlag.VALID).get(0);
        assertEquals("sku-1", dish.getDishUuid());
        assertEquals(1, new WindowDishProvider().findWindowDishes(window.getId(), StatusFlag.VALID).size());
        assertNull(new WindowProvider().findWindowByCode("aa:bb:cc:00:11:99"));
    }
}
