package app.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class LogHelper {

    static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        // 异常链中含UnknownHostException时不输出跟踪栈
        Throwable t = tr;
        // Walks the whole cause chain. A single UnknownHostException at any depth suppresses the
        // trace, and a null throwable also gives "".
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

}
