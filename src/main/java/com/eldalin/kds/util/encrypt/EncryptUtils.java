/*
 * Hashes strings into lowercase hex digests and builds a request signature. buildSign reads the
 * stored token through TokenManager, joins it with the time and app version code, and hashes the
 * result with digest using MD5; digest formats the bytes with toHex.
 */
package com.eldalin.kds.util.encrypt;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.eldalin.kds.util.SystemUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {

    static {
        // The instance is created at class load and never used.
        new Gson();
    }

    /**
     * Hashes the string's bytes in the platform default charset. A null or empty algorithm name
     * falls back to SHA-256, and an unknown name returns null instead of throwing.
     */
    public static String digest(String strSrc, String encName) {
        String strDes = null;

        byte[] bt = strSrc.getBytes();
        try {
            if (encName == null || encName.isEmpty()) {
                encName = "SHA-256";
            }
            MessageDigest md = MessageDigest.getInstance(encName);
            md.update(bt);
            strDes = toHex(md.digest()); // to HexString
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return strDes;
    }

    public static String toHex(byte[] bts) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < bts.length; i++) {
            // Masking with 0xFF keeps negative bytes positive, and single-digit results are
            // zero-padded, so byte 0x0A becomes "0a" and every byte gives exactly two characters.
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }


    public static String buildSign(long time) {
        // With no stored token the signature is the empty string; otherwise the version code
        // appears both before and after the token and time.
        if (TextUtils.isEmpty(TokenManager.getToken())) {
            return "";
        }
        String token = TokenManager.getToken();
        return digest(SystemUtil.getInstance().getAppVersionCode() + token + time + SystemUtil.getInstance().getAppVersionCode(), "MD5");
    }

}
