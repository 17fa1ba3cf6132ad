package app.log;

/**
 * 日志输出适配器<br>
 * <p/>
 * 本接口负责最终的日志输出
 */
@SuppressWarnings("unused")
public interface LogAdapter {

    /**
     * The six levels mirror android.util.Log. Implementations do the actual output.
     */
    void d(String tag, String message);

    void e(String tag, String message);

    void w(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void wtf(String tag, String message);

}
