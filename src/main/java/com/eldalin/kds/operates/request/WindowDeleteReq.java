/*
 * Names the windows to delete by a list of ids together with their window type, a DeviceType.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.enums.DeviceType;

import java.util.List;

/**
 * 
 * @ClassName: WindowDeleteReq
 * @Description: 删除窗口传参类
 * 
 */
public class WindowDeleteReq {

    // /////////////////////////////////////////////////////////
    //
    // / 窗口类型
    //
    // /////////////////////////////////////////////////////////
    DeviceType windowType;

    public DeviceType getWindowType() {
        return windowType;
    }

    public void setWindowType(DeviceType windowType) {
        this.windowType = windowType;
    }

    // /////////////////////////////////////////////////////////
    //
    // / 窗口ID
    //
    // /////////////////////////////////////////////////////////
    List<Long> ids;

    public List<Long> getIds() {
        return ids;
    }

    /**
     * The list is stored by reference; a null or empty list is accepted as is, and duplicate ids
     * are not removed here.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

}
