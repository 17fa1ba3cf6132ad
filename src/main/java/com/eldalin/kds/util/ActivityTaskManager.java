/*
 * Keeps one process-wide list of activities so they can be finished all together or by class, and
 * so the app can finish them and then stop the process. Callers register each activity with
 * addActivity and unregister it with removeActivity, all through the single shared instance.
 */
package com.eldalin.kds.util;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.eldalin.kds.AppConfig;

import java.util.ArrayList;

/**
 * 将 Activity 堆放在任务栈
 */
public class ActivityTaskManager {
	/**
	 * The list is static, so every caller shares it; add does no duplicate check, and remove drops
	 * only the first equal entry.
	 */
	private static final ArrayList<Activity> activities;

	static {
		activities = new ArrayList<Activity>();
	}
	private static final ActivityTaskManager INSTANCE = new ActivityTaskManager();

	private ActivityTaskManager() {

	}

	@NonNull
	public static ActivityTaskManager getInstance() {
		return INSTANCE;
	}

	public void addActivity(@NonNull Activity activity) {
		if (AppConfig.debug) {
			Log.i("ActivityTaskManager, ", " addActivity2Task : " + activity);
		}
		activities.add(activity);
	}

	public void removeActivity(@NonNull Activity activity) {
		boolean success = activities.remove(activity);
		if (AppConfig.debug) {
			Log.i("ActivityTaskManager, ", " remove : " + activity + ", success = " + success);
		}
	}

	/**
	 * 结束ActivityTask中所有Activity
	 */
	public void finishAll() {
		if (null != activities && !activities.isEmpty()) {
			for (Activity activity : activities) {
				if (null == activity) {
					continue;
				}
				// Null entries are skipped; the list is cleared afterwards so finished activities
				// are not kept.
				activity.finish();
			}
			// clear
			activities.clear();
		}
	}

	/**
	 * 结束指定Activity
	 */
	public void finishActivity(Class<?> cls) {
		for (Activity activity : activities) {
			if (activity.getClass().equals(cls)) {
				activity.finish();
			}
		}
	}

	/**
	 * 退出应用程序
	 */
	public void exitApp() {
		try {
			finishAll();
			// Exits with status 0 after finishing all activities; if finishAll throws, the catch
			// exits with -1 instead.
			Runtime.getRuntime().exit(0);
		} catch (Exception e) {
			Runtime.getRuntime().exit(-1);
		}
	}
}
