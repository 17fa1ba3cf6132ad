package app.log;

/**
 * 文件适配器工厂
 */
@SuppressWarnings("all")
public class FileLogAdapterFactory {

    /**
     * 创建或获取一个{@linkplain FileLogAdapter}(输出到文件中)
     */
    public static FileLogAdapter create(String tag) {
        // Each key maps to one shared singleton. A null tag makes the String switch throw
        // NullPointerException.
        switch (tag) {
            case "system":
                return SystemLogAdapter.instance;
            case "info":
                return InfoLogAdapter.instance;
            case "error":
                return ErrorLogAdapter.instance;
        }

        // Any other key yields null, so callers must pass one of the three keys above.
        return null;
    }

    public static void flushAll() {
        SystemLogAdapter.instance.flush();
        InfoLogAdapter.instance.flush();
        ErrorLogAdapter.instance.flush();
    }

}
