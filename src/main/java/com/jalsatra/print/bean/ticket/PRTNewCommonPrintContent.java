/*
 * Serializable holder of a uuid and a list of AbstractTicket objects.
 */
package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.ticket.AbstractTicket;

import java.io.Serializable;
import java.util.ArrayList;

public class PRTNewCommonPrintContent implements Serializable {
    public String uuid;
    public ArrayList<AbstractTicket> newTicketList;
}
