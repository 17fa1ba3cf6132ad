/*
 * Pairs a parent product with its list of child products, both stored as passed in.
 */
package com.jalsatra.print.bean.disassembly;

import com.jalsatra.print.bean.PRTProduct;

import java.io.Serializable;
import java.util.List;

public class ProductHierarchy implements Serializable {
    public PRTProduct parent;
    public List<PRTProduct> child;

    public ProductHierarchy(PRTProduct parent, List<PRTProduct> child) {
        this.parent = parent;
        // The list is kept by reference, so later changes by the caller show up here.
        this.child = child;
    }
}
