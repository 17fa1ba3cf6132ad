/*
 * Holds one record pairing a KDS device MAC address with a TV device's MAC and IP under a brand id
 * and a shop id, plus a status flag and server create/update times. Plain getters and setters move
 * the values in and out. The three EntityBase overrides map validity, primary key and version onto
 * statusFlag, id and serverUpdateTime. Each method first takes the shared JaCoCo probe array from
 * $jacocoInit and sets its own slot (0 to 22) before returning, so the 24 slots requested must
 * cover every index used.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class KdsTvAddress extends EntityBase {
    /**
     * Static cache of the coverage probe flags for this class, shared by all instances; it stays
     * null until the first $jacocoInit call fills it.
     */
    private static transient boolean[] $jacocoData;
    protected Long id;
    private Long brandId;
    private Long shopId;
    private String kdsDeviceMac;
    private String tvDeviceMac;
    private String tvDeviceIp;
    /**
     * Must be set before isValid is called, because isValid dereferences it without a null check.
     */
    protected StatusFlag statusFlag;
    protected Long serverCreateTime;
    /**
     * Also returned by verValue, so this timestamp serves as the record's version.
     */
    protected Long serverUpdateTime;

    /**
     * Sets every field in one call; the DAO's readEntity builds entities this way, passing null
     * for any column that was NULL.
     */
    public KdsTvAddress(Long id, Long brandId, Long shopId, String kdsDeviceMac, String tvDeviceMac, String tvDeviceIp, StatusFlag statusFlag, Long serverCreateTime, Long serverUpdateTime) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        this.brandId = brandId;
        this.shopId = shopId;
        this.kdsDeviceMac = kdsDeviceMac;
        this.tvDeviceMac = tvDeviceMac;
        this.tvDeviceIp = tvDeviceIp;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        probes[0] = true;
    }

    /**
     * Leaves every field null, statusFlag included, so isValid throws until setStatusFlag has been
     * called.
     */
    public KdsTvAddress() {
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    @Override
    public boolean isValid() {
        boolean[] probes = $jacocoInit();
        // Validity comes entirely from the flag; a null statusFlag raises NullPointerException
        // here rather than returning false.
        boolean isValid = this.statusFlag.isValid();
        probes[2] = true;
        return isValid;
    }

    @Override
    public Long pkValue() {
        // Hands id to EntityBase's generic code as the primary key; it is null until set or
        // assigned after insert.
        boolean[] probes = $jacocoInit();
        Long id = this.id;
        probes[3] = true;
        return id;
    }

    @Override
    public Long verValue() {
        // The last server update time is the version value; a record never updated by the server
        // reports null.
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

    public Long getBrandId() {
        boolean[] probes = $jacocoInit();
        Long brandId = this.brandId;
        probes[7] = true;
        return brandId;
    }

    public void setBrandId(Long brandId) {
        boolean[] probes = $jacocoInit();
        this.brandId = brandId;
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

    public String getKdsDeviceMac() {
        boolean[] probes = $jacocoInit();
        String kdsDeviceMac = this.kdsDeviceMac;
        probes[11] = true;
        return kdsDeviceMac;
    }

    public void setKdsDeviceMac(String kdsDeviceMac) {
        boolean[] probes = $jacocoInit();
        this.kdsDeviceMac = kdsDeviceMac;
        probes[12] = true;
    }

    public String getTvDeviceMac() {
        boolean[] probes = $jacocoInit();
        String tvDeviceMac = this.tvDeviceMac;
        probes[13] = true;
        return tvDeviceMac;
    }

    public void setTvDeviceMac(String tvDeviceMac) {
        boolean[] probes = $jacocoInit();
        this.tvDeviceMac = tvDeviceMac;
        probes[14] = true;
    }

    public String getTvDeviceIp() {
        boolean[] probes = $jacocoInit();
        String tvDeviceIp = this.tvDeviceIp;
        probes[15] = true;
        return tvDeviceIp;
    }

    public void setTvDeviceIp(String tvDeviceIp) {
        boolean[] probes = $jacocoInit();
        this.tvDeviceIp = tvDeviceIp;
        probes[16] = true;
    }

    public StatusFlag getStatusFlag() {
        boolean[] probes = $jacocoInit();
        StatusFlag statusFlag = this.statusFlag;
        probes[17] = true;
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        boolean[] probes = $jacocoInit();
        this.statusFlag = statusFlag;
        probes[18] = true;
    }

    public Long getServerCreateTime() {
        boolean[] probes = $jacocoInit();
        Long serverCreateTime = this.serverCreateTime;
        probes[19] = true;
        return serverCreateTime;
    }

    public void setServerCreateTime(Long serverCreateTime) {
        boolean[] probes = $jacocoInit();
        this.serverCreateTime = serverCreateTime;
        probes[20] = true;
    }

    public Long getServerUpdateTime() {
        boolean[] probes = $jacocoInit();
        Long serverUpdateTime = this.serverUpdateTime;
        probes[21] = true;
        return serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        boolean[] probes = $jacocoInit();
        this.serverUpdateTime = serverUpdateTime;
        probes[22] = true;
    }

    /**
     * On the first call, asks the JaCoCo runtime for a 24-slot array keyed by the class id and
     * internal class name, then caches it so later calls return the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-1059915560149187786L, "com/eldalin/kds/db/entity/KdsTvAddress", 24);
        $jacocoData = probes;
        return probes;
    }
}
