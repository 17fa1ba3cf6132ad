package app.log;

import android.util.Log;

import com.eldalin.kds.AppConfig;

@SuppressWarnings("unused")
public class Logger {
    /**
     * One printer per file key. Each printer sends its output to that key's file adapter.
     */
    private static LogPrinter systemPrinter = new LoggerPrinter("system");
    private static LogPrinter infoPrinter = new LoggerPrinter("info");
    private static LogPrinter errorPrinter = new LoggerPrinter("error");

    public static void info(String tag, Object object) {
        if (AppConfig.debug)
            Log.d(tag, "" + object);

        infoPrinter.logObject(tag, object);
    }

    public static void infoFormat(String tag, String message, Object... args) {
        infoPrinter.logFormat(tag, message, args);
    }


    public static void systemLog(String tag, Object object) {
        systemPrinter.logObject(tag, object);
    }

    public static void systemFormat(String tag, String message, Object... args) {
        systemPrinter.logFormat(tag, message, args);
    }

    public static void systemObject(String tag, Object object) {
        systemPrinter.logObject(tag, object);
    }

    public static void error(String tag, String message, Object... args) {
        errorPrinter.logFormat(tag, message, args);
    }

    public static void errorThrowable(String tag, Throwable throwable) {
        if (AppConfig.debug)
            Log.e(tag, tag, throwable);
        errorPrinter.log(Log.ERROR, tag, "", throwable);
    }

    /**
     * Logs only the cause. If getCause() is null, the message "" ends up as "Empty/NULL log
     * message". A null e throws.
     */
    public static void errorCause(String tag, Exception e) {
        errorPrinter.log(Log.ERROR, tag, "", e.getCause());
    }
}
