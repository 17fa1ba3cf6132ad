/*
 * Identifies where an order sits through area name, nullable table id, table name and waiter name,
 * all public fields filled in by callers.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

public class PRTTable extends AbsPRTBaseBean<PRTTable> {
    /**
     * 区域名称
     */
    public String areaName;

    /**
     * 桌台id
     */
    public Long tableId;

    /**
     * 桌台名称
     */
    public String tableName;

    /**
     * 服务员名称
     */
    public String waiterName;

    @Override
    public boolean isSame(PRTTable oldObj) {
        //TODO: 比较两个对象
        return true;
    }
}
