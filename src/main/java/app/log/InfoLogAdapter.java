package app.log;

public class InfoLogAdapter extends FileLogAdapter {

    public static InfoLogAdapter instance = new InfoLogAdapter();

    private InfoLogAdapter() {
        super();
        // Shares the dated folder with the other file adapters and differs only in file name.
        logFilePath = logDir + "info.log";
    }

}
