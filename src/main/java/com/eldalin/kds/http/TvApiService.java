/*
 * Retrofit GET endpoints where each method's string argument is the request URL, with results
 * delivered as Flowable.
 */
package com.eldalin.kds.http;

import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.operates.response.SimpleResp;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface TvApiService {

    @GET
    Flowable<TvDeviceInfo> getDeviceInfo(@Url String id);

    @GET
    Flowable<SimpleResp> pickUp(@Url String url);
}
