/*
 * Drives a PSTN telephone card through device nodes: it reads status, detect, interrupt, slave
 * hand-on and incoming-number nodes as files, and writes the hand-on, hand-off and dial nodes.
 * startPSTNManager must run first; it checks the card, resets the state to free, starts two
 * polling threads that wake about once a second, and schedules a first status read. State changes
 * and listener callbacks happen in mPSTNHandler's handleMessage, fed by MSG_CMD_INTR from the
 * interrupt thread, by MSG_CMD_SLAVE_DET from the slave thread, and by messages posted from the
 * public commands. The listener is called there without a check, so it should be set before
 * startPSTNManager.
 */
package com.jalsatra.onpos.pstnmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalsatra.onpos.utils.Nodes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.regex.Pattern;

/**
* Class: PSTNManager
*
* Feature: function for PSTN card Manager.
*/
public class PSTNManager {

	private static final String TAG = "PSTNManager";
	private static final String VERSION = "V1.0.9";	
	
	/**
	 * Command codes carried in the what field of messages for mPSTNHandler.
	 */
	private static final int MSG_CMD_BASE 	= 0x0;
	private static final int MSG_CMD_INTR  	= MSG_CMD_BASE + 1;
	private static final int MSG_CMD_NUMBER = MSG_CMD_BASE + 2;
	private static final int MSG_CMD_HANDON = MSG_CMD_BASE + 3;
	private static final int MSG_CMD_HANDOFF = MSG_CMD_BASE + 4;
	private static final int MSG_CMD_DIAL	= MSG_CMD_BASE + 5;
	private static final int MSG_CMD_VOLUME	= MSG_CMD_BASE + 6;
	private static final int MSG_CMD_MUTE	= MSG_CMD_BASE + 7;
	private static final int MSG_CMD_SLAVE_DET	= MSG_CMD_BASE + 8;
	
	private static final int MSG_COMINGCALL_BASE 	= 10;
	private static final int MSG_COMINGCALL_NUMBER 	= MSG_COMINGCALL_BASE + 1;
	/**
	 * Text read from the incoming-number node that getValidComingCallNum treats as no number, the
	 * same as an empty string.
	 */
	private static final String COMING_CALL_ERROR	= "xxxx";
		
	/**
	 * Same values as REPORT_STATUS_*; the handler compares against the REPORT_STATUS_* set.
	 */
	private static final int RCODE_STATUS_FAIL			= 0xFF;
	private static final int RCODE_STATUS_FREE			= 0x00;
	private static final int RCODE_STATUS_RINGRING		= RCODE_STATUS_FREE + 2;
	private static final int RCODE_STATUS_HANDON		= RCODE_STATUS_FREE + 3;
	private static final int RCODE_STATUS_DIALING		= RCODE_STATUS_FREE + 4;
	private static final int RCODE_STATUS_INCALL		= RCODE_STATUS_FREE + 5;
	private static final int RCODE_STATUS_LINEERR		= RCODE_STATUS_FREE + 6;
	
	/**
	 * Status codes parsed from the status node. Free, ringing and the others double as indexes
	 * into StatusString and StatusReportString, with index 1 reserved; 0xFF also comes from
	 * getPSTNStatus when the node cannot be read.
	 */
	private static final int REPORT_STATUS_FAIL			= 0xFF;
	private static final int REPORT_STATUS_FREE			= 0x00;
	private static final int REPORT_STATUS_RINGRING		= REPORT_STATUS_FREE + 2;
	private static final int REPORT_STATUS_HANDON		= REPORT_STATUS_FREE + 3;
	private static final int REPORT_STATUS_DIALING		= REPORT_STATUS_FREE + 4;
	private static final int REPORT_STATUS_INCALL		= REPORT_STATUS_FREE + 5;
	private static final int REPORT_STATUS_LINEERR		= REPORT_STATUS_FREE + 6;
	/**
	 * Sent to the listener from the MSG_CMD_SLAVE_DET case; only StatusReportString has a text for
	 * index 7.
	 */
	private static final int REPORT_STATUS_SLAVE_HANDON	= REPORT_STATUS_FREE + 7;

	/**
	 * In milliseconds: if more than 8000 ms pass between two ringing reads, getValidComingCallNum
	 * starts a new ring sequence and clears getComingCallInOneRingring.
	 */
	private static final int RINGRING_MAX_THRESHOLD_TIME	= 8000;
	
