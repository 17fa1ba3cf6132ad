package com.eldalin.kds.callback;

/**
 * Result of an asynchronous request: the answer's content on success, the server's status and
 * message when it refused, or the exception when the call itself failed.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String message);

    void onError(Throwable throwable);
}
