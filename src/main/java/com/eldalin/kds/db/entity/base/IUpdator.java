/*
 * Lets an entity expose and receive the name and numeric id of whoever updated it.
 */
package com.eldalin.kds.db.entity.base;

/**
 * 修改人实体的成员标记的接口
 *
 * 
 */
public interface IUpdator {
    public String getUpdatorName();

    public void setUpdatorName(String updatorName);

    public Long getUpdatorId();

    public void setUpdatorId(Long updatorId);
}
