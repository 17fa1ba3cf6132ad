/*
 * Holds a buffet headcount as a BigDecimal, plus creator and meal-period names, as public fields
 * that callers fill directly; copies come from the base shallow clone.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;

public class PRTBuffetPeople extends AbsPRTBaseBean<PRTBuffetPeople> {
    /**
     * 自助餐人数
     */
    public BigDecimal peopleCount;
    /**
     * 创建人员姓名
     */
    public String creatorName;
    /**
     * 餐别名称
     */
    public String carteNormsName;

    @Override
    public boolean isSame(PRTBuffetPeople oldObj) {
        // TODO: 比较两个对象
        return true ;
    }
}
