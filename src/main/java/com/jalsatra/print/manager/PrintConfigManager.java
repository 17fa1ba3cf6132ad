/*
 * Process-wide singleton holding the print configuration: shop info, printers, cashier, kitchen
 * and label points, templates, styles, listeners and the Android context. initialize copies a
 * PRTPrintConfig in bulk, individual setters replace single values, and clear resets the print
 * settings. Getters for the three point lists create empty lists on demand, while the device,
 * template and style getters can return null. printConfig writes the current configuration to PLog
 * as a front-desk and/or kitchen summary.
 */
package com.jalsatra.print.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jalsatra.print.bean.config.PRTCashierPoint;
import com.jalsatra.print.bean.config.PRTDocTemplate;
import com.jalsatra.print.bean.config.PRTLabelPoint;
import com.jalsatra.print.bean.config.PRTPrintConfig;
import com.jalsatra.print.bean.config.PRTPrintDevice;
import com.jalsatra.print.bean.config.PRTPrintStyle;
import com.jalsatra.print.bean.config.PRTShopInfo;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.listener.PrinterStateListener;
import com.jalsatra.print.listener.TicketAbnormalListener;
import com.jalsatra.print.log.PLog;

import java.util.ArrayList;
import java.util.List;

public class PrintConfigManager {

    private static final String TAG = PrintConfigManager.class.getSimpleName();

    /**
     * Created eagerly; every caller shares this one instance.
     */
    private static final PrintConfigManager ourInstance = new PrintConfigManager();

    /**
     * 打印顺序
     */
    private Integer printSort;

    /**
     * mac地址
     */
    private String macAddress;

    /**
     * 打印服务地址
     */
    private String printServerAddress;

    /**
     * 商户配置
     */
    private PRTShopInfo shopInfo;

    /**
     * 打印机配置列表
     */
    private List<PRTPrintDevice> printDevices;

    /**
     * 收银点配置列表
     */
    private List<PRTCashierPoint> cashierPoints;

    /**
     * 出票口配置列表
     */
    private List<PRTCashierPoint> kitchenPoints;

    /**
     * 标签点打印配置列表
     */
    private List<PRTLabelPoint> labelPoints;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 打印机状态监听
     */
    private PrinterStateListener printerStateListener;

    /**
     * 票据打印异常回调监听
     */
    private TicketAbnormalListener ticketAbnormalListener;

    /**
     * Set by initialize and setDocTemplates, set to null by clear.
     */
    private List<PRTDocTemplate> docTemplates;

    /**
     * Not touched by initialize, only by setPrintStyles and clear, so styles survive a
     * re-initialize.
     */
    private List<PRTPrintStyle> printStyles;

    public static PrintConfigManager getInstance() {
        return ourInstance;
    }

    private PrintConfigManager() {
    }

    public void initContext(Context context) {
        // Besides storing the context, this is the call that initializes PLog.
        this.context = context;
        PLog.init();
    }

    public void initialize(PRTPrintConfig printConfig) {
        // printConfig must be non-null; lists are taken by reference, so later changes to the
        // config's lists show through the getters, while printStyles, listeners and context keep
        // their current values.
        this.printSort = printConfig.printSort;
        this.macAddress = printConfig.macAddress;
        this.printServerAddress = printConfig.printServerAddress;
        this.shopInfo = printConfig.shopInfo;
        this.printDevices = printConfig.printDevices;
        this.cashierPoints = printConfig.cashierPoints;
        this.kitchenPoints = printConfig.kitchenPoints;
        this.labelPoints = printConfig.labelPoints;
        this.docTemplates = printConfig.docTemplates;
    }

    /**
     * 清除打印参数
     */
    public void clear() {
        // printSort becomes 2 and the server address an empty string; macAddress, shopInfo,
        // listeners and context keep their values, and the point-list getters will then return new
        // empty lists.
        this.printSort = 2;
        this.printServerAddress = "";
        this.printDevices = null;
        this.cashierPoints = null;
        this.kitchenPoints = null;
        this.labelPoints = null;
        this.docTemplates = null;
        this.printStyles = null;
    }

    public void setPrinterStateListener(PrinterStateListener printerStateListener) {
        this.printerStateListener = printerStateListener;
    }

    public void setTicketAbnormalListener(TicketAbnormalListener ticketAbnormalListener) {
        this.ticketAbnormalListener = ticketAbnormalListener;
    }

    public void setDocTemplates(List<PRTDocTemplate> docTemplates) {
        this.docTemplates = docTemplates;
    }

    public void setPrintStyles(List<PRTPrintStyle> printStyles) {
        this.printStyles = printStyles;
    }

    public Context getContext() {
        return context;
    }

    public Integer getPrintSort() {
        // Null until initialize or setPrintSort, and 2 after clear.
        return printSort;
    }

