/*
 * Reads window-device link records from the greenDAO database through the DBHelper singleton's
 * session. Each method builds a fresh query builder, adds equality conditions and returns the
 * matches, looking up by window, by device, or by a device's MAC address through a join on the
 * device table.
 */
package com.eldalin.kds.provider;

import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.DeviceDao;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDeviceDao;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class WindowDeviceProvider implements WindowDeviceRepository {
	
	@Override
	public List<WindowDevice> findWindowDevices(Long windowId, StatusFlag flag) {
		QueryBuilder<WindowDevice> queryBuilder = DBHelper.getInstance().getDaoSession().getWindowDeviceDao().queryBuilder();
		// Both conditions are combined with AND, so only links of this window in the given status
		// are returned.
		queryBuilder.where(WindowDeviceDao.Properties.WindowId.eq(windowId), WindowDeviceDao.Properties.StatusFlag.eq(flag));
		return queryBuilder.list();
	}
	
	
	@Override
	public WindowDevice findWindowDevice(Long deviceId, StatusFlag flag) {
		QueryBuilder<WindowDevice> queryBuilder = DBHelper.getInstance().getDaoSession().getWindowDeviceDao().queryBuilder();
		queryBuilder.where(WindowDeviceDao.Properties.DeviceId.eq(deviceId), WindowDeviceDao.Properties.StatusFlag.eq(flag));
		// unique() returns null when nothing matches and throws if more than one row matches.
		return queryBuilder.unique();
	}
	
	// Valid window devices whose joined device is valid and has the given MAC address
	@Override
	public List<WindowDevice> findWindowDevicesByCode(String code) {
		QueryBuilder<WindowDevice> queryBuilder = DBHelper.getInstance().getDaoSession().getWindowDeviceDao().queryBuilder();
		// The join pairs DeviceId with Device.Id, and the following where filters the joined
		// device rows, not the window devices.
		queryBuilder.where(WindowDeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID)).join(WindowDeviceDao.Properties.DeviceId, Device.class, DeviceDao.Properties.Id)
		.where(DeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID), DeviceDao.Properties.MacAddress.eq(code));
		return queryBuilder.list();
	}

}
