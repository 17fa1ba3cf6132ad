/*
 * Answers queries about the print configuration held by the PrintConfigManager singleton: finding
 * a printer by IP, choosing which cashier or kitchen ticket points carry a given ticket type,
 * fetching one point by id, and picking a document template. Each lookup reads the manager's lists
 * at call time, and the class keeps no state of its own. A ticket type whose getType() is 1 is
 * looked up among cashier points, and any other type among kitchen points. The list-building
 * methods fill a PRTPackCashierVoList with the chosen points and set its isNoChooseTicket or
 * isNoChooseDevice flag when the result comes out empty.
 */
package com.jalsatra.print.dal;

import android.text.TextUtils;

import com.jalsatra.print.bean.config.PRTCashierPoint;
import com.jalsatra.print.bean.config.PRTDocTemplate;
import com.jalsatra.print.bean.config.PRTOrderDevice;
import com.jalsatra.print.bean.config.PRTPrintDevice;
import com.jalsatra.print.bean.config.PRTTicketDocument;
import com.jalsatra.print.bean.config.PRTTicketPoint;
import com.jalsatra.print.bean.ticket.PRTPackCashierVoList;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.PRTUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 对打印配置的一些服务
 */
public class PrintConfigDal {

    public PrintConfigDal() {

    }

    /**
     * 检查打印机的配置
     *
     * @param ip 打印机IP地址
     * @return 打印机对象，未找到时返回null
     */
    public PRTPrintDevice findPrinterByIp(String ip) {
        // Returns the first device whose address equals ip exactly, so case matters; a null or
        // empty ip, an empty device list or no match all give null.
        PRTPrintDevice printerDO = null;
        if (!TextUtils.isEmpty(ip)) {
            if (PRTUtil.isNotEmpty(PrintConfigManager.getInstance().getPrintDevices())) {
                for (PRTPrintDevice tempDO : PrintConfigManager.getInstance().getPrintDevices()) {
                    if (ip.equals(tempDO.address)) {// 检测到打印机配置信息
                        printerDO = tempDO;
                        break;
                    }
                }
            }
        }
        return printerDO;
    }

