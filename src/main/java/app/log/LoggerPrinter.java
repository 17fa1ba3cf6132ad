package app.log;

import android.util.Log;

import com.eldalin.kds.AppConfig;

import java.util.Arrays;

/**
 * 本类为{@linkplain Logger}提供具体实现
 */
@SuppressWarnings("unused")
public class LoggerPrinter implements LogPrinter {
    private LogAdapter androidAdapter;
    private FileLogAdapter fileAdapter;


    /**
     * fileAdapter is null unless the key is "system", "info" or "error".
     */
    public LoggerPrinter(String fileLogAdapterKey) {
        androidAdapter = new AndroidLogAdapter();
        fileAdapter = FileLogAdapterFactory.create(fileLogAdapterKey);
    }

    @Override
    public void logFormat(String tag, String message, Object... args) {
        printMessage(tag, Log.DEBUG, null, message, args);
    }

    @Override
    public void logObject(String tag, Object object) {
        // object must be non-null. An array must hold references, since a primitive array cannot
        // be cast to Object[].
        String objectString = object.getClass().isArray() ? Arrays.deepToString((Object[]) object) : object.toString();
        printMessage(tag, Log.DEBUG, null, objectString);
    }

    private String simpleName(String fullName) {
        // "a.b.Foo" gives "Foo". With no dot, lastIndexOf gives -1 and the whole name is kept.
        int firstChar = fullName.lastIndexOf(".");
        String simpleClass = fullName.substring(firstChar + 1);
        return simpleClass;
    }

    @SuppressWarnings("all")
    private String buildTag(String tag) {
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();//取当前线程的方法栈
        // The tag becomes e.g. "net/Foo.load(Foo.java:42)", taken from the first frame outside the
        // logging classes.
        int stackOffset = findCallerIndex(stacks);
        String simpleClass = simpleName(stacks[stackOffset].getClassName());//取上层调用的类名
        String method = stacks[stackOffset].getMethodName();
        String fileName = stacks[stackOffset].getFileName();
        int line = stacks[stackOffset].getLineNumber();

        tag = tag + "/" + simpleClass + "." + method + "(" + fileName + ":" + line + ")";

        return tag;
    }

    private void printChunk(int logType, String tag, String chunk) {
        //更友好的方式组标签
        tag = buildTag(tag);
        // Unknown priorities fall through to default and are logged at debug level.
        switch (logType) {
            case Log.DEBUG:
            default:
                androidAdapter.d(tag, chunk);
                fileAdapter.d(tag, chunk);
                break;
            case Log.ERROR:
                androidAdapter.e(tag, chunk);
                fileAdapter.e(tag, chunk);
                break;
            case Log.WARN:
                androidAdapter.w(tag, chunk);
                fileAdapter.w(tag, chunk);
                break;
            case Log.INFO:
                androidAdapter.i(tag, chunk);
                fileAdapter.i(tag, chunk);
                break;
            case Log.VERBOSE:
                androidAdapter.v(tag, chunk);
                fileAdapter.v(tag, chunk);
                break;
            case Log.ASSERT:
                androidAdapter.wtf(tag, chunk);
                fileAdapter.wtf(tag, chunk);
                break;
        }
    }

    @Override
    public synchronized void log(int priority, String tag, String message, Throwable throwable) {
        if (AppConfig.debug) {
            Log.i(tag, message);
        }
        // With both set, the result is "message : trace". The trace may be "" when an
        // UnknownHostException is in the chain.
        if (throwable != null && message != null) {
            message += " : " + LogHelper.getStackTraceString(throwable);
        }
        if (throwable != null && message == null) {
            message = LogHelper.getStackTraceString(throwable);
        }
        // The null check must run before isEmpty, so that null and "" get different placeholder
        // texts.
        if (message == null) {//如果是null，那么输出告警信息 "No message/exception is set"
            message = "No message/exception is set";
        }
        if (LogHelper.isEmpty(message)) {
            message = "Empty/NULL log message";
        }

        printChunk(priority, tag, message);

    }

    @SuppressWarnings("all")
    private String format(String message, Object... args) {
        String logStr = null;
        // With no args, the message is used as given, so a '%' in it is not treated as a format
        // code. With args, String.format throws if the specifiers do not match.
        if (args == null) {
            logStr = message;
        } else if (args.length == 0) {
            logStr = message;
        } else {
            logStr = String.format(message, args);
        }
        return logStr;
    }

    @SuppressWarnings("all")
    private synchronized void printMessage(String tag, int priority, Throwable throwable, String message, Object... args) {
        String formatMessage = format(message, args);
        log(priority, tag, formatMessage, throwable);
    }


    /**
     * 在跟踪栈中查找调用者
     *
     * @return 调用者在栈中的索引<br>或返回{@code -1}表示遍历到跟踪栈顶，但仍然没找到下一个调用者记录
     */
    private int findCallerIndex(StackTraceElement[] stacks) {
        // The search starts at frame 6 and skips Logger and LoggerPrinter frames, so the first
        // other class counts as the caller.
        for (int callerIndex = 6; callerIndex < stacks.length; callerIndex++) {
            String className = stacks[callerIndex].getClassName();
            if (className.equals(LoggerPrinter.class.getName()))
                continue;
            if (className.equals(Logger.class.getName()))
                continue;
            return callerIndex;
        }

        return -1;

    }

}
