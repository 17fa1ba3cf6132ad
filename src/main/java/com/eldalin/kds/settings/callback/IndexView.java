/*
 * Callback told which name index was selected.
 */
package com.eldalin.kds.settings.callback;

public interface IndexView {

    // Show nameIndex
    public void onIndexSelected(int nameIndex);
}
