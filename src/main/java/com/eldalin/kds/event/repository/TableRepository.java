/*
 * Declares queries over table areas and tables: all areas, one table by id, tables by area or
 * status, and a per-area count.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.TableArea;
import com.eldalin.kds.db.entity.Tables;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import java.util.List;

public interface TableRepository {
    
    List<TableArea> findAllTableAreas();
    
    Tables findTableById(Long tableId);
    
    List<Tables> findTablesByAreaId(Long areaId);
    
    List<Tables> findTablesByStatus(StatusFlag statusFlag);
    
    long countTablesByAreaId(Long areaId);
    
}
