/*
 * Turns a list of text lines into one label job written as plain-text printer commands. genPage
 * builds a fixed setup header for a 40 x 30 mm label, adds one TEXT command per source line placed
 * further down the label, and ends with a PRINT command that uses count. print writes each command
 * followed by a newline and then flushes.
 */
package com.jalsatra.print.driver;

import com.jalsatra.print.bean.ticket.PRTLabelSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 佳博系列标签机驱动
 */
public class GP_Label_Driver extends GP_8XXX_Driver{

    /**
     * 商品标签打印个数
     */
    private int count;

    public void print(List<PRTLabelSource> sourceList) throws IOException {
        if (out == null) {
            throw new IOException("You havn't connected to the printer");
        }
        // A null or empty list writes nothing, not even the setup header.
        if (sourceList == null || sourceList.isEmpty()) {
            return;
        }

        byte[] data;
        List<String> page = this.genPage(sourceList);

        for (String s : page) {
            data = (s + "\n").getBytes(ENCODE_CHAR);
            out.write(data);
        }
        out.flush();
    }

    private List<String> genPage(List<PRTLabelSource> sourceList) {
        List<String> page = new ArrayList<String>();
        String sourceStr;
        int yOffset = 15; // 开始的偏移量
        float yOffsetTemp;
        float yScale;

        // 定义一系列的为了初始化打印环境的代码
        page.add("SIZE 40 mm, 30 mm");
        page.add("GAP 2 mm, 0");
        page.add("SPEED 4.0");
        page.add("");
        page.add("DIRECTION 1");
        page.add("REFERENCE 0,0");

        for (PRTLabelSource labelSource : sourceList) {
            sourceStr = labelSource.source;
            yScale = labelSource.yScale;
            // The line step follows the vertical scale: 26 at scale 1, otherwise 24 times the
            // scale. The int offset truncates each sum, so scale 1 gives 15, 41, 67 and scale 1.3
            // moves 15 to 46.
            yOffsetTemp = yScale == 1 ? 26 : 24 * yScale;
            page.add("TEXT 0," + yOffset + ",\"TSS24.BF2\",0,1," + yScale + ",\"" + sourceStr + "\"");
            // 行间距随纵向缩放比例变化
            yOffset += yOffsetTemp;
        }
        // count is 0 until setCount is called.
        page.add("PRINT " + this.getCount() + ", 1");
        page.add("");
        return page;
    }

    /**
     * 获取商品标签打印个数
     * @return 打印个数
     */
    public int getCount() {
        return count;
    }

    /**
     * 设置商品标签打印个数
     *
     * @param count 打印个数
     */
    public void setCount(int count) {
        this.count = count;
    }
}
