/*
 * Mutable holder of three int fields with plain getters and setters. Nothing checks their ranges,
 * and each field is 0 until it is set. The fields are package-private, so code in this package may
 * also set them directly.
 */
package com.eldalin.kds.launcher.adapter;

/**
 * 字母对数据类
 */
public class LetterData {
    int section; //分段
    int lineNum; //第几行
    int count; //总个数

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getLineNum() {
        return lineNum;
    }

    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
