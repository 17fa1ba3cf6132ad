/*
 * Queries Window rows from the local greenDAO database by type, platform, id, status or linked
 * device. findWindowsByDeviceType and findWindowsByDeviceTypeAndPlatform keep only VALID windows.
 * The id and code lookups return the first match or null. findWindowByCode joins windows through
 * WindowDevice links to devices, so a window is found from a device's MAC address.
 */
package com.eldalin.kds.provider;

import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.DeviceDao;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDao;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDeviceDao;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;

import java.util.List;

import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;

public class WindowProvider implements WindowRepository {
    @Override
    public List<Window> findWindowsByDeviceType(DeviceType deviceType) {
        return DBHelper.getInstance().getDaoSession().getWindowDao().queryBuilder()
                .where(WindowDao.Properties.StatusFlag.eq(StatusFlag.VALID), WindowDao.Properties.Type.eq(deviceType))
                .list();
    }

    /**
     * 查询柜台或者厨房
     */
    @Override
    public List<Window> findWindowsByDeviceTypeAndPlatform(DeviceType deviceType, PlatformType platformType) {
        return DBHelper.getInstance().getDaoSession().getWindowDao().queryBuilder()
                .where(WindowDao.Properties.StatusFlag.eq(StatusFlag.VALID), WindowDao.Properties.Type.eq(deviceType),
                        WindowDao.Properties.PlatformType.eq(platformType))
                .list();
    }

    @Override
    public Window findWindowById(Long id) {
        // There is no status filter here, so disabled windows are returned too, unlike
        // findWindowByIdAndStatus.
        List<Window> windowList = DBHelper.getInstance().getDaoSession().getWindowDao().queryBuilder()
                .where(WindowDao.Properties.Id.eq(id)).list();
        if (windowList == null || windowList.size() <= 0) {
            return null;
        }
        return windowList.get(0);
    }

    @Override
    public Window findWindowByIdAndStatus(Long windowId, StatusFlag windowStatus) {
        List<Window> windowList = DBHelper.getInstance().getDaoSession().getWindowDao().queryBuilder()
                .where(WindowDao.Properties.Id.eq(windowId), WindowDao.Properties.StatusFlag.eq(windowStatus)).list();
        if (windowList == null || windowList.size() <= 0) {
            return null;
        }
        return windowList.get(0);
    }

    /**
     * 根据设备mac地址，查关联的柜台
     */
    @Override
    public Window findWindowByCode(String mac_address) {
        QueryBuilder<Window> queryBuilder = DBHelper.getInstance().getDaoSession().getWindowDao().queryBuilder()
                .where(WindowDao.Properties.StatusFlag.eq(StatusFlag.VALID.value()));
        // The first join links each window's Id to WindowDevice.WindowId, and the next line keeps
        // only VALID links.
        Join queryBuilderSec = queryBuilder.join(WindowDao.Properties.Id, WindowDevice.class,
                WindowDeviceDao.Properties.WindowId);
        queryBuilderSec.where(WindowDeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID.value()));
        // The second join chains from the WindowDevice join and links its DeviceId to Device.Id.
        // The device must be VALID and have this MAC address, compared with eq and without the
        // lower-casing that DeviceProvider.findDeviceByCode applies.
        Join queryBuilderThire = queryBuilder.join(queryBuilderSec, WindowDeviceDao.Properties.DeviceId,
                Device.class, DeviceDao.Properties.Id);
        queryBuilderThire.where(DeviceDao.Properties.MacAddress.eq(mac_address),
                DeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID.value()));
        // A window reached through several matching links may appear more than once, but only the
        // first row is returned.
        List<Window> windowList = queryBuilder.list();
        if (windowList == null || windowList.size() <= 0) {
            return null;
        }
        return windowList.get(0);
    }

    @Override
    public List<Window> findWindowsByStatus(StatusFlag statusFlag) {
        return DBHelper.getInstance().getDaoSession().getWindowDao().queryBuilder()
                .where(WindowDao.Properties.StatusFlag.eq(statusFlag.value())).list();
    }

}
