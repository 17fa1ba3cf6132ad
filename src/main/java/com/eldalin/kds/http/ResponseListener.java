/*
 * Callback receiving either a ResponseObject wrapping T or an error Throwable.
 */
package com.eldalin.kds.http;

import com.eldalin.kds.operates.response.ResponseObject;

public interface ResponseListener<T> {

	public void onResponse(ResponseObject<T> t);

	public void onError(Throwable e);
}
