/*
 * Base for the print beans: subclasses implement isSame, inherit a shallow clone cast to their own
 * type, and get helpers that are true when exactly one side is null, or, for lists, empty per
 * PRTUtil.
 */
package com.jalsatra.print.bean.base;

import com.jalsatra.print.util.PRTUtil;

import java.io.Serializable;
import java.util.List;

public abstract class AbsPRTBaseBean<T> implements Serializable,Cloneable {

    /**
     * 比较两个是否相同
     * @param t
     * @return
     */
    public abstract boolean isSame(T t);

    @Override
    public T clone() throws CloneNotSupportedException {
        return (T) super.clone();
    }

    protected boolean eitherNull(Object o1, Object o2) {
        return (o1 != null && o2 == null) || (o1 == null && o2 != null);
    }

    protected boolean eitherNull(List o1, List o2) {
        return (PRTUtil.isNotEmpty(o1) && PRTUtil.isEmpty(o2)) || (PRTUtil.isEmpty(o1) && PRTUtil.isNotEmpty(o2));
    }
}
