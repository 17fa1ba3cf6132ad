/*
 * Carries order details kept apart from the core trade record: serial and third-party numbers, a
 * pickup number, receiver name, phone and sex code, delivery address, expected delivery time, and
 * invoice title and taxpayer number. All are nullable public fields, and the base clone copies
 * their references.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

public class PRTOrderExtra extends AbsPRTBaseBean<PRTOrderExtra> {
    /**
     * 交易序列号
     */
    public String serialNumber;

    /**
     * 交易单号（第三方）
     */
    public String thirdTranNo;

    /**
     * 交易第三方流水号
     */
    public String thirdSerialNo;

    /**
     * 取餐号
     */
    public String numberPlate;

    /**
     * 收货人姓名
     */
    public String receiverName;

    /**
     * 收货人电话
     */
    public String receiverPhone;

    /**
     * 收货人性别
     */
    public Integer receiverSex;

    /**
     * 送货地址
     */
    public String deliveryAddress;

    /**
     * 期望送达时间
     */
    public Long expectTime;

    /**
     *invoiceTitle 发票抬头
     */

    public String invoiceTitle;
    /**
     *taxPayerNum 纳税人识别号
     */

    public String taxPayerNum;

    @Override
    public boolean isSame(PRTOrderExtra prtOrderExtra) {
        // TODO: 比较两个对象
        return true ;
    }
}
