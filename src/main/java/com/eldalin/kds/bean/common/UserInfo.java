package com.eldalin.kds.bean.common;

/**
 * The operator logged in on this device (filled by the login screen from the chosen account);
 * its id and name go into every request.
 */
public class UserInfo {
    private static final UserInfo instance = new UserInfo();

    private String account;
    private String countryCode;
    private int gender;
    private Long id;
    private String mobile;
    private Long orgId;
    private String userName;

    public static UserInfo getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return id != null;
    }

    public void logout() {
        account = null;
        countryCode = null;
        gender = 0;
        id = null;
        mobile = null;
        orgId = null;
        userName = null;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
