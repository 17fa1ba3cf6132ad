/*
 * Serializable contract by which each entity reports its key, a Long version and whether it is
 * valid.
 */
package com.eldalin.kds.db.entity.base;

import java.io.Serializable;

/**
 * 所有持久层实体的基类接口
 *
 *
 * @param <ID>
 *            主键类型
 */
public interface IEntity<ID> extends Serializable {
    
    public ID pkValue();
    
    public Long verValue();
    
    public boolean isValid();
}
