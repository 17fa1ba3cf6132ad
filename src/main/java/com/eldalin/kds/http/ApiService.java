/*
 * Declares the backend endpoints as a Retrofit interface. HttpManager creates its implementation
 * from its single Retrofit instance, so every call goes to the server given by
 * ServerAddressUtil.getKpiServer() and passes through the same header-adding interceptor. Nearly
 * every method POSTs a RequestObject wrapper, typed by the specific request payload, and gets back
 * a Flowable of ResponseObject typed by the expected result; Gson converts both to and from JSON.
 * syncDown is the exception, sending and receiving its own SyncRequest and SyncResponse types, and
 * updateDishClearStatus is a GET whose two values travel as query parameters. Through the RxJava2
 * call adapter each Flowable sends its request only when subscribed, so a caller that never
 * subscribes sends nothing.
 */
package com.eldalin.kds.http;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.operates.request.ConfigSaveReq;
import com.eldalin.kds.operates.request.DataGatherReq;
import com.eldalin.kds.operates.request.DelStrategyReq;
import com.eldalin.kds.operates.request.DeviceClearReq;
import com.eldalin.kds.operates.request.DeviceUpdateReq;
import com.eldalin.kds.operates.request.GetAccountInfoReq;
import com.eldalin.kds.operates.request.MakePartSaveReq;
import com.eldalin.kds.operates.request.MakeStatusReq;
import com.eldalin.kds.operates.request.NoticeTakenDishReq;
import com.eldalin.kds.operates.request.PartPassReqV6;
import com.eldalin.kds.operates.request.PartRevokeReqV6;
import com.eldalin.kds.operates.request.PatchVersionInfoReq;
import com.eldalin.kds.operates.request.QrCodePartPassReq;
import com.eldalin.kds.operates.request.QrCodeWholePassReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.RevokePartSaveReq;
import com.eldalin.kds.operates.request.StatisticsReq;
import com.eldalin.kds.operates.request.StrategyReqAndRep;
import com.eldalin.kds.operates.request.TradeItemPartSaveReq;
import com.eldalin.kds.operates.request.TradeItemPartUpdateReq;
import com.eldalin.kds.operates.request.TradeItemPassStatusReq;
import com.eldalin.kds.operates.request.TransferReq;
import com.eldalin.kds.operates.request.TvConfigSaveReq;
import com.eldalin.kds.operates.request.UpdateSaleTotalReq;
import com.eldalin.kds.operates.request.UserLoginReq;
import com.eldalin.kds.operates.request.WholePassOrRevokeReqV6;
import com.eldalin.kds.operates.request.WindowDeleteReq;
import com.eldalin.kds.operates.request.WindowSaveReq;
import com.eldalin.kds.operates.response.DelStrategyRep;
import com.eldalin.kds.operates.response.GetAccountInfoResp;
import com.eldalin.kds.operates.response.GetTokenResp;
import com.eldalin.kds.operates.response.PassOrRevokeRespV6;
import com.eldalin.kds.operates.response.PatchVersionInfoResp;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.SimpleResp;
import com.eldalin.kds.operates.response.TokenResp;
import com.eldalin.kds.operates.response.TradeItemAndPassStatusResp;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.sync.message.SyncRequest;
import com.eldalin.kds.sync.message.SyncResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path here begins with a slash, and Retrofit resolves such a path against the host of the
 * base URL instead of appending it to the base URL's own path. If the base URL carried a path
 * segment, that segment would not prefix these endpoints. Make-status changes return the updated
 * TradeItem or KdsMakePart lists, while the v6 pass and revoke calls, whole or part, all return
 * PassOrRevokeRespV6. The shared wrapper types let one code path unpack results for most
 * endpoints.
 */
public interface ApiService {
    /**
     * 登录用户
     */
    @POST("/authority/login")
    Flowable<ResponseObject<Long>> userLogin(@Body RequestObject<UserLoginReq> requestJson);

    /**
     * 获取登陆用户信息
     */
    @POST("/authority/getAccountInfo")
    Flowable<ResponseObject<List<GetAccountInfoResp>>> getAccountList(@Body RequestObject<GetAccountInfoReq> requestJson);

