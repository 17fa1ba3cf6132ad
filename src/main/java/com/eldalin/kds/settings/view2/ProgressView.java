/*
 * Single-method view contract whose only operation shows progress.
 */
package com.eldalin.kds.settings.view2;

public interface ProgressView {

    void showProgress();

}
