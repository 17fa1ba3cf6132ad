/*
 * Exposes an account's fields through getters only, with no setters, plus a shortened display form
 * of the user name.
 */
package com.eldalin.kds.operates.response;

public class GetAccountInfoResp {
	String account;
	Long id;
	String countryCode;
	String mobile;
	String userName;
	int gender;
	Long orgId;
	
	/**
	 * Names longer than five characters keep their first four characters plus "...": for example,
	 * "abcdef" becomes "abcd...". Null and shorter names come back unchanged.
	 */
	public String getDisplayName(){
		if(userName == null) return userName;
		
		if(userName.length() > 5){
			return userName.substring(0, 4) + "...";
		}
		return userName;
	}
	
	public Long getId(){
		return id;
	}
	
	public Long getOrgId(){
		return orgId;
	}

	public String getMobile() {
		return mobile;
	}

	public String getAccount() {
		return account;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getUserName() {
		return userName;
	}
	
	public int getGender() {
		return gender;
	}

	public GetAccountInfoResp() {
		super();
	}

}
