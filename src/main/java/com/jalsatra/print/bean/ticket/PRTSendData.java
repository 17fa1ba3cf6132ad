package com.jalsatra.print.bean.ticket;

import java.io.Serializable;

/**
 * 发送给打印服务的数据，回调给出票方，重打时原样交回
 */
public class PRTSendData implements Serializable {
    /**
     * 后厨票据的菜品状态（JSON），其他票据为空字符串
     */
    public String dishMapContent;
    /**
     * 发给打印服务的内容（JSON）
     */
    public String content;
    public String uuid;
    public String tradeNo;
    public String batchNo;
    public int ticketType;
    /**
     * 1 补打，2 正常打印
     */
    public int isReprint;
}