    public String getMacAddress() {
        // Null and empty both come back as "", so callers never see null here.
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        return "";
    }

    public String getPrintServerAddress() {
        return printServerAddress;
    }

    public PRTShopInfo getShopInfo() {
        return shopInfo;
    }

    public List<PRTPrintDevice> getPrintDevices() {
        return printDevices;
    }

    public List<PRTCashierPoint> getCashierPoints() {
        // Null is replaced by a new empty list that is stored, so items a caller adds to it are
        // kept.
        if (cashierPoints == null) {
            cashierPoints = new ArrayList<PRTCashierPoint>();
        }
        return cashierPoints;
    }

    public List<PRTCashierPoint> getKitchenPoints() {
        // Same lazy empty list as for cashier points.
        if (kitchenPoints == null) {
            kitchenPoints = new ArrayList<PRTCashierPoint>();
        }
        return kitchenPoints;
    }

    public List<PRTLabelPoint> getLabelPoints() {
        if (labelPoints == null) {
            labelPoints = new ArrayList<PRTLabelPoint>();
        }
        return labelPoints;
    }

    public PrinterStateListener getPrinterStateListener() {
        return printerStateListener;
    }

    public TicketAbnormalListener getTicketAbnormalListener() {
        return ticketAbnormalListener;
    }

    public synchronized void setPrintSort(Integer printSort) {
        this.printSort = printSort;
    }

    public synchronized void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public synchronized void setPrintServerAddress(String printServerAddress) {
        this.printServerAddress = printServerAddress;
    }

    public synchronized void setShopInfo(PRTShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public synchronized void setPrintDevices(List<PRTPrintDevice> printDevices) {
        this.printDevices = printDevices;
    }

    public synchronized void setCashierPoints(List<PRTCashierPoint> cashierPoints) {
        this.cashierPoints = cashierPoints;
    }

    public synchronized void setKitchenPoints(List<PRTCashierPoint> kitchenPoints) {
        this.kitchenPoints = kitchenPoints;
    }

    public synchronized void setLabelPoints(List<PRTLabelPoint> labelPoints) {
        this.labelPoints = labelPoints;
    }

    public List<PRTDocTemplate> getDocTemplates() {
        return docTemplates;
    }

    public List<PRTPrintStyle> getPrintStyles() {
        return printStyles;
    }

    /**
     * 输出前台票据配置日志
     */
    private void printFrontConfig() {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("前台票据配置");
        logBuilder.append("收银点配置:");
        // Going through getCashierPoints means a null list becomes a stored empty list as a side
        // effect of logging.
        for (PRTCashierPoint cashierPoint : getCashierPoints()) {
            logBuilder.append(cashierPoint.toString());
        }
        // The line break is added only when at least one point was written.
        logBuilder.append(getCashierPoints().size() > 0 ? "\n" : "");

        logBuilder.append(initBaseConfigStr());

        PLog.d(TAG, logBuilder.toString());
    }

    /**
     * 输出后台票据配置日志
     */
    private void printKitchenConfig() {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("后台票据配置");
        logBuilder.append("出票口配置:");
        // As in the front log, this also stores an empty kitchen list when none was set.
        for (PRTCashierPoint kitchenPoint : getKitchenPoints()) {
            logBuilder.append(kitchenPoint.toString());
        }
        logBuilder.append(getKitchenPoints().size() > 0 ? "\n" : "");

        logBuilder.append(initBaseConfigStr());

        PLog.d(TAG, logBuilder.toString());
    }

    /**
     * Shared tail of both config logs: devices, service address, mac and shop info.
     * A null device list logs no devices.
     */
    private String initBaseConfigStr() {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("打印机配置:");
        List<PRTPrintDevice> devices = getPrintDevices();
        if (devices != null) {
            for (PRTPrintDevice printDevice : devices) {
                logBuilder.append(printDevice.toString());
            }
            logBuilder.append(devices.size() > 0 ? "\n" : "");
        }

        logBuilder.append("打印服务配置:");
        // A null address or mac is appended as the text "null" by StringBuilder, whereas shopInfo
        // is checked for null.
        logBuilder.append(printServerAddress);
        logBuilder.append("\n");

        logBuilder.append("mac地址配置:");
        logBuilder.append(macAddress);
        logBuilder.append("\n");

        logBuilder.append("shopInfo商户配置:");
        // shopInfo's text is the last thing appended, with no trailing newline.
        logBuilder.append(shopInfo != null ? shopInfo.toString() : "");


        return logBuilder.toString();
    }

    /**
     * 打印配置信息
     */
    public void printConfig(TicketTypeEnum ticketType) {
        // Code 1 logs the front config and then the kitchen config; any other code logs only the
        // kitchen config. ticketType must be non-null.
        if (ticketType.getCode() == 1) {
            printFrontConfig();
        }
        printKitchenConfig();
    }

}
