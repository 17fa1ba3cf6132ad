/*
 * Shows toasts through one shared Toast object that is created on first use; after that, only its
 * text and duration change. The Context-taking methods show immediately. The others take the
 * application Context from MainApplication and go through displayToast, which tracks the last
 * message and show time to hold back repeats.
 */
package com.eldalin.kds.util;

import android.content.Context;
import android.widget.Toast;

import com.eldalin.kds.MainApplication;

public class ToastUtil {
	/**
	 * Shared by all methods, so the toast is built with the Context of whichever call runs first.
	 */
	private static Toast toast = null;
	/**
	 * Read and written only by displayToast, to spot repeated text and to measure the time between
	 * calls.
	 */
	private static String lastMessage;
	private static long lastShowTime = 0;
	public static void show(Context context, int resId,int duration) {
		if (toast == null) {
			toast = Toast.makeText(context, resId, duration);
		} else {
			toast.setDuration(duration);
			toast.setText(resId);
		}
		toast.show();
	}
	public static void showLong(Context context, int resId) {
		if (toast == null) {
			toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
		} else {
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setText(resId);
		}
		toast.show();
	}
	public static void showShortText(Context context, String msg) {
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setText(msg);
		}
		toast.show();
	}
	public static void showShort(Context context, int resId) {
		if (toast == null) {
			toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
		} else {
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setText(resId);
		}
		toast.show();
	}


	private static void showResource(int messageId, int toastLength) {
		Context sContext = MainApplication.getInstance().getApplicationContext();
		String toastValue = sContext.getString(messageId);

		displayToast(sContext, toastValue, toastLength);
	}

	private static void showText(String str, int toastLength) {
		Context sContext = MainApplication.getInstance().getApplicationContext();

		displayToast(sContext, str, toastLength);
	}

	private static void displayToast(Context sContext, String toastValue, int toastLength) {
		if (null == toast) {
			toast = Toast.makeText(sContext, toastValue, toastLength);
			toast.show();
			lastShowTime = System.currentTimeMillis();
		} else {
			long twoTime = System.currentTimeMillis();
			// Repeated text is shown again only when the milliseconds since the previous call
			// exceed toastLength. Every call still resets lastShowTime.
			if (toastValue.equals(lastMessage)) {
				if (twoTime - lastShowTime > toastLength) {
					toast.show();
				}
			} else {
				// New text replaces the shared toast's text and is shown at once.
				lastMessage = toastValue;
				toast.setText(toastValue);
				toast.show();
			}

			lastShowTime = twoTime;
		} 
	}

	public static void showLong(int messageId) {
		showResource(messageId, Toast.LENGTH_LONG);
	}

	public static void showShort(int messageId) {
		showResource(messageId, Toast.LENGTH_SHORT);
	}

	public static void showShortText(String str) {
		showText(str, Toast.LENGTH_SHORT);
	}
}
