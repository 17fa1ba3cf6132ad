package com.jalsatra.print.bean.basics;

import java.math.BigDecimal;

/**
 * 储值卡余额
 */

public class PRTMemberLogin extends PRTCustomer{

    /**
     * 储值卡卡余额
     */
    public BigDecimal valueCardBalance;

    /**
     * 积分余额
     */
    public BigDecimal integralBalance;
}
