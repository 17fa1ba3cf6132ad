/*
 * Holds one cell of a fixed-width line: its text, alignment, font size, white-text flag, a weight
 * for its share of the line, and the leading and trailing blank counts plus the actual content
 * width. Nothing here computes the last three width fields, so they stay zero until a caller sets
 * them through the setters.
 */
package com.jalsatra.print.driver;

/**
 * 定宽行的对象
 */
public class FixedWidthLineItem {

	/**
	 * 对齐方式
	 */
    private byte align = 99;

    /**
     * 前置要填充的空格个数
     */
    private int beforeBlank;

    /**
     * 尾部填充的空格个数
     */
    private int afterBlank;

    /**
     * 占位宽度
     */
    private int weight;

    /**
     * 值信息
     */
    private String valueContent;

    /**
     * 实际值占用的长度
     */
    private int actualWidth;

    /**
     * 字体颜色是否为白色
     */
    public boolean isWhite = false;

    /**
     * 字体大小
     */
    private byte valueFont;

    public FixedWidthLineItem(){

    }

    /**
     * Leaves beforeBlank, afterBlank and actualWidth at zero and isWhite false; the given align
     * replaces the default from the declaration, which the no-argument constructor keeps.
     */
    public FixedWidthLineItem(String valueContent, byte align, byte valueFont, int weight){
        this.valueContent = valueContent;
        this.align = align;
        this.valueFont = valueFont;
        this.weight = weight;
    }

    public byte getAlign() {
        return align;
    }

    public void setAlign(byte align) {
        this.align = align;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getValueContent() {
        return valueContent;
    }

    public void setValueContent(String valueContent) {
        this.valueContent = valueContent;
    }

    public byte getValueFont() {
        return valueFont;
    }

    public void setValueFont(byte valueFont) {
        this.valueFont = valueFont;
    }

    public int getBeforeBlank() {
        return beforeBlank;
    }

    public void setBeforeBlank(int beforeBlank) {
        this.beforeBlank = beforeBlank;
    }

    public int getAfterBlank() {
        return afterBlank;
    }

    public void setAfterBlank(int afterBlank) {
        this.afterBlank = afterBlank;
    }

    public int getActualWidth() {
        return actualWidth;
    }

    public void setActualWidth(int actualWidth) {
        this.actualWidth = actualWidth;
    }
}
