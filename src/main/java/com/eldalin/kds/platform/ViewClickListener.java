package com.eldalin.kds.platform;

import android.view.View;

/**
 * List item click listener.
 * 
 */
public interface ViewClickListener {

    /**
     * List item single click.
     * 
     * @param view clicked.
     * @param pos clicked item position
     */
    public void onItemClick(View view, int pos);
}
