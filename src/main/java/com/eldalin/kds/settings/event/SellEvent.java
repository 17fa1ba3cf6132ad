/*
 * Event that carries one WrapCellVo in a public field, set after construction.
 */
package com.eldalin.kds.settings.event;

import com.eldalin.kds.settings.vo.WrapCellVo;

public class SellEvent {
    public WrapCellVo wrapCell;
}
