/*
 * Holder for one log entry; toString renders time, tag and message as one newline-terminated line,
 * the form queued for the log file.
 */
package com.jalsatra.print.log;

/**
 * 日志原始数据
 */
class LogData {

    /**
     * 当前时间
     */
    public String time;
    /**
     * 打印标签
     */
    public String tag;

    /**
     * 打印的内容
     */
    public String msg;

    /**
     * 日志类型
     */
    public int type;

    @Override
    public String toString() {
        return time + " " + tag + " " + msg + "\n";
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof LogData) {
            // Requires tag, msg and time to be set on this object; type is not compared.
            return tag.equals(((LogData) o).tag) && msg.equals(((LogData) o).msg) && time.equals(((LogData) o).time);
        } else {
            return false;
        }
    }

}
