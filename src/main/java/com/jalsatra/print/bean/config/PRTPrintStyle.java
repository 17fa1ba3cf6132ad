/*
 * Pairs a ticket type id with a ticket style; isSame returns false for any argument.
 */
package com.jalsatra.print.bean.config;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

/**
 * 打印样式
 *
 */
public class PRTPrintStyle extends AbsPRTBaseBean<PRTPrintStyle> {
    public Integer ticketTypeId;
    public Integer ticketStyle;

    @Override
    public boolean isSame(PRTPrintStyle prtPrintStyle) {
        return false;
    }
}
