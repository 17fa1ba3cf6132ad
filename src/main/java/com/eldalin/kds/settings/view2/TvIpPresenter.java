/*
 * Presenter contract, implemented by AddTvDevicePresenterImpl, taking a TV IP string to add or
 * update.
 */
package com.eldalin.kds.settings.view2;

public interface TvIpPresenter {
    void addDevice(String tvIp);

    void updateDevice(String tvIp);
}
