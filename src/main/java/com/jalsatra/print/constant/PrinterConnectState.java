package com.jalsatra.print.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 打印机连接状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PrinterConnectState {
    /** 初始状态，未初始化过 */
    int STATE_NONE              = 0;
    /** 连接正常 */
    int STATE_NORMAL            = 1;
    /** 打印机忙 */
    int STATE_BUSY              = 2;
    /** 上盖翻开 */
    int STATE_TOP_COVER_OPEN    = 3;
    /** 切刀故障 */
    int STATE_CUTTER_ERROR      = 4;
    /** 缺纸 */
    int STATE_PAPER_NEED        = 5;
    /** 联接找不到 */
    int STATE_NOT_FOUND         = 6;
    /** 联接错误 */
    int STATE_CONNECTED_ERROR   = 7;
    /** 缓冲区堵塞 */
    int STATE_BUFFER_SHORTAGE   = 8;
    /** 打印机故障，出票异常 **/
    int STATE_TICKET_OUTPUT_ERROR = 9;
    /** 连接超时 **/
    int STATE_PRINTER_CONNECT_TIMEOUT = 10;
    /** 摁下进纸键 **/
    int STATE_PRINTER_PRESS_PAPER_BUTTON = 11;
    /** 无法获取打印机状态 （但是打印机可以打印）**/
    int STATE_PRINTER_NO_STATE = 12;
    /** 打印机故障 **/
    int STATE_PRINTER_ERROR = 13;
}
