/*
 * View contract for adding, removing, refreshing and clearing wrap cells in a view.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.settings.vo.WrapCellVo;

public interface WrapCellView {

    void addCell(WrapCellVo wrapCellVo);

    void removeCell(WrapCellVo wrapCellVo);

    void refreshCells();

    void clearCells();
}
