/*
 * Holds the result of an update check: status and message, target version code and name, release
 * notes, release time, update type, download and sync URLs, and shop id. The class has no setters
 * or constructor, so nothing in it assigns these fields; callers only read them through the
 * getters.
 */
package com.eldalin.kds.bean.common;

public class CheckUpdate {

    /**
     * 返回状态
     */
    private int status;

    /**
     * 消息
     */
    private String message;

    /**
     * 版本更新版本号
     */
    private Long versionCode;
    /**
     * 版本更新内容
     */
    private String updateDesc;
    /**
     * 版本发布时间
     */
    private String createDateTime;
    /**
     * 版本更新方式
     */
    private Integer updateType;
    /**
     * app更新地址
     */
    private String updateUrl;
    /**
     * 数据同步地址
     */
    private String syncUrl;
    /**
     * 店铺id
     */
    private String shopId;

    /**
     * 版本名
     */
    private String versionName;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    public Long getVersionCode() {
        // A missing version code reads as 0, so callers comparing versions never unbox a null.
        if (versionCode == null) {
            return 0L;
        }
        return versionCode;
    }

    /**
     * 获取版本说明
     *
     * @return 版本说明
     */
    public String getUpdateDesc() {
        return updateDesc;
    }

    /**
     * 获取版本的生成时间
     *
     * @return 版本的生成时间
     */
    public String getCreateDateTime() {
        return createDateTime;
    }

    /**
     * 获取更新类型
     *
     * @return 更新类型
     */
    public Integer getUpdateType() {
        // Unlike getVersionCode, no default is applied, so this can return null.
        return updateType;
    }

    /**
     * 更新的文件的url
     *
     * @return 更新的url
     */
    public String getUpdateUrl() {
        return updateUrl;
    }

    /**
     * 数据同步的路径
     *
     * @return 同步路径
     */
    public String getSyncUrl() {
        return syncUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public String getVersionName() {
        return versionName;
    }
}