    /**
     * Indexed by status code 0 to 6; statusMapString returns these texts.
     */
    private static String[] StatusString = {
        "Free Status",
        "Reserved",
        "RingRing Status",
        "Hand On Status",
		"Dialing Status",
		"Incall Status",
		"Line Error Status",
    };
	
    private static String[] StatusReportString = {
        "Free Status",
        "Reserved",
        "RingRing Status",
        "Hand On Status",
		"Dialing Status",
		"Incall Status",
		"Line Error Status",
		"Slave Hand On Status",
    };
	
	//pstn detect flag
	private boolean mPSTNInitialize;
	
	/**
	 * Last slave hand-on level seen by SlaveDetThread; a message is posted only when a new read
	 * differs from it.
	 */
	private boolean mSlaveHandonDet = false;
	/**
	 * True when the slave hand-on node does not read as hand-on; refreshed on every MSG_CMD_INTR.
	 */
	private boolean mSlaveDetOffCurrent = true;
	
    // pstn status
    private int mStatus = REPORT_STATUS_FREE;
    /**
     * mStatus holds the newest read, mStatusLast the read from the previous poll for change
     * detection, and mStatusReport the last code given to the listener.
     */
    private int mStatusLast = REPORT_STATUS_FREE;
    private int mStatusReport = REPORT_STATUS_FREE;
    
    private String mComingCallNumber = "";
	
    /**
     * Number of ringing polls with no usable number, counted in mComingCallNumberCurrentRetry,
     * before "PrivateNumber" is reported.
     */
    private int mComingCallNumberTotalRetry = 5;
    private int mComingCallNumberCurrentRetry = 0;
	
	
	/**
	 * Times of the current and previous ringing reads in getValidComingCallNum, compared against
	 * RINGRING_MAX_THRESHOLD_TIME.
	 */
	private long currentTimeMillis = 0;
	private long lastTimeMillis = 0;
	
    private IntrThread mIntrThread;
    private SlaveDetThread mSlaveDetThread;
	
	/**
	 * Set once a real number has been delivered in the current ring sequence; it suppresses the
	 * "PrivateNumber" fallback until the 8000 ms gap clears it.
	 */
	private boolean getComingCallInOneRingring = false;
	private boolean slaveHandon = false;

    //pstn status listener
    private PSTNStatusListener mPSTNStatusListener;
	
	/**
	 * Limit for repeated free reports. The reset at the top of MSG_CMD_INTR runs whenever
	 * mSlaveDetOffCurrent is true, so in the free branch the count is 1 when checked, which is
	 * below 5.
	 */
	private int mFreeStatusTotalCheck = 5;
	private int mFreeStatusCurrentCheck = 0;
	
	//context
    private Context mContext;
	
	/**
	 * Matches one character that is not an ASCII letter or digit; filterOutPatternString removes
	 * every match.
	 */
	public static final Pattern NUMBERORENGLISHLETTER = Pattern.compile("[^a-zA-Z0-9]");
	
    /**
     * Only logs the version; the card is not touched until startPSTNManager.
     */
    public PSTNManager() {
        Log.d(TAG, "pstnmanager.jar Version: "+VERSION);
    }

    /**
     * 0xFF maps to "0xFF"; any other code must be 0 to 6, or the array index throws
     * ArrayIndexOutOfBoundsException.
     */
    public String statusMapString(int status) {
	    if(REPORT_STATUS_FAIL == status) return "0xFF";
		return StatusString[status];
    }

    /**
     * Same as statusMapString but accepts 0 to 7, including REPORT_STATUS_SLAVE_HANDON.
     */
    public String statusReportMapString(int status) {
	    if(REPORT_STATUS_FAIL == status) return "0xFF";
		return StatusReportString[status];
    }

	/**
	 * Static, so it can be called without an instance. It is true when the detect node's first
	 * byte is 0x31 and a non-fail status is read within three tries, and it can block for about
	 * 1.5 s.
	 */
	public static boolean pstnModuleDetect(){		
		return getPSTNDet() && isStatusNotFail();
	}
	
	/**
	 * On a failed detect it returns false and leaves every field as it was. Otherwise it resets
	 * the state to free, so the first poll compares against free and reports only a change.
	 */
	private boolean pstnInitialize(){
		//detect pstn card in systerm.
		if(!pstnModuleDetect()){
			return false;
		}
		
		mSlaveHandonDet = false;
		mStatus = REPORT_STATUS_FREE;		
		mStatusLast = REPORT_STATUS_FREE;		
		mStatusReport = REPORT_STATUS_FREE;		
		mComingCallNumber = "";
		
		return true;
	}
	
