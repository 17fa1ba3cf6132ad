/*
 * Drives a network receipt printer over a raw TCP socket. setPrinterIP picks the host, port and
 * text encoding, and connect opens the socket; the print methods then write command bytes and
 * encoded text straight to the socket's output stream, so setPrinterIP and connect must run before
 * any printing. printlnFixedWidthItemLine lays out columns: it splits the printer width among
 * items by weight, wraps each item's text into rows using per-character widths from
 * getCharWidthWithFont, and pads each cell through the fill helpers before printString writes it.
 * checkPrinterState and checkTicketOutput reconnect when either stream is missing, send a query,
 * and turn the single reply byte into a return code or a GP_8XXX_State_Exception. The in, out and
 * socket fields are the state that all methods share.
 */
package com.jalsatra.print.driver;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.jalsatra.onpos.utils.Product;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.ticket.AbstractTicket;
import com.jalsatra.print.ticket.CheckLabelTicket;
import com.jalsatra.print.ticket.TestLabelTicket;
import com.jalsatra.print.util.DeviceUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class GP_8XXX_Driver {
    private static final String TAG = GP_8XXX_Driver.class.getSimpleName();

    /**
     * Alignment codes read by the switch in printlnCenterAlignLineWithFill and by the fill helpers
     * through getAlign; the fill helpers centre any value other than left or right.
     */
    public static final byte ALIGN_LEFT   = 0x00;
    public static final byte ALIGN_CENTER = 0x01;
    public static final byte ALIGN_RIGHT  = 0x02;

    /**
     * Both streams stay null until connect succeeds, and disConnect sets them back to null. The
     * print methods test out, and the status checks test both streams, to decide whether a
     * connection exists.
     */
    protected  InputStream in;
    protected  OutputStream out;
    /**
     * Milliseconds. connect uses this as both the connect timeout and the socket read timeout, so
     * the blocking read in checkTicketOutput gives up after five seconds.
     */
    private static final int TIME_OUT = 5000;

    /**
     * Charset for all text sent to the printer. setPrinterIP rewrites it on every call, so
     * changing the address can switch the same driver between GBK and UTF-8.
     */
    String ENCODE_CHAR = "GBK";

    private Socket socket;

    /**
     * Chooses the encoding and port before splitting off any port suffix. The local-address test
     * compares the whole argument, so a value ending in ':port' never matches the device's own
     * address. Such a value takes the GBK/9100 branch, and then its suffix overrides the port.
     */
    public void setPrinterIP(String mIp) {
        this.ip = mIp;
        if (DeviceUtil.getDeviceType() == 1 && TextUtils.equals(mIp,DeviceUtil.getLocalIpv4Address(PrintConfigManager.getInstance().getContext()))) {
            if (Product.isSupportZKGTGBK()) {
                ENCODE_CHAR = "UTF-8";
                DEFAULT_DATA_PORT = 9101;
            }else {
                ENCODE_CHAR = "GBK";
                DEFAULT_DATA_PORT = 9100;
            }
        } else {
            ENCODE_CHAR = "GBK";
            DEFAULT_DATA_PORT = 9100;
        }
        // 地址可带端口（host:port），否则用上面的默认端口
        int colon = mIp == null ? -1 : mIp.lastIndexOf(':');
        if (colon > 0 && mIp.indexOf(':') == colon) {
            this.ip = mIp.substring(0, colon);
            DEFAULT_DATA_PORT = Integer.parseInt(mIp.substring(colon + 1));
        }
    }

    public static final byte INVALID_DATA = (byte) 0x63;

    /**
     * getCharWidthWithFont treats DEFAULT and ONE as single-width and TWO and THREE as
     * double-width; any other value measures as width zero.
     */
    public static final byte FONT_SIZE_DEFAULT = (byte)0x00;
    public static final byte FONT_SIZE_ONE = 0x01;
    public static final byte FONT_SIZE_TWO = (byte)0x10;
    public static final byte FONT_SIZE_THREE = (byte)0x11;
    protected String ip;
    /**
     * Reassigned by setPrinterIP and read by connect, which is why setPrinterIP must come first.
     */
    private int DEFAULT_DATA_PORT = 9100;

    private  void init() {
        in = null;
        out = null;
    }
    /**
     * Selects the branch in printRowSpacing. Only 0, 1 and 2 have cases, so the default 3 sends no
     * row-spacing bytes.
     */
    public int printerDeviceModel = 3;
    /**
     * 构造方法
     */
    public GP_8XXX_Driver() {

        init();
    }


    /**
     * Needs ip from setPrinterIP. A null or empty ip fails at once with UnknownHostException,
     * before any socket is created. An unreachable host fails from socket.connect within TIME_OUT
     * ms.
     */
    public void connect() throws IOException{
        if(TextUtils.isEmpty(ip)){
            throw new UnknownHostException("unknown host");
        }
        socket = new Socket();
        socket.connect(new InetSocketAddress(ip,DEFAULT_DATA_PORT),TIME_OUT);
        // A printer that never answers a status query times out instead of blocking the read.
        socket.setSoTimeout(TIME_OUT);
        out = socket.getOutputStream();
        in = socket.getInputStream();
    }

    /**
     * Closes input, then output, then the socket, and clears both stream fields so the status
     * checks see no connection and reconnect. It can be called without a prior connect, because
     * each step is skipped when its field is null.
     */
    public void disConnect() throws IOException{
        if(in != null){
            in.close();
            in = null;
        }
        if(out != null){
            out.close();
            out = null;
        }
        if(socket != null){
            socket.close();

        }

    }

    /**
     * Writes the bytes unchanged, with no encoding or framing, for callers that build printer
     * commands themselves.
     */
    public void printBytes(byte[] bytes) throws IOException {
        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }

        out.write(bytes);
    }


    /**
     * 打印空格行
     * @param lineNumber
     * @throws IOException
     */
    public void printlnBlankLine(int lineNumber, int width) throws IOException{

        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }

        out.write(new byte[]{});
        // One write comes before the loop, so lineNumber 2 produces three writes, and zero or a
        // negative value leaves only the first.
        for(int i = 0; i < lineNumber; i++){
            out.write(new byte[]{});
        }
    }

    /**
     * 打印一行，字符重复
     * @param ch
     * @throws IOException
     */
    public void printlnFullRepeatLine(String ch, int width) throws IOException{
        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }

        StringBuilder buff = new StringBuilder();
        // The repeat count uses the encoded byte length of ch, so width acts as a byte count. With
        // width 48, '-' repeats 48 times and a two-byte GBK character repeats 24 times. An empty
        // ch makes byteNum zero, and the division throws ArithmeticException.
        int byteNum = ch.getBytes(ENCODE_CHAR).length;
        int num = (width / byteNum);
        for(int i = 0; i < num; i++){
            buff.append(ch);
        }

        out.write(new byte[]{});
        out.write(buff.toString().getBytes(ENCODE_CHAR));
    }


    /**
     * 打印反显内容
     * @param content
     * @throws IOException
     */
    public void printInverse(String content) throws IOException{
        // Unlike the aligned-line methods, this does not skip empty content; the content is
        // encoded with ENCODE_CHAR between two command writes.
        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
        out.write(new byte[]{});
        out.write(content.getBytes(ENCODE_CHAR));
        out.write(new byte[]{});
    }

    /**
     * 打印输入的内容
     * @param data
     * @throws IOException
     */
    public void printlnRightAlignLine(String data, byte size) throws IOException{
        // Null or empty data returns before the connection check, so an empty line is dropped
        // silently even when not connected.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
        out.write(new byte[]{});
        out.write(new byte[]{});
        out.write(data.getBytes(ENCODE_CHAR));
    }

    /**
     * 打印输入的内容
     * @param data
     * @throws IOException
     */
    public void printlnLeftAlignLine(String data, byte size) throws IOException{
        // Same empty-input and connection rules as printlnRightAlignLine; the text is encoded with
        // ENCODE_CHAR.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
        out.write(new byte[]{});
        out.write(new byte[]{});
        out.write(data.getBytes(ENCODE_CHAR));
    }

    public void printlnCenterAlignLine(String data, byte size) throws IOException{
        // Same empty-input and connection rules as the other aligned-line methods.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
        out.write(new byte[]{});
        out.write(new byte[]{});
        out.write(data.getBytes(ENCODE_CHAR));
    }



    /**
     * Pads content to fullWidth columns with repetitions of fill, counting each repetition as one
     * column. A null or empty fill returns without printing anything, content included. Content
     * width is measured at the default font even for large sizes, because fullWidth itself is
     * halved for those sizes.
     */
    public void printlnCenterAlignLineWithFill(String content, String fill, byte contentAlign, byte size, int fullWidth) throws IOException {
        if (TextUtils.isEmpty(fill)) {
            return;
        }

        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }

        // Double-width sizes fit half as many characters, so a fullWidth of 48 becomes 24.
        if (FONT_SIZE_TWO == size || FONT_SIZE_THREE == size) {
            fullWidth = fullWidth / 2;
        }

        StringBuilder buff = new StringBuilder();
        if (TextUtils.isEmpty(content)) {
            // With no content, the line is fullWidth copies of fill.
            for (int i = 0; i < fullWidth; i++) {
                buff.append(fill);
            }
        } else {
            switch (contentAlign) {
                case ALIGN_LEFT: {
                    buff.append(content);
                    // If the content is wider than fullWidth, leftWidth goes negative, the loop
                    // adds no fill, and the content is not cut.
                    int leftWidth = fullWidth - getStringWidthWithFont(buff.toString(), FONT_SIZE_DEFAULT);
                    for (int i = 0; i < leftWidth; i++) {
                        buff.append(fill);
                    }
                }
                break;
                case ALIGN_CENTER: {
                    // Worked example: fullWidth 32 and a content width of 9 give leftWidth 23.
                    // That means 11 fills on each side plus one extra fill at the end, 32 columns
                    // in all.
                    int leftWidth = fullWidth - getStringWidthWithFont(content, FONT_SIZE_DEFAULT);
                    boolean hasLastFill = false;
                    if (leftWidth % 2 != 0) {
                        hasLastFill = true;
                    }
                    for (int i = 0; i < (leftWidth / 2); i++) {
                        buff.append(fill);
                    }
                    buff.append(content);
                    for (int i = 0; i < (leftWidth / 2); i++) {
                        buff.append(fill);
                    }

                    if (hasLastFill) {
                        buff.append(fill);
                    }
                }
                break;
                case ALIGN_RIGHT: {
                    // Fill goes before the content, pushing it against the right edge.
                    int leftWidth = fullWidth - getStringWidthWithFont(content, FONT_SIZE_DEFAULT);
                    for (int i = 0; i < leftWidth; i++) {
                        buff.append(fill);
                    }
                    buff.append(content);
                }
                break;
                // An unknown contentAlign leaves buff empty, so only the command writes go out.
                default:
                    break;
            }
        }
        out.write(new byte[]{});
        out.write(new byte[]{});
        out.write(buff.toString().getBytes(ENCODE_CHAR));
    }


    /**
     * 打开钱箱
     * @throws IOException
     */
    public void openMoneyBox() throws IOException{
        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
        byte[] moneyBoxCmd = new byte[]{};
        out.write(moneyBoxCmd, 0, moneyBoxCmd.length);
    }

    /**
     * 打印条码
     * @param str
     * @throws IOException
     */
    public void printBarCode(String str, int width) throws IOException{
        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
        // The limit counts characters. Because non-ASCII text is rejected below, this count equals
        // the number of bytes sent.
        if (str == null || str.length() < 2 || str.length() > 255) {
            // 条形码内容长度需要介于2到255之间
            throw new IOException("条形码内容长度需要介于2到255之间");
        }

        byte[] temps = str.getBytes(ENCODE_CHAR);
        // Any byte above 0x7F is negative as a Java byte, so any non-ASCII character is rejected
        // under both GBK and UTF-8.
        for (byte temp : temps) {
            if (temp < 0) { // 有特殊字符时
                throw new IOException("无法处理特殊字符");
            }
        }

        // 打印条码
        out.write(new byte[]{});
        out.write(new byte[]{});
        out.write(new byte[]{});
        out.write(temps);
    }


    /**
     * 打印二维码
     * @param str
     * @throws IOException
     */
    public void printQrcode(String str, int width) throws IOException{
        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }

        out.write(new byte[]{});
        out.write(new byte[]{});
        out.write(new byte[]{});
        out.write(new byte[]{});
        // str must not be null; its bytes in ENCODE_CHAR are written between command writes.
        byte[] printBytes = str.getBytes(ENCODE_CHAR);
        out.write(new byte[]{});
        out.write(str.getBytes(ENCODE_CHAR));
        out.write(new byte[]{});
    }



    /**
     * Sends the bitmap in bands 24 pixels tall, one column of three bytes at a time. The leading
     * blank line is also the only connection check here, because printlnFullRepeatLine throws when
     * out is null.
     */
    public void printPic(Bitmap bmp, int printWidth) throws IOException{
        if (bmp == null) {
            return;
        }
        // 换行
        printlnFullRepeatLine(" ",printWidth);
        int heightBmp = bmp.getHeight();
        int wBmp = bmp.getWidth();

        out.write(new byte[]{});
        out.write(new byte[]{});

        byte[] bData = new byte[]{};
        out.write(bData, 0, bData.length);
        bData[0] = 0;
        bData[1] = 0;
        bData[2] = 0;
        byte[] startCmd = new byte[]{};
        // The bitmap width is split into a low byte and a high byte; for example, 400 pixels gives
        // 144 and 1.
        startCmd[3] = (byte) (wBmp % 256);// 打印区域大小确定
        startCmd[4] = (byte) (wBmp / 256);// 打印区域大小确定
        Log.i(TAG, startCmd[3] + "");
        Log.i(TAG, startCmd[4] + "");
        // The loop runs heightBmp / 24 + 1 bands. Height 50 gives 3 bands covering rows 0 to 71,
        // and height 48 also gives 3, the last one all blank.
        for (int s = 0; s < heightBmp / 24 + 1; s++) {
            out.write(startCmd, 0, startCmd.length);
            for (int k = 0; k < wBmp; k++) {
                // 每8个像素点为1个字节，每列24个像素点
                for (int l = 0; l < 24; l++) {
                    // Rows below the bitmap are skipped, so their bits stay zero and print white.
                    if ((s * 24 + l) < heightBmp) {
                        int color = bmp.getPixel(k, s * 24 + l);
                        int r = Color.red(color);
                        int g = Color.green(color);
                        int b = Color.blue(color);
                        // 像素打印
                        if ((r + g + b) < 382) {    //382 是中间是灰度色 255*3=765,382是小于一半
                            // Band row l goes to byte l/8 at bit 128>>(l%8), with the top row as
                            // the highest bit; l = 13 sets 0x04 in the second byte. Each bit is
                            // added at most once per column, so += behaves like OR.
                            bData[l / 8] += (byte) (128 >> (l % 8));
                        }

                    }
                }
                // After the column's three bytes are sent, they are cleared so bits do not carry
                // into the next column.
                out.write(bData, 0, 3);
                bData[0] = 0;
                bData[1] = 0;
                bData[2] = 0;
            }
            // A newline ends each band before the next one starts.
            byte[] changeLineByte = "\n".getBytes();
            out.write(changeLineByte, 0, changeLineByte.length);
        }
        //打印图片结束
        out.write(new byte[]{});
    }




    /**
     * Returns null after connect, because the socket's stream is not a ByteArrayOutputStream. Only
     * an out of that type yields the bytes written so far.
     */
    public byte[] getPrintContentBytes(){
        if (out != null && out instanceof ByteArrayOutputStream) {
            ByteArrayOutputStream bos = (ByteArrayOutputStream) out;
            return bos.toByteArray();
        }
        return null;
    }

    /**
     * Sends a fixed two-byte prefix followed by size before every string, so each call states its
     * own font size. With isInverse, the text sits between two further command writes. A null or
     * empty str writes nothing.
     */
    public void printString(String str, byte size, boolean isInverse) throws IOException {

        if (TextUtils.isEmpty(str)) {
            return;
        }

        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }

        StringBuilder buff = new StringBuilder();
        byte[] getSize = new byte[]{29, 33, size};
        out.write(getSize);

        if (isInverse) {
            out.write(new byte[]{});
        }

        buff.append(str);
        out.write(buff.toString().getBytes(ENCODE_CHAR));

        if (isInverse) {
            out.write(new byte[]{});
        }
    }

    private void printStringWhite(String str, byte size) throws IOException {

        if (TextUtils.isEmpty(str)) {
            return;
        }

        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
    }

    /**
     * Poll limit for checkPrinterState: five polls of 100 ms each after the first 50 ms wait.
     */
    private static final int GET_STATE_RETRY_COUNT = 5;
    private static final int GET_STATE_IDLE_TIME   = 100;

    /**
     * Public entry point that leaves a one-space gap between columns.
     */
    public void printlnFixedWidthItemLine(List<FixedWidthLineItem> itemList, int printerWidth) throws IOException {
        printlnFixedWidthItemLine(itemList, printerWidth, 1);
    }
    //两列之间的间隔
    private void printlnFixedWidthItemLine(List<FixedWidthLineItem> itemList, int printerWidth, int intervalSize) throws IOException {
        if (itemList == null || itemList.size() == 0) {
            return;
        }

        boolean isWhite = false;
        FixedWidthLineItem firstItem = itemList.get(0);
        if (firstItem != null) {
            isWhite = firstItem.isWhite;
        }

        int emptySize = 0 ;
        // A spacer is inserted between each pair of original columns. Three items with
        // intervalSize 1 become five, and emptySize is 2, the columns taken by spacers.
        if (itemList.size() > 1) {
            emptySize = intervalSize * (itemList.size()-1);
            List<FixedWidthLineItem> newItemList = new ArrayList<>();
            newItemList.add(itemList.get(0));

            StringBuilder sb = new StringBuilder();
            for (int j = 0;j<intervalSize;j++){
                sb.append(" ");
            }
            // 不是第一列设置左空白
            for (int i = 1; i < itemList.size(); i++) {
                FixedWidthLineItem item = new FixedWidthLineItem();
                item.setValueContent(sb.toString());
                item.setValueFont(FONT_SIZE_DEFAULT);
                newItemList.add(item);
                newItemList.add(itemList.get(i));
            }
            itemList = newItemList;
        }
        // 去掉列间隔后按权重分配的宽度
        int weightWidth = printerWidth - emptySize;
        //计算每个item，也即每列的宽度
        int[] itemsWidth = new int[itemList.size()];
        int totalWeight = 0;
        for (FixedWidthLineItem item : itemList) {
            totalWeight += item.getWeight();
        }
        // Positive weights share weightWidth by integer division, and a share under 4 columns
        // throws IllegalArgumentException. Items with weight zero or less take the measured width
        // of their own content in their own font.
        for (int i = 0; i < itemList.size(); i++) {
            FixedWidthLineItem item = itemList.get(i);
            if (item.getWeight() > 0) {
                itemsWidth[i] = weightWidth * item.getWeight() / totalWeight;
                if (itemsWidth[i] < 4) {
                    throw new IllegalArgumentException("weight = " + item.getWeight() + " 的item宽度小于4！！！");
                }
            }else {
                itemsWidth[i] = getStringWidthWithFont(item.getValueContent(), item.getValueFont());
            }
        }

        // Column 0 is recomputed as printerWidth minus all other columns, so it absorbs every
        // rounding remainder. For example, if the others come to 23 and 1 on a width of 48, column
        // 0 gets 24.
        if (itemsWidth.length > 0) {
            itemsWidth[0] = printerWidth;
            for (int i = 1; i < itemList.size(); i++) {
                itemsWidth[0] -= itemsWidth[i];
            }
        }

        // column[i] collects the wrapped segments of item i, one segment per printed row.
        List<FixedWidthLineItem>[] column = new List[itemList.size()];
        for (int i = 0; i < column.length;i++) {
            column[i] = new ArrayList<FixedWidthLineItem>();
        }
        //计算每个内容写的时候占用的列宽
        int maxLineCount = 0;
        // rowCount always holds the width from substringStartIndex through character j. A segment
        // is cut when that width reaches the column width, or at the last character.
        for(int i = 0; i < itemList.size(); i++) {
            FixedWidthLineItem item = itemList.get(i);
            int rowCount = 0;
            int substringStartIndex = 0;
            int substringEndIndex = 0;
            if (!TextUtils.isEmpty(item.getValueContent())){
                for (int j = 0; j < item.getValueContent().length(); j++) {
                    FixedWidthLineItem leftItem = null;
                    int charWidth = getCharWidthWithFont(String.valueOf(item.getValueContent().charAt(j)), item.getValueFont());
                    rowCount += charWidth;

                    if (rowCount >= itemsWidth[i] || j >= item.getValueContent().length() - 1) {
                        // Exact fit: the segment includes j, and the next segment starts empty.
                        // Width 4 with 'ABCDEF' gives 'ABCD' and then 'EF'.
                        if (rowCount == itemsWidth[i]){
                            substringEndIndex = j + 1;
                        }else if(rowCount > itemsWidth[i]){
                            rowCount -= charWidth;
                            substringEndIndex = j;

                            if (j == item.getValueContent().length() - 1 && charWidth <= itemsWidth[i]) {
                                String leftContent = item.getValueContent().substring(j, item.getValueContent().length());
                                leftItem = getFixedWidthLineItem(leftContent, item.getAlign(), item.getValueFont(), charWidth);
                            }
                        }else if(j>=item.getValueContent().length()-1){
                            // If the last character is reached before the width fills, the rest of
                            // the text becomes the final, shorter segment.
                            substringEndIndex = item.getValueContent().length();
                        }

                        String valueContent = item.getValueContent().substring(substringStartIndex, substringEndIndex);
                        FixedWidthLineItem fixedWidthItem = getFixedWidthLineItem(valueContent, item.getAlign(), item.getValueFont(), rowCount);
                        column[i].add(fixedWidthItem);

                        if(leftItem != null){
                            column[i].add(leftItem);
                        }

                        substringStartIndex = substringEndIndex;
                        if (rowCount == itemsWidth[i]){
                            rowCount = 0;
                        }else {
                            // After an overflow, this keeps the invariant: the pending character j
                            // is already counted toward the next segment.
                            rowCount = charWidth;
                        }
                    }
                }
            }

            // The column with the most segments sets how many rows the line prints.
            int rc = column[i].size();
            if(maxLineCount < rc){
                maxLineCount = rc;
            }
        }

        int[] allLength = {maxLineCount, itemList.size()};
        FixedWidthLineItem[][] temps = (FixedWidthLineItem[][]) Array.newInstance(FixedWidthLineItem.class, allLength);
        out.write(new byte[]{});

        // Each row prints, for every column, leading spaces, then content, then trailing spaces,
        // and ends with a newline.
        for(int i = 0; i < maxLineCount; i++){
            FixedWidthLineItem item;
            // Row spacing is re-sent through reset before every row; reset throws IOException when
            // out is null.
            reset();
            for(int j = 0; j < column.length; j++){
                if(i < column[j].size()){
                    item = column[j].get(i);
                    //设置对齐方式和空格
                    if (isWhite){
                        fillStringWithAlignWithWithe(item, item.getActualWidth(), itemsWidth[j]);
                    }else {
                        fillStringWithAlign(item, item.getActualWidth(), itemsWidth[j]);
                    }

                    temps[i][j] = item;

                }else {
                    // A column with no segment left for this row prints its full width of spaces
                    // as content.
                    item = new FixedWidthLineItem();
                    StringBuilder sb = new StringBuilder();
                    for (int k = 0; k < itemsWidth[j]; k++) {
                        sb.append(" ");
                    }
                    item.setValueContent(sb.toString());
                    item.setValueFont(FONT_SIZE_DEFAULT);
                    item.setAlign(ALIGN_LEFT);
                    temps[i][j] = item;
                }

                StringBuffer sb = new StringBuffer();
                //前空格
                if(item.getBeforeBlank() > 0){
                    for(int k = 0; k < item.getBeforeBlank(); k++){
                        sb.append(" ");
                    }

                    // In inverse mode, padding is also printed inverse and in the item's font;
                    // otherwise padding uses the default font.
                    if (isWhite){

                        printString(sb.toString(), item.getValueFont(),isWhite);
                    }else {
                        printString(sb.toString(), FONT_SIZE_DEFAULT,isWhite);
                    }
                }
                //打印内容
                if(!TextUtils.isEmpty(item.getValueContent())){
                    printString(item.getValueContent(), item.getValueFont(),isWhite);
                }
                //后空格
                sb = new StringBuffer();
                if(item.getAfterBlank() > 0){
                    for(int k = 0; k < item.getAfterBlank(); k++){
                        sb.append(" ");
                    }
                    if (isWhite){
                        printString(sb.toString(), item.getValueFont(),isWhite);
                    }else {
                        printString(sb.toString(), FONT_SIZE_DEFAULT,isWhite);
                    }
                }
            }

            out.write("\n".getBytes(ENCODE_CHAR));

        }
    }

    /**
     * Builds a wrapped segment that carries the source item's align and font and its measured
     * width. The fill helpers compare that width with the column width.
     */
    private FixedWidthLineItem getFixedWidthLineItem(String content, byte align, byte font, int currentWidth){
        FixedWidthLineItem leftItem = new FixedWidthLineItem();
        leftItem.setValueContent(content);
        leftItem.setAlign(align);
        leftItem.setActualWidth(currentWidth);
        leftItem.setValueFont(font);
        return leftItem;
    }

    /**
     * Padding is counted in columns. Left alignment puts all of it after, right puts all of it
     * before, and anything else centres with the odd column before; full 10 and actual 3 give 4
     * before and 3 after. When content already fills the column, the blank counts are left
     * unchanged.
     */
    private void fillStringWithAlign(FixedWidthLineItem item, int actualWidth, int fullWidth){
        if(actualWidth >= fullWidth){
            return;
        }else{
            int beforeNum = 0;
            int afterNum = 0;
            if(item.getAlign() == ALIGN_LEFT){
                afterNum = fullWidth - actualWidth;
            }else if(item.getAlign() == ALIGN_RIGHT){
                beforeNum = fullWidth - actualWidth;
            }else{
                afterNum = (fullWidth - actualWidth) / 2;
                beforeNum = fullWidth - actualWidth - afterNum;
            }

            item.setBeforeBlank(beforeNum);
            item.setAfterBlank(afterNum);
        }
    }

    /**
     * Inverse-mode variant: left and right match fillStringWithAlign, but centring counts padding
     * in characters of the item's font, because inverse padding is printed in that font.
     */
    private void fillStringWithAlignWithWithe(FixedWidthLineItem item, int actualWidth, int fullWidth){
        if(actualWidth >= fullWidth){
            return;
        }else{
            int beforeNum = 0;
            int afterNum = 0;
            if(item.getAlign() == ALIGN_LEFT){
                afterNum = fullWidth - actualWidth;
            }else if(item.getAlign() == ALIGN_RIGHT){
                beforeNum = fullWidth - actualWidth;
            }else{
                int emptyfullWidth = fullWidth - actualWidth;
                int byteSize = 1;
                try {
                    byteSize = getCharWidthWithFont("1", item.getValueFont());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // byteSize is the width of '1' in the item's font. Spare width 7 with byteSize 2
                // rounds up to 4 characters, which is even, giving 2 before and 2 after. Spare
                // width 6 gives 3 characters, which is odd, giving 2 before and 1 after.
                boolean isInteger = emptyfullWidth%byteSize==0;
                boolean isJ=false;
                //判断单双
                int emptyfullWidthSize = emptyfullWidth/byteSize;
                if (!isInteger){
                    emptyfullWidthSize++;
                }
                if (emptyfullWidthSize%2==0){
                    isJ = true;
                }
                emptyfullWidthSize = emptyfullWidthSize/2;
                //设置前后空格
                beforeNum = emptyfullWidthSize;
                afterNum = emptyfullWidthSize;
                if (!isJ){
                    beforeNum++;
                }
            }

            item.setBeforeBlank(beforeNum);
            item.setAfterBlank(afterNum);
        }
    }

    /**
     * Width of one char in printer columns, from its UTF-8 length capped at 3, whatever
     * ENCODE_CHAR is. At DEFAULT or ONE, ASCII measures 1 and two- or three-byte characters
     * measure 2. At TWO or THREE these become 2, 4 and 4.
     */
    private int getCharWidthWithFont(String charStr, int valueFont) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(charStr)) {
            return 0;
        }

        byte[] bytes = charStr.getBytes("UTF-8");
        int byteLen = bytes.length;
        if (byteLen >= 3) {
            byteLen = 3;
        }

        if (valueFont == FONT_SIZE_DEFAULT || valueFont == FONT_SIZE_ONE) {
            if (byteLen == 3) { // UTF-8下，大部分字符占3个字节，去掉一个字节
                byteLen--;
            }
            return byteLen;
        }

        if (valueFont == FONT_SIZE_TWO || valueFont == FONT_SIZE_THREE) {
            if (byteLen == 3) {
                byteLen++;
            } else {
                byteLen = byteLen * 2;
            }
            return byteLen;
        }

        return 0;
    }

    /**
     * 获取指定字体大小的字符串宽度
     * @param str
     * @param valueFont
     * @return
     * @throws UnsupportedEncodingException
     */
    private int getStringWidthWithFont(String str, int valueFont) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }

        int totalLen = 0;
        for (int i = 0; i < str.length(); i++) {
            String charStr = String.valueOf(str.charAt(i));
            totalLen += getCharWidthWithFont(charStr, valueFont);
        }

        return totalLen;
    }


    /**
     * 切纸指令
     * @throws IOException
     */
    public void cutPage() throws IOException{
        // Throws when not connected, like the other print methods.
        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
        out.write(new byte[]{});
    }


    /**
     * Sends one command, then the model-specific row spacing.
     */
    public void reset() throws IOException{
        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
        out.write(new byte[]{});
        printRowSpacing();

    }

    /**
     * GP-8XXX系列模组, 各个型号打印机设置行高的指令存在差异
     * @throws IOException
     */
    private void printRowSpacing() throws IOException {
        // A value outside 0 to 2 matches no case and writes nothing.
        switch (printerDeviceModel) {
            case 0:
                out.write(new byte[]{});
                break;
            case 1:
                out.write(new byte[]{});
                break;
            case 2:
                out.write(new byte[]{});
                break;
        }
    }

    /**
     * 状态包含：网络层问题，查询超时，缺纸，开盖，纸卡，错误，无法识别
     * @param ticket
     * @return 0正常，-1无法获得状态，1开盖，2缺纸，3卡纸，4错误
     * @throws IOException
     */
    public int checkPrinterState(AbstractTicket ticket) throws IOException, GP_8XXX_State_Exception, InterruptedException {
        // A missing stream triggers a full disconnect and reconnect. Exceptions from connect
        // propagate to the caller.
        if (out == null || in == null) {
            this.disConnect();
            this.connect();
            PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                    + "; identifier:" + ticket.getIdentifier()
                    + "; ticketName:" + ticket.getTicketName()
                    + "; printerIP:" + ip
                    + "; info:重新创建connect"
                    + "; position:" + TAG + "->checkDisconnectState;");
        }
        if (ticket instanceof TestLabelTicket || ticket instanceof CheckLabelTicket || (ticket.printerDeviceType == 1)) {
            PLog.i("PRT_DirectData", "" + ticket.getOrderNum()
                    + "; identifier:" + ticket.getIdentifier()
                    + "; ticketName:" + ticket.getTicketName()
                    + "; printerIP:" + ip
                    + ";position:" + TAG + "->checkDisconnectState;");
            return 0;
        }

        int count = 0;
        out.write(new byte[]{});
        out.flush();
        PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                + "; identifier:" + ticket.getIdentifier()
                + "; ticketName:" + ticket.getTicketName()
                + "; printerIP:" + ip
                + "" + TAG+ "->checkDisconnectState;");

        // Gives the printer 50 ms to answer before the first poll.
        Thread.sleep(50L);
        do {
            // available() guards the read, so it never blocks. Each empty poll waits 100 ms and
            // uses up one of the five tries.
            if (in.available() != 0) {
                int state = in.read();

                PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                        + "; identifier:" + ticket.getIdentifier()
                        + "; ticketName:" + ticket.getTicketName()
                        + "; printerIP:" + ip
                        + "" + state+ "; position:" + TAG
                        + "->checkDisconnectState;");

                // A reply of 0 counts as unreadable and returns -1. The bits are then tested in
                // order and the first set bit wins, so 0x0C, with both the cover and paper bits,
                // returns 1.
                if (state == 0) {
                    PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                            + "; identifier:" + ticket.getIdentifier()
                            + "; ticketName:" + ticket.getTicketName()
                            + "; printerIP:" + ip
                            + "; info: 无法获得打印机状态; position:" + TAG + "->checkDisconnectState;");
                    return -1;
                } else if (((state & 0x4) >>> 2) == 1) {// 0100'
                    PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                            + "; identifier:" + ticket.getIdentifier()
                            + "; ticketName:" + ticket.getTicketName()
                            + "; printerIP:" + ip
                            + "" + TAG + "->checkDisconnectState;");
                    // 开盖
                    return 1;
                } else if (((state & 0x8) >>> 3) == 1) {// 1000'
                    PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                            + "; identifier:" + ticket.getIdentifier()
                            + "; ticketName:" + ticket.getTicketName()
                            + "; printerIP:" + ip
                            + "" + TAG + "->checkDisconnectState;");
                    // 缺纸
                    return 2;
                } else if (((state & 0x20) >>> 5) == 1) {
                    PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                            + "; identifier:" + ticket.getIdentifier()
                            + "; ticketName:" + ticket.getTicketName()
                            + "; printerIP:" + ip
                            + "" + TAG + "->checkDisconnectState;");
                    // 卡纸
                    return 3;
                } else if (((state & 0x40) >>> 6) == 1) {
                    PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                            + "; identifier:" + ticket.getIdentifier()
                            + "; ticketName:" + ticket.getTicketName()
                            + "; printerIP:" + ip
                            + "" + TAG + "->checkDisconnectState;");
                    // 错误
                    return 4;
                } else {
                    // No tested bit is set: break leaves count below the limit, so the method
                    // returns 0; 0x12, for example, counts as normal.
                    break;
                }

            } else {
                Thread.sleep(100L);
                PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                        + "; identifier:" + ticket.getIdentifier()
                        + "; ticketName:" + ticket.getTicketName()
                        + "; printerIP:" + ip
                        + "" + (count + 1) + "秒; position:" + TAG+"->checkPrinterStatus;");

            }
            count++;

        } while (count < GET_STATE_RETRY_COUNT);

        // count reaches 5 only when all five polls found no data, about 550 ms after the query.
        if (count == GET_STATE_RETRY_COUNT) {
            PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                    + "; identifier:" + ticket.getIdentifier()
                    + "; ticketName:" + ticket.getTicketName()
                    + "; printerIP:" + ip
                    + "; info:进过5次重试后无法获得打印机状态; position:" + TAG + "->checkDisconnectState;");
            return -1;
        }
        return 0;
    }

    /**
     * Unlike checkPrinterState, this applies to every ticket type and uses a blocking read that
     * the socket read timeout ends after TIME_OUT ms. It returns normally only for replies 0x00,
     * 0x16 and 0x03. Every other outcome throws GP_8XXX_State_Exception: code 0 for end of stream,
     * 9 for any other reply byte and 10 for a timeout.
     */
    public void checkTicketOutput(AbstractTicket ticket) throws IOException, GP_8XXX_State_Exception, InterruptedException {
        if (out == null || in == null) {
            this.disConnect();
            this.connect();
            PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                    + "; identifier:" + ticket.getIdentifier()
                    + "; ticketName:" + ticket.getTicketName()
                    + "; printerIP:" + ip
                    + "; info:重新创建connect"
                    + "; position:" + TAG + "->checkTicketOutput;");
        }
        try {
            out.write(new byte[]{});
            out.flush();

            Thread.sleep(50L);
            PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                    + "; identifier:" + ticket.getIdentifier()
                    + "; ticketName:" + ticket.getTicketName()
                    + "; printerIP:" + ip
                    + "; info:发送出票确认指令"
                    + "; position:" + TAG + "->checkTicketOutput;");

            int state = in.read();

            PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                    + "; identifier:" + ticket.getIdentifier()
                    + "; ticketName:" + ticket.getTicketName()
                    + "; printerIP:" + ip
                    + "" + state+ "; position:" + TAG
                    + "->checkTicketOutput;");

            // read returns -1 when the printer has closed its side of the connection.
            if (state == -1) {
                PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                        + "; identifier:" + ticket.getIdentifier()
                        + "; ticketName:" + ticket.getTicketName()
                        + "; printerIP:" + ip
                        + "; info:没有返回,出票状态无法确认"
                        + "; position:" + TAG + "->checkTicketOutput;");
                throw new GP_8XXX_State_Exception("没有返回,无法确认是否出票", 0);
            } else {
                PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                        + "; identifier:" + ticket.getIdentifier()
                        + "; ticketName:" + ticket.getTicketName()
                        + "; printerIP:" + ip
                        + "" + TAG+ "->checkTicketOutput;");
                // 0x03 is accepted but logged as paper running low; every other value counts as
                // out of paper.
                if (state == 0x0 || state == 0x16) {
                    PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                            + "; identifier:" + ticket.getIdentifier()
                            + "; ticketName:" + ticket.getTicketName()
                            + "; printerIP:" + ip
                            + "; info:出票正常,有纸"
                            + "; position:" + TAG + "->checkTicketOutput;");
                } else if (state == 0x3) {
                    PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                            + "; identifier:" + ticket.getIdentifier()
                            + "; ticketName:" + ticket.getTicketName()
                            + "; printerIP:" + ip
                            + "; info:出票正常,纸将尽"
                            + "; position:" + TAG + "->checkTicketOutput;");
                } else {
                    PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                            + "; identifier:" + ticket.getIdentifier()
                            + "; ticketName:" + ticket.getTicketName()
                            + "; printerIP:" + ip
                            + "; info:出票异常,无纸"
                            + "; position:" + TAG + "->checkTicketOutput;");
                    throw new GP_8XXX_State_Exception("出票异常,无纸", 9);
                }
            }
        } catch (SocketTimeoutException e) {
            Log.e(TAG, e.getMessage(), e);
            PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum()
                    + "; identifier:" + ticket.getIdentifier()
                    + "; ticketName:" + ticket.getTicketName()
                    + "; printerIP:" + ip
                    + "" + TAG + "->checkTicketOutput;");
            throw new GP_8XXX_State_Exception("连接超时,无法确认是否出票", 10);
        }
    }

}
