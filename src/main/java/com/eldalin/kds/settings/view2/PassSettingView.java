/*
 * View contract that lists passes, loads platform data for an id into a ResultCallback, enables or
 * disables each platform type and the save action, and clears platforms.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.settings.vo.KdsPassVo;

import java.util.List;

public interface PassSettingView {
    void showPasses(List<KdsPassVo> kdsPasses);

    void loadPlatformData(String id, ResultCallback resultCallback);

    void setPlatformEnabled(PlatformType platformType, boolean enable);

    void setSaveEnabled(boolean enabled);

    void clearPlatforms();
}
