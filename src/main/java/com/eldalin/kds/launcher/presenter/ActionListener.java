/*
 * A single no-argument callback run when some action occurs.
 */
package com.eldalin.kds.launcher.presenter;

public interface ActionListener {

    void onAction();
}