    public boolean startPSTNManager(){
		
		if(!pstnInitialize()){
			mPSTNInitialize = false;
			return false;
		}
		
		// Set before the threads start, because both loops return as soon as they see it false.
		mPSTNInitialize = true;
		
        //start intr thread.
        mIntrThread = new IntrThread();
        mIntrThread.start();

		//slave detect thread
        mSlaveDetThread = new SlaveDetThread();
        mSlaveDetThread.start();
		
		
        //first get status for startup.
        forceUpdateStatus(1000);
		
		return true;
		
    }
	
	
	
    /**
     * Safe to call without a successful start: the flag is then false and no thread is
     * interrupted. Clearing the flag ends both loops on their next pass.
     */
    public void stopPSTNManager() {
		if(mPSTNInitialize) {
			mIntrThread.interrupt();
			mSlaveDetThread.interrupt();
		}
		mPSTNInitialize = false;
    }
	
    public void setPSTNStatusListener(PSTNStatusListener listener) {
        mPSTNStatusListener = listener;
    }

    /**
     * The node write happens on the handler thread, and a status poll follows 1000 ms later.
     */
    public void handOnOff(boolean onoff) {
	    /*----------------------------------------------
        |hand on  			(T)                         |
        |hand off  			(F)                         |
        |----------------------------------------------*/
		if(onoff) {
			mPSTNHandler.sendMessage(mPSTNHandler.obtainMessage(MSG_CMD_HANDON));
		} else {
			mPSTNHandler.sendMessage(mPSTNHandler.obtainMessage(MSG_CMD_HANDOFF));
		}
    }

    /**
     * The number travels as the message object and is written to the dial node by handOnDialCtrl.
     */
    public void dialNumber(String number) {
	    /*----------------------------------------------
        |dial number                                    |
        |----------------------------------------------*/
		mPSTNHandler.sendMessage(mPSTNHandler.obtainMessage(MSG_CMD_DIAL, number));
    }

    /**
     * The level travels in arg1 of a MSG_CMD_VOLUME message.
     */
    public void setVolume(int level) {
	    /*----------------------------------------------
        |volume level                                   |
        |----------------------------------------------*/
		mPSTNHandler.sendMessage(mPSTNHandler.obtainMessage(MSG_CMD_VOLUME,level,0));
    }

    /**
     * The boolean is autoboxed to a Boolean and sent as the object of a MSG_CMD_MUTE message.
     */
    public void setMicOnOff(boolean onoff) {
	    /*----------------------------------------------
        |mute  				(T)                         |
        |unmute  			(F)                         |
        |----------------------------------------------*/
		mPSTNHandler.sendMessage(mPSTNHandler.obtainMessage(MSG_CMD_MUTE,onoff));
    }
	
	
	
	/**
	 * Tries at most three times and sleeps 500 ms after each failing read, so the worst case is
	 * three reads and 1.5 s of sleep.
	 */
	private static boolean isStatusNotFail(){
		
		int retryCount = 3;
		boolean ret = false;
		int status;
		
		//we will retry for 3 times when the first status is fail.
		for(int i=0; i<retryCount; i++) {
			status = getPSTNStatus();
			if(REPORT_STATUS_FAIL != status) {
				ret = true;
				break;
			}
			waitForTimeMS(500);
		}
		if(!ret) {
			Log.e(TAG, "Warning: isStatusNotFail get status Fail.");
		}
		return ret;
	}
	
	
	
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * PSTNManager, so that thread must have one; every message is handled there in turn.
     */
    private Handler mPSTNHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CMD_INTR:
					mStatus = getPSTNStatus();
					mSlaveDetOffCurrent = !getSlaveHandOnDet();

                    Log.d(TAG, "---MSG_CMD_INTR--- mStatus: "+mStatus +" mStatusLast: "+ mStatusLast + " mStatusReport: "+mStatusReport + " mFreeStatusCurrentCheck: " + mFreeStatusCurrentCheck + " mSlaveDetOffCurrent: "+mSlaveDetOffCurrent);
					
					// Any non-free status, or a slave that is not handed on, restarts the
					// free-report count.
					if(mStatus != REPORT_STATUS_FREE || mSlaveDetOffCurrent) {
						mFreeStatusCurrentCheck = 0;
					}

