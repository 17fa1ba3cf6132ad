/*
 * Daemon thread that sleeps four minutes at a time and, after each sleep, calls
 * PLog.writeEmptyLog, giving the log writer regular input; being a daemon, it never keeps the JVM
 * alive.
 */
package com.jalsatra.print.log;

/**
 * 日志服务守护线程
 */
class PrinterDaemonThread extends Thread {

    private static final int CHECK_INTERVAL = 1000 * 60 * 4; // 检查时间

    private final String TAG = getClass().getSimpleName();

    PrinterDaemonThread(){
        //设置守护线程
        this.setDaemon(true);
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                Thread.sleep(CHECK_INTERVAL);
                // 每4分钟写入一次空日志
                PLog.writeEmptyLog();
            } catch (InterruptedException e) {

                PLog.e(TAG, "异常信息为: " + e.getMessage() + ";position:" + TAG + "->run()");
                e.printStackTrace();
            }
        }
    }
}
