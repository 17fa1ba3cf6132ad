/*
 * Describes one printer: id, address, name, type, paper size, buzzer settings and model. A device
 * comes either from the chained Builder, whose build passes its values to the constructor, or from
 * the empty constructor. Cashier and kitchen points call its clone when they are cloned. isSame
 * returns true for any argument.
 */
package com.jalsatra.print.bean.config;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

/**
 * 打印设备
 *
 */
public class PRTPrintDevice extends AbsPRTBaseBean<PRTPrintDevice> {

    //设备ID
    public Long id;

    //设备地址
    public String address;

    //设备名称
    public String deviceName;

    //打印设备类型
    public Integer deviceType;

    //纸张大小
    public Integer paperSize;

    //是否打印机蜂鸣
    //true: 蜂鸣
    //false: 不蜂鸣
    public boolean isOpenRing;

    //打印机蜂鸣次数
    public Integer ringCount;

    //打印设备型号
    public Integer printDeviceModel;

    /**
     * Each builder value is assigned as is; unset Integer and Long fields stay null and isOpenRing
     * stays false.
     */
    public PRTPrintDevice(Builder builder) {
        id = builder.id;
        address = builder.address;
        deviceName = builder.deviceName;
        deviceType = builder.deviceType;
        paperSize = builder.paperSize;
        isOpenRing = builder.isOpenRing;
        ringCount = builder.ringCount;
        printDeviceModel = builder.printDeviceModel;
    }

    public PRTPrintDevice() {
    }


    @Override
    public boolean isSame(PRTPrintDevice printDevice) {
        return true;
    }

    public static class Builder {
        private Long id;
        private String address;
        private String deviceName;
        private Integer deviceType;
        private Integer paperSize;
        private boolean isOpenRing;
        private Integer ringCount;
        private Integer printDeviceModel;

        public PRTPrintDevice build() {
            return new PRTPrintDevice(this);
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder deviceType(Integer deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder paperSize(Integer paperSize) {
            this.paperSize = paperSize;
            return this;
        }


        /**
         * Named openRing, not isOpenRing; it sets the builder's isOpenRing, which the constructor
         * copies into the device.
         */
        public Builder openRing(boolean openRing) {
            isOpenRing = openRing;
            return this;
        }

        public Builder ringCount(Integer ringCount) {
            this.ringCount = ringCount;
            return this;
        }

        public Builder printDeviceModel(Integer printDeviceModel) {
            this.printDeviceModel = printDeviceModel;
            return this;
        }
    }
}
