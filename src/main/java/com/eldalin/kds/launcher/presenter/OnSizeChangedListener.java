/*
 * A callback that receives a new width and height, in that order.
 */
package com.eldalin.kds.launcher.presenter;

public interface OnSizeChangedListener {

    void onSizeChanged(int w, int h);
}
