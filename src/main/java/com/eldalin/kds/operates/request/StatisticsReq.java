/*
 * Batches usage-count items in a public list, which stays null until it is assigned.
 */
package com.eldalin.kds.operates.request;

import java.util.List;

/**
 * 功能使用统计请求对象
 */
public class StatisticsReq {
    public StatisticsReq(){
        super();
    };
    public List<StatisticsItemReq> data;
}
