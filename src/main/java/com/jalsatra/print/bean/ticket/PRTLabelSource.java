/*
 * Pairs a QR code source string with a vertical scale factor, both set by the constructor.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;

public class PRTLabelSource implements Serializable {
    public String source; //二维码
    public float yScale;//缩放参数 此高度为目标高度 传值的时候根据画布高度算比列

    public PRTLabelSource(String source, float yScale) {
        this.source = source;
        this.yScale = yScale;
    }
}
