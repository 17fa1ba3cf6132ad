/*
 * Turns each general print request into a PrintTicketBean and queues it through put, using a
 * numeric type whose codes match the cases in PrintTicketFactory.createTicketFactory. Most methods
 * serialize their bean to JSON with GsonUtil twice, once for the log line and once for the
 * PrintTicketBean. The money box, test label and status check calls pass only the printer IP, and
 * retry keeps its PRTSendData as an object. Nothing is printed or checked here: each method
 * returns as soon as the message is posted, and any listener is carried along in the bean.
 */
package com.jalsatra.print.manager.printqueue;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsatra.print.bean.disassembly.PrintTicketBean;
import com.jalsatra.print.bean.ticket.PRTAnonymousCardBean;
import com.jalsatra.print.bean.ticket.PRTBookingBean;
import com.jalsatra.print.bean.ticket.PRTBookingListBean;
import com.jalsatra.print.bean.ticket.PRTClosingBean;
import com.jalsatra.print.bean.ticket.PRTHandoverBean;
import com.jalsatra.print.bean.ticket.PRTInvoiceBean;
import com.jalsatra.print.bean.ticket.PRTLDPosBean;
import com.jalsatra.print.bean.ticket.PRTSaleRankBean;
import com.jalsatra.print.bean.ticket.PRTSendData;
import com.jalsatra.print.bean.ticket.PRTStoreBean;
import com.jalsatra.print.bean.ticket.TestTicketBean;
import com.jalsatra.print.listener.PRTOnPrintListener;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.ticket.CustomBean;
import com.jalsatra.print.util.GsonUtil;

public class CommonPrintQueue extends AbsPrintQueue {

    public CommonPrintQueue(Handler handler) {
        super(handler);
    }

    /**
     * 开钱箱
     *
     * @param ip 打印机ip
     */
    public void openMoneyBox(@Nullable String ip, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData", "info:接收到开钱箱请求;ip："+ip+ "position:" + TAG + "->openMoneyBox");
        //打印事件
        PrintTicketBean bean = new PrintTicketBean(ip, printListener);
        // Code 1 maps to MoneyBoxFactory. The ip here is marked nullable, unlike the other methods
        // that take an IP.
        put(bean, 1);
    }

