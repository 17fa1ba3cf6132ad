/*
 * Receives either the result of an asynchronous load or notice that it failed.
 */
package com.eldalin.kds.vo.trade;

public interface Callback<T> {

    void onFailure();

    void onSuccess(T t);
}
