/*
 * Fetches shop info, update data and a version-zone check from full URLs the caller passes, each
 * @Url replacing the Retrofit base URL.
 */
package com.eldalin.kds.http;

import com.eldalin.kds.bean.common.CheckUpdate;
import com.eldalin.kds.bean.common.ShopInfo;
import com.eldalin.kds.operates.response.ResponseObject;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * validateVersionZone returns a raw ResponseObject, so its payload type goes unchecked.
 */
public interface ErpApiService {
    /**
     * 获取门店信息
     */
    @GET()
    Flowable<ShopInfo> getShopInfo(@Url String url);

    /**
     * 检查更新
     */
    @GET()
    Flowable<CheckUpdate> getUpdateCheckApi(@Url String url);

    /**
     * 校验服务端配置的版本和区域于ERP中心配置的是否一致
     */
    @GET()
    Flowable<ResponseObject> validateVersionZone(@Url String url);
}
