package app.log;

import android.annotation.SuppressLint;
import android.util.Log;

/**
 * 适配器：使用<code>android.util.Log</code>作为日志输出
 * <p>
 * release构建下不输出
 */
@SuppressWarnings("unused")
public class AndroidLogAdapter implements LogAdapter {

    @SuppressLint("all")
    @Override
    public void d(String tag, String message) {
        // This guard compares two fixed strings, so its result never changes at run time. All six
        // methods use the same guard.
        if (!"release".equals("release"))
            Log.d(tag, message);
    }

    @SuppressLint("all")
    @Override
    public void e(String tag, String message) {
        if (!"release".equals("release"))
            Log.e(tag, message);
    }

    @SuppressLint("all")
    @Override
    public void w(String tag, String message) {
        if (!"release".equals("release"))
            Log.w(tag, message);
    }

    @SuppressLint("all")
    @Override
    public void i(String tag, String message) {
        if (!"release".equals("release"))
            Log.i(tag, message);
    }

    @SuppressLint("all")
    @Override
    public void v(String tag, String message) {
        if (!"release".equals("release"))
            Log.v(tag, message);
    }

    @SuppressLint("all")
    @Override
    public void wtf(String tag, String message) {
        if (!"release".equals("release"))
            Log.wtf(tag, message);
    }
}
