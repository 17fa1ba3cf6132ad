/*
 * Saves and reads a single token string in shared preferences under one fixed key.
 */
package com.eldalin.kds.util.encrypt;

import com.eldalin.kds.util.SharedPreferenceUtil;

public class TokenManager {
    static String tokenKey = "key_of_token_from_kds_server";

    public TokenManager() {
    }

    public static void saveToken(String token) {
        SharedPreferenceUtil.getInstance().putString2(tokenKey, token);
    }

    /**
     * Returns "" when no token has been saved, which buildSign treats as having no token.
     */
    public static String getToken() {
        return SharedPreferenceUtil.getInstance().getString(tokenKey, "");
    }

}
