package com.eldalin.kds.http;

import app.log.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HttpManager installs this at BODY level, so the headers and body of every request and response
 * pass through here.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    public HttpLogger() {
    }

    @Override
    public void log(String message) {
        Logger.info("HttpLogInfo", message);
    }
}
