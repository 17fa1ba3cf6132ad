/*
 * Carries the outcome of one cashier ticket print: the cashier name, the print configuration name,
 * an optional IP address and an error code. Two constructors fill it, and only the longer one sets
 * the address.
 */
package com.jalsatra.print.bean.disassembly;

/**
 * 返回信封实体
 */
public class PRTReturnCashierTicketBean {
    public PRTReturnCashierTicketBean(String cashierName, String printConfigName, int errorCode) {
        this.cashierName = cashierName;
        this.printConfigName = printConfigName;
        this.errorCode = errorCode;
    }

    /**
     * The only constructor that sets ipAddress; objects built with the three-argument form keep it
     * null.
     */
    public PRTReturnCashierTicketBean(String cashierName, String printConfigName, String ipAddress, int errorCode) {
        this.cashierName = cashierName;
        this.printConfigName = printConfigName;
        this.errorCode = errorCode;
        this.ipAddress = ipAddress;
    }

    public String cashierName;
    public String printConfigName;
    public String ipAddress;
    /**
     * Boxed Integer although both constructors take an int, so it is non-null after construction
     * unless reassigned.
     */
    public Integer errorCode;

    @Override
    public String toString() {
        // ipAddress is left out of this text, so two results that differ only by address print the
        // same.
        return "PRTReturnCashierTicketBean{" +
                "cashierName='" + cashierName + '\'' +
                ", printConfigName='" + printConfigName + '\'' +
                ", errorCode=" + errorCode +
                '}';
    }
}
