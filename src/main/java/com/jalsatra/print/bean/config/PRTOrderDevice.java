/*
 * Identifies one terminal by pad number, device id and MAC address. It is built through the
 * chained Builder, whose build passes its three values to the constructor. isSame returns false
 * for any argument.
 */
package com.jalsatra.print.bean.config;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

/**
 * 终端设备
 *
 */
public class PRTOrderDevice extends AbsPRTBaseBean<PRTOrderDevice> {
    public Long padNo;
    public Long deviceId;
    public String macAddress;

    public PRTOrderDevice(Builder builder) {
        padNo = builder.padNo;
        deviceId = builder.deviceId;
        macAddress = builder.macAddress;
    }

    public PRTOrderDevice() {
    }

    @Override
    public boolean isSame(PRTOrderDevice prtOrderDevice) {
        return false;
    }


    /**
     * Values left unset stay null in the built device.
     */
    public static class Builder {
        private Long padNo;
        private Long deviceId;
        private String macAddress;

        public PRTOrderDevice build() {
            return new PRTOrderDevice(this);
        }

        public Builder padNo(Long padNo) {
            this.padNo = padNo;
            return this;
        }

        public Builder deviceId(Long deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder macAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }
    }
}
