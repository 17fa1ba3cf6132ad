/*
 * Holds five mutable lists (trade item operations, properties, items, parts and make parts) that
 * callers fill and read through plain getters and setters, with no building logic of its own. Each
 * list starts empty, and each setter replaces the reference outright, so passing null makes the
 * matching getter return null.
 */
package com.eldalin.kds.db.dataprovider.paramsbuilder;

import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemOperation;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.TradeItemProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅助生成TradeItem等的参数
 */
public class TradeItemParamsBuilder {
    /**
     * Getters return these live lists, so callers may add entries directly without calling a
     * setter.
     */
    private List<TradeItemOperation> operations = new ArrayList<TradeItemOperation>();
    private List<TradeItemProperty> properties = new ArrayList<TradeItemProperty>();
    private List<TradeItem> items = new ArrayList<TradeItem>();
    private List<TradeItemPart> parts = new ArrayList<TradeItemPart>();
    private List<KdsMakePart> makeParts = new ArrayList<KdsMakePart>();

    public List<TradeItemOperation> getOperations() {
        return operations;
    }

    public void setOperations(List<TradeItemOperation> ops) {
        this.operations = ops;
    }

    public List<TradeItemProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<TradeItemProperty> pros) {
        this.properties = pros;
    }

    public List<TradeItem> getItems() {
        return items;
    }

    public void setItems(List<TradeItem> additiveTradeItems) {
        this.items = additiveTradeItems;
    }

    public List<TradeItemPart> getParts() {
        return parts;
    }

    public void setParts(List<TradeItemPart> parts) {
        this.parts = parts;
    }

    public List<KdsMakePart> getMakeParts() {
        return makeParts;
    }

    public void setMakeParts(List<KdsMakePart> makeParts) {
        this.makeParts = makeParts;
    }
}
