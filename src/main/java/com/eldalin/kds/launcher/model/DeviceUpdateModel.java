package com.eldalin.kds.launcher.model;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.settings.vo.KdsPassVo;
import com.eldalin.kds.settings.vo.WrapCellVo;

/**
 * 设备更新Model
 */

public interface DeviceUpdateModel {
    /**
     * 更新设备
     *
     * @param device device
     * @param syncCallback callback
     */
    void updateDevice2(Device device, final ResultCallback<Device> syncCallback);

    /**
     * 更新传菜口信息和区域关联划单口
     *
     * @param kdsPassVo kdsPassVo
     * @param callback  callback
     */
    void updateKdsPass(KdsPassVo kdsPassVo, ResultCallback callback);

    /**
     * 更新制作档口
     *
     * @param cellItem cellItemVO
     * @param callback callback
     */
    void updateWrapCell(WrapCellVo cellItem, final ResultCallback callback);

}
