/*
 * Collects, per thread, the entity classes whose tables changed, then hands them to a subclass in
 * one call. Writers call registerTable during saves. A later dispatchChanges on the same thread
 * takes that set, resets it and passes the distinct classes, in first-registered order, to
 * notifyTablesChanged. Registrations made on other threads are not seen by that dispatch.
 */
package com.eldalin.kds.db.greendao;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractChangeSupport {
    private final ThreadLocal<Set<Class<?>>> threadTables = new ThreadLocal<>();

    protected AbstractChangeSupport() {
    }

    /**
     * 记录当前线程变更的表
     * @param tableClass 表
     */
    public final void registerTable(final Class<?> tableClass) {
        Set<Class<?>> tables = threadTables.get();
        if (tables == null) {
            // LinkedHashSet drops repeat registrations of a class and keeps first-insertion order.
            tables = new LinkedHashSet<>();
            threadTables.set(tables);
        }
        tables.add(tableClass);
    }

    /**
     * 当前线程是否有更新的表
     * */
    public final boolean hasTables() {
        Set<Class<?>> tables = threadTables.get();
        if (tables == null) {
            return false;
        }
        return !tables.isEmpty();
    }

    /**
     * 派发数据变更通知
     */
    public final void dispatchChanges() {
        Set<Class<?>> tables = threadTables.get();

        if (tables == null) {
            return;
        }
        // Reset before notifying, so any registration made during notification starts a new set.
        threadTables.set(null);

        // 'tables' contains only distinct values
        notifyTablesChanged(tables.toArray(new Class[] {}));
    }

    /**
     * 通知数据表变更对外接口
     * @param tableArray 更新的表
     */
    protected abstract void notifyTablesChanged(Class<?>... tableArray);
}
