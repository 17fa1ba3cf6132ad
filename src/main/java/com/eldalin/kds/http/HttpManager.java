/*
 * Builds the app's single Retrofit instance and both API interfaces on it, lazily on the first
 * getInstance call. The OkHttp client behind it rewrites each outgoing request in an application
 * interceptor, adding device, shop, brand and message-id headers and, for URLs outside a short
 * exempt list, a token, app version, timestamp and signature. A network interceptor then logs the
 * call through HttpLogger. The base URL and client are fixed at construction, so a later change to
 * ServerAddressUtil.getKpiServer() is not picked up by the existing instance.
 */
package com.eldalin.kds.http;

import android.text.TextUtils;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.util.Gsons;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.encrypt.EncryptUtils;
import com.eldalin.kds.util.encrypt.TokenManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    /**
     * Header names that getBuilder adds only when needSign is true and buildSign returned a
     * non-empty signature.
     */
    public static final String KEY_VERSION_CODE = "kry_version_code";
    public static final String KEY_KRY_TOKEN = "KryToken";
    public static final String KRY_API_TIMESTAMP = "kry-api-timestamp";
    public static final String KRY_API_SIGN = "kry-api-sign";
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile HttpManager INSTANCE;
    private ErpApiService erpApiService;
    private ApiService apiService;
    /**
     * 默认超时时间（毫秒）
     */
    private static final int VALUE_DEFAULT_TIME_OUT = 30 * 1000;
    /**
     * Built once in the constructor. Both service proxies come from it and share its base URL,
     * Gson converter, RxJava2 adapter and OkHttp client.
     */
    private Retrofit retrofit;

    /**
     * retrofit must be assigned before initServices runs, because initServices calls create on it.
     */
    private HttpManager() {
        retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddressUtil.getKpiServer())
                .addConverterFactory(GsonConverterFactory.create(Gsons.createBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(genericClient())
                .build();
        initServices();
    }

    /**
     * The first check skips the lock once an instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static HttpManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManager();
                }
            }
        }
        return INSTANCE;
    }

    private void initServices() {
        erpApiService = retrofit.create(ErpApiService.class);
        apiService = retrofit.create(ApiService.class);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * If the SSLContext cannot be obtained or initialized, the catch block builds an otherwise
     * identical client without calling sslSocketFactory, leaving OkHttp's default TLS setup. Both
     * branches install the same two interceptors and 30-second connect, read and write timeouts.
     */
    private OkHttpClient genericClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client;
        try {
            SSLContext e = SSLContext.getInstance("SSL");
            // 使用系统默认的证书校验
            e.init(null, null, new SecureRandom());
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            // Application interceptor: runs once per call, before redirects and retries, and swaps
            // the request for the header-enriched copy from getBuilder.
            httpClientBuilder.addInterceptor((Interceptor.Chain chain) -> {
                Request request = getBuilder(chain).build();
                return chain.proceed(request);
            });

            // As a network interceptor the logger sees each request actually sent, including
            // redirects, after the headers above have been added.
            httpClientBuilder.addNetworkInterceptor(loggingInterceptor);
            httpClientBuilder.connectTimeout(VALUE_DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
            httpClientBuilder.readTimeout(VALUE_DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
            httpClientBuilder.writeTimeout(VALUE_DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
            httpClientBuilder.sslSocketFactory(e.getSocketFactory());
            client = httpClientBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            httpClientBuilder.addInterceptor((Interceptor.Chain chain) -> {
                Request request = getBuilder(chain).build();
                return chain.proceed(request);
            });
            httpClientBuilder.addNetworkInterceptor(loggingInterceptor);
            httpClientBuilder.connectTimeout(VALUE_DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
            httpClientBuilder.readTimeout(VALUE_DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
            httpClientBuilder.writeTimeout(VALUE_DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
            client = httpClientBuilder.build();
        }
        return client;
    }

    /**
     * Returns false for exactly three exempt URLs, compared as whole strings with equals. A URL
     * that differs only by a query string or a trailing slash is therefore still signed.
     */
    private boolean needSign(String url) {
        boolean needSign;
        if (ServerAddressUtil.getInstance().getPrinterSyncUrl().equals(url)) {
            needSign = false;
        } else if (ServerAddressUtil.getInstance().getCheckVersionUrl().equals(url)) {
            needSign = false;
        } else if (ServerAddressUtil.getInstance().getValidateZoneUrl().equals(url)) {
            needSign = false;
        } else {
            needSign = true;
        }
        return needSign;
    }

    /**
     * Starts from newBuilder of the original request, so method, URL and body are kept and only
     * headers change. addHeader appends rather than replaces, so a Content-Type already set on the
     * request ends up alongside this one.
     */
    private Request.Builder getBuilder(Interceptor.Chain chain) {
        Request originalRequest = chain.request();

        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        requestBuilder.addHeader("Connection", "keep-alive");
        requestBuilder.addHeader("Accept", "*/*");
        requestBuilder.addHeader("kry-api-device-id", SystemUtil.getInstance().getMacAddress());
        // With no current shop, the shop and brand headers are still sent, carrying empty values
        // rather than being left out.
        String shopId = "";
        if (MainApplication.getInstance().getCurrentShop() != null) {
            shopId = MainApplication.getInstance().getCurrentShop().getShopId();
        }
        requestBuilder.addHeader("kry-api-shop-id", shopId);

        String brandId = "";
        if (MainApplication.getInstance().getCurrentShop() != null) {
            brandId = MainApplication.getInstance().getCurrentShop().getCommercialGroupId();
        }
        requestBuilder.addHeader("kry-api-brand-id", brandId);
        // A UUID string of 36 characters loses its four hyphens here, leaving a 32-character hex
        // id that is new for every request.
        requestBuilder.addHeader("message-id", UUID.randomUUID().toString().replace("-", ""));


        /**
         * 需要签名的请求附加Token、版本号、时间戳和签名
         */
        if (!needSign(chain.request().url().url().toString())) {

        } else {
            // One timestamp feeds both buildSign and the timestamp header, so signature and header
            // always match. If buildSign returns null or empty, none of the four signing headers
            // is added and the request goes out unsigned.
            long currentTimeStamp = System.currentTimeMillis();
            String signCode = EncryptUtils.buildSign(currentTimeStamp);
            if (!TextUtils.isEmpty(signCode)) {
                requestBuilder.addHeader(KEY_KRY_TOKEN, TokenManager.getToken());
                requestBuilder.addHeader(KEY_VERSION_CODE, SystemUtil.getInstance().getAppVersionCode());
                requestBuilder.addHeader(KRY_API_TIMESTAMP, String.valueOf(currentTimeStamp));
                requestBuilder.addHeader(KRY_API_SIGN, signCode);
            }

        }
        return requestBuilder;
    }

    private String getBody(RequestBody request) {
        String result = "";
        if (request != null) {
            Buffer buffer = new Buffer();
            try {
                request.writeTo(buffer);
            } catch (IOException e) {
                e.printStackTrace();
                return buffer.readString(Charset.forName("UTF-8"));
            }
            return buffer.readString(Charset.forName("UTF-8"));
        }
        return result;
    }

    /**
     * Both getters return the proxies made in the constructor, so they are non-null once
     * getInstance has returned.
     */
    public ErpApiService getErpApiService() {
        return erpApiService;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public static class TrustAnyTrustManager implements X509TrustManager {
        public TrustAnyTrustManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
