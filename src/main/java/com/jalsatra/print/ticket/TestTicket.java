package com.jalsatra.print.ticket;

import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;

import java.io.IOException;

public class TestTicket extends AbstractTicket {

	private static final String TAG = TestTicket.class.getSimpleName();

	@Override
	public String doPrint(GP_8XXX_Driver gpDriver) {
		try {
			// This covers the three font sizes (0, 1 and 17) in each alignment, then a QR code and
			// a barcode sized to pageWidth.
			gpDriver.printlnCenterAlignLine("打印机测试页打印机测试页", (byte) 1);

			gpDriver.printlnCenterAlignLine("居中大号字体ABCabc123", (byte) 1);
			gpDriver.printlnCenterAlignLine("居中默认字体ABCabc123", (byte) 0);
			gpDriver.printlnRightAlignLine("居右字体ABCabc123", (byte) 0);
			gpDriver.printlnRightAlignLine("居右大号字体ABCabc123", (byte) 1);
			gpDriver.printlnLeftAlignLine("居左默认字体ABCabc123", (byte) 0);
			gpDriver.printlnLeftAlignLine("居左大号字体ABCabc123", (byte) 1);
			gpDriver.printlnLeftAlignLine("居左大号字体ABCabc123", (byte) 17);
			gpDriver.printlnLeftAlignLine("居左大号字体ABCabc123", (byte) 17);

			gpDriver.printQrcode("123456akdfjalskjfalskfjfjkadjfalksjflaksjf", pageWidth);

			gpDriver.printlnLeftAlignLine("居左大号字体ABCabc123", (byte) 17);
			gpDriver.printlnLeftAlignLine("居左大号字体ABCabc123", (byte) 17);
			gpDriver.printBarCode("692697307883", pageWidth);
		} catch (IOException e) {
			PLog.e("PRT_LogData","{info:doPrint异常 " + "" + e + ";position:" + TAG + "->doPrint()}");
			return e.getMessage();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public int getClassType() {
		// -1 is not a TicketTypeEnum code. This ticket is only for test output and is never saved.
		return -1;
	}

	@Override
	public boolean isNeedSaveInDB() {
		return false;
	}

	@Override
	public String getTicketName() {
		return "测试小票";
	}

}
