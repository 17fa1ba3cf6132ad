package app.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    public static void post(Runnable r) {
        // Posts to the main looper, so r always runs later, even from the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(r);
    }

}
