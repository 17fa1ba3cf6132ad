package app.log;

/**
 * 适配器:日志输出到{@code logDir/system.log}
 */
public class SystemLogAdapter extends FileLogAdapter {

    public static SystemLogAdapter instance = new SystemLogAdapter();

    private SystemLogAdapter() {
        super();
        logFilePath = logDir + "system.log";
    }

}