					// Reports a change for codes below 10, but a change to free is passed on only
					// when the slave is not handed on. Example: ringing (2) to free (0) with the
					// slave handset on sets mStatusReport to 0 and calls no listener.
					if (mStatus < 10 && mStatus != mStatusLast) {
						mStatusReport = mStatus;
						//update mStatusLast at end of this switch
							
						if( mStatus != REPORT_STATUS_FREE ) {
							mPSTNStatusListener.onStatusChanged(mStatusReport);
						} else {
							if(mSlaveDetOffCurrent && (mStatus == REPORT_STATUS_FREE)) {
								mPSTNStatusListener.onStatusChanged(mStatusReport);
							}
						}
						
					} else if (mSlaveDetOffCurrent && (mStatus == REPORT_STATUS_FREE)) {
						mFreeStatusCurrentCheck++;
						if(mFreeStatusCurrentCheck < mFreeStatusTotalCheck) {
							mStatusReport = mStatus;
							//update mStatusLast at end of this switch
							
							mPSTNStatusListener.onStatusChanged(mStatusReport);
						} 
					} else if(REPORT_STATUS_FAIL == mStatus) {
						// 0xFF is not below 10 and is not free, so a failing node is reported on
						// every poll it lasts.
						mStatusReport = mStatus;
						//update mStatusLast at end of this switch
						
						mPSTNStatusListener.onStatusChanged(mStatusReport);
					}
					
					switch(mStatus)
					{
						// While ringing, each poll reads the incoming number and adds a poll 3000
						// ms later on top of the thread's 1 s polls.
						case REPORT_STATUS_RINGRING:
								getValidComingCallNum();
		                        forceUpdateStatus(3000);
								break;
							
						case REPORT_STATUS_FREE:
								break;
							
						default:
								break;
					}
					
                    // Stored after all comparisons, so the next poll compares with this read, even
                    // when it was 0xFF.
                    mStatusLast = mStatus;
					
                    break;

                // The extra poll 1000 ms later picks up the state that follows the hand-on write.
                case MSG_CMD_HANDON:
                    handOnCtrl();
                    mPSTNHandler.sendEmptyMessageDelayed(MSG_CMD_INTR, 1000);
                    break;
					
                case MSG_CMD_HANDOFF:
                    handOffCtrl();
                    mPSTNHandler.sendEmptyMessageDelayed(MSG_CMD_INTR, 1000);
                    break;
					
                // No extra poll is queued; the result shows up on the next thread poll.
                case MSG_CMD_DIAL:
                    handOnDialCtrl((String)msg.obj);
                    break;
					
                case MSG_CMD_SLAVE_DET:
					// The object is the Boolean posted by SlaveDetThread. True reports
					// REPORT_STATUS_SLAVE_HANDON; false queues MSG_CMD_HANDOFF, which writes the
					// hand-off node and schedules a poll.
					if((Boolean)msg.obj) {
						mPSTNStatusListener.onStatusChanged(REPORT_STATUS_SLAVE_HANDON);
					}
					else {
						mPSTNHandler.sendEmptyMessage(MSG_CMD_HANDOFF);
					}
                    break;
					
