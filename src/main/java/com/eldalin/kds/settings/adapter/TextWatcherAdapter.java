package com.eldalin.kds.settings.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Implements every TextWatcher callback as an empty method, so a subclass overrides only the
 * callbacks it needs and the rest do nothing.
 */
public class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
