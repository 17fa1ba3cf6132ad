/*
 * Caps the pass name at 10 characters while it is typed.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.text.Editable;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.adapter.TextWatcherAdapter;
import com.eldalin.kds.util.ToastUtil;

class PassNameWatcher extends TextWatcherAdapter {
    final PassKDSEditFragment fragment;

    PassNameWatcher(PassKDSEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 名称最多10个字符，超出部分截掉
        if (s.length() <= 10) {
            return;
        }
        // Cuts everything past the tenth character and warns; a 12-character paste keeps its first
        // 10 characters.
        s.delete(10, s.length());
        ToastUtil.showShort(PassKDSEditFragment.contextOf(fragment), R.string.kds_settings_max_ten);
    }
}
