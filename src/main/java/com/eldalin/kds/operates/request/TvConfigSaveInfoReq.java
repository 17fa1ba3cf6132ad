/*
 * Describes one television entry by its MAC address and IP address, both kept as plain strings.
 * The accessors do no format checks, so a malformed or null address passes through unchanged to
 * whatever reads it.
 */
package com.eldalin.kds.operates.request;

/**
 * 
 * @ClassName: TvConfigSaveInfoReq
 * @Description: 设置电视配置传参类
 * 
 */
public class TvConfigSaveInfoReq {

    // /////////////////////////////////////////////////////////
    //
    // / MAC地址
    //
    // /////////////////////////////////////////////////////////
    String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    // /////////////////////////////////////////////////////////
    //
    // / ip地址
    //
    // /////////////////////////////////////////////////////////
    String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

}
