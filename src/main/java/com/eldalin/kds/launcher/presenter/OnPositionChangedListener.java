/*
 * A callback that receives a new left and top position, in that order.
 */
package com.eldalin.kds.launcher.presenter;

public interface OnPositionChangedListener {
    void onPositionChanged(int left, int top);
}
