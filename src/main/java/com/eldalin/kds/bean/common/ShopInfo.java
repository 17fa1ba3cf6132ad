/*
 * Serializable holder of shop details: status and message, shop id and name, group, area, tablet
 * number, sync URL, contact details, autobind flag, logo, main-POS flag and print-server IP. The
 * class has no setters, so nothing in it assigns these fields. PrinterServerCache reads the shop
 * id from here to look up the printer device.
 */
package com.eldalin.kds.bean.common;

import java.io.Serializable;

public class ShopInfo implements Serializable {

    /**
     * 返回状态
     */
    private int status;

    /**
     * 消息
     */
    private String message;

    /**
     * 商户id
     */
    private String shopId;

    /**
     * 商户名称
     */
    private String commercialName;

    /**
     * @return the areaCode
     */
    public String getAreaCode() {
        // Like the other getters, this returns whatever was stored, with no default, so it can be
        // null.
        return areaCode;
    }

    /**
     * @return the commercialGroupId
     */
    public String getCommercialGroupId() {
        return commercialGroupId;
    }

    /**
     * @return the commercialGroupName
     */
    public String getCommercialGroupName() {
        return commercialGroupName;
    }

    /**
     * @return the tabletNumber
     */
    public String getTabletNumber() {
        return tabletNumber;
    }

    /**
     * @return the syncUrl
     */
    public String getSyncUrl() {
        return syncUrl;
    }

    /**
     * These fields are declared after the getters that return them.
     */
    private String areaCode;
    private String commercialGroupId;
    private String commercialGroupName;
    private String tabletNumber;
    private String syncUrl;
    private String commercialAddress;
    private String commercialPhone;
    private String autobind;
    private String commercialLogo;

    /**
     * 是否主机
     */
    private Integer isMainPos;
    /**
     * 打印服务器ip地址
     */
    private String printerServerIp;

    /**
     * A primitive int, so it reads 0 when nothing was assigned.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * PrinterServerCache parses this with Long.parseLong whenever shop info is present, so it must
     * hold a decimal number.
     */
    public String getShopId() {
        return shopId;
    }

    public String getCommercialName() {
        return commercialName;
    }

    public String getCommercialAddress() {
        return commercialAddress;
    }

    public String getCommercialPhone() {
        return commercialPhone;
    }

    public String getAutobind() {
        return autobind;
    }

    public String getCommercialLogo() {
        return commercialLogo;
    }

    /**
     * Despite the is-prefix, this returns a nullable Integer; unboxing a null result to int throws
     * NullPointerException.
     */
    public Integer isMainPos() {
        return isMainPos;
    }

    /**
     * PrinterServerCache does not read this field; it takes the print-server address from the
     * printer-device table.
     */
    public String getPrinterServerIp() {
        return printerServerIp;
    }
}