    /**
     * 测试打印
     *
     * @param ip                 打印机ip
     * @param printerDeviceType 设备类型
     * @param printerModel       打印机型号
     * @param isOpenTwinkle      是否开启闪烁
     * @param ringCount          喇叭叫的次数
     */
    public void printTestTicket(@NonNull String ip, int printerDeviceType, int printerModel,
                                boolean isOpenTwinkle, int ringCount, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData",
                "info:接收到测试票据请求;ip:"+ip
                        +";printerDeviceType;"+printerDeviceType+";printerModel:"+printerModel
                        +";isOpenTwinkle:"+isOpenTwinkle+";ringCount:"+ringCount+ ";position:" + TAG + "->printTestTicket");
        //打印事件
        TestTicketBean testTicketBean = new TestTicketBean(ip, printerDeviceType, printerModel, ringCount, isOpenTwinkle);
        // The IP travels inside the JSON here, whereas printTestLabelTicket passes it to the bean
        // directly.
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(testTicketBean), printListener);
        // Code 10 maps to TestFactory.
        put(ticketBean, 10);
    }

    /**
     * 测试标签机打印
     *
     * @param ip 打印机IP
     */
    public void printTestLabelTicket(@NonNull String ip, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData", "info:接收到测试标签票据请求;ip:"+ip+ ";position:" + TAG + "->printTestLabelTicket");
        //打印事件
        PrintTicketBean ticketBean = new PrintTicketBean(ip, printListener);
        // Code 11 maps to TestLabelFactory; the bean carries only the IP.
        put(ticketBean, 11);
    }

    /**
     * 检测打印机状态
     */
    public void printCheckTicket(@NonNull String ip) {
        PLog.d("PRT_LogData", "info:接收到检测状态票据请求;ip:"+ip+ ";position:" + TAG + "->printCheckTicket");
        //打印事件
        PrintTicketBean ticketBean = new PrintTicketBean(ip, null);
        // Code 3 maps to CheckFactory.
        put(ticketBean, 3);
    }

    /**
     * 标签打印机状态检测
     */
    public void printCheckLabelTicket(@NonNull String ip) {
        PLog.d("PRT_LogData", "info:接收到检测标签机状态票据请求;ip:"+ip+ ";position:" + TAG + "->printCheckLabelTicket");
        //打印事件
        PrintTicketBean ticketBean = new PrintTicketBean(ip, null);
        // Code 7 maps to CheckLabelFactory. Like printCheckTicket, it queues no listener.
        put(ticketBean, 7);
    }

    /**
     * 打印开票
     *
     * @param invoice   开票信息
     */
    public void printInvoiceTicket(PRTInvoiceBean invoice, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData", "info:电子发票打印;data:" + GsonUtil.objectToJson(invoice)
                + ";position:" + TAG + "->printInvoiceTicket");
        //打印数据
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(invoice), printListener);
        // Code 40 maps to InvoiceFactory.
        put(ticketBean, 40);
    }

    /**
     * 打印自定义票
     *
     * @param customBean        自定义票数据
     */
    public void printCustomTicket(CustomBean customBean, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:打印自定义票;template:" + GsonUtil.objectToJson(customBean) + ";position" + TAG + "->printCustomTicket");
        // 打印数据
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(customBean), printListener);
        // Code 15 maps to CustomTicketFactory.
        put(ticketBean, 15);
    }


    /**
     * 打印交接单
     * <p>
     * 交接单打印
     *
     * @param data 交接单数据
     */
    public void printHandoverTicket(PRTHandoverBean data, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:交接单打印数据请求收到;data:" + GsonUtil.objectToJson(data)
                + ";position:" + TAG + "->printHandoverTicket");
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(data), printListener);
        // Code 4 maps to HandoverTicketFactory.
        put(ticketBean, 4);
    }

    /**
     * 打印关账单
     * <p>
     * 关账单打印
     *
     * @param data 关账单数据
     */
    public void printClosingTicket(PRTClosingBean data, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:关账单打印数据请求收到;data:" + GsonUtil.objectToJson(data) + ";position:" + TAG + "->printClosingTicket");
        // Uses the listener-only constructor, then sets the data field to the JSON directly
        // instead of passing it to the constructor.
        PrintTicketBean ticketBean = new PrintTicketBean(printListener);
        ticketBean.data = GsonUtil.objectToJson(data);
        // Code 19 maps to ClosingTicketFactory.
        put(ticketBean, 19);
    }

    /**
     * 打印销量排行数据
     * @param data data
     */
    public void printSaleRankTicket(PRTSaleRankBean data, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:打印销量排行数据;data:" + GsonUtil.objectToJson(data) + ";position:" + TAG + "->printSaleRankTicket");
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(data), printListener);
        // Code 34 maps to SaleRankTicketFactory.
        put(ticketBean, 34);
    }

    /**
     * 打印预定列表数据
     *
     * @param data 预定数据列表请求
     */
    public void printBookingListTicket(PRTBookingListBean data, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:打印预定列表数据;data:" + GsonUtil.objectToJson(data)
                + ";position:" + TAG + "->printBookingListTicket");
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(data), printListener);
        // Code 23 maps to BookingListFactory.
        put(ticketBean, 23);
    }

    /**
     * 打印银联支付打印数据
     *
     * @param data data
     */
    public void printLDPosTicket(PRTLDPosBean data, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:银联打印请求收到;data:" + GsonUtil.objectToJson(data) + ";position:" + TAG + "->printLDPosTicket");
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(data), printListener);
        // Code 28 maps to LDPosTicketFactory.
        put(ticketBean, 28);
    }

    /**
     * 打印预定数据
     *
     * @param data data
     */
    public void printBookTicket(PRTBookingBean data, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:打印预定数据;data:" + GsonUtil.objectToJson(data) + ";position:" + TAG + "->printBookingListTicket");
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(data), printListener);
        // Code 9 maps to BookingFactory, not to BookingListFactory, which uses code 23.
        put(ticketBean, 9);
    }

    /**
     * 打印储值或退货打印
     *
     * @param data data
     */
    public void printStoreTicket(PRTStoreBean data, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:储值或退货打印请求收到;data:" + GsonUtil.objectToJson(data) + ";position:" + TAG + "->printStoreTicket");
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(data), printListener);
        // Code 6 maps to StoreTicketFactory.
        put(ticketBean, 6);
    }

    /**
     * 打印匿名储值卡办卡，充值，退卡，以及补打业务打印
     *
     * @param data data
     */
    public void printAnonymousCardTicket(PRTAnonymousCardBean data, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:匿名储值卡办卡，充值，退卡，以及补打业务打印;data:" + GsonUtil.objectToJson(data)
                + ";position:" + TAG + "->printAnonymousCardTicket");
        PrintTicketBean ticketBean = new PrintTicketBean(GsonUtil.objectToJson(data), printListener);
        // Code 33 maps to AnonymousCardTicketFactory.
        put(ticketBean, 33);
    }

    /**
     * 重打印数据
     * @param data 重发数据
     */
    public void retry(PRTSendData data, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:重发打印数据请求收到;data:" + GsonUtil.objectToJson(data)
                + ";position:" + TAG + "->retry");
        PrintTicketBean ticketBean = new PrintTicketBean(printListener);
        // Stored as the object rather than as JSON. This matches RetryUtil.dealRetry, which casts
        // its Object argument to PRTSendData.
        ticketBean.objData = data;
        // Code 2 has no case in PrintTicketFactory, so createTicketFactory returns null for it.
        put(ticketBean, 2);
    }

}