                default:
                    break;
            }
        }
    };    

    /**
     * Both callbacks run on the handler's thread. onStatusChanged receives REPORT_STATUS_* codes,
     * including 0xFF and 7.
     */
    public interface PSTNStatusListener {
        public void onStatusChanged(int status);
        public void onComingCallNumChanged(String commingCallNum);

    }
	
	
    /**
     * Each pass reads the interrupt node and then posts MSG_CMD_INTR, so the status is polled
     * about once a second.
     */
    private class IntrThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (!isInterrupted()) {
				if( !mPSTNInitialize ){
					return;
				}
                getIntr();
                mPSTNHandler.sendEmptyMessage(MSG_CMD_INTR);
                waitForTimeMS(1000);
            }

        }
    }	

    /**
     * Compares each read with mSlaveHandonDet, which pstnInitialize sets to false, so the first
     * hand-on read after start posts a message.
     */
    private class SlaveDetThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (!isInterrupted()) {
				if( !mPSTNInitialize ){
					return;
				}
                slaveHandon = getSlaveHandOnDet();

				if(mSlaveHandonDet != slaveHandon) {
					mSlaveHandonDet = slaveHandon;
                	mPSTNHandler.sendMessage(mPSTNHandler.obtainMessage(MSG_CMD_SLAVE_DET, mSlaveHandonDet));
				}
                waitForTimeMS(1000);
            }

        }
    }	
	
	
	/**
	 * An interrupted sleep only logs and returns early. Thread.sleep clears the interrupt status
	 * when it throws, so the polling loops depend on mPSTNInitialize to stop.
	 */
	public static void waitForTimeMS(int msTime){
		try {
			Thread.sleep(msTime);
		} catch (InterruptedException e) {
			Log.d(TAG, "waitForTimeMS InterruptedException");
		}
	}
	
	
	/**
	 * Opens the file without append, so the content replaces what the node holds. Exceptions are
	 * printed and swallowed, and the caller is not told.
	 */
	private void writeFile(String Path, byte[] content) {   
	    File file = new File(Path);
	    try
        {
            FileOutputStream filestream = new FileOutputStream(file);
            filestream.write(content );
            filestream.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

	}
	
	
	/**
	 * Makes one read of at most 4096 bytes. On an empty file or any exception, readed stays or
	 * becomes 0 and an empty array is returned.
	 */
	private static byte[] readFile(String Path) {
	    File file = new File(Path);
		byte[] line = new byte[4096];
		int readed=0;
		
	    try
        {
            FileInputStream filestream = new FileInputStream(file);
            readed = filestream.read(line, 0, 4096);
            filestream.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

		// read() returns -1 for an empty file
		if(readed < 0) {
			readed = 0;
		}

		// The copy holds exactly the bytes read, so the callers' length checks reflect what the
		// node held.
		byte[] tmep = new byte[readed];
		for(int i=0; i<readed; i++) {
			tmep[i] = line[i];
		}
		
		return tmep;
	}
	
	/**
	 * A missing or short file gives an empty array, which fails the length check and ends at the
	 * warning.
	 */
	public static boolean getPSTNDet() {
		String detPath_ = Nodes.getPSTNNodeDet();
		if(!Nodes.isNodeAbnormalString(detPath_)) {
			byte[] content = readFile(detPath_); 	
			if( 1 <= content.length ) {
				if( 0x31 == content[0] ) {
					return true;
				}
			}
		} else {
			Log.d(TAG, "getPSTNDet detPath abnormal.");
			return false;
		}
		Log.e(TAG, "Warning: getPSTNDet get detect Fail."); 
		return false;
	}
	
	/**
	 * Reads the interrupt node; an abnormal path or short content returns false.
	 */
	private boolean getIntr() {
		String intrPath_ = Nodes.getPSTNNodeIntr();
		if(!Nodes.isNodeAbnormalString(intrPath_)) {
			byte[] content = readFile(intrPath_);
		
			// "OK" means an interrupt is pending
			if( 2 <= content.length ) {
				if(0x4F==content[0] && 0x4B==content[1]) {
					return true;
				}
			}
		} else {
			Log.d(TAG, "getIntr intrPath abnormal.");
			return false;
		}
		return false;
	}
	
	/**
	 * True only when the first byte is 0x30; the handler negates it into mSlaveDetOffCurrent.
	 */
	private boolean getSlaveHandOnDet() {
		String slaveHandonDetPath_ = Nodes.getPSTNNodeSlaveHandonDet();
		if(!Nodes.isNodeAbnormalString(slaveHandonDetPath_)) {
			byte[] content = readFile(slaveHandonDetPath_); 	

			if( 1 <= content.length ) {
				if( 0x30 == content[0] ) {
					return true;
				}
			}
		} else {
			Log.d(TAG, "getSlaveHandOnDet slaveHandonDetPath abnormal.");
			return false;
		}
		return false;
	}
		
    /**
     * Strips non-alphanumerics, drops the first two characters when more than two remain, and
     * parses the rest as hex. Examples: "0x03\n" gives "03", which is 3; "5" gives 5; empty
     * content leaves 0xFF.
     */
    private static int getPSTNStatus() {
		int status = REPORT_STATUS_FAIL;

		String statusPath_ = Nodes.getPSTNNodeStatus();
		if(!Nodes.isNodeAbnormalString(statusPath_)) {
			byte[] content = readFile(statusPath_);
		
	        String statusString = new String(content);
			statusString=filterOutPatternString(String.valueOf(statusString),NUMBERORENGLISHLETTER);
			// longer values carry a two-character prefix before the hex status
			if( statusString.length() > 2 ) {
				statusString = statusString.substring(2);
			}
			if( statusString.length() > 0 ) {
				status = Integer.parseInt(statusString, 16);
			}
		} else {
			Log.d(TAG, "getPSTNStatus statusPath abnormal.");
		}
		
		return status;
		
    }


	/**
	 * Returns the node text as read, decoded with the platform default charset; an abnormal path
	 * or an unreadable file gives "".
	 */
	private String readComingCallNum(){
		String commingCallNum = "";
		String commingCallNumPath_ = Nodes.getPSTNNodeCommingCallNumber();
		if(!Nodes.isNodeAbnormalString(commingCallNumPath_)) {
			byte[] content = readFile(commingCallNumPath_);
			commingCallNum = new String(content);
		} else {
			Log.d(TAG, "readComingCallNum commingCallNumPath abnormal.");
		}
		return commingCallNum;
	}
	
	/**
	 * Called on each ringing poll. With no valid number in a ring sequence, the fifth empty or
	 * "xxxx" read reports "PrivateNumber" and resets the count to 0.
	 */
	private void getValidComingCallNum() {
		String comingCallNum = readComingCallNum();	
		Log.d(TAG, "getValidComingCallNum: "+comingCallNum);

		currentTimeMillis = System.currentTimeMillis();
		
		if(currentTimeMillis - lastTimeMillis > RINGRING_MAX_THRESHOLD_TIME)
		{
			getComingCallInOneRingring = false;
		}
		lastTimeMillis = currentTimeMillis;
		// A valid number is reported on every ringing poll that reads it, and each one clears the
		// retry count.
		if(!("".equals(comingCallNum) || COMING_CALL_ERROR.equals(comingCallNum))){
				mComingCallNumberCurrentRetry = 0;
				getComingCallInOneRingring = true;
                mPSTNStatusListener.onComingCallNumChanged(comingCallNum);					
		} else if(!getComingCallInOneRingring) {
            mComingCallNumberCurrentRetry++;
            if(mComingCallNumberCurrentRetry >= mComingCallNumberTotalRetry) {
                mComingCallNumberCurrentRetry = 0;
				comingCallNum = "PrivateNumber";
				mPSTNStatusListener.onComingCallNumChanged(comingCallNum);					
            }	
		} else {
			Log.d(TAG, "getValidComingCallNum Ignore: coming call invalid but have been get valid number in one call ringring.");
		}
	}
		
    /**
     * Writes the single byte 0x31 to the hand-on node.
     */
    private void handOnCtrl() {
        byte[] content = new byte[1]; 
		String handonPath_ = Nodes.getPSTNNodeHandon();
		if(!Nodes.isNodeAbnormalString(handonPath_)) {
			content[0] = 0x31;
			writeFile(handonPath_, content);
		} else {
			Log.d(TAG, "handOnCtrl handonPath abnormal.");
		}
			
    }

    /**
     * Writes the same byte as handOnCtrl; the node path alone selects hand-off.
     */
    private void handOffCtrl() {
        byte[] content = new byte[1]; 				
		String handoffPath_ = Nodes.getPSTNNodeHandoff();
		if(!Nodes.isNodeAbnormalString(handoffPath_)) {		
			content[0] = 0x31;
			writeFile(handoffPath_, content);
		} else {
			Log.d(TAG, "handOffCtrl handoffPath abnormal.");
		}

    }

    /**
     * The number's bytes, in the platform default charset, are written to the dial node.
     */
    private void handOnDialCtrl(String number) {
		String handonDialPath_ = Nodes.getPSTNNodeHandonDial();
		if(!Nodes.isNodeAbnormalString(handonDialPath_)) {
			byte[] content = number.getBytes();
			writeFile(handonDialPath_, content);
		} else {
			Log.d(TAG, "handOnDialCtrl handonDialPath abnormal.");
		}

    }


	//force updateStatus
	private void forceUpdateStatus(int delayms){
		// Adds one delayed poll on top of the thread's polls; several can be queued at once.
		mPSTNHandler.sendEmptyMessageDelayed(MSG_CMD_INTR, delayms);
	}

	
    /**
     * 过滤不需要的字符
     */
    public static String filterOutPatternString(String src,Pattern pattern){
        // Replacing each match with "" deletes it; a null src returns "".
        String regEx = "";
        String result = "";
        if(src!=null){
            result = pattern.matcher(src).replaceAll(regEx);
        }
        return result;
    }
}
