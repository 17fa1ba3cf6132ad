/*
 * Wraps a payload of any type T in a header describing the brand, shop, device, app version and
 * operating system, the operator who made the call, and a millisecond timestamp. The create
 * factory is the path that fills every header field: it reads values from the application,
 * system-utility and user singletons and then attaches the payload. The accessors store and return
 * values without checks, so an object built with the plain constructor keeps every field null
 * until it is set.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.bean.common.UserInfo;
import com.eldalin.kds.util.SystemUtil;

/**
 * 请求头
 */
public class RequestObject<T> {

    /**
     * 品牌id brandId
     */
    private Long brandID;

    /**
     * 门店id shopId
     */
    private Long shopID;

    /**
     * 系统类型
     */
    private String systemType;

    /**
     * 设备id clientId
     */
    private String deviceID;

    /**
     * 系统版本 versionCode
     */
    private String versionCode;

    /**
     * 版本名称
     */
    private String versionName;

    /**
     * 系统详细版本号
     */
    private String appType;

    /**
     * 操作人id
     */
    private Long operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 操作时间戳(1970.1.1开始日期,单位毫秒)
     */
    private Long operatorTime;

    /**
     * 数据内容
     */
    private T content;

    public Long getBrandID() {
        return brandID;
    }

    public void setBrandID(Long brandID) {
        this.brandID = brandID;
    }

    public Long getShopID() {
        return shopID;
    }

    public void setShopID(Long shopID) {
        this.shopID = shopID;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Long getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(Long operatorTime) {
        this.operatorTime = operatorTime;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    /**
     * Builds a fully populated request around content. The header takes whatever the three
     * singletons hold at the moment of the call, so values they load later are not picked up.
     */
    public static <T> RequestObject<T> create(T content) {
        RequestObject<T> request = new RequestObject<>();
        // 先填入固定值，随后由运行时的值覆盖
        request.setBrandID(4881L);
        request.setShopID(810003333L);
        request.setDeviceID("00:00:5e:00:53:01");
        request.setVersionCode("2110070100");
        request.setVersionName("7.1.0");
        request.setAppType("5");
        request.setSystemType("android");
        // These runtime setters run after the fixed ones, so for each of the seven header fields
        // the last write wins; if a getter returns null, the field ends up null rather than
        // keeping the fixed value.
        request.setBrandID(MainApplication.getInstance().getBrandId());
        request.setShopID(MainApplication.getInstance().getShopId());
        request.setDeviceID(MainApplication.getInstance().getDeviceID());
        request.setVersionCode(SystemUtil.getInstance().getAppVersionCode());
        request.setVersionName(SystemUtil.getInstance().getVersionName());
        // appType takes the operating system version here, and systemType takes the operating
        // system name on the next line.
        request.setAppType(SystemUtil.getInstance().getOsVersion());
        request.setSystemType(SystemUtil.getInstance().osName());
        // The operator fields get no fixed value first; they come only from the current user.
        request.setOperatorId(UserInfo.getInstance().getId());
        request.setOperatorName(UserInfo.getInstance().getUserName());
        // The time is stamped when the object is created, so a request that is kept and used later
        // still carries its creation time.
        request.setOperatorTime(System.currentTimeMillis());
        request.setContent(content);

        return request;
    }
}
