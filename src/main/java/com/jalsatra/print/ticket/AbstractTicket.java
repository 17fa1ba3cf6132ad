/*
 * Base type for printable receipt tickets. It holds shared metadata such as printer, order number,
 * serial number, paper size, retry and reprint flags, and Android resources. It also provides
 * padding helpers that lay text out for a fixed-width printer line. Widths are counted in GBK
 * bytes, so a Chinese character takes two columns and an ASCII character takes one. Subclasses
 * implement doPrint to write lines to a GP_8XXX_Driver. They call getPageWidth first so that
 * pageWidth matches paperSize.
 */
package com.jalsatra.print.ticket;

import android.content.res.Resources;
import android.text.TextUtils;

import com.jalsatra.print.bean.ticket.PRTBaseOrder;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public abstract class AbstractTicket implements Serializable {

    private static final String TAG = AbstractTicket.class.getSimpleName();
    public PRTBaseOrder order;
    public String printerIp;
    /**
     * Defaults to an empty string rather than null, so callers that read it before setOrderNum get
     * "".
     */
    public String orderNum = "";
    /**
     * Transient keeps Resources out of the serialized ticket. The value comes from
     * PrintConfigManager's context when the object is constructed, so that manager must already
     * hold a context by then.
     */
    protected transient Resources mRes = PrintConfigManager.getInstance().getContext().getResources();
    //流水号
    protected String serialNumber = "";
    //打印机名称
    protected String printerName;
    //打印时间
    protected long printTime = System.currentTimeMillis();
    //打印纸的宽度
    protected int pageWidth;
    public boolean isRePrint = false;
    private String identifier;
    protected String uuid;//uuid
    public String ticketName;
    public String sourceAddress;//来源ip地址
    protected HashMap<String, Integer> mExtraMap = new HashMap<String, Integer>();
    /**
     * getPageWidth maps only the values 80 and 76. Any other value leaves pageWidth unchanged.
     */
    protected Integer paperSize;//整数：80   76

    public String getIdentifier() {
        // Created lazily on first read when empty or null. Later calls return the same
        // nanoTime-based string unless setIdentifier replaces it.
        if (TextUtils.isEmpty(identifier)) {
            identifier = "" + System.nanoTime();
        }
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public boolean isRePrint() {
        return isRePrint;
    }

    //标签
    private String tag;

    protected String batchNo;

    private boolean isRetry = false;

    private boolean isRealRetry = false;
    // 是否闪光
    private boolean isOpenTwinkle = false;

    protected String tradeTableName;
    private Long orderTime;
    public int printerDeviceType = 0;
    private Integer ringCount;

    /**
     * 是否需要开钱箱
     *
     * @return
     */
    public boolean isNeedOpenMoneyBox() {
        // Default answer for every ticket; a subclass returns true to request the drawer kick.
        return false;
    }

    public int printerDeviceModel = 3;

    /**
     * 返回票据头，及不同的票据的不同字段
     *
     * @return
     */
    public abstract String doPrint(GP_8XXX_Driver connection);

    /**
     * 获取票据的类型
     *
     * @return
     */
    public abstract int getClassType();

    /**
     * 是否需要存入数据库
     *
     * @return
     */
    public abstract boolean isNeedSaveInDB();

    /**
     * 获取票据的名字
     *
     * @return
     */
    public abstract String getTicketName();

    /**
     * 获取打印时间
     *
     * @return
     */
    public long getPrintTime() {
        // Holds the time the ticket object was created unless setPrintTime overrides it.
        return printTime;
    }

    public void setPrintTime(long printTime) {
        this.printTime = printTime;
    }

    /**
     * 获取打印机IP
     *
     * @return
     */
    public String getPrinterIp() {
        return printerIp;
    }

    public void setPrinterIp(String printerIp) {
        this.printerIp = printerIp;
    }

    /**
     * 获取打印票据编号
     *
     * @return
     */
    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setRePrint(boolean isRePrint) {
        this.isRePrint = isRePrint;
    }
    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public HashMap<String, Integer> getmHashMap() {
        return mExtraMap;
    }

    public void setmHashMap(HashMap<String, Integer> mExtraMap) {
        this.mExtraMap = mExtraMap;
    }

    public Integer getPaperSize() {
        return paperSize;
    }

    public void setPaperSize(Integer paperPage) {
        this.paperSize = paperPage;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }
    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String printBatchNo) {
        this.batchNo = printBatchNo;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public boolean isRealRetry() {
        return isRealRetry;
    }

    public void setRealRetry(boolean realRetry) {
        isRealRetry = realRetry;
    }

    public boolean isOpenTwinkle() {
        return isOpenTwinkle;
    }

    public void setOpenTwinkle(boolean openTwinkle) {
        isOpenTwinkle = openTwinkle;
    }

    public String getTradeTableName() {
        return tradeTableName;
    }

    public void setTradeTableName(String tradeTableName) {
        this.tradeTableName = tradeTableName;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public Integer getRingCount() {
        return ringCount;
    }

    public void setRingCount(Integer ringCount) {
        this.ringCount = ringCount;
    }

    /**
     * 方法描述： 左对齐,左右布局 例如 ：款台   001
     *
     * @param source 字符串A
     * @return
     */
    protected String inflateRight(String source, int width) {
        // Null or empty input yields "" with no padding at all, not a blank line of width spaces.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder stringBuffer = new StringBuilder();
        int weshCtn = 0;
        try {
            // GBK byte length is the column count, so "款台" counts as 4 and "001" as 3.
            if (source.getBytes("gbk").length > width){
                stringBuffer.append(source);
                stringBuffer.append("\n");
                // Too-long text is kept whole, followed by a newline and then a full line of width
                // spaces, so the next field starts on a fresh padded line.
                weshCtn = width;
            }else{
                stringBuffer.append(source);
                // Example: "款台" at width 6 gets 6 - 4 = 2 trailing spaces.
                weshCtn = width - source.getBytes("gbk").length;
            }
        } catch (UnsupportedEncodingException e) {
            PLog.e("PRT_LogData", "{info:UnsupportedEncodingException " + e + ";position:" + TAG + "->inflateRight()}");
        }
        for (int i = 0; i < weshCtn; i++) {
            stringBuffer.append(" ");
        }
        return stringBuffer.toString();
    }

    /**
     * 方法描述： 右对齐,左侧补空格
     *
     * @param source 字符串A
     * @return
     */
    protected String inflateLeft(String source, int width) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder stringBuffer = new StringBuilder();
        int weshCtn = 0;
        try {
            // If the text is wider than width, the count is negative. The loop then adds nothing
            // and the text comes back unpadded.
            weshCtn = width - source.getBytes("gbk").length;
        } catch (UnsupportedEncodingException e) {
            PLog.e("PRT_LogData", "{info:UnsupportedEncodingException " + e + ";position:" + TAG + "->inflateLeft()}");
        }
        for (int i = 0; i < weshCtn; i++) {
            stringBuffer.append(" ");
        }
        stringBuffer.append(source);
        return stringBuffer.toString();
    }

    /**
     * 方法描述：中间布局,左右布局 例如：款台                 001
     *
     * @param source1 字符串A
     * @param source2 字符串A
     * @return
     */
    protected String inflateMiddle(String source1, String source2, int width) {
        return inflateMiddle(source1, source2, width, 0);
    }

    protected String inflateMiddle(String source1, String source2, int width, int fontSize) {
        // Double-size fonts halve the column budget. With width 48 and fontSize 0x11, the pair is
        // fitted into 24 columns.
        if (fontSize == 0x10 || fontSize == 0x11) { // 大号字体占两倍宽度，可用宽度减半
            width = width / 2;
        }
        if (!TextUtils.isEmpty(source1) && !TextUtils.isEmpty(source2)) {
            StringBuilder stringBuffer = new StringBuilder();
            int weshCtn = 0;
            stringBuffer.append(source1);
            try {
                // Example: width 48, "款台" (4) and "001" (3) gives 48 - 7 = 41 spaces, a full
                // 48-column line. Taking the modulo of width + 1 keeps the count between 0 and
                // width. With a combined 50 bytes, 50 % 49 = 1, so 47 spaces are added.
                weshCtn = width - (source1.getBytes("gbk").length + source2.getBytes("gbk").length)
                        % (width + 1);
            } catch (UnsupportedEncodingException e) {
                PLog.e("PRT_LogData", "{info:UnsupportedEncodingException " + e + ";position:" + TAG + "->inflateMiddle()}");
            }
            for (int i = 0; i < weshCtn; i++) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(source2);
            return stringBuffer.toString();
        }
        return "";
    }

    /**
     * 方法描述：中间对齐 例如：         款台名称测试   001         怎么
     *
     * @param source 字符串A
     * @return
     */
    protected String inflateMiddle(String source, int width) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder stringBuffer = new StringBuilder();
        int weshCtn = 0;
        boolean needAddBlack = false;
        try {
            int targetLengh = source.getBytes("gbk").length;
            // Example: width 10 and a 3-byte text give (10 - 3) / 2 = 3 spaces on each side.
            weshCtn = (width - targetLengh) / 2;

            // An odd remainder adds one space on the right, so the 3-byte example totals 3 + 3 + 3
            // + 1 = 10. Text wider than width makes the difference negative: no side padding is
            // added, but an odd negative remainder still appends one space.
            needAddBlack = (width - targetLengh) % 2 != 0;
        } catch (UnsupportedEncodingException e) {
            PLog.e("PRT_LogData", "{info:UnsupportedEncodingException " + e + ";position:" + TAG + "->inflateMiddle()}");
        }
        for (int i = 0; i < weshCtn; i++) {
            stringBuffer.append(" ");
        }
        stringBuffer.append(source);
        for (int i = 0; i < weshCtn; i++) {
            stringBuffer.append(" ");
        }
        if (needAddBlack) {
            stringBuffer.append(" ");
        }
        return stringBuffer.toString();
    }

    /**
     * 获取纸张大小
     */
    void getPageWidth() {
        // paperSize is unboxed for the comparison, so it must be non-null before this runs. An 80
        // mm roll maps to 48 columns and a 76 mm roll to 42.
        if (paperSize == 80) {
            pageWidth = 48;
        } else if (paperSize == 76) {
            pageWidth = 42;
        }
    }

}
