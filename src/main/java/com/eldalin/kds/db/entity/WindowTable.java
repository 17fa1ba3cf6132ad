/*
 * Holds one row linking a window, a shop and a table, with a status flag and server create and
 * update times, as an entity extending EntityBase. Its EntityBase overrides derive validity from
 * the status flag, the primary key from id and the version from serverUpdateTime; the other
 * methods get or set single fields.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class WindowTable extends EntityBase {
    /**
     * Coverage probe array, fetched with 20 entries on the first $jacocoInit call and then reused.
     */
    private static transient boolean[] $jacocoData;

    
	private Long id;

	private Long windowId;

	private Long shopId;

	private Long tableId;
	
	/**
	 * Must be non-null before isValid is called, since isValid calls into it directly.
	 */
	private StatusFlag statusFlag;
	
	/**
	 * Returned by verValue as the row's version.
	 */
	private Long serverUpdateTime;

	private Long serverCreateTime;
    
    
    /**
     * Arguments follow field order; any of them may be null.
     */
    public WindowTable(Long id, Long windowId, Long shopId, Long tableId, StatusFlag statusFlag, Long serverUpdateTime, Long serverCreateTime) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        this.windowId = windowId;
        this.shopId = shopId;
        this.tableId = tableId;
        this.statusFlag = statusFlag;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
        probes[0] = true;
    }
    
    /**
     * Leaves every field null, so statusFlag must be set before isValid is called.
     */
    public WindowTable() {
        $jacocoInit()[1] = true;
    }

    @Override
    public boolean isValid() {
        boolean[] probes = $jacocoInit();
        boolean isValid = this.statusFlag.isValid();
        probes[2] = true;
        return isValid;
    }

    @Override
    public Long pkValue() {
        boolean[] probes = $jacocoInit();
        Long pkValue = this.id;
        probes[3] = true;
        return pkValue;
    }

    @Override
    public Long verValue() {
        boolean[] probes = $jacocoInit();
        Long serverUpdateTime = this.serverUpdateTime;
        probes[4] = true;
        return serverUpdateTime;
    }

    public Long getId() {
        boolean[] probes = $jacocoInit();
        Long id = this.id;
        probes[5] = true;
        return id;
    }

    public void setId(Long id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[6] = true;
    }

    public Long getWindowId() {
        boolean[] probes = $jacocoInit();
        Long windowId = this.windowId;
        probes[7] = true;
        return windowId;
    }

    public void setWindowId(Long windowId) {
        boolean[] probes = $jacocoInit();
        this.windowId = windowId;
        probes[8] = true;
    }

    public Long getShopId() {
        boolean[] probes = $jacocoInit();
        Long shopId = this.shopId;
        probes[9] = true;
        return shopId;
    }

    public void setShopId(Long shopId) {
        boolean[] probes = $jacocoInit();
        this.shopId = shopId;
        probes[10] = true;
    }

    public Long getTableId() {
        boolean[] probes = $jacocoInit();
        Long tableId = this.tableId;
        probes[11] = true;
        return tableId;
    }

    public void setTableId(Long tableId) {
        boolean[] probes = $jacocoInit();
        this.tableId = tableId;
        probes[12] = true;
    }

    public StatusFlag getStatusFlag() {
        boolean[] probes = $jacocoInit();
        StatusFlag statusFlag = this.statusFlag;
        probes[13] = true;
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        boolean[] probes = $jacocoInit();
        this.statusFlag = statusFlag;
        probes[14] = true;
    }

    public Long getServerUpdateTime() {
        boolean[] probes = $jacocoInit();
        Long serverUpdateTime = this.serverUpdateTime;
        probes[15] = true;
        return serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        boolean[] probes = $jacocoInit();
        this.serverUpdateTime = serverUpdateTime;
        probes[16] = true;
    }

    public Long getServerCreateTime() {
        boolean[] probes = $jacocoInit();
        Long serverCreateTime = this.serverCreateTime;
        probes[17] = true;
        return serverCreateTime;
    }

    public void setServerCreateTime(Long serverCreateTime) {
        boolean[] probes = $jacocoInit();
        this.serverCreateTime = serverCreateTime;
        probes[18] = true;
    }

    /**
     * Returns the cached array, asking the offline agent only while the field is null.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-4493474349978067367L, "com/eldalin/kds/db/entity/WindowTable", 20);
        $jacocoData = probes;
        return probes;
    }
}
