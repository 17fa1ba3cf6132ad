/*
 * The callbacks a window-device screen provides: bind a device to its window, hide a dialog, react
 * to a window being selected, refresh or empty the window list, show a window name and open pass
 * settings.
 */
package com.eldalin.kds.launcher.activity;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;

public interface WindowDeviceView {

    void bindDevice(Device device, WindowDevice windowDevice, Window window);

    void hideDialog();

    void onWindowSelected();

    void refreshWindows();

    void showEmptyState();

    void showPassSettings();

    void showWindowName(String str);
}
