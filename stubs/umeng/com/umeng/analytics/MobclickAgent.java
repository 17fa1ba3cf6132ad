/*
 * Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent, which is not served by
 * any registry. Only the calls the app makes are here. Nothing is sent anywhere: each call is kept
 * in a small in-memory log (and written to logcat) so a run can see what would have been reported.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());

    private static void record(String entry) {
        LOG.add(entry);
        Log.d(TAG, entry);
    }

    /** The calls recorded so far, oldest first, e.g. "event:click_table_count". */
    public static List<String> recorded() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    public static void onResume(Context context) {
        record("resume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        record("pause:" + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        record("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        record("pageEnd:" + page);
    }

    public static void onEvent(Context context, String eventId) {
        record("event:" + eventId);
    }

    public static void reportError(Context context, Throwable error) {
        record("error:" + error);
    }
}