    /**
     * 打印指定的票据信息
     *
     * @param macAddress      打印机的MAC地址
     * @param ticketType      打印票据的类型
     * @param cashierPointIds 收银点信息的ID列表
     * @return 当次打印的票据信息结果
     */
    public PRTPackCashierVoList listTicketPointList(String macAddress, TicketTypeEnum ticketType, ArrayList<Long> cashierPointIds) {
        // There are two modes. With cashierPointIds given, each id is looked up as a copy through
        // findTicketPointById and no flag is set. Without ids, all points of the type are scanned,
        // and for cashier types the result is narrowed to points whose devices include macAddress.
        // ticketType is dereferenced directly in the second mode, so it must not be null there.
        PRTPackCashierVoList packCashierVoList = new PRTPackCashierVoList();
        List<PRTCashierPoint> ticketVoLists = new ArrayList<PRTCashierPoint>();
        if (PRTUtil.isNotEmpty(cashierPointIds)) {
            // 如果cashierIds有值则只对指定的收银点进行筛选
            for (Long cId : cashierPointIds) {
                PRTCashierPoint cashierTicketVo = null;
                // An id whose lookup throws (a null id or a failed clone) is logged and skipped,
                // so one bad id does not stop the others.
                try {
                    cashierTicketVo = findTicketPointById(cId, ticketType);
                } catch (Exception e) {
                    PLog.e("PRT_LogData", "" + e.getMessage() + ";position:PrintConfigDal->listTicketPointList");
                }
                if (cashierTicketVo != null) {
                    // The returned point's device list is replaced by an empty one, so points
                    // chosen by id never carry order devices in the result.
                    cashierTicketVo.orderDevices = new ArrayList<PRTOrderDevice>();
                    ticketVoLists.add(cashierTicketVo);
                }
            }
        } else {
            // 当cashierIds没有值时对所有的收银点都进行筛选
            if (ticketType.getType().intValue() == 1) {
                // The filtered list holds the manager's own point objects, not copies, so changes
                // a caller makes to them reach the shared configuration.
                this.filterSelectTicketPoints(ticketVoLists, PrintConfigManager.getInstance().getCashierPoints(), ticketType);
                if (PRTUtil.isEmpty(ticketVoLists)) {
                    // 不存在设置打印票据时,设置没有选择票据为true
                    packCashierVoList.isNoChooseTicket = true;
                } else {
                    // An empty macAddress skips the device check and keeps every point that has
                    // the ticket type.
                    if (!TextUtils.isEmpty(macAddress)) {// 当有设置打印票据的时候对打印机是否已经配置进行确认
                        for (int i = 0; i < ticketVoLists.size(); i++) {
                            PRTCashierPoint cashierVo = ticketVoLists.get(i);
                            boolean deviceConfig = false;
                            if (PRTUtil.isNotEmpty(cashierVo.orderDevices)) {
                                for (PRTOrderDevice printer : cashierVo.orderDevices) {
                                    // MAC addresses are compared ignoring case.
                                    if (macAddress.equalsIgnoreCase(printer.macAddress)) {
                                        deviceConfig = true;
                                        break;
                                    }
                                }
                            }
                            if (!deviceConfig) {// 当前打印机没有配置在该票据点里时移除该票据点
                                ticketVoLists.remove(i);
                                // Stepping i back after a removal keeps the loop on the element
                                // that slid into slot i. With [A,B,C] and B removed at i=1, i
                                // becomes 0 and then 1 again, which now holds C.
                                i--;
                            }
                        }
                        // This flag is set only when points with the ticket exist but none is
                        // bound to this printer; isNoChooseTicket stays false in that case.
                        if (PRTUtil.isEmpty(ticketVoLists)) {
                            // 对应打印机没有设置打印票据时,设置没有选择打印机为true
                            packCashierVoList.isNoChooseDevice = true;
                        }
                    }
                }
            } else {
                // Kitchen points get no MAC check, so isNoChooseDevice is never set on this path.
                this.filterSelectTicketPoints(ticketVoLists, PrintConfigManager.getInstance().getKitchenPoints(), ticketType);
                if (PRTUtil.isEmpty(ticketVoLists)) {
                    // 不存在设置打印票据时,设置没有选择票据为true
                    packCashierVoList.isNoChooseTicket = true;
                }
            }
        }
        packCashierVoList.ticketPoints = ticketVoLists;
        return packCashierVoList;
    }

    /**
     * 获取指定的票据信息
     *
     * @param ticketType 打印票据的类型
     * @return 当次打印的票据信息结果
     */
    public PRTPackCashierVoList listTicketPointList(TicketTypeEnum ticketType) {
        // Makes the same selection as the no-id path of the other overload but without any printer
        // check, so only isNoChooseTicket can be set; ticketType must not be null.
        PRTPackCashierVoList packCashierVoList = new PRTPackCashierVoList();
        List<PRTCashierPoint> ticketVoLists = new ArrayList<PRTCashierPoint>();
        if (ticketType.getType().intValue() == 1) {
            this.filterSelectTicketPoints(ticketVoLists, PrintConfigManager.getInstance().getCashierPoints(), ticketType);
        } else {
            this.filterSelectTicketPoints(ticketVoLists, PrintConfigManager.getInstance().getKitchenPoints(), ticketType);
        }
        if (PRTUtil.isEmpty(ticketVoLists)) {
            // 不存在设置打印票据时,设置没有选择票据为true
            packCashierVoList.isNoChooseTicket = true;
        }
        packCashierVoList.ticketPoints = ticketVoLists;
        return packCashierVoList;
    }

    /**
     * 对所有的票据信息进行类型筛选
     *
     * @param selectedTicketLists 筛选后的结果表单
     * @param allOfTicketPoints 所有的收银票据或者KDS票据的集合
     * @param ticketType 票据类型
     */
    private  void filterSelectTicketPoints(List<PRTCashierPoint> selectedTicketLists, List<PRTCashierPoint> allOfTicketPoints, TicketTypeEnum ticketType) {
        // Appends matching points to the caller's list in their configured order; a null or empty
        // source adds nothing.
        if (PRTUtil.isNotEmpty(allOfTicketPoints)) {
            for (PRTCashierPoint ticketPoint : allOfTicketPoints) {
                if (this.isTicketSelected(ticketPoint, ticketType)) {
                    selectedTicketLists.add(ticketPoint);
                }
            }
        }
    }

