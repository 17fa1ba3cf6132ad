/*
 * Builds one shared Retrofit client for the address from ServerAddressUtil.getAuthServer() and
 * hands out the OpService proxy made from it. getInstance lazily runs the private constructor. The
 * constructor wires in a Gson converter, an RxJava2 adapter so service methods can return
 * Flowable, and the OkHttp client from genericClient. initServices must run after retrofit is
 * assigned, because it creates the proxy from that field.
 */
package com.eldalin.kds.http;

import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.util.Gsons;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OpHttpManager {

    private OpService mOpService;
    private Retrofit retrofit;

    /**
     * volatile so that a thread reading a non-null value outside the lock also sees a fully built
     * instance, which the double-checked lock in getInstance relies on.
     */
    private static volatile OpHttpManager INSTANCE;

    public static OpHttpManager getInstance() {
        if (INSTANCE == null) {
            // Locks on the HttpManager class object, the same lock TvHttpManager uses, so
            // concurrent first calls to either singleton wait on each other.
            synchronized (HttpManager.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // building a second instance.
                if (INSTANCE == null) {
                    INSTANCE = new OpHttpManager();
                }
            }
        }
        OpHttpManager opHttpManager = INSTANCE;
        return opHttpManager;
    }

    private OpHttpManager() {
        // The server address is read only here, when the instance is built.
        Retrofit.Builder baseUrl = new Retrofit.Builder().baseUrl(ServerAddressUtil.getAuthServer());
        Retrofit.Builder baseUrl2 = baseUrl.addConverterFactory(GsonConverterFactory.create(Gsons.createBuilder().create()));
        Retrofit.Builder callFactory = baseUrl2.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit.Builder client = callFactory.client(genericClient());
        this.retrofit = client.build();
        initServices();
    }

    private void initServices() {
        this.mOpService = this.retrofit.create(OpService.class);
    }

    /**
     * Falls back to a client with the platform default SSL setup if any step of the SSL setup throws.
     */
    private OkHttpClient genericClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BASIC logs request and response lines but no headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // default trust managers verify the server certificate chain
            sslContext.init(null, null, new SecureRandom());
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addNetworkInterceptor(loggingInterceptor);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Connect, read and write each time out after 5 seconds.
            builder.connectTimeout(5L, timeUnit);
            TimeUnit timeUnit2 = TimeUnit.SECONDS;
            builder.readTimeout(5L, timeUnit2);
            TimeUnit timeUnit3 = TimeUnit.SECONDS;
            builder.writeTimeout(5L, timeUnit3);
            builder.sslSocketFactory(sslContext.getSocketFactory());
            OkHttpClient build = builder.build();
            okHttpClient = build;
        } catch (Exception e) {
            e.printStackTrace();
            // Same interceptor and 5-second timeouts as above; only the socket factory is left at
            // OkHttp's default.
            okHttpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(loggingInterceptor)
                    .connectTimeout(5L, TimeUnit.SECONDS)
                    .readTimeout(5L, TimeUnit.SECONDS)
                    .writeTimeout(5L, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public OpService getOpService() {
        OpService opService = this.mOpService;
        return opService;
    }
}
