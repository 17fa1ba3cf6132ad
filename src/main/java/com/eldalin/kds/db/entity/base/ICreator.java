/*
 * Lets an entity expose and receive the name and numeric id of whoever created it.
 */
package com.eldalin.kds.db.entity.base;

/**
 * 创建人实体的成员标记的接口
 *
 * 
 */
public interface ICreator {

    public String getCreatorName();

    public void setCreatorName(String creatorName);

    public Long getCreatorId();

    public void setCreatorId(Long creatorId);
}
