package app.log;

/**
 * 适配器：日志输出到{@code logDir/error.log}
 */
public class ErrorLogAdapter extends FileLogAdapter {

    public static ErrorLogAdapter instance = new ErrorLogAdapter();

    private ErrorLogAdapter() {
        super();
        // The file sits in the dated folder worked out once by the parent constructor.
        logFilePath = logDir + "error.log";
    }

}
