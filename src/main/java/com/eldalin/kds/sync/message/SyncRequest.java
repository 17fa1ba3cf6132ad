/*
 * Builds the outgoing sync message, a plain bean carrying brand, shop and device identity, app and
 * OS version strings, sync counters and a SyncContent payload. The create factories fill it from
 * the MainApplication, SystemUtil and SharedPreferenceUtil singletons, so each request reflects
 * whatever those hold at the moment of the call. The one-argument form marks the request as
 * scheduled, and passing true marks it as notify-triggered.
 */
package com.eldalin.kds.sync.message;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;

public class SyncRequest {

    private Long brandID;
    private Long shopID;
    private String deviceID;
    private String versionCode;
    private String versionName;
    private String appType;
    private String systemType;
    /**
     * Neither create method sets compressType, synVersion or nextSyncIntervalTime, so they stay 0
     * unless set explicitly.
     */
    private int compressType;
    private int synVersion;
    private int isInit;
    private int nextSyncIntervalTime;
    private int syncCount;
    //通告触发的同步为notify，定时同步为schedule
    private String approachBy;

    /**
     * create stores the given content without checking it, so a null argument leaves this null.
     */
    private SyncContent content;

    public Long getBrandID() {return brandID;}

    public void setBrandID(Long brandID) {this.brandID = brandID;}

    public Long getShopID() {return shopID;}

    public void setShopID(Long shopID) {this.shopID = shopID;}

    public String getDeviceID() {return deviceID;}

    public void setDeviceID(String deviceID) {this.deviceID = deviceID;}

    public String getVersionCode() {return versionCode;}

    public void setVersionCode(String versionCode) {this.versionCode = versionCode;}

    public String getVersionName() {return versionName;}

    public void setVersionName(String versionName) {this.versionName = versionName;}

    public String getAppType() {return appType;}

    public void setAppType(String appType) {this.appType = appType;}

    public String getSystemType() {return systemType;}

    public void setSystemType(String systemType) {this.systemType = systemType;}

    public int getCompressType() {return compressType;}

    public void setCompressType(int compressType) {this.compressType = compressType;}

    public int getSynVersion() {return synVersion;}

    public void setSynVersion(int synVersion) {this.synVersion = synVersion;}

    public int getIsInit() {return isInit;}

    public void setIsInit(int isInit) {this.isInit = isInit;}

    public int getNextSyncIntervalTime() {return nextSyncIntervalTime;}

    public void setNextSyncIntervalTime(int nextSyncIntervalTime) {this.nextSyncIntervalTime = nextSyncIntervalTime;}

    public int getSyncCount() {return syncCount;}

    public void setSyncCount(int syncCount) {this.syncCount = syncCount;}

    public SyncContent getContent() {return content;}

    public String getApproachBy() {
        return approachBy;
    }

    public void setApproachBy(String approachBy) {
        this.approachBy = approachBy;
    }

    public void setContent(SyncContent content) {this.content = content;}

    public static SyncRequest create(SyncContent content) {
        // Delegates with fromNotify false, so approachBy becomes "schedule".
        return create(content, false);
    }

    public static SyncRequest create(SyncContent content, boolean fromNotify) {
        SyncRequest request = new SyncRequest();
        // Identity and version values are read again on every call rather than cached in the
        // request class.
        request.setBrandID(MainApplication.getInstance().getBrandId());
        request.setShopID(MainApplication.getInstance().getShopId());
        request.setDeviceID(MainApplication.getInstance().getDeviceID());
        request.setVersionCode(SystemUtil.getInstance().getAppVersionCode());
        request.setVersionName(SystemUtil.getInstance().getVersionName());
        request.setAppType(SystemUtil.getInstance().getOsVersion());
        request.setSystemType(SystemUtil.getInstance().osName());
        //主動從服务器拉取數據每次都是1000
        request.setSyncCount(1000);
        if (fromNotify) {
            request.setApproachBy("notify");
        } else {
            request.setApproachBy("schedule");
        }

        // The flag defaults to true when it was never stored, so such a device sends isInit 0, and
        // once it is stored as false the request sends 1. create only reads the flag and never
        // writes it.
        boolean isInit = SharedPreferenceUtil.getInstance().getBoolean("sync_need_init", true);
        if(isInit){
            request.setIsInit(0);
        }else{
            request.setIsInit(1);
        }
        request.setContent(content);
        return request;
    }
}
