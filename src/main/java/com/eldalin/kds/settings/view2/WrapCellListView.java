/*
 * View contract that shows a list of wrap cells, toggles loading and clears the list.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.settings.vo.WrapCellVo;

import java.util.List;

public interface WrapCellListView {
    void showCells(List<WrapCellVo> wrapCellVoList);

    void setLoading(boolean loading);

    void clearList();
}
