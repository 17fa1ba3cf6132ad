package app.log;

/**
 * 日志输出器
 */
@SuppressWarnings("unused")
public interface LogPrinter {

    /**
     * 输出信息
     *
     * @param priority  日志类型
     * @param message   日志记录
     * @param throwable 异常信息
     */
    void log(int priority, String tag, String message, Throwable throwable);


    /**
     * 适配message信息输出
     */
    void logFormat(String tag, String message, Object... args);

    /**
     * 输出一个对象的字符串描述
     */
    void logObject(String label, Object object);


}
