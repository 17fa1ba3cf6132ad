/*
 * Implements the pass-dish model by handing work to collaborators built in the constructor.
 * Loading trade items goes through a TradeItemVoAssembler whose filter drops items with a REPEATED
 * trade status and combo shells before the callback sees them. Pass actions and QR-code lookups
 * are forwarded to PassRequestV6, which reports through the given ResultCallback. The two timeout
 * configs and the current window are read on the io scheduler with RxJava and delivered on the
 * Android main thread. The printer, trade-id, window-check and print-switch queries return their
 * values directly to the caller.
 */
package com.eldalin.kds.pass.dish.model.impl;

import app.log.Logger;

import com.eldalin.kds.base.cache.DishCache;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.bean.common.PassDishQrCode;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.event.repository.PrinterRepository;
import com.eldalin.kds.event.repository.WindowDishRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.provider.PrinterDeviceProvider;
import com.eldalin.kds.provider.WindowDishProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.pass.dish.model.PassDishMainModel;
import com.eldalin.kds.pass.request.PassRequestV6;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.Utils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.trade.Callback;
import com.eldalin.kds.vo.trade.Filter;
import com.eldalin.kds.vo.assembler.tradeitemvo.TradeItemVoAssembler;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 手动传菜逻辑
 */

public class PassDishMainModelImpl implements PassDishMainModel {

    /**
     * The six collaborators are created once per instance in the constructor and never reassigned
     * here; only the constructor picks the concrete provider behind each interface type.
     */
    private ConfigRepository configProvider;
    private WindowRepository windowRepository;
    private PassRequestV6 dishItemService;
    private TradeItemVoAssembler tradeItemObservable;
    private PrinterRepository printerDeviceRepository;
    private WindowDishRepository tradeRepository;

    /**
     * platformType reaches only the pass request service and the item assembler. The filter is
     * registered here, so it applies to every later subscribeTradeItems load through this
     * instance.
     */
    public PassDishMainModelImpl(final PlatformType platformType) {
        this.configProvider = new ConfigProvider();
        this.windowRepository = new WindowProvider();
        this.dishItemService = new PassRequestV6(platformType);
        this.tradeItemObservable = new TradeItemVoAssembler(platformType);
        this.printerDeviceRepository = new PrinterDeviceProvider();
        this.tradeRepository = new WindowDishProvider();
        tradeItemObservable.addFilter(new Filter<TradeItemVo>() {
            @Override
            public boolean accept(TradeItemVo item) {
                // A null trade status does not reject the item; it falls through to the dish-type
                // check, so at this step only REPEATED removes an item.
                if(item.getTradeStatus() == null){

                }else if (item.getTradeStatus().equals(TradeStatus.REPEATED)) {
                    Logger.info("Pass Dish Filter","过滤掉被反结账的单子，TradeItemId："+item.getTradeItemId());
                    return false;
                }
                // Returning false drops the item from what the assembler delivers; an item passing
                // both checks is kept by the final return true.
                if (item.getDishType().equals(DishType.COMBO)) {
                    Logger.info("Pass Dish Filter","过滤掉套餐外壳，TradeItemId："+item.getTradeItemId());
                    return false;
                }
                return true;
            }
        });
    }

