/*
 * Holds the customer call-out settings and joins the prefix, number label and pickup text into one
 * comma-separated sentence to be spoken.
 */
package com.eldalin.kds.settings.vo;

import android.text.TextUtils;

/**
 * 功能描述：顾客叫号配置
 */

public class CustomerVoiceVo {

    /** 呼叫方式 默认0	 */
    public int mode = 0;

    /** 重复呼叫次数 默认1次	 */
    public int repeatCount = 1;
    /** 声音大小 默认1级	 */
    public int volume = 1;
    /** 呼叫显示文本-叫号前缀 */
    public String numberLabel = "X号";

    /** 叫号前缀	*/
    public String prefix = "";

    /** 叫号后缀	*/
    private String pickupText = "到柜台取餐啦";


    public String buildSpeechText(){
        // A null or empty prefix is dropped along with its comma. Prefix "A" and label "12" give
        // "A,12," plus pickupText, and no prefix gives "12," plus pickupText.
        String numText = (TextUtils.isEmpty(prefix) ? "" : (prefix + "," )) + numberLabel;
        return numText +","+pickupText;
    }

    public String getPickupText() {

        return pickupText;
    }

    public void setPickupText(String pickupText) {
        this.pickupText = pickupText;
    }
}
