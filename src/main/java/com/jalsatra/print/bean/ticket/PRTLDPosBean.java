package com.jalsatra.print.bean.ticket;

import java.io.Serializable;

/**
 * 联动pos
 */
public class PRTLDPosBean implements Serializable {
    /**
     * Boxed, so null means no amount was given; posOpType uses the codes noted on its line.
     */
    public Integer amount;//交易金额
    /**
     * Date and time arrive as separate strings and are kept apart.
     */
    public String transDate;//交易日期
    public String transTime;//交易时间
    public String expireDate;//过期日期
    public String cardNumber;// 卡号
    public String issName;//发卡行
    public String batchNumber;//批次号
    public String posTraceNumber;//pos流水号
    public String terminalNumber;//终端号
    public String merchantNumber;//商户号
    public String merchantName;//商户名称
    public Integer posOpType;//pos操作类型[1-签到，2-结算，3-消费，4-撤销，5-退货]
    public String acqNumber;//受理机构号
    public String hostSerialNumber;//主机参考号
    public String memo;//备注
    public String tradeNo;//商户订单号
}
