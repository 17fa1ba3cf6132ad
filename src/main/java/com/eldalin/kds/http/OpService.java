package com.eldalin.kds.http;

import com.eldalin.kds.operates.response.GetTokenResp;

import io.reactivex.Flowable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * description: op http
 */
public interface OpService {

    /**
     * Description: 获取令牌. <br>
     *
     * @param mac          mac
     * @param commercialId commercial id
     * @return: Flowable<GetTokenResp>
     */
    @POST("/auth/pos/queryCommercialAndMac")
    Flowable<GetTokenResp> getKdsServerToken(@Query("commercialId") String commercialId, @Query("mac") String mac);
}
