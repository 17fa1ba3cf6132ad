/*
 * Holds the shop's contact and identity details as public strings and can be written out through
 * Java serialization.
 */
package com.jalsatra.print.bean.config;

import java.io.Serializable;

/**
 * 门店信息
 *
 */
public class PRTShopInfo implements Serializable {
    public String shopTel; //门店联系电话
    public String shopName; //门店名称
    public String shopAddress; //门店地址
    public String shopId;
    public String tabletNum;
    public String groupName;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        return "PRTShopInfo{" +
                "shopTel='" + shopTel + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopAddress='" + shopAddress + '\'' +
                ", shopId='" + shopId + '\'' +
                ", tabletNum='" + tabletNum + '\'' +
                ", groupName='" + groupName + '\'' +
                '}';
    }
}
