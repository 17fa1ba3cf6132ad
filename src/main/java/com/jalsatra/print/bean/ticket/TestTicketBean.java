/*
 * Settings for a printer test ticket: printer IP, device type, model, ring count and a twinkle
 * flag, all set by the only constructor.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;

public class TestTicketBean implements Serializable {
    public String ip;
    public int printerDeviceType;
    public int printerModel;
    /**
     * Primitive int; the code behind these numeric codes is not defined here.
     */
    public int ringCount;
    public boolean isOpenTwinkle;

    public TestTicketBean(String ip, int printerDeviceType, int printerModel, int ringCount, boolean isOpenTwinkle) {
        this.ip = ip;
        this.printerDeviceType = printerDeviceType;
        this.printerModel = printerModel;
        this.ringCount = ringCount;
        this.isOpenTwinkle = isOpenTwinkle;
    }
}
