/*
 * Sends a prebuilt raw byte payload to a GP_8XXX_Driver as one ticket and then cuts the paper.
 * doPrint sends the payload in one write when it is under 4 KB; otherwise it splits the payload at
 * ESC bytes into packages and pauses after large ones. It wraps the payload in empty writes, cuts,
 * and for device types other than 1 asks the driver to check the output. setContentBytes must be
 * called first. doPrint returns null on success or when there is no payload, and the exception
 * message on failure.
 */
package com.jalsatra.print.ticket;

import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class NewCommonTicket extends AbstractTicket {
    private int                   classType;
    /**
     * When true, isNeedSaveInDB reports false, so the ticket is not saved.
     */
    private boolean               isTest             = false;
    private static final String   TAG                = NewCommonTicket.class.getSimpleName();
    private               byte[]  contentBytes;
    private static final int      MAX_PACKAGE_LENGTH = 1024 * 4;
    private static final int      MIN_PACKAGE_LENGTH = 1024;
    private static final int      SEND_DELAY_TIME    = 200;               // 分包发送时的延迟时间; 单位:ms

    @Override
    public String doPrint(GP_8XXX_Driver pd) {
        // Set only after cutPage returns normally; the finally block reads it to decide on one
        // more cut, on the exception and null-payload paths alike.
        boolean isCutPageSuccess = false;
        try {
            if (null != contentBytes) {
                PLog.i("PRT_DirectData", "orderNum:" + orderNum + "; identifier:" + getIdentifier() + "; ticketName:" + ticketName + "; printerIP:" + printerIp + "; info:准备发送数据;数据大小为:" + contentBytes.length + "b;" + "content:"
                        + Arrays.toString(contentBytes) + "; position:" + TAG + "->doPrint;");
                // 先发两个空byte
                pd.printBytes(new byte[] {});
                pd.printBytes(new byte[] {});
                // Payloads of up to 4095 bytes go in a single write; 4096 bytes and above take the
                // split path.
                if (contentBytes.length < MAX_PACKAGE_LENGTH) {
                    pd.printBytes(contentBytes);
                } else {
                    // 以ESC(27)为分割点分包发送
                    int                count             = 1;
                    ArrayList<Integer> splitPositionList = new ArrayList<>();
                    // Offset 0 is always the first package start, so bytes before the first ESC
                    // form their own package; count tracks the list size.
                    splitPositionList.add(0);
                    for (int i = 0; i < contentBytes.length; i++) {
                        if (27 == contentBytes[i]) {
                            count++;
                            splitPositionList.add(i);
                        }
                    }
                    //处理splitPositionList里前后间距过小的点位
                    if (splitPositionList.size() > 2) {
                        // An interior point is removed when the spans on both sides add up to at
                        // most 1024 bytes, and the index steps back so the merged span is tested
                        // against its new neighbour. For example, points 0,300,700,2000 give
                        // 300+400=700, so 300 goes; then 700+1300 keeps 700. The last point is
                        // never a candidate.
                        for (int index = 1; index < splitPositionList.size() - 1; index++) {
                            int start = splitPositionList.get(index) - splitPositionList.get(index - 1);
                            int end   = splitPositionList.get(index + 1) - splitPositionList.get(index);
                            if (start + end <= MIN_PACKAGE_LENGTH) {
                                splitPositionList.remove(index);
                                --index;
                                --count;
                            }
                        }
                    }
                    for (int i = 0; i < count; i++) {
                        int start = splitPositionList.get(i);
                        int end;
                        // The last package runs to the end of the array rather than to another
                        // split point.
                        if (i + 1 >= count) {
                            end = contentBytes.length;
                        } else {
                            end = splitPositionList.get(i + 1);
                        }
                        byte[] tmpBytes = new byte[end - start];
                        System.arraycopy(contentBytes, start, tmpBytes, 0, end - start);

                        PLog.i("PRT_DirectData", "orderNum:" + orderNum + "; identifier:" + getIdentifier() + "; ticketName:" + ticketName + "; printerIP:" + printerIp + "; info:正在传送数据=" + (i + 1) + "/" + count + "; position:" + TAG
                                + "->doPrint");
                        pd.printBytes(tmpBytes);

                        // A 200 ms pause follows only packages over 1024 bytes, and never the
                        // final package.
                        if (tmpBytes.length > MIN_PACKAGE_LENGTH && i != (count - 1)) {
                            Thread.sleep(SEND_DELAY_TIME);
                        }
                    }
                }

                // 最后一次发送空byte+切纸
                pd.printBytes(new byte[] {});
                pd.cutPage();
                isCutPageSuccess = true;
                // 非1类型的打印设备检查小票输出
                if (1 != this.printerDeviceType) {
                    pd.checkTicketOutput(this);
                }
            } else {
                // With no payload nothing is sent and null is returned, but the finally block
                // still issues a cut because the flag is unset.
                return null;
            }
        } catch (final Exception e) {
            PLog.i("PRT_DirectData", "orderNum:" + orderNum + "; identifier:" + getIdentifier() + "; ticketName:" + getTicketName() + "; printerIP:" + getPrinterIp() + "; info:传送数据出现错误,错误信息是" + e.getMessage() + "; position:"
                    + TAG + "->doPrint;");

            return e.getMessage();
        } finally {
            if (!isCutPageSuccess) {
                // 未切纸成功时重新执行一次切纸
                try {
                    // If this retry cut fails, the error is only printed and the return value
                    // already chosen is kept.
                    pd.cutPage();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public void setContentBytes(byte[] contentBytes) {
        this.contentBytes = contentBytes;
    }

    @Override
    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    @Override
    public boolean isNeedSaveInDB() {
        return !isTest;
    }

    @Override
    public String getTicketName() {
        return ticketName;
    }

    public void setTest(boolean test) {
        isTest = test;
    }
}
