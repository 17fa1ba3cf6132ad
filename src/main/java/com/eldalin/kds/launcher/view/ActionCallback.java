/*
 * Declares a single callback, onRetry, that takes no arguments.
 */
package com.eldalin.kds.launcher.view;

public interface ActionCallback {
    void onRetry();
}
