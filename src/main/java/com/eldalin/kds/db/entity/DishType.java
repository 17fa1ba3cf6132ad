/*
 * Holds one dish type record: its id, an optional parent type id, a status flag, server-side
 * create and update times, a brand id and a name. It plugs into EntityBase by exposing the id as
 * the primary key, the server update time as the version value and the status flag as the validity
 * test, and DishTypeDao reads and writes it as a row of the dish_type table.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class DishType extends EntityBase {
    protected Long id;
    /**
     * Nullable; DishTypeDao leaves parent_id as SQL NULL when this is null.
     */
    protected Long parentId;
    protected StatusFlag statusFlag;
    protected Long serverCreateTime;
    protected Long serverUpdateTime;
    /* 品牌id */
    private Long brandId;
    /* 类型名字 */
    private String name;

    /**
     * 实体是否有效
     *
     * @return 实体是否有效
     */
    @Override
    public boolean isValid() {
        // Validity is decided entirely by the status flag, so statusFlag must be set first; a null
        // flag makes this throw NullPointerException.
        return statusFlag.isValid();
    }

    /**
     * primaryKey
     */
    public Long pkId() {
        return id;
    }

    /**
     * 版本字段
     */
    @Override
    public Long verValue() {
        // The server update time serves as the version value, so a record with no update time
        // yields a null version.
        return serverUpdateTime;
    }

    /**
     * pkId
     */
    @Override
    public Object pkValue() {
        return pkId();
    }

    /**
     * Argument order matches the column order that DishTypeDao.readEntityValue reads from the
     * cursor.
     */
    public DishType(Long id, Long parentId, StatusFlag statusFlag, Long serverCreateTime, Long serverUpdateTime, Long brandId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        this.brandId = brandId;
        this.name = name;
    }

    public DishType() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public StatusFlag getStatusFlag() {
        return this.statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
    }

    public Long getServerCreateTime() {
        return this.serverCreateTime;
    }

    public void setServerCreateTime(Long serverCreateTime) {
        this.serverCreateTime = serverCreateTime;
    }

    public Long getServerUpdateTime() {
        return this.serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
