/*
 * Builds one shared Retrofit client for the address from ServerAddressUtil.getKpiServer() and
 * exposes both that client and the TvApiService proxy created from it. getInstance lazily runs the
 * constructor, which wires in Gson conversion, RxJava2 Flowable support and a plain OkHttp client.
 * After that, initServices creates the proxy from the finished retrofit field.
 */
package com.eldalin.kds.http;

import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.util.Gsons;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TvHttpManager {

    private Retrofit retrofit;

    private TvApiService tvApiService;


    private static volatile TvHttpManager INSTANCE;

    public static TvHttpManager getInstance() {
        if (INSTANCE == null) {
            // Shares the HttpManager class lock with OpHttpManager, so concurrent first calls to
            // either class wait on each other.
            synchronized (HttpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TvHttpManager();
                }
            }
        }
        return INSTANCE;
    }

    private TvHttpManager() {
        Retrofit.Builder baseUrl = new Retrofit.Builder().baseUrl(ServerAddressUtil.getKpiServer());
        Retrofit.Builder addConverterFactory = baseUrl.addConverterFactory(GsonConverterFactory.create(Gsons.createBuilder().create()));
        Retrofit.Builder callFactory = addConverterFactory.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit.Builder client = callFactory.client(genericClient());
        this.retrofit = client.build();
        initServices();
    }

    /**
     * Lets callers create further service interfaces that use the same base URL, converters and
     * client.
     */
    public Retrofit getRetrofit() {
        Retrofit retrofit = this.retrofit;
        return retrofit;
    }

    private void initServices() {
        this.tvApiService = this.retrofit.create(TvApiService.class);
    }

    private OkHttpClient genericClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY logs headers and full request and response bodies for every call, unlike the BASIC
        // level in OpHttpManager.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // No custom socket factory is set, so TLS uses OkHttp's platform defaults.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(loggingInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(5L, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.SECONDS;
        builder.readTimeout(5L, timeUnit2);
        TimeUnit timeUnit3 = TimeUnit.SECONDS;
        builder.writeTimeout(5L, timeUnit3);
        OkHttpClient build = builder.build();
        return build;
    }

    public TvApiService getTvApiService() {
        TvApiService tvApiService = this.tvApiService;
        return tvApiService;
    }
}
