/*
 * Drives a membership card reader through a native library: triggerOn powers the reader using
 * device paths from Nodes, then a background ReadThread polls getStatus until it gets a card
 * number, an error or an idle or fail state. Each outcome is posted to a static Handler, which
 * calls the static listener on the handler's thread and also sounds the buzzer for a successful
 * number. The listener, thread reference and run flag are static, so all instances share them.
 * Most outcomes end the thread after one report, so a further read needs
 * doGetMemberCardNumberTrigger, which stops and restarts it.
 */
package com.jalsatra.onpos.membershipcard;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.jalsatra.onpos.utils.Nodes;
import com.jalsatra.onpos.utils.Util;

public class MemberShipCard {

	static {
		// Runs once when the class is first used; every native method below needs this library
		// loaded.
		System.loadLibrary("membershipcard");
	}

	private final static String TAG = "MemberShipCard";
	private final static boolean DEBUG = false;

	/**
	 * Size of the buffer handed to getMemberShipNumber, which writes a zero-terminated number into
	 * it.
	 */
	private final static int LEN_MAX_BUFFER_LENGTH = 1024;
	private final static int LEN_MEMBERSHIP_STRING = 32;

	/**
	 * Error codes returned by getMemberShipNumber; they are negative and are turned into text by
	 * mapToErrorString.
	 */
	private static final int MEMBERSHIPCARD_SUCCESS = 0;

	private static final int ERROR_NFC_SEEK_CARD_TIMEOUT = -1;
	private static final int ERROR_NFC_AUTHENTICATION_FAILED = -2;
	private static final int ERROR_NFC_READ_CARD_FAILED = -3;

	private static final int ERROR_PSAM_CARD_DOES_NOT_EXIST = -20;

	private static final int ERROR_NFC_BOARD_FAILED = -21;

	private final static String STRING_ERROR_NFC_SEEK_CARD_TIMEOUT = "ERROR_NFC_SEEK_CARD_TIMEOUT";
	private final static String STRING_ERROR_NFC_AUTHENTICATION_FAILED = "ERROR_NFC_AUTHENTICATION_FAILED";
	private final static String STRING_ERROR_NFC_READ_CARD_FAILED = "ERROR_NFC_READ_CARD_FAILED";
	private final static String STRING_ERROR_PSAM_CARD_DOES_NOT_EXIST = "ERROR_PSAM_CARD_DOES_NOT_EXIST";
	private final static String STRING_ERROR_NFC_BOARD_FAILED = "ERROR_NFC_BOARD_FAILED";

	/**
	 * Codes returned by getStatus; -101 to -103 stay apart from the error codes so the two maps
	 * cannot confuse them.
	 */
	private final static int STATUS_RESULT_SUCCESS = 0;
	private final static int STATUS_RESULT_IDLE = -101;
	private final static int STATUS_RESULT_READING = -102;
	private final static int STATUS_RESULT_FAIL = -103;

	private final static String STRING_STATUS_SUCCESS = "STATUS_SUCCESS";
	private final static String STRING_STATUS_IDLE = "ERROR_STATUS_IDLE";
	private final static String STRING_STATUS_READING = "ERROR_STATUS_READING";
	private final static String STRING_STATUS_FAIL = "ERROR_STATUS_FAIL";

	/**
	 * Possible triggerOn results; a nonzero one is returned unchanged from
	 * startGetMemberCardNumber.
	 */
	private final static int RESULT_TRIGGER_ON_SUCCESS = 0;
	private final static int RESULT_TRIGGER_ON_WAITING = -1;
	private final static int RESULT_TRIGGER_ON_FAIL = -2;

	private final static int RESULT_GETNUMBER_SUCCESS = 0;
	private final static int RESULT_GETNUMBER_FAIL = -1;

	/**
	 * Milliseconds: 120 after a final or unknown outcome, 500 between polls while the card is
	 * still being read.
	 */
	private final static int READ_THREAD_INTERVAL = 120;
	private final static int READ_THREAD_INTERVAL_WAIT = 500;

	/**
	 * Receives both card numbers and error or status strings through the same String argument, so
	 * callers must tell them apart by content.
	 */
	public static interface MemberCardNumberListener {
		void onMemberCardValue(String value);

	}

