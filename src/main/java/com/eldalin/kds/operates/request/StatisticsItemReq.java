/*
 * One usage count for each function code; both public fields default to zero.
 */
package com.eldalin.kds.operates.request;

/**
 * 统计item子对象
 */
public class StatisticsItemReq {
    public StatisticsItemReq(){
        super();
    };
    // 功能标识码
    public int functionCode;
    // 使用次数
    public long useTimes;
}
