package com.jalsatra.print.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 打印库的通用工具：集合、数值、日期和字符串
 */
public class PRTUtil {

    private PRTUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean equals(Integer a, Integer b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(Long a, Long b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean bothNull(Object a, Object b) {
        return a == null && b == null;
    }

    public static BigDecimal nullToZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /**
     * 空值按0相加
     */
    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return nullToZero(a).add(nullToZero(b));
    }

    /**
     * 保留两位小数的除法，除数为空或0时结果为0
     */
    public static BigDecimal div(BigDecimal a, BigDecimal b) {
        if (b == null || b.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return nullToZero(a).divide(b, 2, RoundingMode.HALF_UP);
    }

    public static BigDecimal round(BigDecimal value, int scale) {
        return nullToZero(value).setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * 去掉小数末尾的0，如 2.50 为 2.5，3.00 为 3
     */
    public static BigDecimal trimZero(BigDecimal value) {
        BigDecimal result = nullToZero(value).stripTrailingZeros();
        return result.scale() < 0 ? result.setScale(0) : result;
    }

    /**
     * 保留两位小数的金额文本，如 3 为 "3.00"
     */
    public static String transferDot2(BigDecimal value) {
        return round(value, 2).toPlainString();
    }

    /**
     * 数字文本保留两位小数，空文本按0
     */
    public static String transferDot2(String value) {
        return transferDot2(value == null || value.isEmpty() ? null : new BigDecimal(value));
    }

    public static String formatDate(Long time, String pattern) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatDateTime(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatHMDate(Long time) {
        return formatDate(time, "HH:mm");
    }

    public static String formatYMDDate(Long time) {
        return formatDate(time, "yyyy-MM-dd");
    }

    public static String getMMddss() {
        return getMMddss(System.currentTimeMillis());
    }

    public static String getMMddss(Long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 手机号第4至7位以****代替
     */
    public static String hidePhoneNum(String phone) {
        if (phone == null || phone.length() < 7) {
            return getStrValue(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String getStrValue(String value) {
        return value == null ? "" : value;
    }

    public static String genUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String toMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(getStrValue(text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
