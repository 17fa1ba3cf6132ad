/*
 * Holds an item id and its sales total, both as strings fixed at construction.
 */
package com.eldalin.kds.operates.request;

/**
 * 创建更新结构体
 */
public class UpdateSaleTotalReq {

    // 品项ID
    String uuid;

    // 品项销量
    String saleTotal;

    public UpdateSaleTotalReq(String dishUUID, Double quantity) {
        this.uuid = dishUUID;
        // String.valueOf turns a quantity of 3.0 into "3.0" and a null quantity into the text
        // "null".
        this.saleTotal = String.valueOf(quantity);
    }

}
