/*
 * Holds one record of a window id, shop id, brand id and printer device id, plus a StatusFlag and
 * server create and update times, as an EntityBase. isValid defers to the status flag. pkValue
 * exposes id as the primary key, and verValue exposes serverUpdateTime as the version value.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class WindowPrinterDevice extends EntityBase {
private static transient boolean[] $jacocoData;



    /**
     * All of these fields are boxed Longs or an enum, so any of them, including id, can be null.
     */
    private Long id;
    private Long windowId;
    private Long shopId;
    private Long brandId;
    private Long printerDeviceId;
    private StatusFlag statusFlag;
    private Long serverUpdateTime;
    private Long serverCreateTime;

    /**
     * Leaves every field null, so statusFlag must be set before isValid is called.
     */
    public WindowPrinterDevice() {
boolean[] $jacocoInit = $jacocoInit();
$jacocoInit[1] = true;
    }

    /**
     * Parameters follow field order. Since most of them are Long, swapping windowId and shopId,
     * for example, still compiles, so callers must keep the order themselves.
     */
    public WindowPrinterDevice(Long id, Long windowId, Long shopId, Long brandId, Long printerDeviceId, StatusFlag statusFlag, Long serverUpdateTime, Long serverCreateTime) {
boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        this.windowId = windowId;
        this.shopId = shopId;
        this.brandId = brandId;
        this.printerDeviceId = printerDeviceId;
        this.statusFlag = statusFlag;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
        $jacocoInit[0] = true;
    }

    /**
     * Validity comes only from the status flag; a null statusFlag makes this throw
     * NullPointerException instead of returning false.
     */
    @Override
    public boolean isValid() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean isValid = statusFlag.isValid();
        $jacocoInit[2] = true;
        return isValid;
    }

    /**
     * Returns the same value as pkValueLong, typed as Object: the id, or null if id was never set.
     */
    @Override
    public Object pkValue() {
        boolean[] $jacocoInit = $jacocoInit();
        Long pkValueLong = pkValueLong();
        $jacocoInit[21] = true;
        return pkValueLong;
    }

    public Long pkValueLong() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = id;
        $jacocoInit[3] = true;
        return l;
    }

    /**
     * Uses serverUpdateTime as the version value; it is null when that time was never set.
     */
    @Override
    public Long verValue() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.serverUpdateTime;
        $jacocoInit[4] = true;
        return l;
    }

    public Long getId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.id;
        $jacocoInit[5] = true;
        return l;
    }

    public void setId(Long id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[6] = true;
    }

    public Long getWindowId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.windowId;
        $jacocoInit[7] = true;
        return l;
    }

    public void setWindowId(Long windowId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.windowId = windowId;
        $jacocoInit[8] = true;
    }

    public Long getShopId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.shopId;
        $jacocoInit[9] = true;
        return l;
    }

    public void setShopId(Long shopId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.shopId = shopId;
        $jacocoInit[10] = true;
    }

    public Long getBrandId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.brandId;
        $jacocoInit[11] = true;
        return l;
    }

    public void setBrandId(Long brandId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.brandId = brandId;
        $jacocoInit[12] = true;
    }

    public Long getPrinterDeviceId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.printerDeviceId;
        $jacocoInit[13] = true;
        return l;
    }

    public void setPrinterDeviceId(Long printerDeviceId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.printerDeviceId = printerDeviceId;
        $jacocoInit[14] = true;
    }

    public StatusFlag getStatusFlag() {
        boolean[] $jacocoInit = $jacocoInit();
        StatusFlag statusFlag = this.statusFlag;
        $jacocoInit[15] = true;
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        boolean[] $jacocoInit = $jacocoInit();
        this.statusFlag = statusFlag;
        $jacocoInit[16] = true;
    }

    public Long getServerUpdateTime() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.serverUpdateTime;
        $jacocoInit[17] = true;
        return l;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.serverUpdateTime = serverUpdateTime;
        $jacocoInit[18] = true;
    }

    public Long getServerCreateTime() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.serverCreateTime;
        $jacocoInit[19] = true;
        return l;
    }

    public void setServerCreateTime(Long serverCreateTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.serverCreateTime = serverCreateTime;
        $jacocoInit[20] = true;
    }

    /**
     * Fetches the JaCoCo probe array on first use and caches it; the indices set in the methods
     * above only record which methods ran and do not change any field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5007665890584527780L, "com/eldalin/kds/db/entity/WindowPrinterDevice", 22);
            $jacocoData = probes;
        }
        return probes;
    }
}