	/**
	 * Marks the string as a real card number, so the handler beeps before calling the listener.
	 */
	private void handleMemberCardResult(String string) {
		mMemberCardHandle.sendMessage(mMemberCardHandle.obtainMessage(
				MEMBERCARD_HANDLE_RESULT, string));
	}

	/**
	 * Used for error and status text; the handler passes it on with no beep.
	 */
	private void handleMemberCardString(String string) {
		mMemberCardHandle.sendMessage(mMemberCardHandle.obtainMessage(
				MEMBERCARD_HANDLE_STRING, string));
	}

	/**
	 * On trigger success the listener is stored before the thread starts, so the handler has a
	 * listener when the first result arrives, and 0 is returned; otherwise the trigger code comes
	 * back, such as -1 or -2.
	 */
	public int startGetMemberCardNumber(MemberCardNumberListener listener) {

		int result = triggerOn(Nodes.getMemberCardI2CDev(),
				Nodes.getMemberCardTTYDev(), Nodes.getMemberCardResetNFC(),
				Nodes.getMemberCardResetPSAM());
		if (DEBUG)
			Log.w(TAG, "triggerOn result: " + result);

		if (result == RESULT_TRIGGER_ON_SUCCESS) {
			mMemberCardNumberListener = listener;

			mReadThread = new ReadThread();
			// Must be true before start, or the thread would return at its first check.
			readThreadRunning = true;
			if (mReadThread != null) {
				mReadThread.start();
			}

			result = RESULT_GETNUMBER_SUCCESS;
		} else {
			// Error in trigger ON
		}

		return result;
	}

	/**
	 * Clearing the flag and interrupting both end the loop at its next check; the method does not
	 * wait for the thread before calling triggerOff.
	 */
	public int stopGetMemberCardNumber() {

		readThreadRunning = false;
		if (mReadThread != null)
			mReadThread.interrupt();

		return triggerOff();
	}

	/**
	 * Keeps the stored listener, so startGetMemberCardNumber must have run earlier; results are
	 * delivered to that static listener.
	 */
	public int restartGetMemberCardNumber() {

		int result = triggerOn(Nodes.getMemberCardI2CDev(),
				Nodes.getMemberCardTTYDev(), Nodes.getMemberCardResetNFC(),
				Nodes.getMemberCardResetPSAM());
		if (DEBUG)
			Log.w(TAG, "triggerOn result: " + result);

		if (result == RESULT_TRIGGER_ON_SUCCESS) {
			mReadThread = new ReadThread();
			readThreadRunning = true;
			if (mReadThread != null) {
				mReadThread.start();
			}
			result = RESULT_GETNUMBER_SUCCESS;
		} else {
			// Error in trigger ON
		}

		return result;
	}

	/**
	 * Stops, pauses 100 ms, then restarts; the restart's result is not returned.
	 */
	public void doGetMemberCardNumberTrigger() {

		stopGetMemberCardNumber();
		Util.waitForTimeMS(100);
		restartGetMemberCardNumber();
	}

	public native int triggerOn(String i2cdev, String tty, String resetNFC,
			String resetPSAM);

	public native int triggerOff();

	public native int getStatus();

	public native int getMemberShipNumber(byte[] data);

	private static MemberCardNumberListener mMemberCardNumberListener = null;

	private static ReadThread mReadThread = null;
	private static boolean readThreadRunning = false;

	/**
	 * Each run reports at most one number, error, idle or fail outcome and then exits; only the
	 * reading state and unknown codes keep it looping.
	 */
	private class ReadThread extends Thread {

