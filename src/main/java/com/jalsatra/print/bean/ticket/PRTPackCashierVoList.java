package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.bean.config.PRTCashierPoint;

import java.util.List;

/**
 * 打包多个参数
 */
public class PRTPackCashierVoList {

    /**
     * 还是复杂 装了两个bean
     * 1，能够判断是有这个产品 没点这个产品
     * 缺省逻辑 要把整个选线都打印
     * 2,有选择产品的逻辑 存在这个选项
     */
    public List<PRTCashierPoint> ticketPoints;
    /**
     * Both flags default to false; this class does not implement Serializable, unlike the other
     * beans.
     */
    public boolean isNoChooseTicket = false;
    public boolean isNoChooseDevice = false;
}
