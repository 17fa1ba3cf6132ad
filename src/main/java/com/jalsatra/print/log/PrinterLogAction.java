/*
 * Buffers log lines in a blocking queue and appends them in batches to a date-named file under a
 * per-folder directory on external storage. Callers configure it through setSaveSdcard,
 * setDisplayCommand and setFolderName, then call initLogThread, which starts the single writer
 * loop and the empty-log daemon. putLog is the producer side; the writer drains the queue and
 * flushes on entry count, buffer size or elapsed time.
 */
package com.jalsatra.print.log;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 处理将日志写入sdcard文件的单例类
 */
class PrinterLogAction {

    /**
     * Unbounded hand-off between any logging thread and the writer; take() blocks the writer until
     * an entry arrives.
     */
    private LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();

    private static final int S_PRINT_MAX_SIZE = 10;


    /**
     * Compared against StringBuilder.length(), so it limits characters rather than encoded bytes.
     */
    private static final int S_MAX_BYTE_SIZE = 50000;

    private static final int S_INTERVAL_TIME = 1000 * 60 * 2;

    private static PrinterLogAction instance = new PrinterLogAction();

    public static final String TAG = PrinterLogAction.class.getName();

    private String folderPath;

    private String logPath;

    /**
     * One worker thread runs the LogThread loop; LogThread is used here only as a Runnable.
     */
    private ExecutorService POOL = Executors.newFixedThreadPool(1);
    /**
     * 是否保存到sdcard
     */
    private boolean saveSdcard;

    /**
     * 是否要在控制台打印指令
     */
    private boolean displayCommand;

    /**
     * 上次写入文件的时间
     */
    private volatile long currDate = 0;

    private PrinterLogAction() {
    }

    static PrinterLogAction getInstance() {
        return instance;
    }

    void putLog(LogData log) {
        // Console echo is independent of saveSdcard; the entry reaches the file only if saving is
        // on.
        if (displayCommand) {
            Log.i(TAG, log.time + ":" + log.tag + ":" + log.msg);
        }
        putLog(log.toString());
    }


    /**
     * 当前日期
     *
     * @return 返回当前日期
     */
    private String getCurrentDate() {
        //设置日期格式
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return formatter.format(new Date());
    }

    void setSaveSdcard(boolean saveSdcard) {
        this.saveSdcard = saveSdcard;
    }

    /**
     * 设置是否要在控制台打印指令
     */
    void setDisplayCommand(boolean displayCommand) {
        this.displayCommand = displayCommand;
    }

    /**
     * 设置文件夹名称
     */
    void setFolderName(String folderName) {
        if (TextUtils.isEmpty(folderName)) {
            folderName = "default";
        }
        // The date is taken once, here, so entries keep going to the same dated file until
        // setFolderName is called again.
        folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "jalsatra" + File.separator + "logs"
                + File.separator + folderName;
        logPath = folderPath + File.separator + getCurrentDate() + ".log";
    }

    /**
     * 初始化线程 . 应放在setFolderName方法之后
     */
    void initLogThread() {
        // Starts the age timer now, so the first time-based flush is measured from startup.
        currDate = System.currentTimeMillis();
        POOL.execute(new LogThread());
        new PrinterDaemonThread().start();
    }

    /**
     * 加入到队列
     */
    void putLog(String logStr) {
        // With saving off the string is dropped, not buffered.
        if (saveSdcard) {
            queue.add(logStr);
        }
    }

    private class LogThread extends Thread {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            try {
                int count = 0;
                String str;
                while ((str = queue.take()) != null) {
                    // Empty strings are neither appended nor counted, yet still run the flush
                    // check below, so they can trigger an age-based flush.
                    if (!TextUtils.isEmpty(str)) {
                        sb.append(str);
                        count++;
                    }
                    int lenSize = sb.length();
                    //如果日志条数达到10条、距上次写入超过2分钟或者日志长度达到50000,则写入到文件.
                    if (count >= S_PRINT_MAX_SIZE || (System.currentTimeMillis() - currDate) > S_INTERVAL_TIME || lenSize >= S_MAX_BYTE_SIZE) {
                        if (!TextUtils.isEmpty(sb.toString())) {
                            FileOutputStream outputStream = null;
                            File file = new File(logPath);
                            File folder = new File(folderPath);
                            try {
                                // 目录或文件创建失败时保留缓存,下次再写
                                if (!folder.exists() && !folder.mkdirs()) {
                                    // continue also skips the count and timer reset, so the very
                                    // next taken entry retries the write.
                                    continue;
                                }
                                if (!file.exists() && !file.createNewFile()) {
                                    continue;
                                }
                                outputStream = new FileOutputStream(file, true);
                                outputStream.write(sb.toString().getBytes());
                            } catch (Exception e) {
                                // A failed write is reported only by its stack trace; the buffer
                                // is cleared below either way.
                                e.printStackTrace();
                            } finally {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        }
                        // 清空缓存
                        count = 0;
                        sb.delete(0, sb.length());
                        currDate = System.currentTimeMillis();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void destroy() {
    }
}
