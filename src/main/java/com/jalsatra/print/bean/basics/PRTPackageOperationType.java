/*
 * Wraps one public Integer type code; the only constructor takes that code, so each instance is
 * created with a value, which may be null.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

public class PRTPackageOperationType extends AbsPRTBaseBean<PRTPackageOperationType> {
public Integer type;
    public PRTPackageOperationType(Integer type){
        this.type = type;
    }
    @Override
    public boolean isSame(PRTPackageOperationType oldObj) {
        // TODO: 比较两个对象
        return true ;
    }
}
