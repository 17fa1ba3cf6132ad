/*
 * Picks the driver object for a ticket. When isFake is set it returns a fake driver that only
 * records output. Otherwise it chooses a label or receipt driver from the configured printer found
 * by the ticket's IP, and falls back to the ticket's own device type when no printer is
 * configured. Any exception during selection is logged, and null is returned.
 */
package com.jalsatra.print.driver;

import com.jalsatra.print.bean.config.PRTPrintDevice;
import com.jalsatra.print.dal.PrintConfigDal;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.ticket.AbstractTicket;
import com.jalsatra.print.ticket.TestTicket;

/**
 * 打印驱动工厂，根据票单信息和打印配置信息获取相应的打印驱动
 */
public class DriverFactory {

    private final static String TAG = DriverFactory.class.getSimpleName();

    private DriverFactory() {

    }

    /**
     * @param ticket 票据所有的信息对象
     * @param isFake 为true时使用只缓存打印内容的虚拟驱动
     * @return Driver 打印驱动
     *
     */
    public static GP_8XXX_Driver getDriverByTicket(AbstractTicket ticket, boolean isFake) {
        PLog.e("PRT_LogData", "info:DriverFactory:" + (ticket instanceof TestTicket) + ";position:" + TAG + "->getDriverByTicket");
        GP_8XXX_Driver mPrintDriver = null;
        try {
            if(isFake) {
            	// printerDeviceType 2 selects KRY_Fake_Driver; any other value gets Fake_Driver.
            	if(ticket.printerDeviceType == 2)
            	{
            		mPrintDriver = new KRY_Fake_Driver();
            	}else
            	{
            		mPrintDriver = new Fake_Driver();
            	}
            } else {
                PRTPrintDevice print = new PrintConfigDal().findPrinterByIp(ticket.getPrinterIp()); // 检测打印机配置
                if(print == null){
                	if(ticket.printerDeviceType==1){
                		mPrintDriver=new GP_Label_Driver();
                	}else{
                		 mPrintDriver = new GP_8XXX_Driver();
                	}
                }else if(print.deviceType !=null && print.deviceType.intValue() == 1){
              		mPrintDriver = new GP_Label_Driver();
                } else {
                    mPrintDriver = new GP_8XXX_Driver();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            PLog.e("PRT_LogData", "info:DriverFactory:" + e.getMessage() + ";position:" + TAG +"->getDriverByTicket");
        }
        if (mPrintDriver != null) {
            // Each driver returned, fake ones included, is given the ticket's IP; a null ticket
            // fails inside the try, so null is returned.
            mPrintDriver.setPrinterIP(ticket.getPrinterIp());
        }
        return mPrintDriver;
    }
}
