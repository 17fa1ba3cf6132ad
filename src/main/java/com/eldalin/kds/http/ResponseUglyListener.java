/*
 * Callback receiving either a bare T result or an error Throwable.
 */
package com.eldalin.kds.http;

public interface ResponseUglyListener<T> {

	public void onResponse(T t);

	public void onError(Throwable e);
}
