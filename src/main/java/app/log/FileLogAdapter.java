package app.log;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

/**
 * 适配器：使用文件作为日志输出源
 */
@SuppressWarnings("unused")
public abstract class FileLogAdapter implements LogAdapter {
    protected String logFilePath;
    protected String logDir;
    //输出状态：仅为2时记录日志
    private int state = 2;
    //当前缓冲大小
    private int bufferedCount = 0;
    //日志以字符串缓冲，超过20条或flush时写入到磁盘
    private StringBuffer buffer = new StringBuffer();

    public FileLogAdapter() {
        // The folder name uses the first 10 characters of timestamp(), which is the "yyyy-MM-dd"
        // part. It is fixed at construction, so this instance keeps writing into its first day's
        // folder.
        logDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "jalsatra"
                + File.separator + "logs"
                + File.separator + "kds"
                + File.separator + timestamp().substring(0, 10) + File.separator;
    }

    @SuppressWarnings("all")
    void append(String log) {
        // Only state 2 records anything. Logs sent in states 0 and 1 are dropped.
        switch (state) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // A write happens on the append after bufferedCount reaches 21. Starting empty,
                // the 22nd entry triggers one write holding all 22 entries, then the count resets.
                if (bufferedCount > 20) {
                    buffer.append(log);
                    writeToFile(buffer.toString());
                    buffer.setLength(0);
                    bufferedCount = 0;
                } else {
                    buffer.append(log);
                    bufferedCount++;
                }
                break;
        }
    }

    private String timestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
        return sdf.format(System.currentTimeMillis());
    }

    public void writeToFile(String log) {
        final String contentClone = log;
        // Each call starts its own thread. Batches can therefore reach the file in any order, and
        // IO errors are only printed.
        Thread work = new Thread(new Runnable() {
            @Override
            public void run() {
                File logFolder = new File(logDir);
                File logFile = new File(logFilePath);
                try {
                    if (!logFolder.exists()) {
                        logFolder.mkdirs();
                    }
                    if (!logFile.exists()) {
                        logFile.createNewFile();
                    }
                    // Append mode adds to the day's file instead of replacing it. getBytes uses
                    // the platform default charset.
                    FileOutputStream fos = new FileOutputStream(logFile, true);
                    byte[] datas = contentClone.getBytes();
                    fos.write(datas);
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        work.start();
    }

    /**
     * Does nothing on an empty buffer. Otherwise it writes out everything held and resets the
     * count.
     */
    public void flush() {
        if (buffer.length() != 0) {
            writeToFile(buffer.toString());
            buffer.setLength(0);
            bufferedCount = 0;
        }
    }

    /**
     * Pending entries are written out here too, but only if the collector ever finalizes this
     * object.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (buffer.length() != 0) {
            writeToFile(buffer.toString());
            buffer.setLength(0);
            bufferedCount = 0;
        }
    }

    @Override
    public void d(String tag, String message) {
        // timestamp() ends with a space, so a line reads "yyyy-MM-dd HH:mm:ss [D]KDS
        // {tag:message;}".
        append(timestamp() + "[D]KDS {" + tag + ":" + message + ";}\n");
    }

    @Override
    public void e(String tag, String message) {
        append(timestamp() + "[E]KDS {" + tag + ":" + message + ";}\n");
    }

    @Override
    public void w(String tag, String message) {
        append(timestamp() + "[W]KDS {" + tag + ":" + message + ";}\n");
    }

    @Override
    public void i(String tag, String message) {
        append(timestamp() + "[I]KDS {" + tag + ":" + message + ";}\n");
    }

    @Override
    public void v(String tag, String message) {
        append(timestamp() + "[V]KDS {" + tag + ":" + message + ";}\n");
    }

    @Override
    public void wtf(String tag, String message) {
        append(timestamp() + "[WTF]KDS {" + tag + ":" + message + ";}\n");

    }
}
