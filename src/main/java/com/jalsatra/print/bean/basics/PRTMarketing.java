package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;

/**
 * Marketing activity for printing; activityType and promotionType number the same kinds
 * differently, e.g. 满减 is 1 in one and 0 in the other.
 */
public class PRTMarketing extends AbsPRTBaseBean<PRTMarketing> {

    /**
     * 活动名称
     */
    public String ruleName;

    /**
     * 活动值
     */
    public BigDecimal offerValue;

    /**
     *
     * 活动类型
     * 0:满免
     * 1:满减
     * 2:满赠
     * 3：满赠套餐
     * 4:满减买单价
     */
    public Integer activityType;

    /**
     * 促销类型
     * 1,2,3,5为满减套餐,为使用活动
     * 6,7为特惠识别,为触发式活动
     * 6，7里面的自定义活动名称会在tradeMemo中显示
     *
     * 0:满减
     * 1:满免
     * 2:满赠
     * 3:满赠套餐
     * 4.金额满减
     * 5.优惠券活动
     * 6.储值卡活动
     * 7.积分活动
     */
    public Integer promotionType;


    @Override
    public boolean isSame(PRTMarketing prtMarketing) {
        //TODO 比较函数
        return false;
    }
}