    /**
     * 对指定的票据点检查是否配置了指定的票据类型
     *
     * @param ticketPoint 票据点对象信息
     * @param ticketType 票据类型信息
     * @return 当票据点下存在指定的票据类型信息时返回true,否则false
     */
    private  boolean isTicketSelected(PRTTicketPoint ticketPoint, TicketTypeEnum ticketType) {
        boolean ticketConfig = false;
        if (PRTUtil.isNotEmpty(ticketPoint.ticketDocuments)) {
            for (PRTTicketDocument ticketVo : ticketPoint.ticketDocuments) {
                // Compares the document's numeric ticket type code with getCode(); a document with
                // a null code would throw here.
                if (ticketVo.ticketTypeCode.longValue() == ticketType.getCode()) {
                    ticketConfig = true;
                    break;
                }
            }
        }
        return ticketConfig;
    }

    /**
     * 根据收银点ID和票据类型获取一条票据信息
     *
     * @param cashierPointId 收银点的ID值
     * @param ticketType 票据类型
     * @return 对应票据点的复制件,当对返回值进行修改时不会影响到原来的票据信息配置,当没有检测到相应的票据配置项时返回null
     */
    public PRTCashierPoint findTicketPointById(Long cashierPointId, TicketTypeEnum ticketType) throws CloneNotSupportedException {
        // Unlike the list methods, this one rejects null arguments up front with
        // IllegalArgumentException.
        if (ticketType == null || cashierPointId == null) {
            throw new IllegalArgumentException("The CashierTicketVo id and TicketTypeEnum are must be no null.");
        }
        if (ticketType.getType().intValue() == 1) {
            List<PRTCashierPoint> cashierPointList = PrintConfigManager.getInstance().getCashierPoints();
            if (PRTUtil.isEmpty(cashierPointList)) {
                return null;
            }
            for (PRTCashierPoint cashierTicketVo : cashierPointList) {
                // A point with a matching id but without the wanted document does not end the
                // search; later points with the same id are still checked.
                if (PRTUtil.equals(cashierTicketVo.id, cashierPointId) && PRTUtil.isNotEmpty(cashierTicketVo.ticketDocuments)) {
                    for (PRTTicketDocument ticketVo : cashierTicketVo.ticketDocuments) {
                        if (ticketVo.ticketTypeCode.longValue() == ticketType.getCode()) {
                            // A CloneNotSupportedException from clone() propagates to the caller;
                            // listTicketPointList catches and logs it.
                            return cashierTicketVo.clone();
                        }
                    }
                }
            }
        } else {
            // Every type other than 1 searches the kitchen points by the same rules.
            List<PRTCashierPoint> kitchenPointList = PrintConfigManager.getInstance().getKitchenPoints();
            if (PRTUtil.isEmpty(kitchenPointList)) {
                return null;
            }
            for (PRTCashierPoint cashierTicketVo : kitchenPointList) {
                if (PRTUtil.equals(cashierTicketVo.id, cashierPointId) && PRTUtil.isNotEmpty(cashierTicketVo.ticketDocuments)) {
                    for (PRTTicketDocument ticketVo : cashierTicketVo.ticketDocuments) {
                        if (ticketVo.ticketTypeCode.longValue() == ticketType.getCode()) {
                            return cashierTicketVo.clone();
                        }
                    }
                }
            }
        }
        return null;
    }

    public PRTDocTemplate findDocTemplate(TicketTypeEnum typeEnum) {
        // Returns the first template whose documentType equals the type's code and whose
        // enableFlag is 1, or null if none matches; the template list is iterated directly, so it
        // must not be null.
        List<PRTDocTemplate> docTemplateList = PrintConfigManager.getInstance().getDocTemplates();
        for (PRTDocTemplate docTemplate : docTemplateList) {
            if (docTemplate.documentType.longValue() == typeEnum.getCode() && docTemplate.enableFlag.intValue() == 1)
                return docTemplate;
        }
        return null;
    }
}
