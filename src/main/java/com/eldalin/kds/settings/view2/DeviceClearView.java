package com.eldalin.kds.settings.view2;

/**
 * View contract with loading toggles, an empty state and a per-window cleared callback.
 */
public interface DeviceClearView {
    void showLoading();

    void hideLoading();

    void onCleared(Long windowId);

    void showEmpty();
}
