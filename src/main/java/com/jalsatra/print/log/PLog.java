package com.jalsatra.print.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 打印库日志：输出到控制台，并交给 PrinterLogAction 写入 sdcard（init 之后）
 */
public class PLog {

    private PLog() {
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void d(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, String.format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        log(Log.INFO, tag, String.format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        log(Log.WARN, tag, String.format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        log(Log.ERROR, tag, String.format(format, args));
    }

    /**
     * 开始写入 sdcard：jalsatra/logs/default/yyyyMMdd.log（PrintConfigManager.initContext 调用）
     */
    public static void init() {
        PrinterLogAction.getInstance().setFolderName(null);
        PrinterLogAction.getInstance().setSaveSdcard(true);
        PrinterLogAction.getInstance().initLogThread();
    }

    /**
     * 写入一条空日志，让日志线程按时间间隔把缓存写入文件
     */
    public static void writeEmptyLog() {
        PrinterLogAction.getInstance().putLog("");
    }

    private static void log(int type, String tag, String msg) {
        Log.println(type, tag, String.valueOf(msg));
        LogData data = new LogData();
        data.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        data.tag = tag;
        data.msg = msg;
        data.type = type;
        PrinterLogAction.getInstance().putLog(data);
    }
}
