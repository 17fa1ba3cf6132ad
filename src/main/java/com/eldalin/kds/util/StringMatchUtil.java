/*
 * Decides whether a search string loosely matches a source string by trying a substring test, then
 * an in-order character test, then a pinyin-based test through PinYinUtil. compareLetters
 * separately orders two names letter by letter, with non-letters placed after letters.
 */
package com.eldalin.kds.util;

import java.util.List;

public class StringMatchUtil {
    
    
    public boolean matches(String source, String matchtarget){
        if(source == null || matchtarget == null){
            return false;
        }
        if(source.trim().isEmpty() || matchtarget.trim().isEmpty()){
            return false;
        }
        //constains方法判断
        if(source.contains(matchtarget)){
            return true;
        }
        //先判断是否是字母排序
        char[] charsToMatch = matchtarget.trim().toCharArray();
        // A target character counts only if its first occurrence in source lies after the previous
        // counted one: source "hello world" with target "hlw" finds h at 0, l at 2 and w at 6, so
        // it matches; source "abca" with target "ca" finds a at 0, before c at 2, and fails.
        int matchCount = 0;
        int matchIndex = -1;
        for(int i = 0;i<charsToMatch.length;i++){
            if(source.indexOf(charsToMatch[i]) == -1 || source.indexOf(charsToMatch[i]) <= matchIndex){
                continue;
            }else{
                matchIndex = source.indexOf(charsToMatch[i]);
                matchCount=matchCount+1;
            }
        }
        if(matchCount == charsToMatch.length){
            return true;
        }
        
        //再判断拼音单个字母匹配
        
        String pinyinMatchTarget = matchtarget;
        // Characters in this numeric range must all occur in source or the match fails at once;
        // each one is replaced in the target by the first comma-separated entry of its first
        // pinyin.
        for (int i = 0; i < charsToMatch.length; i++) {
            if(charsToMatch[i]>=19968 && charsToMatch[i]<=171941){
                if(source.indexOf(charsToMatch[i]) == -1){
                    return false;
                }
            }
            
            if(charsToMatch[i]<19968 || charsToMatch[i]>171941){
                continue;
            }
            
            if(source.indexOf(charsToMatch[i]) == -1){
                continue;
            }
            
            List<String> pinYins = PinYinUtil.getPinyins(charsToMatch[i]+"");
            if(pinYins.size()==0){
                continue;
            }
            String s = pinYins.get(0);
            if(pinYins.get(0).contains(",")){
                s = pinYins.get(0).split(",")[0]; 
            }
            pinyinMatchTarget = pinyinMatchTarget.replace(charsToMatch[i]+"", s);
        }
        if(PinYinUtil.matchesPinyin(source, pinyinMatchTarget)){
            return true;
        }
        
        
        
        
        return false;
    }
    
    
    
    
    /**
     * Uppercase sorts before lowercase, and any non-letter becomes '}', which sorts after both:
     * "a1" against "ab" compares 125 with 98 and returns 27. Equal prefixes fall back to the
     * length difference, and a null argument throws NullPointerException.
     */
    public static int compareLetters(String nameA,String nameB){
        int len1 = nameA.length();
        int len2 = nameB.length();
        int lim = Math.min(len1, len2);
        char v1[] = nameA.toCharArray();
        char v2[] = nameB.toCharArray();

        int k = 0;
        while (k < lim) {
            char c1 = v1[k];
            char c2 = v2[k];
            if ((c1 >= 97) && (c1 <= 122))
                c1 = c1 < 97 || c1 > 122 ? ('}') : c1;
            else
                c1 = (c1 < 65 || c1 > 90) ? ('}') : c1;

            if ((c2 >= 97) && (c2 <= 122))
                c2 = c2 < 97 || c2 > 122 ? ('}') : c2;
            else
                c2 = (c2 < 65 || c2 > 90) ? ('}') : c2;
            if (c1 != c2) {
                return c1 - c2;
            }
            k++;
        }
        return len1 - len2;
    }
}
