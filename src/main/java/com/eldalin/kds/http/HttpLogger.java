package com.eldalin.kds.http;

import app.log.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HttpManager installs this at BASIC level, so the request line and the response status of every
 * call pass through here, without headers or bodies.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    public HttpLogger() {
    }

    @Override
    public void log(String message) {
        Logger.info("HttpLogInfo", message);
    }
}
