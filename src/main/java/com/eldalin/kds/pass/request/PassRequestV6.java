/*
 * Sends whole and partial pass and revoke requests for trade items to the server, and for some of
 * them records the result in the local database and in the caller's view objects. Each public
 * method builds a request object from its input, stamps it with the shared platformType field and
 * a pass way (1 for the list-based calls, 2 for the QR-code calls), and sends it through the HTTP
 * API service as a Flowable on the io scheduler. The whole-table pass and revoke calls write
 * TradeItem, KdsPassStatus and TradeItemPart rows in one database transaction before the result
 * moves to the main thread, and then refresh the view objects through syncTradeItems. Every call
 * reports back through a ResultCallback on the main thread: success for status 0, failure with
 * status and message otherwise, and error for thrown exceptions.
 */
package com.eldalin.kds.pass.request;

import app.log.Logger;

import com.eldalin.kds.bean.common.PassDishQrCode;
import com.eldalin.kds.bean.common.PassDishQrCodeDish;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.KdsPassStatus;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.PartPassReqV6;
import com.eldalin.kds.operates.request.PartRevokeReqV6;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.WholePassOrRevokeReqV6;
import com.eldalin.kds.operates.response.PassOrRevokeRespV6;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.Utils;
import com.eldalin.kds.vo.TradeItemVo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 划菜Http接口V6
 */
public class PassRequestV6 {
    private static final String TAG = PassRequestV6.class.getSimpleName();
    /**
     * Sent as the window platform type in every request this instance builds; stays PASS unless
     * the constructor gets a non-null value.
     */
    private PlatformType platformType = PlatformType.PASS;

    /**
     * A null argument keeps the PASS default rather than leaving the field null, so later calls to
     * platformType.value() have an object to call.
     */
    public PassRequestV6(PlatformType platformType) {
        if (platformType != null) this.platformType = platformType;
    }

