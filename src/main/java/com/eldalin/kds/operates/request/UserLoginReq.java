/*
 * Wraps a UserAccount as its content, next to an app id, app key, sign and timestamp, each given a
 * default at construction.
 */
package com.eldalin.kds.operates.request;

/**
 * 
 * @ClassName: UserLoginReq
 * @Description: 用户登录请求参数
 *
 */
public class UserLoginReq {
    String appId = "YOUR_APP_ID";

    String appKey = "YOUR_APP_KEY";

    String sign = "sign";

    UserAccount content;

    /**
     * Integer division drops the milliseconds, so 12,345 ms gives 12 seconds, taken once when the
     * object is created.
     */
    Long timestamp = System.currentTimeMillis() / 1000;

    public void setAccount(UserAccount account) {
        this.content = account;
    }

}
