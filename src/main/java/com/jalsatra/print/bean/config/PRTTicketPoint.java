/*
 * Holds what cashier and kitchen points share: id, name, table filter, printer, table ids and
 * ticket documents.
 */
package com.jalsatra.print.bean.config;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.util.List;

/**
 * 打印点基类
 *
 */
public class PRTTicketPoint extends AbsPRTBaseBean<PRTTicketPoint> {
    public Long id;
    public String name;
    public boolean filterTable;
    public PRTPrintDevice printDevice;
    public List<String> selectTableIds;
    public List<PRTTicketDocument> ticketDocuments;

    /**
     * Subclasses call this and cast the result to their own type before replacing its nested
     * objects.
     */
    @Override
    public PRTTicketPoint clone() throws CloneNotSupportedException {
        return super.clone();
    }


    @Override
    public boolean isSame(PRTTicketPoint ticketPoint) {
        return false;
    }

}
