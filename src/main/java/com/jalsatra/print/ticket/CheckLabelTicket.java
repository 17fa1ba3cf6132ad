/*
 * Ticket whose doPrint sends nothing to the driver and returns null; it reports class type -1 and
 * says it needs no database record.
 */
package com.jalsatra.print.ticket;

import com.jalsatra.print.driver.GP_8XXX_Driver;

/**
 * 检查标签小票
 * 
 */
public class CheckLabelTicket extends AbstractTicket {

	private static final long serialVersionUID = 1L;

	@Override
	public String getTicketName() {
		return "检查标签小票";
	}

	@Override
	public String doPrint(GP_8XXX_Driver pm) {
		return null;
	}

	@Override
	public int getClassType() {
		return -1;
	}

	@Override
	public boolean isNeedSaveInDB() {
		return false;
	}

}