    /**
     * 查询版本修复包地址
     */
    @POST("/hotfix/newest")
    Flowable<ResponseObject<PatchVersionInfoResp>> getHotFixPatchUrl(@Body RequestObject<PatchVersionInfoReq> requestObject);

    /**
     * 查询门店Token
     */
    @POST("/authority/getToken")
    Flowable<ResponseObject<GetTokenResp>> getKdsServerToken(@Body RequestObject<Object> requestObject);

    /**
     * 业务数据统计
     */
    @POST("/statistics/save")
    Flowable<ResponseObject<SimpleResp>> statistics(@Body RequestObject<StatisticsReq> requestObject);
    /**
     * 数据同步
     */
    @POST("/sync/down")
    Flowable<SyncResponse> syncDown(@Body SyncRequest request);
    /**
     * 数据采集
     */
    @POST("/data/gather")
    Flowable<ResponseObject<SimpleResp>> dataGather(@Body RequestObject<List<DataGatherReq>> requestObject);
    /**
     * 版本记录
     */
    @POST("/version/record")
    Flowable<ResponseObject<String>> versionRecord(@Body RequestObject<Object> requestObject);
    /**
     * 更新制作状态
     */
    @POST("/dish/makeStatus/update")
    Flowable<ResponseObject<List<TradeItem>>> updateMakeStatus(@Body RequestObject<MakeStatusReq> requestObject);

    /**
     * 设备信息更新
     */

    @POST("/device/update")
    Flowable<ResponseObject<Device>> updateDevice(@Body RequestObject<DeviceUpdateReq> requestObject);

    /**
     * 设备信息清除
     */

    @POST("/device/clear")
    Flowable<ResponseObject<SimpleResp>> clearDevice(@Body RequestObject<DeviceClearReq> requestObject);

    /**
     * 设备配置保存
     */
    @POST("/config/save")
    Flowable<ResponseObject<SimpleResp>> updateConfig(@Body RequestObject<ConfigSaveReq> requestObject);

    /**
     * 分单保存
     */
    @POST("/dish/v4/partMake")
    Flowable<ResponseObject<List<KdsMakePart>>> partMake(@Body RequestObject<MakePartSaveReq> requestObject);

    /**
     * v6分单内部接口 分单制作状态变更
     */
    @POST("/dish/v6/partMake")
    Flowable<ResponseObject<List<KdsMakePart>>> v6PartMake(@Body RequestObject<MakePartSaveReq> requestObject);

    /**
     * 单菜保存
     */
    @Deprecated
    @POST("/dish/tradeItemPart/save")
    Flowable<ResponseObject<List<TradeItemPart>>> saveradeItemPart(@Body RequestObject<TradeItemPartSaveReq> requestObject);

    @Deprecated
    @POST("/dish/tradeItemPart/update")
    Flowable<ResponseObject<List<TradeItemPart>>> updateTradeItemPart(@Body RequestObject<TradeItemPartUpdateReq> requestObject);

    /**
     * 扫码枪扫码
     */
    @Deprecated
    @POST("/dish/v4/qrCodePartPass")
    Flowable<ResponseObject<List<TradeItemPart>>> qrCodePartPass(@Body RequestObject<QrCodePartPassReq> requestObject);

    /**
     * Whole-order counterpart of qrCodePartPass in the same v4 path family. Its payload is
     * QrCodeWholePassReq, and it returns a list of TradeItem instead of a list of TradeItemPart,
     * so callers of the two methods must unpack different result types.
     */
    @Deprecated
    @POST("/dish/v4/qrCodeWholePass")
    Flowable<ResponseObject<List<TradeItem>>> qrCodeWholePass(@Body RequestObject<QrCodeWholePassReq> requestObject);

    /**
     * 获取七牛Token
     */
    @POST("/inner/api/mind")
    Flowable<ResponseObject<TokenResp>> getQiniuToken(@Body RequestObject<TransferReq> requestObject);

    /**
     * 微信通知取餐
     */
    @POST("/notice/weixin")
    Flowable<ResponseObject<SimpleResp>> noticeTakenDish(@Body RequestObject<NoticeTakenDishReq> requestObject);

