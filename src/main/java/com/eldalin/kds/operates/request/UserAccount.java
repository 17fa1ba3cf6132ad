/*
 * Bundles account, country code and password for a login. The constructor sets all three, and this
 * class defines no accessors for them.
 */
package com.eldalin.kds.operates.request;

/**
 * 
 * @ClassName: UserAccount
 * @Description: 用户登录参数内容
 *
 */
public class UserAccount {
    String account;
    String countryCode;
    String password;

    public UserAccount(String account, String countryCode, String password) {
        this.account = account;
        this.countryCode = countryCode;
        this.password = password;
    }

}
