/*
 * Declares WindowTable queries by a window id or a list of ids, each filtered by a status flag.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import java.util.List;

public interface WindowTableRepository {

    List<WindowTable> findWindowTables(Long windowId, StatusFlag statusFlag);
    
    List<WindowTable> findWindowTablesByIds(List<Long> ids, StatusFlag statusFlag);
    
}
