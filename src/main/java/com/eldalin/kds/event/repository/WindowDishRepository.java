/*
 * Declares a query for WindowDish rows by window id and status, and an update taking dish ids and
 * a Window that returns a boolean.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import java.util.List;

public interface WindowDishRepository {
    
    List<WindowDish> findWindowDishes(Long windowId, StatusFlag WindowDishStatus);
    
    boolean updateWindowDishes(List<Long> dishIds, Window window);
    
}
