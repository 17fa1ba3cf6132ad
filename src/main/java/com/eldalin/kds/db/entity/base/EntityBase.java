/*
 * Gives persistent entities a change flag that starts false and changes only through setChanged.
 * The field is transient, so Java serialization and Gson both leave it out.
 */
package com.eldalin.kds.db.entity.base;

/**
 * 持久层实体基类
 *
 *
 * @param <ID>
 *            主键类型
 */
public abstract class EntityBase<ID> implements IEntity<ID> {

    /**
     * 状态变更标识，true-已变更
     */
    protected transient boolean changed;

    public EntityBase() {
        this.changed = false;
    }

    public boolean isChanged() {
        return this.changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * Null-tolerant check: a null entity counts as unchanged, so callers need no null test first.
     */
    public static boolean isChanged(EntityBase<?> monitor) {
        return (monitor == null ? false : monitor.isChanged());
    }
}
