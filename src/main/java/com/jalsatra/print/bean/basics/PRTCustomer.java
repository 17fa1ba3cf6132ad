/*
 * Holds a member's name, phone, card number and Integer sex and card-type codes as public,
 * nullable fields; PRTMemberLogin extends it with stored-value and points balances.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

public class PRTCustomer extends AbsPRTBaseBean<PRTCustomer> {
    /**
     * 会员姓名
     */
    public String customerName;

    /**
     * 会员手机号
     */
    public String customerPhone;

    /**
     * 会员卡
     */
    public String entityCardNum;

    /**
     * 性别
     * 0-未知,1-男，2-女
     */
    public Integer customerSex;

    /**
     * 会员类别
     * 0-电子卡,1-实体卡,2-线上卡
     */
    public Integer customerType;

    @Override
    public boolean isSame(PRTCustomer oldObj) {
        //TODO: 比较两个对象
        return true;
    }
}
