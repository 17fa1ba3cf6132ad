/*
 * A no-argument callback that signals that some work has finished.
 */
package com.eldalin.kds.launcher.presenter;

public interface SimpleCallback {

    void onDone();
}
