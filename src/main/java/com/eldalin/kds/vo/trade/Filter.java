/*
 * Predicate that decides whether an item is kept.
 */
package com.eldalin.kds.vo.trade;

public interface Filter<T> {

    boolean accept(T t);

}
