package com.jalsatra.print.ticket;

import com.jalsatra.print.bean.ticket.PRTLabelSource;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.driver.GP_Label_Driver;
import com.jalsatra.print.log.PLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TestLabelTicket extends AbstractTicket {

	private static final long serialVersionUID = 1L;
	private static final String TAG = TestLabelTicket.class.getSimpleName();

	@Override
	public String doPrint(GP_8XXX_Driver gpDriver) {
		// The driver passed in must be a GP_Label_Driver. Otherwise the cast throws, and nothing
		// below catches it.
		GP_Label_Driver labelDriver = (GP_Label_Driver) gpDriver;
		// The sample lines are fixed, so the output never depends on order data.
		List<PRTLabelSource> prtSource = new ArrayList<PRTLabelSource>();
		prtSource.add(new PRTLabelSource("补No.132外卖-百度外卖No.132 5/13", 1.0F));
		prtSource.add(new PRTLabelSource("红豆抹茶", 2.0F));
		prtSource.add(new PRTLabelSource("+加冰", 1.0F));
		prtSource.add(new PRTLabelSource("备注:多加红豆", 1.0F));
		prtSource.add(new PRTLabelSource("03/02 13:10", 1.0F));
		prtSource.add(new PRTLabelSource("+15550000000", 1.0F));
		// Prints a single copy of the label.
		labelDriver.setCount(1);
		try {
			labelDriver.print(prtSource);
		} catch (IOException e) {
			PLog.e("PRT_LogData","{info:doPrint异常 " + "" + e + ";position:" + TAG + "->doPrint()}");
			return e.getMessage();
		}
		return null;
	}

	@Override
	public int getClassType() {
		// -1 is not a TicketTypeEnum code. Like the other test ticket, it is also never saved.
		return -1;
	}

	@Override
	public boolean isNeedSaveInDB() {
		return false;
	}

	@Override
	public String getTicketName() {
		return "标签测试小票";
	}

}