		@Override
		public void run() {
			super.run();

			byte[] data = new byte[LEN_MAX_BUFFER_LENGTH];

			while (!isInterrupted()) {

				if (!readThreadRunning) {
					return;
				}

				int resultReturn = getStatus();
				if (DEBUG)
					Log.w(TAG, "getStatus resultReturn: " + resultReturn);

				if (resultReturn == STATUS_RESULT_SUCCESS) {
					resultReturn = getMemberShipNumber(data);
					if (resultReturn == MEMBERSHIPCARD_SUCCESS) {
						// Counts bytes up to the first zero; for "1234" followed by a zero byte,
						// jj is 4 and the string is "1234", decoded with the platform default
						// charset.
						int jj = 0;
						while (data[jj] != 0) {
							jj++;
						}
						handleMemberCardResult(new String(data, 0, jj));

						SystemClock
								.sleep(READ_THREAD_INTERVAL);
						return;
					} else {
						if (DEBUG)
							Log.w(TAG, "MEMBER Card Error: " + mapToErrorString(resultReturn));
						handleMemberCardString(mapToErrorString(resultReturn));

						SystemClock.sleep(READ_THREAD_INTERVAL);
						return;
					}
				} else if (STATUS_RESULT_IDLE == resultReturn || STATUS_RESULT_FAIL == resultReturn) {
					handleMemberCardString(mapToStatusString(resultReturn));
					SystemClock.sleep(READ_THREAD_INTERVAL);
					return;
				} else if (STATUS_RESULT_READING == resultReturn) {

					if (DEBUG)
						Log.w(TAG, "STATUS_RESULT_READING");

					SystemClock
							.sleep(READ_THREAD_INTERVAL_WAIT);
				} else {
					if (DEBUG)
						Log.w(TAG, "resultReturn: "
								+ mapToErrorString(resultReturn));
					handleMemberCardString(mapToErrorString(resultReturn));

					SystemClock.sleep(READ_THREAD_INTERVAL);
				}
			}
		}
	}

	/**
	 * Unknown codes become a text that includes the number, for example -50 gives "ERROR STATUS
	 * CODE (-50) UNKNOWN".
	 */
	private String mapToStatusString(int statusCode) {
		if (STATUS_RESULT_SUCCESS == statusCode) {
			return STRING_STATUS_SUCCESS;
		} else if (STATUS_RESULT_IDLE == statusCode) {
			return STRING_STATUS_IDLE;
		} else if (STATUS_RESULT_READING == statusCode) {
			return STRING_STATUS_READING;
		} else if (STATUS_RESULT_FAIL == statusCode) {
			return STRING_STATUS_FAIL;
		} else {
			Log.w(TAG, "mapToStatusString statusCode: (" + statusCode
					+ ") unknown.");
			return "ERROR STATUS CODE (" + statusCode + ") UNKNOWN";
		}
	}

	private String mapToErrorString(int errorCode) {

		if (ERROR_NFC_SEEK_CARD_TIMEOUT == errorCode) {
			return STRING_ERROR_NFC_SEEK_CARD_TIMEOUT;
		} else if (ERROR_NFC_AUTHENTICATION_FAILED == errorCode) {
			return STRING_ERROR_NFC_AUTHENTICATION_FAILED;
		} else if (ERROR_NFC_READ_CARD_FAILED == errorCode) {
			return STRING_ERROR_NFC_READ_CARD_FAILED;
		} else if (ERROR_PSAM_CARD_DOES_NOT_EXIST == errorCode) {
			return STRING_ERROR_PSAM_CARD_DOES_NOT_EXIST;
		} else if (ERROR_NFC_BOARD_FAILED == errorCode) {
			return STRING_ERROR_NFC_BOARD_FAILED;
		} else {
			Log.w(TAG, "mapToErrorString errorCode: (" + errorCode
					+ ") unknown.");
			return "ERROR CODE (" + errorCode + ") UNKNOWN";
		}
	}

	private static int MEMBERCARD_HANDLE_RESULT = 101;
	private static int MEMBERCARD_HANDLE_STRING = 102;

	/**
	 * Handler() binds to the Looper of the thread that first loads this class, because this is a
	 * static initializer; that thread must have a Looper or construction throws.
	 */
	private static Handler mMemberCardHandle = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == MEMBERCARD_HANDLE_RESULT) {
				doMemberShipCardBuzzer();
				onDataReceived((String) msg.obj);
			} else if (msg.what == MEMBERCARD_HANDLE_STRING) {
				onDataReceived((String) msg.obj);
			} else {
				Log.w(TAG, "mMemberCardHandle message unknown.");
			}
		}
	};

	private static void doMemberShipCardBuzzer() {
		Util.doNfcBuzzer(true, 100);
	}

	/**
	 * Reads the static listener at delivery time, so the most recently stored listener receives
	 * every message.
	 */
	private static void onDataReceived(String value) {
		mMemberCardNumberListener.onMemberCardValue(value);
	}


}
