/*
 * Looks up and updates Device rows, and resolves the Window that a WindowDevice link points to,
 * all through the DBHelper greenDAO session. Most lookups filter by a status flag, either passed
 * in or fixed to VALID. The single-result methods that read a list return null instead of throwing
 * when nothing matches.
 */
package com.eldalin.kds.provider;

import android.text.TextUtils;

import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.DeviceDao;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDao;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.util.Utils;

import java.util.List;

public class DeviceProvider implements DeviceRepository {
    @Override
    public Device findDeviceByIdAndStatus(Long deviceId, StatusFlag deviceStatus) {
        // unique() returns null when no row matches and throws a greenDAO exception if more than
        // one row has this id and status.
        return DBHelper.getInstance().getDaoSession().getDeviceDao().queryBuilder()
                .where(DeviceDao.Properties.Id.eq(deviceId), DeviceDao.Properties.StatusFlag.eq(deviceStatus)).unique();
    }

    public void updateDevice(Device device) {
        // A device without an id has no row to update, so the call is ignored instead of reaching
        // greenDAO.
        if (device == null || device.getId() == null) {
            return;
        }
        DBHelper.getInstance().getDaoSession().getDeviceDao().update(device);
    }

    /**
     * 按照设备状态查找设备
     */
    @Override
    public List<Device> findDevicesByStatus(StatusFlag deviceStatus) {
        return DBHelper.getInstance().getDaoSession().getDeviceDao().queryBuilder()
                .where(DeviceDao.Properties.StatusFlag.eq(deviceStatus)).list();
    }

    @Override
    public Device findDeviceByCode(String macAddr) {
        // A null or empty code returns null before any query runs.
        if (TextUtils.isEmpty(macAddr)) {
            return null;
        }
        // The raw clause compares the lower-cased column with the lower-cased argument, so "AA:BB"
        // matches a stored "aa:bb". The status is written as the literal 1 rather than taken from
        // StatusFlag.
        List<Device> deviceList = DBHelper.getInstance().getDaoSession().getDeviceDao()
                .queryRaw("where lower(mac_address) == ? and status_flag = 1", macAddr.toLowerCase());
        if (deviceList == null || deviceList.size() <= 0) {
            return null;
        }
        // When several devices match, the first returned row is used.
        return deviceList.get(0);
    }

    /**
     * 查询所有关联的设备
     */
    @Override
    public List<Device> findDevicesByWindowId(Long shop_id) {
        // The argument is applied to the ShopId column, and only VALID devices are returned.
        return DBHelper.getInstance().getDaoSession().getDeviceDao().queryBuilder()
                .where(DeviceDao.Properties.ShopId.eq(shop_id), DeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID.value())).list();
    }

    /**
     * 根据WindowDevice查询Window
     */
    @Override
    public Window findWindowByWindowDevice(WindowDevice windowDevice) {
        if (null == windowDevice) {
            return null;
        }
        // The window is matched by the link's window id and must itself be VALID. The link's own
        // status is not checked here.
        List<Window> dataList = DBHelper.getInstance().getDaoSession().getWindowDao().queryBuilder()
                .where(WindowDao.Properties.Id.eq(windowDevice.getWindowId()),
                        WindowDao.Properties.StatusFlag.eq(StatusFlag.VALID.value())).list();
        if (Utils.isEmpty(dataList)) {
            return null;
        }
        return dataList.get(0);
    }
}
