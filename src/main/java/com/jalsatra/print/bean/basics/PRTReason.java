/*
 * Pairs an operation type code with the free-text reason given for that operation; both are public
 * and may be left null.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

public class PRTReason extends AbsPRTBaseBean<PRTReason> {

    /**
     * 交易有记录类型
     * 1 ： 状态修改 0
     * 2： 菜品操作 1
     * 3： 收款 2
     * 4， 交易重开 3
     */
    public Integer operateType;

    /**
     * 交易操作理由
     */
    public String reasonContent;

    @Override
    public boolean isSame(PRTReason oldObj) {
        // TODO: 比较两个对象
        return true ;
    }
}