    /**
     * 出品部门传递
     */
    @Deprecated
    @POST("/dish/v5/wholePass")
    Flowable<ResponseObject<TradeItemAndPassStatusResp>> wholePass(@Body RequestObject<TradeItemPassStatusReq> requestObject);
    /**
     * Takes the same TradeItemPassStatusReq and returns the same TradeItemAndPassStatusResp as
     * wholePass, so one built request object fits either call and only the path decides the
     * action. The v6 methods below instead pair wholePassV6 and wholeRevokeV6 on
     * WholePassOrRevokeReqV6, and give part pass and part revoke their own request types,
     * PartPassReqV6 and PartRevokeReqV6.
     */
    @Deprecated
    @POST("/dish/v5/revokePass")
    Flowable<ResponseObject<TradeItemAndPassStatusResp>> revokePass(@Body RequestObject<TradeItemPassStatusReq> requestObject);

    /**
     * v6 整单传菜
     */
    @POST("/dish/v6/wholePass")
    Flowable<ResponseObject<PassOrRevokeRespV6>> wholePassV6(@Body RequestObject<WholePassOrRevokeReqV6> requestObject);
    /**
     * v6 整单撤销
     */
    @POST("/dish/v6/wholeRevoke")
    Flowable<ResponseObject<PassOrRevokeRespV6>> wholeRevokeV6(@Body RequestObject<WholePassOrRevokeReqV6> requestObject);

    /**
     * v6整单内部接口 制作状态变更
     */
    @POST("/dish/v6/wholeMake")
    Flowable<ResponseObject<List<TradeItem>>> v6WholeMake(@Body RequestObject<MakeStatusReq> requestObject);
    /**
     * v6整单内部接口 状态变更撤回
     */
    @POST("/dish/v6/wholeRevokeMake")
    Flowable<ResponseObject<List<TradeItem>>> v6RevokeWholeMake(@Body RequestObject<MakeStatusReq> requestObject);
    /**
     * v6分单内部接口 分单制作状态撤回
     */
    @POST("/dish/v6/partRevokeMake")
    Flowable<ResponseObject<List<KdsMakePart>>> v6RevokePartMake(@Body RequestObject<RevokePartSaveReq> requestObject);
    /**
     * v6分单内部接口 分单出品
     */
    @POST("/dish/v6/partPass")
    Flowable<ResponseObject<PassOrRevokeRespV6>> partPassV6(@Body RequestObject<PartPassReqV6> requestObject);
    /**
     * v6分单内部接口 分单撤回
     */
    @POST("/dish/v6/partRevoke")
    Flowable<ResponseObject<PassOrRevokeRespV6>> partRevokeV6(@Body RequestObject<PartRevokeReqV6> requestObject);

    /**
     * 更新菜品估清状态
     */
    @GET("/sale/updateDishClearStatus")
    Flowable<ResponseObject<SimpleResp>> updateDishClearStatus(@Query("dishShopId") long dishShopId, @Query("clearStatus") int clearStatus);

    /**
    * 添加菜品制作时长
    */
    @POST("/dish/dishStrategyOvertime/save")
    Flowable<ResponseObject<StrategyReqAndRep>> saveStrategyOvertime(@Body RequestObject<StrategyReqAndRep> requestJson);

    // 删除菜品制作时长
    @POST("/dish/dishStrategyOvertime/delete")
    Flowable<ResponseObject<DelStrategyRep>> deleteStrategyOvertime(@Body RequestObject<DelStrategyReq> requestJson);

    /**
     * 保存窗口
     */
    @POST("/window/save")
    Flowable<ResponseObject<WindowResp>> updateWindow(@Body RequestObject<WindowSaveReq> requestObject);

    /**
     * 删除窗口
     */
    @POST("/window/delete")
    Flowable<ResponseObject<WindowResp>> deleteWindow(@Body RequestObject<WindowDeleteReq> requestObject);

    /**
     * 更新菜品销量
     */
    @POST("/sale/updateSaleTotal")
    Flowable<ResponseObject<SimpleResp>> updateSaleTotal(@Body RequestObject<List<UpdateSaleTotalReq>> requestObject);

    /**
     * 保存TV配置
     */
    @POST("/tv/v2/saveAll")
    Flowable<ResponseObject<SimpleResp>> saveTvConfig(@Body RequestObject<TvConfigSaveReq> requestObject);
}
