/*
 * Declares seven callbacks: five pass an item's text, index and a flag, onItemSelectedWithValue
 * adds a second string, and onPageChanged passes just an index.
 */
package com.eldalin.kds.launcher.view;

public interface DialogCallback {
    void onItemChanged(String text, int index, boolean flag);

    void onItemConfirmed(String text, int index, boolean flag);

    void onItemDismissed(String text, int index, boolean flag);

    void onItemSelected(String text, int index, boolean flag);

    void onItemSelectedWithValue(String text, String value, int index, boolean flag);

    void onItemToggled(String text, int index, boolean flag);

    void onPageChanged(int index);
}
