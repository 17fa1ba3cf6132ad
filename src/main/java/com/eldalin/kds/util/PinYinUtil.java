/*
 * Converts Chinese text to toneless pinyin with pinyin4j and tests whether a typed query matches
 * that text. getPinyins turns each character into one entry that holds its readings. matchesPinyin
 * builds that list once and walks it twice against the lowercased query: first it consumes whole
 * syllables, then single initials, and it returns true as soon as the query is used up. Each
 * method also flags its coverage probes in the shared static array that getProbes fills on first
 * use.
 */
package com.eldalin.kds.util;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PinYinUtil {
    /**
     * Probe flags shared by all methods of the class; the field stays null until getProbes first
     * runs.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Returns one entry per char of contents that PinyinHelper gives readings for, in input order. Chars
     * with no readings are left out, so the list can be shorter than the input. A char with
     * several readings yields a single comma-joined entry.
     */
    public static List<String> getPinyins(String contents) {
        boolean[] $jacocoInit = getProbes();
        List<String> pinyins = new ArrayList();
        $jacocoInit[1] = true;
        // A null or blank input skips the loop and returns the empty list from the end of the
        // method.
        if (contents == null) {
            $jacocoInit[2] = true;
        } else if (contents.trim().isEmpty()) {
            $jacocoInit[3] = true;
        } else {
            $jacocoInit[5] = true;
            int index = 0;
            while (index < contents.toCharArray().length) {
                $jacocoInit[6] = true;
                String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(contents.toCharArray()[index]);
                if (pinyin == null) {
                    $jacocoInit[7] = true;
                } else {
                    int i;
                    String str = "";
                    $jacocoInit[8] = true;
                    int i2 = 0;
                    while (true) {
                        i = i2;
                        if (i >= pinyin.length) {
                            break;
                        }
                        $jacocoInit[9] = true;
                        // Drop the trailing tone digit and join the readings with commas
                        str = new StringBuilder(String.valueOf(str)).append(pinyin[i].substring(0, pinyin[i].length() - 1)).append(",").toString();
                        i2 = i + 1;
                        $jacocoInit[10] = true;
                    }
                    // Removes the comma left after the last reading. For readings zhong1 and
                    // zhong4 the loop builds "zhong,zhong," and this line leaves "zhong,zhong",
                    // keeping the repeated syllable.
                    str = str.substring(0, str.length() - 1);
                    $jacocoInit[11] = true;
                    pinyins.add(str);
                    $jacocoInit[12] = true;
                }
                index++;
                $jacocoInit[13] = true;
            }
            $jacocoInit[14] = true;
            return pinyins;
        }
        $jacocoInit[4] = true;
        return pinyins;
    }

    /**
     * Returns true when the lowercased query can be consumed from its start by the readings of
     * contents, taken in char order, either as whole syllables or as first letters. Null or blank
     * contents or query return false. A char whose reading does not start the remaining query is
     * skipped rather than failing the match, so "guo" matches 中国 through its second char. A query
     * that mixes the two forms, such as "zhongg", matches in neither pass because each pass
     * restarts from the full query.
     */
    public static boolean matchesPinyin(String contents, String pinyin) {
        boolean[] $jacocoInit = getProbes();
        if (contents == null) {
            $jacocoInit[15] = true;
        } else if (pinyin == null) {
            $jacocoInit[16] = true;
        } else if (contents.trim().isEmpty()) {
            $jacocoInit[17] = true;
        } else if (pinyin.trim().isEmpty()) {
            $jacocoInit[18] = true;
        } else {
            List<String> pinyins = getPinyins(contents);
            $jacocoInit[20] = true;
            String temp = pinyin.toLowerCase();
            $jacocoInit[21] = true;
            // Contents in which no char has a reading, such as all Latin letters, cannot match any
            // query.
            if (pinyins.size() == 0) {
                $jacocoInit[22] = true;
                return false;
            }
            // First pass: match full syllables
            int index = 0;
            $jacocoInit[23] = true;
            while (index < pinyins.size()) {
                $jacocoInit[24] = true;
                String duoyin;
                // Among several readings, the first one in list order that starts the remaining
                // query is consumed and the rest are ignored; no later step goes back to try
                // another reading.
                if (pinyins.get(index).contains(",")) {
                    $jacocoInit[25] = true;
                    String[] duoyinArray = pinyins.get(index).split(",");
                    int length = duoyinArray.length;
                    int i = 0;
                    $jacocoInit[26] = true;
                    while (true) {
                        if (i >= length) {
                            $jacocoInit[27] = true;
                            break;
                        }
                        duoyin = duoyinArray[i];
                        $jacocoInit[28] = true;
                        if (temp.indexOf(duoyin) == 0) {
                            $jacocoInit[29] = true;
                            temp = temp.substring(duoyin.length(), temp.length());
                            $jacocoInit[30] = true;
                            break;
                        }
                        i++;
                        $jacocoInit[31] = true;
                    }
                    $jacocoInit[32] = true;
                } else {
                    duoyin = pinyins.get(index);
                    if (temp.indexOf(duoyin) == 0) {
                        $jacocoInit[34] = true;
                        temp = temp.substring(duoyin.length(), temp.length());
                        $jacocoInit[35] = true;
                    } else {
                        $jacocoInit[33] = true;
                    }
                }
                // Trailing whitespace left in the query counts as consumed, so "zhongguo " with a
                // trailing space still returns true for 中国.
                if (temp.trim().isEmpty()) {
                    $jacocoInit[36] = true;
                    return true;
                }
                index++;
                $jacocoInit[37] = true;
            }
            // Second pass: match initials only
            temp = pinyin.toLowerCase();
            $jacocoInit[38] = true;
            index = 0;
            $jacocoInit[39] = true;
            while (index < pinyins.size()) {
                $jacocoInit[40] = true;
                if (pinyins.get(index).contains(",")) {
                    $jacocoInit[41] = true;
                    String[] duoyinArray2 = pinyins.get(index).split(",");
                    int i = duoyinArray2.length;
                    int i2 = 0;
                    $jacocoInit[42] = true;
                    while (true) {
                        if (i2 >= i) {
                            $jacocoInit[43] = true;
                            break;
                        }
                        String duoyin = duoyinArray2[i2];
                        $jacocoInit[44] = true;
                        // For a char with several readings, the first reading whose initial
                        // matches is the one consumed.
                        if (temp.indexOf(duoyin.substring(0, 1)) == 0) {
                            $jacocoInit[45] = true;
                            temp = temp.substring(1, temp.length());
                            $jacocoInit[46] = true;
                            break;
                        }
                        i2++;
                        $jacocoInit[47] = true;
                    }
                    $jacocoInit[48] = true;
                } else {
                    if (temp.indexOf(pinyins.get(index).substring(0, 1)) == 0) {
                        $jacocoInit[50] = true;
                        temp = temp.substring(1, temp.length());
                        $jacocoInit[51] = true;
                    } else {
                        $jacocoInit[49] = true;
                    }
                }
                if (temp.trim().isEmpty()) {
                    $jacocoInit[52] = true;
                    return true;
                }
                index++;
                $jacocoInit[53] = true;
            }
            // Neither pass used up the query.
            $jacocoInit[54] = true;
            return false;
        }
        $jacocoInit[19] = true;
        return false;
    }

    // Coverage probes of the offline JaCoCo instrumentation
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        // Fetches this class's probe array from the coverage runtime on the first call and caches
        // it in the static field for later calls.
        if (probes == null) {
            probes = Offline.getProbes(-7890978074415503270L, "com/eldalin/kds/util/PinYinUtil", 55);
            $jacocoData = probes;
        }
        return probes;
    }
}
