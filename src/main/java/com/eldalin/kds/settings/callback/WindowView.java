package com.eldalin.kds.settings.callback;

import android.content.DialogInterface;

import com.eldalin.kds.db.entity.Window;

/**
 * Screen callbacks for a window. The confirm dialog takes two separate click listeners.
 */
public interface WindowView {

    /**
     * show the confirm dialog for a window
     * 
     * @param listener click listener
     */
    void showConfirmDialog(Window window, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2);


    // Show nameIndex
    void showWindowIndex(int index);


    /**
     * show the error message with short TimeDuration
     * 
     * @param errorCode
     * @param errorMsg
     */
    void showError(final int errorCode, final String errorMsg);


    /**
     * Closes the dialog this view is showing, if any.
     */
    void dismissDialog();


}
