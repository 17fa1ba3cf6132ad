/*
 * Holds one property line attached to a trade item: its name, kind, uuid, quantity, the owning
 * trade item and the shop. It extends EntityBase with a Long key. The getters and setters only
 * read and write fields. isValid asks the StatusFlag, pkValue returns the id, and verValue returns
 * serverUpdateTime, so the server update time is the version value this entity exposes. No method
 * validates or copies its arguments.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.PropertyKind;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 *
 * 菜品品项属性明细表
 */
public class TradeItemProperty extends EntityBase<Long> {
    /**
     * Boolean array shared by every instance, filled lazily by $jacocoInit; each method marks its
     * slot true when it runs.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Primary key, returned both by getId and by pkValue.
     */
    private Long id;
    private StatusFlag statusFlag;
    /**
     * Also returned by verValue, so changing this time changes the entity's version value.
     */
    private Long serverUpdateTime;

    private String propertyName;
    /**
     * The property's kind, stored as the PropertyKind enum.
     */
    private PropertyKind propertyType;
    private String propertyUuid;
    private Double quantity;
    private Long tradeItemId;
    private Long shopId;

    /**
     * Leaves every field null, so isValid throws NullPointerException until setStatusFlag is
     * called.
     */
    public TradeItemProperty() {
        $jacocoInit()[1] = true;
    }

    /**
     * Assigns each argument to its field as given, with no null checks.
     */
    public TradeItemProperty(Long id, StatusFlag statusFlag, Long serverUpdateTime, String propertyName, PropertyKind propertyType, String propertyUuid, Double quantity, Long tradeItemId, Long shopId) {
        this.id = id;
        this.statusFlag = statusFlag;
        this.serverUpdateTime = serverUpdateTime;
        this.propertyName = propertyName;
        this.propertyType = propertyType;
        this.propertyUuid = propertyUuid;
        this.quantity = quantity;
        this.tradeItemId = tradeItemId;
        this.shopId = shopId;
        $jacocoInit()[0] = true;
    }

    public StatusFlag getStatusFlag() {
        boolean[] $jacocoInit = $jacocoInit();
        StatusFlag statusFlag = this.statusFlag;
        $jacocoInit[2] = true;
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        boolean[] $jacocoInit = $jacocoInit();
        this.statusFlag = statusFlag;
        $jacocoInit[3] = true;
    }

    public Long getId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.id;
        $jacocoInit[4] = true;
        return l;
    }

    public void setId(Long id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[5] = true;
    }

    public Long getServerUpdateTime() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.serverUpdateTime;
        $jacocoInit[6] = true;
        return l;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.serverUpdateTime = serverUpdateTime;
        $jacocoInit[7] = true;
    }

    public String getPropertyName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.propertyName;
        $jacocoInit[8] = true;
        return str;
    }

    public void setPropertyName(String propertyName) {
        boolean[] $jacocoInit = $jacocoInit();
        this.propertyName = propertyName;
        $jacocoInit[9] = true;
    }

    public PropertyKind getPropertyType() {
        boolean[] $jacocoInit = $jacocoInit();
        PropertyKind propertyKind = this.propertyType;
        $jacocoInit[10] = true;
        return propertyKind;
    }

    public void setPropertyType(PropertyKind propertyType) {
        boolean[] $jacocoInit = $jacocoInit();
        this.propertyType = propertyType;
        $jacocoInit[11] = true;
    }

    public String getPropertyUuid() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.propertyUuid;
        $jacocoInit[12] = true;
        return str;
    }

    public void setPropertyUuid(String propertyUuid) {
        boolean[] $jacocoInit = $jacocoInit();
        this.propertyUuid = propertyUuid;
        $jacocoInit[13] = true;
    }

    public Double getQuantity() {
        boolean[] $jacocoInit = $jacocoInit();
        Double d = this.quantity;
        $jacocoInit[14] = true;
        return d;
    }

    public void setQuantity(Double quantity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.quantity = quantity;
        $jacocoInit[15] = true;
    }

    public Long getTradeItemId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.tradeItemId;
        $jacocoInit[16] = true;
        return l;
    }

    public void setTradeItemId(Long tradeItemId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.tradeItemId = tradeItemId;
        $jacocoInit[17] = true;
    }

    /**
     * Delegates entirely to StatusFlag.isValid; a null statusFlag throws NullPointerException
     * instead of returning false.
     */
    @Override
    public boolean isValid() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean isValid = this.statusFlag.isValid();
        $jacocoInit[18] = true;
        return isValid;
    }

    /**
     * Same value as getId, exposed through the EntityBase key accessor.
     */
    @Override
    public Long pkValue() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.id;
        $jacocoInit[19] = true;
        return l;
    }

    /**
     * Returns serverUpdateTime as the version, which is null when the server time was never set.
     */
    @Override
    public Long verValue() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.serverUpdateTime;
        $jacocoInit[20] = true;
        return l;
    }

    public Long getShopId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.shopId;
        $jacocoInit[21] = true;
        return l;
    }

    public void setShopId(Long shopId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.shopId = shopId;
        $jacocoInit[22] = true;
    }

    /**
     * On the first call, fetches the 24-slot array from Offline.getProbes and stores it in
     * $jacocoData; later calls reuse it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-7034812646842216912L, "com/eldalin/kds/db/entity/TradeItemProperty", 24);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
