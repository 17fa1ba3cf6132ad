/*
 * Describes one trade-level discount, with a type code, an optional custom name, a value and a
 * post-discount amount, and compares two of them field by field, treating missing amounts as zero.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;

public class PRTPrivilege extends AbsPRTBaseBean<PRTPrivilege> {

    /**
     * 交易的折扣类型
     * 1 ： 升序
     * 2： 降序（升序降序是由sort的枚举定义的
     * 100： 盈利抹零
     * 101： 亏损抹零
     * 102： 反结账优惠
     * 103： 赠菜
     * 105： 自动抹零
     * 106： 前台自定义折扣
     *
     */
    public Integer privilegeType;

    /**
     * 交易的折扣类型名称（前台自定义）
     */
    public String privilegeName;

    /**
     * 交易的折扣值
     */
    public BigDecimal privilegeValue;

    /**
     * 交易的折扣后金额
     */
    public BigDecimal privilegeAmount;

    @Override
    public boolean isSame(PRTPrivilege privilege) {
        // Calls equals on this side's type, so this.privilegeType must be non-null; a null type on
        // the argument just yields false, and a null argument throws NullPointerException.
        if (!privilegeType.equals(privilege.privilegeType)) {
            return false;
        }

        // Names match when both are null or both are equal strings.
        if (privilegeName == null ? privilege.privilegeName != null : !privilegeName.equals(privilege.privilegeName)) {
            return false;
        }

        // Null amounts count as zero and compareTo ignores scale, so null, 0 and 0.00 all match,
        // as do 5.0 and 5.00.
        BigDecimal tempValue1 = nullToZero(privilegeValue);
        BigDecimal tempValue2 = nullToZero(privilege.privilegeValue);

        if (tempValue1.compareTo(tempValue2) != 0) {
            return false;
        }

        BigDecimal tempPrivilege1 = nullToZero(privilegeAmount);
        BigDecimal tempPrivilege2 = nullToZero(privilege.privilegeAmount);
        if (tempPrivilege1.compareTo(tempPrivilege2) != 0) {
            return false;
        }
        return true ;
    }

    private BigDecimal nullToZero(BigDecimal tempValue) {
        BigDecimal tempValue1 = tempValue;
        if (tempValue1 == null) {
            tempValue1 = BigDecimal.ZERO;
        }
        return tempValue1;
    }
}
