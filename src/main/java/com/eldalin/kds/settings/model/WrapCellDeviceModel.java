/*
 * Data access for editing a wrap cell device: it finds the window device by id, loads devices and
 * dishes, saves the window through a ResultListener, and saves one wrap cell through a
 * ResultCallback.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.vo.WrapCellVo;

import java.util.List;

public interface WrapCellDeviceModel {


    WindowDevice findWindowDevice(Long deviceId);
    
    List<Device> loadDevices();
    
    List<Dish> loadDishes();
    
    void saveWindow(WindowResp windowDeviceResp, ResultListener listener);
    
    void saveWrapCell(WrapCellVo wrapCellVo, ResultCallback callback);

}
