/*
 * Keeps a growable list of ticket rows. getRows returns that same list, not a copy.
 */
package com.eldalin.kds.print;

import com.jalsatra.print.ticket.Row;

import java.util.ArrayList;
import java.util.List;

public class TicketContainer {
    protected List<Row> rows;
    public TicketContainer() {
        rows = new ArrayList<Row>();
    }
    public List<Row> getRows() {
        return rows;
    }

}
