/*
 * Sends kitchen production changes for trade items to the server and applies the results locally.
 * Whole-item status changes (sendMakeStatus and revokeMakeStatus) build the same MakeStatusReq and
 * run the call on the io scheduler. On the main thread they save the returned TradeItems and
 * update the matching kds_make_status rows in one database transaction, then report to the
 * ResultCallback. Partial making and its revocation send per-part requests and adjust the
 * remaining quantities held by the TradeItemVo objects passed in. Every public method returns at
 * once, and results arrive only through the callback.
 */
package com.eldalin.kds.util.helper;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.KdsMakeStatusDao;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.http.ApiService;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.MakePartItemSave;
import com.eldalin.kds.operates.request.MakePartSaveReq;
import com.eldalin.kds.operates.request.MakeStatusReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.RevokePartSaveReq;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.vo.TradeItemVo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.log.Logger;

public class ProduceRequestHelper {
    /**
     * Moves whole items to the given status through the v6WholeMake endpoint. The response and any
     * error are handled on the main thread by the shared handlers below, so the callback and the
     * database transaction run there too.
     */
    public static void sendMakeStatus(final List<TradeItemVo> vos,
                                      final MakeStatus status,
                                      final ResultCallback<List<TradeItem>> callback,
                                      final Window window) {
        Logger.info("Produce", "将以下菜品 " + vos.toString() + " 转至状态 " + status);
        MakeStatusReq makeStatusReq = buildMakeStatusReq(vos, status, window);
        ApiService service = HttpManager.getInstance().getApiService();
        Flowable<ResponseObject<List<TradeItem>>> observable =
                service.v6WholeMake(RequestObject.create(makeStatusReq));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleMakeStatusResponse(vos,
                        status,
                        callback,
                        response),
                        throwable -> handleMakeStatusError(vos,
                                status,
                                callback,
                                throwable));
    }

    /**
     * Works like sendMakeStatus, except that the same request body goes to v6RevokeWholeMake, so
     * both paths share the response handling and the local update logic.
     */
    public static void revokeMakeStatus(final List<TradeItemVo> vos,
                                        final MakeStatus status,
                                        final ResultCallback<List<TradeItem>> callback,
                                        final Window window) {
        Logger.info("Produce", "将以下菜品 " + vos.toString() + " 转至状态 " + status);
        MakeStatusReq makeStatusReq = buildMakeStatusReq(vos, status, window);
        ApiService service = HttpManager.getInstance().getApiService();
        Flowable<ResponseObject<List<TradeItem>>> observable =
                service.v6RevokeWholeMake(RequestObject.create(makeStatusReq));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleMakeStatusResponse(vos,
                        status,
                        callback,
                        response),
                        throwable -> handleMakeStatusError(vos,
                                status,
                                callback,
                                throwable));
    }

    /**
     * Copies only the trade item id and the trade id of each view object into a fresh TradeItem,
     * in the order of vos. An empty vos yields an empty item list, and window must be non-null
     * because its id is read directly.
     */
    private static MakeStatusReq buildMakeStatusReq(List<TradeItemVo> vos,
                                                    MakeStatus status,
                                                    Window window) {
        MakeStatusReq makeStatusReq = new MakeStatusReq();
        makeStatusReq.setDishMakeStatus(status);
        List<TradeItem> tradeItems = new ArrayList<>();
        for (TradeItemVo vo : vos) {
            TradeItem item = new TradeItem();
            item.setId(vo.getTradeItemId());
            item.setTradeId(vo.getTradeId());
            tradeItems.add(item);
        }
        makeStatusReq.setTradeItems(tradeItems);
        makeStatusReq.setWindowId(window.getId());
        return makeStatusReq;
    }

    /**
     * A status of 0 counts as success; any other value goes to onFailure with the server's code
     * and message. An exception thrown by onSuccess itself, which is called inside the try block,
     * also ends up as onError.
     */
    private static void handleMakeStatusResponse(final List<TradeItemVo> vos,
                                                 final MakeStatus status,
                                                 final ResultCallback<List<TradeItem>> callback,
                                                 final ResponseObject<List<TradeItem>> response) {
        try {
            if(response.getStatus() == 0) {
                Logger.info("Produce", vos.toString() + " 转至状态 " + status + " 成功");
                DBHelper.getInstance().runInTransaction(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        StringBuilder placeholders = new StringBuilder();
                        List<Object> bindArgs = new ArrayList<>();
                        // The first bind argument fills the SET placeholder, so it must be added
                        // before the ids. For example, returned items with make status ids 7 and 9
                        // give "... = ? WHERE <id column> in (?,?)" with the arguments [status
                        // value, "7", "9"].
                        bindArgs.add(String.valueOf(status.value_2()));
                        List<TradeItem> responseTradeItemVos = response.getContent();
                        // save the returned items and collect their make status ids
                        for (int i = 0; i < responseTradeItemVos.size(); i++) {
                            // Each returned item is saved as the loop reaches it. Its make status
                            // id is added to bindArgs in the same step as its placeholder, so the
                            // bind positions stay aligned with the ids.
                            DBHelper.getInstance().saveAll(TradeItem.class, responseTradeItemVos.get(i));
                            if (i > 0) {
                                placeholders.append(",");
                            }
                            placeholders.append("?");
                            bindArgs.add(String.valueOf(responseTradeItemVos.get(i).getMakeStatusId()));
                        }
                        // With no returned items the loop adds no placeholder, so one placeholder
                        // bound to an empty string keeps the IN list non-empty and the argument
                        // count matched.
                        if (responseTradeItemVos.isEmpty()) {
                            placeholders.append("?");
                            bindArgs.add("");
                        }
                        // Called after all the saves and before the raw UPDATE, all inside the
                        // transaction opened above.
                        DBHelper.getInstance().flushChanges();
                        String sql = "UPDATE kds_make_status SET " +
                                KdsMakeStatusDao.Properties.MakeStatus.columnName + " = ? WHERE " +
                                KdsMakeStatusDao.Properties.Id.columnName +
                                " in (" + placeholders + ");";
                        // All arguments are passed as strings, in this order: the status value
                        // first, then each collected id.
                        DBHelper.getInstance().getDaoSession().getDatabase().execSQL(sql, bindArgs.toArray());
                        if (null != callback) {
                            // onSuccess runs only after the local saves and update. An exception
                            // thrown by those writes reaches handleMakeStatusError instead.
                            callback.onSuccess(response.getContent());
                        }
                        return null;
                    }
                });
            } else {
                // For a non-zero status, the local database is left untouched and only the
                // server's code and message reach the caller.
                callback.onFailure(response.getStatus(), response.getMessage());
                Logger.info("Produce", vos.toString() + " 转至状态 " + status + " 失败");
            }
        } catch(Exception e) {
            handleMakeStatusError(vos, status, callback, e);
        }
    }

    private static void handleMakeStatusError(final List<TradeItemVo> vos,
                                              final MakeStatus status,
                                              final ResultCallback<List<TradeItem>> callback,
                                              Throwable throwable) {
        // The stack trace is printed even when there is no callback, but the failure log line is
        // written only when a callback exists.
        throwable.printStackTrace();
        if(null != callback) {
            callback.onError(throwable);
            Logger.info("Produce", vos.toString() + " 转至状态 " + status + " 失败");
        }
    }

    /**
     * Records a partial make for each item, always with status COMPLETED, and applies the quantity
     * to each item. The doOnNext step runs on the io thread before the switch to the main thread,
     * so the view objects' remaining quantities are already reduced when the callback fires.
     */
    public static void makeParts(List<TradeItemVo> tradeItemVoList,
                                 final int quantity, Window window,
                                 final ResultCallback<List<KdsMakePart>> callback) {
        final MakePartSaveReq req = buildMakePartSaveReq(tradeItemVoList, MakeStatus.COMPLETED,
                quantity, window);
        ApiService service = HttpManager.getInstance().getApiService();
        Flowable<ResponseObject<List<KdsMakePart>>> observable = service.
                v6PartMake(RequestObject.create(req));
        observable.subscribeOn(Schedulers.io())
                .doOnNext((Consumer<ResponseObject<List<KdsMakePart>>>) response ->  {
                        if(response.getStatus() == 0) {
                            if (response.getContent() != null) {
                                // Every returned part is matched against every item by trade item
                                // id, so an item that matches several parts is decreased once per
                                // part. Null content or a non-zero status leaves the items
                                // unchanged.
                                for (KdsMakePart kdsMakePart : response.getContent()) {
                                    for (TradeItemVo tradeItemVo : tradeItemVoList) {
                                        if (kdsMakePart.getTradeItemId().equals(tradeItemVo.getTradeItemId())) {
                                            tradeItemVo.decreaseMakePartion(kdsMakePart.getQuantity());
                                        }
                                    }
                                }
                            }
                        }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-zero status reaches onFailure with no local change, because the
                    // decrease step above acts only on status 0.
                    if (response.getStatus() == 0) {
                        callback.onSuccess(response.getContent());
                    } else {
                        callback.onFailure(response.getStatus(), response.getMessage());
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onError(throwable);
                    }
                });
    }

    /**
     * Wraps a single item in a list so that it goes through the same request building and quantity
     * handling as makeParts.
     */
    public static void makePart(TradeItemVo tradeItemVo,
                                int quantity,
                                Window window,
                                ResultCallback<List<KdsMakePart>> callback){
        ArrayList<TradeItemVo> tradeItemVoList = new ArrayList<>();
        tradeItemVoList.add(tradeItemVo);
        makeParts(tradeItemVoList,quantity, window, callback);
    }

    /**
     * Undoes the given parts by their ids and sends preMakeStatus as the dish make status. Unlike
     * makeParts, the quantity is adjusted on the main thread in the success handler, and only for
     * the one itemVo passed in.
     */
    public static void revokePartMake(final TradeItemVo itemVo,
                                      MakeStatus preMakeStatus,
                                      Window window,
                                      List<KdsMakePart> kdsMakePart,
                                      final ResultCallback<List<KdsMakePart>> callback){
        final RevokePartSaveReq req =
                buildRevokePartSaveReq(preMakeStatus, window, kdsMakePart);
        ApiService service = HttpManager.getInstance().getApiService();
        Flowable<ResponseObject<List<KdsMakePart>>> observable = service
                .v6RevokePartMake(RequestObject.create(req));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == 0) {
                        if (response.getContent() != null) {
                            // Stops at the first part whose trade item id matches itemVo, so only
                            // that part's quantity is added back, even when several returned parts
                            // share the id.
                            for (KdsMakePart kdsMakePart1 : response.getContent()) {
                                if (kdsMakePart1.getTradeItemId().equals(itemVo.getTradeItemId())) {
                                    itemVo.increaseMakePart(kdsMakePart1.getQuantity());
                                    break;
                                }
                            }
                        }
                        callback.onSuccess(response.getContent());
                    } else {
                        callback.onFailure(response.getStatus(), response.getMessage());
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onError(throwable);
                    }
                });
    }

    private static MakePartSaveReq buildMakePartSaveReq(List<TradeItemVo> tradeItemVoList,
                                                        MakeStatus makeStatus, int quantity,
                                                        Window window) {
        MakePartSaveReq req = new MakePartSaveReq();
        List<MakePartItemSave> tradeItemParts = new ArrayList<>();

        // For example, a quantity of 2 gives every item a part of 2.0, while -1 gives each item
        // its own remaining quantity.
        for (TradeItemVo tradeItemVo : tradeItemVoList) {
            MakePartItemSave type = new MakePartItemSave();
            // -1 means: make all of the remaining quantity
            if (quantity == -1) {
                type.setQuantity(tradeItemVo.getQuantityOfRemainedMade());
            } else {
                type.setQuantity(new Double(quantity));
            }
            type.setId(tradeItemVo.getTradeItemId());
            type.setTradeId(tradeItemVo.getTradeId());
            tradeItemParts.add(type);
        }
        req.setTradeItems(tradeItemParts);

        req.setDishMakeStatus(makeStatus);
        req.setWindowId(window.getId());
        return req;
    }

    /**
     * Builds one IdObject per part, in list order, carrying only the part id; an empty list
     * produces a request with no parts.
     */
    private static RevokePartSaveReq buildRevokePartSaveReq(MakeStatus preMakeStatus,
                                                            Window window,
                                                            List<KdsMakePart> kdsMakePart) {
        RevokePartSaveReq req = new RevokePartSaveReq();
        List<RevokePartSaveReq.IdObject> types = new ArrayList<>();
        for (KdsMakePart makePart : kdsMakePart) {
            types.add(new RevokePartSaveReq.IdObject(makePart.getId().longValue()));
        }
        req.setTradeItemPart(types);
        req.setDishMakeStatus(preMakeStatus);
        req.setWindowId(window.getId());
        return req;
    }
}
