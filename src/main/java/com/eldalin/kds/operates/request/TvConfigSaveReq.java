/*
 * Groups a list of television entries with a single on/off flag of type TvSwitch, so one request
 * carries both the devices and the switch setting.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.enums.TvSwitch;

import java.util.List;

/**
 * 
 * @ClassName: TvConfigSaveReq
 * @Description: 设置电视配置传参类
 * 
 */
public class TvConfigSaveReq {

    // /////////////////////////////////////////////////////////
    //
    // / 电视配置
    //
    // /////////////////////////////////////////////////////////
    private List<TvConfigSaveInfoReq> tvInfos;

    public List<TvConfigSaveInfoReq> getTvInfos() {
        return tvInfos;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * in this request; null is kept as null.
     */
    public void setTvInfos(List<TvConfigSaveInfoReq> tvInfos) {
        this.tvInfos = tvInfos;
    }

    // /////////////////////////////////////////////////////////
    //
    // / 电视开关
    //
    // /////////////////////////////////////////////////////////
    private TvSwitch tvFlag;

    public TvSwitch getTvFlag() {
        return tvFlag;
    }

    public void setTvFlag(TvSwitch tvFlag) {
        this.tvFlag = tvFlag;
    }

}