    /**
     * 整桌划菜
     *
     * @param listener
     * @param vos
     */
    public void wholePass(final List<TradeItemVo> vos, final ResultCallback listener) {
        // Each vo becomes one request item that carries its trade item id, its server update time
        // as the timestamp, and its trade id. tempVos is a new list holding the same vo objects,
        // and it is what the listener receives.
        final WholePassOrRevokeReqV6 req = new WholePassOrRevokeReqV6();
        List<WholePassOrRevokeReqV6.Item> array = new ArrayList<>();
        final List<TradeItemVo> tempVos = new ArrayList<>();
        for (TradeItemVo vo : vos) {
            tempVos.add(vo);
            WholePassOrRevokeReqV6.Item tradeItem = new WholePassOrRevokeReqV6.Item();
            tradeItem.setTradeItemId(vo.getTradeItemId());
            tradeItem.setTimeStamp(vo.getServerUpdateTime());
            tradeItem.setTradeId(vo.getTradeId());
            array.add(tradeItem);
        }

        // The item list has exactly one entry per vo, so this branch is taken only for an empty
        // input. It shows a toast and reports success with the empty list without sending any
        // request.
        if (Utils.isEmpty(array)) {
            ToastUtil.showShort(com.eldalin.kds.R.string.choice_dish_empty);
            if (listener != null)
                listener.onSuccess(tempVos);
            return;
        }
        req.setTradeItems(array);
        req.setWindowPlatformType(platformType.value());
        // At request level only the first item's trade id is sent; every item also carries its own
        // trade id.
        req.setTradeId(array.get(0).getTradeId());
        req.setPassWay(1);

        // The request is wrapped by RequestObject.create and posted to the whole-pass endpoint.
        // The database work happens in flatMap, upstream of observeOn, so it runs off the main
        // thread.
        Flowable<ResponseObject<PassOrRevokeRespV6> > f = HttpManager.getInstance().getApiService().wholePassV6
                (RequestObject.<WholePassOrRevokeReqV6>create(req));
        f.flatMap(new Function<ResponseObject<PassOrRevokeRespV6>, Flowable<ResponseObject<PassOrRevokeRespV6>>>() {
                      @Override
                      public Flowable<ResponseObject<PassOrRevokeRespV6>> apply(
                              final ResponseObject<PassOrRevokeRespV6> response
                      ) throws Exception {
                          // Only status 0 writes to the database. For any other status the
                          // response flows on unchanged and the subscriber reports the failure.
                          if (response.getStatus() == 0) {
                              final String msgid = response.getMessageId();
                              Logger.info(TAG, tempVos.toString() + " " + "传菜成功" + msgid);
                              // All the saves below sit in one transaction callable, so the trade
                              // items, pass statuses and parts are written as a single unit.
                              DBHelper.getInstance().runInTransaction(new Callable<Void>() {
                                  @Override
                                  public Void call() throws Exception {
                                      //存储data数据
                                      PassOrRevokeRespV6 resp = response.getContent();
                                      DBHelper.getInstance().saveList(TradeItem.class, resp.getTradeItems());
                                      // The local pass quantity of each vo is set to quantity
                                      // minus pass quantity from its in-memory KdsPassStatus, with
                                      // null counted as 0. For example, quantity 3 and pass
                                      // quantity 1 give 2. syncTradeItems may later overwrite this
                                      // value with the server's figure for any item the response
                                      // returns.
                                      for (TradeItemVo tradeItemVo : tempVos) {
                                          KdsPassStatus kdsPassStatus = tradeItemVo.getKdsPassStatus();
                                          if (kdsPassStatus == null) continue;
                                          Double cur = kdsPassStatus.getQuantity();
                                          if (cur == null)
                                              cur = 0d;
                                          Double old = kdsPassStatus.getPassQuantity();
                                          if (old == null)
                                              old = 0d;
                                          // This reads the KdsPassStatus before the loop below
                                          // changes it, so the old pass quantity is still the one
                                          // subtracted.
                                          tradeItemVo.setPassQuantity(cur - old);
                                      }
                                      // Server-sent statuses take priority. Only when the response
                                      // has none is each vo's own status marked PASS and updated
                                      // in place, and vos without a status are skipped.
                                      List<KdsPassStatus> kdsPassStatuses = resp.getKdsPassStatuses();
                                      if (!Utils.isEmpty(kdsPassStatuses)) {
                                          Logger.info(TAG, "准备存储接口下行kdsPassStatuses" + msgid);
                                          DBHelper.getInstance().saveList(KdsPassStatus.class, kdsPassStatuses);
                                          Logger.info(TAG, "存储接口下行kdsPassStatuses完成" + msgid);
                                      } else {
                                          Logger.info(TAG, "接口下行kdsPassStatuses为空" + msgid);
                                          Logger.info(TAG, "准备根据划菜数据存储kdsPassStatus" + msgid);
                                          for (TradeItemVo tradeItemVo : tempVos) {
                                              KdsPassStatus kdsPassStatus = tradeItemVo.getKdsPassStatus();
                                              if (kdsPassStatus == null) continue;
                                              kdsPassStatus.setPassStatus(PassStatus.PASS);
                                              DBHelper.getInstance().getDaoSession().getKdsPassStatusDao().update
                                                      (kdsPassStatus);
                                          }
                                          Logger.info(TAG, "准备根据划菜数据存储kdsPassStatus完成" + msgid);
                                      }
                                      // Parts are saved last, still in the same transaction, after
                                      // the status rows.
                                      DBHelper.getInstance().saveList(TradeItemPart.class, resp.getTradeItemParts());
                                      return null;
                                  }
                              });
                          }
                          // The response is passed on whether or not its status is 0, so the
                          // subscriber decides between success and failure.
                          return Flowable.just(response);
                      }
                  })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<PassOrRevokeRespV6>>() {
                               @Override
                               public void accept(ResponseObject<PassOrRevokeRespV6> resp) throws Exception {
                                   // This runs on the main thread. An exception thrown here,
                                   // including one thrown by the listener, is caught and reported
                                   // through onError.
                                   try {
                                       if (resp.getStatus() == 0) {
                                           if (resp.getContent() != null
                                                   && resp.getContent().getTradeItems() != null) {
                                               // syncTradeItems changes the vo objects themselves.
                                               // tempVos holds the same objects, so the list handed
                                               // to onSuccess shows the refreshed times and
                                               // quantities.
                                               syncTradeItems(resp.getContent().getTradeItems(), vos);
                                           }
                                           if (listener != null) {
                                               listener.onSuccess(tempVos);
                                           }
                                       } else {
                                           if (listener != null) {
                                               listener.onFailure(resp.getStatus(), resp.getMessage());
                                           }
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                       if (listener != null) {
                                           listener.onError(e);
                                           Logger.info(TAG, tempVos.toString() + " " + "传菜失败");
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                               // This receives network errors and any exception thrown in the
                               // flatMap database step. The log line in the catch above is written
                               // only when a listener exists.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (listener != null) {
                                       listener.onError(throwable);
                                   }
                               }
                           }
                );
    }

    /**
     * 整桌划菜撤销
     *
     * @param vos
     * @param listener
     */
    public void wholeRevoke(final List<TradeItemVo> vos, final ResultCallback listener) {
        // Same shape as wholePass, with three differences: there is no early return for an empty
        // list, there is no pass-quantity recomputation, and the caller's own vos list is handed
        // back.
        final WholePassOrRevokeReqV6 req = new WholePassOrRevokeReqV6();
        List<WholePassOrRevokeReqV6.Item> array = new ArrayList<>();
        for (TradeItemVo vo : vos) {
            WholePassOrRevokeReqV6.Item tradeItem = new WholePassOrRevokeReqV6.Item();
            tradeItem.setTradeItemId(vo.getTradeItemId());
            tradeItem.setTimeStamp(vo.getServerUpdateTime());
            tradeItem.setTradeId(vo.getTradeId());
            array.add(tradeItem);
        }
        req.setTradeItems(array);
        req.setWindowPlatformType(platformType.value());
        // The request's trade id comes from the first item. An empty list sends no trade id.
        if (!Utils.isEmpty(array)) {
            req.setTradeId(array.get(0).getTradeId());
        }
        req.setPassWay(1);

        // This posts to the whole-revoke endpoint. Database writes again run in flatMap before the
        // switch to the main thread.
        Flowable<ResponseObject<PassOrRevokeRespV6> > f = HttpManager.getInstance().getApiService().wholeRevokeV6
                (RequestObject.<WholePassOrRevokeReqV6>create(req));
        f.flatMap(new Function<ResponseObject<PassOrRevokeRespV6>, Flowable<ResponseObject<PassOrRevokeRespV6>>>() {
                      @Override
                      public Flowable<ResponseObject<PassOrRevokeRespV6>> apply(
                              final ResponseObject<PassOrRevokeRespV6> response
                      ) throws Exception {
                          // On status 0 the response's trade items, statuses and parts are stored
                          // in one transaction, in the same order as wholePass.
                          if (response.getStatus() == 0) {
                              final String msgId = response.getMessageId();
                              Logger.info(TAG, vos.toString() + " " + "撤销传菜成功" + msgId);
                              DBHelper.getInstance().runInTransaction(new Callable<Void>() {
                                  @Override
                                  public Void call() throws Exception {
                                      //存储data数据
                                      PassOrRevokeRespV6 resp = response.getContent();
                                      DBHelper.getInstance().saveList(TradeItem.class, resp.getTradeItems());
                                      List<KdsPassStatus> kdsPassStatuses = resp.getKdsPassStatuses();
                                      // Server statuses are saved when present. Otherwise each
                                      // vo's local KdsPassStatus is set to UNPASS, the reverse of
                                      // wholePass, and vos without a status are skipped.
                                      if (!Utils.isEmpty(kdsPassStatuses)) {
                                          Logger.info(TAG, "准备存储接口下行kdsPassStatuses" + msgId);
                                          DBHelper.getInstance().saveList(KdsPassStatus.class, kdsPassStatuses);
                                          Logger.info(TAG, "存储接口下行kdsPassStatuses完成" + msgId);
                                      } else {
                                          Logger.info(TAG, "接口下行kdsPassStatuses为空" + msgId);
                                          Logger.info(TAG, "准备根据撤销划菜数据存储kdsPassStatus" + msgId);
                                          for (TradeItemVo tradeItemVo : vos) {
                                              KdsPassStatus kdsPassStatus = tradeItemVo.getKdsPassStatus();
                                              if (kdsPassStatus == null) continue;
                                              kdsPassStatus.setPassStatus(PassStatus.UNPASS);
                                              DBHelper
                                                      .getInstance()
                                                      .getDaoSession()
                                                      .getKdsPassStatusDao()
                                                      .update(kdsPassStatus);
                                          }
                                          Logger.info(TAG, "准备根据撤销划菜数据存储kdsPassStatus完成" + msgId);
                                      }
                                      DBHelper.getInstance().saveList(TradeItemPart.class, resp.getTradeItemParts());
                                      return null;
                                  }
                              });
                          }
                          // The response is forwarded unchanged regardless of status.
                          return Flowable.just(response);
                      }
                  })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<PassOrRevokeRespV6>>() {
                               @Override
                               public void accept(ResponseObject<PassOrRevokeRespV6> resp) throws Exception {
                                   // On status 0 the vos are refreshed from the returned trade
                                   // items and then handed to onSuccess. Any exception in this
                                   // block goes to onError.
                                   try {
                                       if (resp.getStatus() == 0) {
                                           if (resp.getContent() != null && resp.getContent().getTradeItems() != null) {
                                               syncTradeItems(resp.getContent().getTradeItems(), vos);
                                           }
                                           if (listener != null) {
                                               listener.onSuccess(vos);
                                           }
                                       } else {
                                           if (listener != null) {
                                               listener.onFailure(resp.getStatus(), resp.getMessage());
                                           }
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                       if (listener != null) {
                                           listener.onError(e);
                                           Logger.info(TAG, vos.toString() + " " + "撤销传菜失败");
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                               // This receives transport errors and exceptions from the database
                               // step in flatMap.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (listener != null) {
                                       listener.onError(throwable);
                                   }
                               }
                           }
                );
    }

    /**
     * Copies server values back onto matching view objects. The returned items are indexed by id,
     * and each vo whose trade item id is found gets that item's server update time and pass
     * quantity. For example, a returned item with id 7 updates every vo whose trade item id is 7,
     * and vos with no match keep their values. If two returned items share an id, the later one in
     * the list wins. An empty or null list returns at once.
     */
    private void syncTradeItems(List<TradeItem> tradeItems, List<TradeItemVo> vos) {
        if (Utils.isEmpty(tradeItems))
            return;
        Map<Long, TradeItem> tradeItemMap = new HashMap<Long, TradeItem>();
        for (TradeItem item : tradeItems) {
            tradeItemMap.put(item.getId(), item);
        }
        for (TradeItemVo vo : vos) {
            TradeItem item = tradeItemMap.get(vo.getTradeItemId());
            if (item == null)
                continue;
            vo.setServerUpdateTime(item.getServerUpdateTime());
            vo.setPassQuantity(item.getPassQuantity());
            // A vo with a parent also passes the new server update time up to that parent.
            if (vo.getParentTradeItemVo() != null) {
                vo.getParentTradeItemVo().setServerUpdateTime(item.getServerUpdateTime());
            }
        }
    }

    /**
     * 部分划菜
     *
     * @param listener
     * @param vo
     * @param count
     */
    public void partPass(final ResultCallback<PassDishTradeItemDetailVo2> listener
            , final PassDishTradeItemDetailVo2 vo, int count) {
        // Builds a request with exactly one part for this vo's trade item. The int count becomes a
        // Double quantity, so count 2 is sent as 2.0, and the vo's server update time goes with it
        // as the timestamp.
        PartPassReqV6 req = new PartPassReqV6();
        List<PartPassReqV6.Part> tradeItemParts = new ArrayList<PartPassReqV6.Part>();
        PartPassReqV6.Part part = new PartPassReqV6.Part();
        Double quantity = new Double(count);
        part.setQuantity(quantity);
        part.setTradeItemId(vo.getTradeItemVo().getTradeItemId());
        part.setTimeStamp(vo.getTradeItemVo().getServerUpdateTime());
        tradeItemParts.add(part);
        req.setTradeItemParts(tradeItemParts);
        // The trade id and platform type come from the same vo. Pass way 1 matches the other
        // list-based calls.
        req.setTradeId(vo.getTradeItemVo().getTradeId());
        req.setWindowPlatformType(platformType.value());
        req.setPassWay(1);

        Flowable<ResponseObject<PassOrRevokeRespV6>> f = HttpManager.getInstance()
                .getApiService()
                .partPassV6(RequestObject.<PartPassReqV6>create(req));
        // There is no flatMap here, so nothing is written to the local database. The response is
        // only read on the main thread.
        f.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<PassOrRevokeRespV6>>() {
                               @Override
                               public void accept(ResponseObject<PassOrRevokeRespV6> resp) throws Exception {
                                   if (resp.getStatus() == 0) {
                                       if (resp.getContent() != null) {
                                           if (resp.getContent().getTradeItemParts() != null) {
                                               // The first returned part whose trade item id equals
                                               // this vo's sets the vo's pass count to that part's
                                               // quantity. The break stops at the first match, and
                                               // if nothing matches the pass count stays as it was.
                                               for (TradeItemPart tradeItemPart : resp.getContent().getTradeItemParts()) {
                                                   if (tradeItemPart.getTradeItemId().equals(vo.getTradeItemVo()
                                                           .getTradeItemId())) {
                                                       vo.setPassCount(tradeItemPart.getQuantity());
                                                       break;
                                                   }
                                               }
                                           }
                                       }
                                       // Success is reported with the same vo object even when the
                                       // content or its part list is null.
                                       listener.onSuccess(vo);
                                   } else {
                                       listener.onFailure(resp.getStatus(), resp.getMessage());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (listener != null) {
                                       listener.onError(throwable);
                                   }
                               }
                           }
                );
    }

    /**
     * 部分划菜撤销
     *
     * @param listener
     * @param vos
     */
    public void partRevoke(final ResultCallback<List<PassDishTradeItemDetailVo2>> listener
            , final List<PassDishTradeItemDetailVo2> vos) {
        // Each part is identified by the vo's pass id. The timestamp is set only when the vo has a
        // trade item vo; otherwise it is left unset.
        PartRevokeReqV6 req = new PartRevokeReqV6();
        List<PartRevokeReqV6.Part> tradeItemParts = new ArrayList<>();
        for (PassDishTradeItemDetailVo2 vo : vos) {
            PartRevokeReqV6.Part tradeItemPart = new PartRevokeReqV6.Part();
            tradeItemPart.setId(vo.getPassId());
            if (vo.getTradeItemVo() != null)
                tradeItemPart.setTimeStamp(vo.getTradeItemVo().getServerUpdateTime());
            tradeItemParts.add(tradeItemPart);
        }
        req.setTradeItemParts(tradeItemParts);
        req.setWindowPlatformType(platformType.value());
        // An empty list sends the request without a trade id. Otherwise the first vo's trade id is
        // used.
        if (Utils.isEmpty(vos)) {
        } else {
            req.setTradeId(vos.get(0).getTradeItemVo().getTradeId());
        }
        req.setPassWay(1);

        Flowable<ResponseObject<PassOrRevokeRespV6>> f = HttpManager.getInstance()
                .getApiService()
                .partRevokeV6(RequestObject.<PartRevokeReqV6>create(req));
        f.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<PassOrRevokeRespV6>>() {
                               @Override
                               public void accept(ResponseObject<PassOrRevokeRespV6> resp) throws Exception {
                                   // Nothing is stored locally and the vos are not updated.
                                   // Success hands back the same list that was passed in.
                                   if (resp.getStatus() == 0) {
                                       listener.onSuccess(vos);
                                   } else {
                                       listener.onFailure(resp.getStatus(), resp.getMessage());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                               // This receives transport errors.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (listener != null) {
                                       listener.onError(throwable);
                                   }
                               }
                           }
                );
    }

    /**
     * 整桌扫码划菜
     *
     * @param listener
     * @param code
     */
    public void wholePassByQrCode(final PassDishQrCode code, final ResultCallback<List<TradeItem>> listener) {
        // Items are built from the scanned code's dishes. The dish id is used as the trade item
        // id, and the timestamp is the device's current time in milliseconds rather than a server
        // update time.
        final WholePassOrRevokeReqV6 req = new WholePassOrRevokeReqV6();
        List<WholePassOrRevokeReqV6.Item> array = new ArrayList<>();
        for (PassDishQrCodeDish dish : code.getQrCodeDishes()) {
            WholePassOrRevokeReqV6.Item tradeItem = new WholePassOrRevokeReqV6.Item();
            tradeItem.setTradeItemId(dish.getDishId());
            tradeItem.setTimeStamp(System.currentTimeMillis());
            tradeItem.setTradeId(dish.getTradeId());
            array.add(tradeItem);
        }
        // The code's identity goes into the request alongside the items, and pass way 2 marks this
        // QR-code path.
        req.setQrCodeMsg(code.getIdentity());
        req.setTradeItems(array);
        // An empty dish list sends no trade id; otherwise the first item's trade id is used.
        if (Utils.isEmpty(array)) {
        } else {
            req.setTradeId(array.get(0).getTradeId());
        }
        req.setWindowPlatformType(platformType.value());
        req.setPassWay(2);

        Flowable<ResponseObject<PassOrRevokeRespV6> > f = HttpManager.getInstance().getApiService().wholePassV6
                (RequestObject.<WholePassOrRevokeReqV6>create(req));
        // The database work for this call runs inside the main-thread subscriber, not in a flatMap
        // on the io thread.
        f.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<PassOrRevokeRespV6>>() {
                               @Override
                               public void accept(final ResponseObject<PassOrRevokeRespV6> response) throws Exception {
                                   try {
                                       if (response.getStatus() == 0) {
                                           // For each returned trade item, the local KdsPassStatus
                                           // is loaded by that item's pass status id and marked
                                           // PASS. Items with no local status row are skipped. The
                                           // returned trade items themselves are not saved.
                                           DBHelper.getInstance().runInTransaction(new Callable<Void>() {
                                               @Override
                                               public Void call() throws Exception {
                                                   //存储data数据
                                                   List<TradeItem> tradeItems = response.getContent().getTradeItems();
                                                   if (tradeItems != null) {
                                                       for (TradeItem tradeItem : tradeItems) {
                                                           KdsPassStatus kdsPassStatus = DBHelper
                                                                   .getInstance()
                                                                   .getDaoSession()
                                                                   .getKdsPassStatusDao()
                                                                   .load(tradeItem.getPassStatusId());
                                                           if (kdsPassStatus == null) continue;
                                                           kdsPassStatus.setPassStatus(PassStatus.PASS);
                                                           DBHelper
                                                                   .getInstance()
                                                                   .getDaoSession()
                                                                   .getKdsPassStatusDao()
                                                                   .update(kdsPassStatus);
                                                       }
                                                   }
                                                   // The listener is called from inside the transaction
                                                   // callable, so it runs before the transaction call
                                                   // returns.
                                                   if (listener != null) {
                                                       listener.onSuccess(tradeItems);
                                                   }
                                                   return null;
                                               }
                                           });
                                       } else {
                                           if (listener != null) {
                                               listener.onFailure(response.getStatus(), response.getMessage());
                                           }
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                       if (listener != null) {
                                           listener.onError(e);
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (listener != null) {
                                       listener.onError(throwable);
                                   }
                               }
                           }
                );
    }

    /**
     * 部分扫码划菜
     *
     * @param listener
     * @param code
     */
    public void partPassByQrCode(final PassDishQrCode code, final ResultCallback<List<TradeItemPart>> listener) {
        // There is one part per scanned dish, with quantity from the dish's getQuality and trade
        // item id from its dish id. No timestamp is set on these parts.
        PartPassReqV6 req = new PartPassReqV6();
        List<PartPassReqV6.Part> tradeItemParts = new ArrayList<>();
        for (PassDishQrCodeDish dish : code.getQrCodeDishes()) {
            PartPassReqV6.Part part = new PartPassReqV6.Part();
            part.setQuantity(dish.getQuality());
            part.setTradeItemId(dish.getDishId());
            tradeItemParts.add(part);
        }
        req.setQrCodeMsg(code.getIdentity());
        req.setTradeItemParts(tradeItemParts);
        // The trade id comes from the first scanned dish. An empty dish list sends none.
        if (Utils.isEmpty(code.getQrCodeDishes())) {
        } else {
            req.setTradeId(code.getQrCodeDishes().get(0).getTradeId());
        }
        req.setWindowPlatformType(platformType.value());
        // Pass way 2 distinguishes this QR-code path from partPass.
        req.setPassWay(2);

        Flowable<ResponseObject<PassOrRevokeRespV6>> f = HttpManager.getInstance()
                .getApiService()
                .partPassV6(RequestObject.<PartPassReqV6>create(req));
        f.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<PassOrRevokeRespV6>>() {
                               @Override
                               public void accept(ResponseObject<PassOrRevokeRespV6> resp) throws Exception {
                                   // On success the server's returned parts are handed straight to
                                   // the listener, and nothing is written locally.
                                   if (resp.getStatus() == 0) {
                                       listener.onSuccess(resp.getContent().getTradeItemParts());
                                   } else {
                                       listener.onFailure(resp.getStatus(), resp.getMessage());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                               // This receives transport errors and exceptions thrown by the
                               // success consumer above.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (listener != null) {
                                       listener.onError(throwable);
                                   }
                               }
                           }
                );
    }
}
