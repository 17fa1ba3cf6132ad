/*
 * Callback reporting a printer's state, keyed by its MAC string.
 */
package com.jalsatra.print.listener;

/**
 * 打印机状态监听
 */
public interface PrinterStateListener {
    public void printerStateCallback(String mac, int state);
}