    @Override
    public void subscribeTradeItems(Callback<List<TradeItemVo>> callback) {
        // Loading is scheduled on the io scheduler and results are delivered on the Android main
        // thread, so they arrive through the callback rather than as a return value.
        tradeItemObservable.load(callback, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    @Override
    public void removeUnpassedItems(List<TradeItemVo> items) {
        // Changes the caller's list in place, so the list must support removal through its
        // iterator; nothing happens when Utils.isEmpty reports it empty.
        if (Utils.isEmpty(items)) {
            return;
        }
        Iterator<TradeItemVo> iterator = items.iterator();
        while (iterator.hasNext()) {
            TradeItemVo item = iterator.next();
            // Only a null pass status counts as unpassed; any non-null value keeps the item. For
            // example, items with statuses null, X, null leave just the middle one.
            if (item.getKdsPassStatus() == null) {
                iterator.remove();
            }
        }
    }

    @Override
    public void updateDishItemCount(ResultCallback<PassDishTradeItemDetailVo2> callback, PassDishTradeItemDetailVo2 itemDetailsVo1, int qty) {
        // The quantity is forwarded to partPass unchanged, with no range check made here.
        dishItemService.partPass(callback, itemDetailsVo1, qty);
    }

    @Override
    public void passDishItems(ResultCallback<List<PassDishTradeItemDetailVo2>> callback, List<PassDishTradeItemDetailVo2> itemDetailsVos) {
        // Forwards to partRevoke, not partPass; the raw List cast drops the generic type so the
        // same list object is passed along with the callback.
        dishItemService.partRevoke(callback, (List) itemDetailsVos);
    }

    @Override
    public void convertToTradeItems(List<PassDishTradeItemDetailVo2> itemDetailsVos, PassStatus result, ResultCallback<List<TradeItemVo>> callback) {
        // Builds a new list holding the TradeItemVo of each detail in the same order, then submits
        // them together through wholePass.
        List<TradeItemVo> tradeItems = new ArrayList<>();
        for (PassDishTradeItemDetailVo2 itemDetailsVo : itemDetailsVos) {
            tradeItems.add(itemDetailsVo.getTradeItemVo());
        }
        dishItemService.wholePass(tradeItems, callback);
    }

    @Override
    public void loadTradeItemTimeout(ResultCallback<ConfigInfo> callback) {
        // Flowable.just only starts the chain; the mapped function reads the field directly and
        // ignores its argument. In RxJava 2 a null returned from map becomes an error, so a
        // missing config reaches onError rather than onSuccess.
        Flowable.just(configProvider)
                .map(new Function<ConfigRepository, ConfigInfo>() {
                    @Override
                    public ConfigInfo apply(ConfigRepository provider) throws Exception {
                        return configProvider.findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConfigInfo>() {
                    @Override
                    public void accept(ConfigInfo configInfo) throws Exception {
                        // A null callback discards the outcome, but the lookup still runs.
                        if (callback == null) {

                        } else {
                            callback.onSuccess(configInfo);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the io lookup arrive here on the main thread; with a null
                        // callback they are consumed, so they are not passed on as undelivered
                        // errors.
                        if (callback == null) {

                        } else {
                            callback.onError(throwable);
                        }
                    }
                });
    }

    @Override
    public void loadTradeItemItemTimeout(ResultCallback<ConfigInfo> callback) {
        Flowable.just(configProvider)
                .map(new Function<ConfigRepository, ConfigInfo>() {
                    @Override
                    public ConfigInfo apply(ConfigRepository provider) throws Exception {
                        // Same chain as loadTradeItemTimeout; only the config type differs,
                        // TRADE_ITEM_ITEM_TIMEOUT.
                        return configProvider.findConfigInfo(ConfigType.TRADE_ITEM_ITEM_TIMEOUT);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConfigInfo>() {
                    @Override
                    public void accept(ConfigInfo configInfo) throws Exception {
                        if (callback == null) {

                        } else {
                            callback.onSuccess(configInfo);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback == null) {

                        } else {
                            callback.onError(throwable);
                        }
                    }
                });
    }

    @Override
    public void loadCurrentWindow(ResultCallback<Window> callback) {
        Flowable.just(configProvider)
                .map(new Function<ConfigRepository, Window>() {
                    @Override
                    public Window apply(ConfigRepository provider) throws Exception {
                        // The window is found by using the device MAC address as its code; the
                        // argument is ignored, and a null result turns into an error for the same
                        // RxJava reason.
                        return windowRepository.findWindowByCode(SystemUtil.getInstance().getMacAddress());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Window>() {
                    @Override
                    public void accept(Window window) throws Exception {
                        if (callback == null) {

                        } else {
                            // Reached only with a non-null window, since a null from the lookup
                            // takes the error path instead.
                            callback.onSuccess(window);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback == null) {

                        } else {
                            callback.onError(throwable);
                        }
                    }
                });
    }

    @Override
    public boolean isPassPrintEnabled() {
        // Reads the "PassPrintSwitch" preference; the result is false when the key has never been
        // written.
        boolean passPrint = SharedPreferenceUtil.getInstance().getBoolean("PassPrintSwitch", false);
        return passPrint;
    }

    @Override
    public PrinterDevice getPrinterDevice(Long id) {
        // Runs on the caller's thread; whatever the repository returns, null included, is passed
        // straight back.
        PrinterDevice device = printerDeviceRepository.findPrinterById(id);
        return device;
    }

    @Override
    public Long resolveTradeId(String euuid) {
        // The trade id is read through the DishCache holder's getDishOvertime using the given
        // euuid as the key.
        Long tradeId = DishCache.getHolder().getDishOvertime(euuid);
        return tradeId;
    }

    @Override
    public boolean checkTradesInWindow(List<Long> tradeIds, Window window) {
        // The boolean comes from updateWindowDishes on the window-dish repository, so this check
        // goes through that repository's update call for the given trade ids and window.
        return tradeRepository.updateWindowDishes(tradeIds, window);
    }

    @Override
    public void queryTradeItems(PassDishQrCode passQrCode, ResultCallback<List<TradeItem>> callback) {
        // Whole-pass lookup: the QR code is sent through wholePassByQrCode, which answers with a
        // list of TradeItem.
        dishItemService.wholePassByQrCode(passQrCode, callback);
    }

    @Override
    public void queryTradeItemParts(PassDishQrCode passQrCode, ResultCallback<List<TradeItemPart>> callback) {
        // Part-level counterpart of queryTradeItems, going through partPassByQrCode and answering
        // with TradeItemPart entries.
        dishItemService.partPassByQrCode(passQrCode, callback);
    }

}
