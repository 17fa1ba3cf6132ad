/*
 * View contract to show, remove or clear pass entries and refresh them all.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.settings.vo.KdsPassVo;

public interface KdsPassView {
    void showPass(KdsPassVo kdsPassVo);

    void refreshPasses();

    void removePass(KdsPassVo kdsPassVo);

    void clearPasses();
}
