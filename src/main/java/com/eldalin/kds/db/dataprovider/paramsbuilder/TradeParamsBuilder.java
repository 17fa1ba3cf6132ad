/*
 * Carries one mutable list of trade tables that starts empty; the getter returns the live list and
 * the setter swaps the reference, null included.
 */
package com.eldalin.kds.db.dataprovider.paramsbuilder;

import com.eldalin.kds.db.entity.TradeTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅助生成Trade等的参数
 */
public class TradeParamsBuilder {
    List<TradeTable> tables = new ArrayList<TradeTable>();

    public List<TradeTable> getTables() {
        return tables;
    }

    public void setTables(List<TradeTable> tradeTables) {
        this.tables = tradeTables;
    }
}
