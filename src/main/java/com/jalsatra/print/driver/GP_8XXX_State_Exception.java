package com.jalsatra.print.driver;

/**
 * 打印机状态异常，code 为异常类型
 */
public class GP_8XXX_State_Exception extends Exception {
    private final int code;

    public GP_8XXX_State_Exception(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
