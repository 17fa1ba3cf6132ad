/*
 * Declares queries over dishes and dish types: counts and lists by type, optionally narrowed by
 * names, lookups by id or status, and type lookups by names.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import java.util.Collection;
import java.util.List;

public interface DishRepository {

    long countByType(DishType type);

    long countByTypeAndNames(DishType type, Collection<String> dishNames);

    List<DishType> findAllDishTypes();

    List<Dish> findDishesByTypeId(long typeId);

    List<Dish> findDishesByStatus(StatusFlag statusFlag);
    
    List<DishType> findDishTypesByNames(Collection<String> dishTypeNames);

    /**
     * Takes a primitive id, so callers cannot pass null.
     */
    Dish findDishById(long id);

    List<Dish> findDishesByType(DishType type);

    List<Dish> findDishesByTypeAndNames(DishType type, Collection<String> dishNames);
}
