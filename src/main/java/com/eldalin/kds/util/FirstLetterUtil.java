package com.eldalin.kds.util;

import java.util.List;

public class FirstLetterUtil {

    /**
     * The initials of a dish name: the first letter of each Chinese character's (first) pinyin
     * reading; other letters and digits are kept as they are, the rest is dropped. "宫保鸡丁" gives
     * "gbjd".
     */
    public static String toFirstLetters(String text) {
        StringBuilder letters = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            List<String> pinyins = PinYinUtil.getPinyins(String.valueOf(c));
            if (!pinyins.isEmpty() && !pinyins.get(0).isEmpty()) {
                letters.append(pinyins.get(0).charAt(0));
            } else if (Character.isLetterOrDigit(c)) {
                letters.append(c);
            }
        }
        return letters.toString();
    }
}
