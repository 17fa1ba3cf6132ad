/*
 * Drives the dish production screen: it loads trade items through a LeftModel, keeps them all in
 * tradeItems, filters them by the current make status into dishItems, sorts them and pushes them
 * with counters to the IProduceDishMainView. Loading runs through refresh, which the DataObserver
 * calls when trade-related or config tables change and the AlarmObserver calls when a
 * delivery-time alarm fires, while a 60-second timer re-evaluates timeouts on the shown list. The
 * station window and its printer are resolved from the device's MAC address through the
 * repositories; clearItems sets window and showError sets printerDevice, so status changes need
 * window and printing needs printerDevice. Status changes go to the server through HttpManager,
 * and a successful response is handed to a MakeStatusUpdateTask run in a database transaction. The
 * constructor registers observers and starts the timer, so hideProgress must be called to stop
 * them.
 */
package com.eldalin.kds.produce.dish.presenter.impl;

import android.content.Context;
import android.net.Uri;

import app.log.Logger;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeAlarm;
import com.eldalin.kds.base.cache.DishCache;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.bean.common.WindowType;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemOperation;
import com.eldalin.kds.db.entity.TradeItemProperty;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.PrinterRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.PrinterDeviceProvider;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.produce.model.LeftModel;
import com.eldalin.kds.produce.model.impl.LeftModelImpl;
import com.eldalin.kds.operates.request.MakeStatusReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.print.pass.PassTicket;
import com.eldalin.kds.produce.dish.IProduceDishMainView;
import com.eldalin.kds.produce.dish.view.DishView;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.NetworkUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.StringMatchUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.helper.MakeStatusHelper;
import com.eldalin.kds.util.helper.ProduceRequestHelper;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.trade.Callback;

import io.netty.util.internal.StringUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * State is shared between the main thread and RxJava worker threads: tradeItems is locked with
 * synchronized wherever it is read or replaced, while the quantity counters are written on the
 * computation thread and read on the main thread.
 */
public class ProduceDishMainPresenterImpl implements DishView {
    private final IProduceDishMainView mainView;
    /**
     * Loads every trade item asynchronously for refresh, which then filters them locally.
     */
    private final LeftModel dishLoader;
    private DeviceRepository deviceRepository;
    private ConfigRepository configRepository;
    private PrinterRepository printerDeviceRepository;
    private WindowDeviceRepository windowDeviceRepository;
    private WindowRepository windowRepository;
    /**
     * 所在档口的打印设备类型，一般只有一个
     */
    private PrinterDevice printerDevice;
    /**
     * 加载任务的Disposable
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Subscription of the 60-second polling timer; replaced by startTimer and disposed by
     * stopTimer.
     */
    private Disposable timerDisposable;

    /**
     * 加载到的全部菜品
     */
    private List<TradeItemVo> tradeItems = new ArrayList<>();

    /**
     * 从tradeItems中分类过滤筛选出来的菜品
     */
    private List<TradeItemVo> dishItems = new ArrayList<>();

    /**
     * 当前菜品的状态
     */
    private MakeStatus makeStatus = MakeStatus.WAIT;

    /**
     * Stored by updateStatus and returned by getCount; refresh passes the stored value back into
     * updateStatus unchanged.
     */
    private int showFilter = 1;

    /**
     * 1、时间排序， 2、分类排序
     */
    private int sortType = 1;

    /**
     * 当前状态下待制作菜品的数量
     */
    private double totalQuantity;

    /**
     * Sum of getQuantity over shown items for which checkTimeout returned true; reset and
     * recomputed on each queryTradeItems run.
     */
    private double timeoutQuantity;

    /**
     * Sum of getQuantity over shown items flagged isRemind, recomputed together with the other
     * counters.
     */
    private double remindQuantity;

    /**
     * Sum of getQuantity over shown items flagged isAddDish, recomputed together with the other
     * counters.
     */
    private double addDishQuantity;

    /**
     * Trade-level timeout threshold in milliseconds, derived by loadConfig from the configured
     * minutes; stays 0 until a TRADE_ITEM_TIMEOUT config is found.
     */
    private long tradeTimeoutMillis = 0L;

    /**
     * When false, checkTimeout writes Integer.MAX_VALUE onto each trade instead of
     * tradeTimeoutMillis.
     */
    private boolean tradeTimeoutEnabled = false;

    /**
     * When false, checkTimeout writes Integer.MAX_VALUE as the dish overtime instead of the
     * DishCache value.
     */
    private boolean tradeItemTimeoutEnabled = false;

    /**
     * 送达时间提醒的监听
     */
    private AlarmObserver alarmObserver;
    /**
     * Registered with DataChangeNotifier in the constructor and removed again in hideProgress.
     */
    private DataObserver dataObserver;

    /**
     * Used for localized message strings and for the network availability check in the error
     * callbacks.
     */
    private final Context context;
    /**
     * 档口
     */
    private Window window = null;
    /**
     * 当前正在搜索的文字
     */
    private String searchWords;

    /**
     * The repositories must exist before loadConfig, which reads configRepository; because the
     * observers are registered with singletons here, the instance stays referenced by them until
     * hideProgress unregisters it.
     */
    public ProduceDishMainPresenterImpl(IProduceDishMainView view, Context context) {
        this.mainView = view;
        this.context = context;
        dishLoader = new LeftModelImpl();
        deviceRepository = new DeviceProvider();
        windowDeviceRepository = new WindowDeviceProvider();
        windowRepository = new WindowProvider();
        printerDeviceRepository = new PrinterDeviceProvider();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        configRepository = new ConfigProvider();
        loadConfig();
        DataChangeNotifier resolver = DataChangeNotifier.getInstance();
        dataObserver = new DataObserver();
        resolver.addObserver(dataObserver);
        alarmObserver = new AlarmObserver();
        AheadOfDeliveryTimeAlarm.getInstance().addObserver(alarmObserver);
        startTimer();
    }

    /**
     * 必须调用，用于停止轮询并注销监听
     */
    @Override
    public void hideProgress() {
        // Stops polling first so no further checkOvertime runs are scheduled, then unregisters
        // both observers added in the constructor; the CompositeDisposable used by updateStatus is
        // left as it is.
        stopTimer();
        DataChangeNotifier resolver = DataChangeNotifier.getInstance();
        resolver.removeObserver(dataObserver);
        AheadOfDeliveryTimeAlarm.getInstance().removeObserver(alarmObserver);
    }

    /**
     * Reads both timeout configs, and a missing config disables its check. The trade threshold is
     * minutes turned into milliseconds, e.g. a time value of 30 gives 30 * 60 * 1000 = 1,800,000
     * ms. Only the enable flag is taken from the dish config, because checkTimeout reads the
     * per-dish threshold from DishCache.
     */
    private void loadConfig() {
        ConfigInfo tradeOvertime = configRepository.findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT);
        ConfigInfo dishOverTime = configRepository.findConfigInfo(ConfigType.TRADE_ITEM_ITEM_TIMEOUT);
        if (null == tradeOvertime) {
            tradeTimeoutEnabled = false;
        } else {
            tradeTimeoutEnabled = tradeOvertime.isEnable();
            tradeTimeoutMillis = tradeOvertime.getTimeValue().intValue() * 60 * 1000;
        }

        if (null == dishOverTime) {
            tradeItemTimeoutEnabled = false;
        } else {
            tradeItemTimeoutEnabled = dishOverTime.isEnable();
        }
    }

    /**
     * 开始轮询
     */
    private void startTimer() {
        // Disposing any earlier timer first keeps repeated startTimer calls from stacking several
        // intervals.
        stopTimer();
        // interval first emits after 60 seconds, not at once; observeOn moves each tick to the
        // main thread, where the current dishItems list is passed in.
        Observable<Long> observable = Observable.interval(60, TimeUnit.SECONDS);
        timerDisposable =
                observable.observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> checkOvertime(dishItems));
    }

    /**
     * 结束轮询
     */
    private void stopTimer() {
        if (null == timerDisposable) {
            return;
        }
        if (timerDisposable.isDisposed()) {
            return;
        }
        timerDisposable.dispose();
    }

    /**
     * 检查超时
     */
    private void checkOvertime(final List<TradeItemVo> dishLeftDatas) {
        // Timeout flags are recomputed on an io thread while holding the list's monitor, then the
        // list is redrawn on the main thread; AutoDispose ends the subscription with the view's
        // lifecycle.
        Observable.just(dishLeftDatas).map(items -> {
            if (items != null) {
                synchronized (items) {
                    for (TradeItemVo itemVo : items) {
                        checkTimeout(itemVo);
                    }
                }
            }
            return items;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mainView)))
                .subscribe(vos -> showItems2(vos), throwable -> throwable.printStackTrace());
    }

    /**
     * 重新加载菜品数据
     */
    @Override
    public void refresh() {
        // The new list replaces tradeItems under its lock because queryTradeItems iterates the
        // same list on a computation thread; updateStatus then re-runs filtering with the stored
        // status, filter and sort type. On failure the items already shown stay as they are.
        dishLoader.loadTradeItems(new Callback<List<TradeItemVo>>() {
            @Override
            public void onSuccess(List<TradeItemVo> tradeItemVos) {
                synchronized (tradeItems) {
                    tradeItems.clear();
                    tradeItems.addAll(tradeItemVos);
                }
                updateStatus(makeStatus, showFilter, sortType);
            }

            @Override
            public void onFailure() {
                Logger.error("ProduceDishMainPresenterImpl", "initDishes出错");
            }
        });
    }

    @Override
    public void updateStatus(MakeStatus status, int showFilter, int sortType) {
        // Clearing disposables before subscribing cancels a query still in flight, so an older
        // result cannot overwrite the newer status. dishItems is replaced only on success, and it
        // becomes the list that the timer and the search filter work on.
        this.makeStatus = status;
        this.showFilter = showFilter;
        this.sortType = sortType;
        disposables.clear();
        io.reactivex.disposables.Disposable dis = queryTradeItems().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tradeItemVos -> {
                    dishItems.clear();
                    dishItems.addAll(tradeItemVos);
                    showItems2(tradeItemVos);
                }, throwable -> {
                    Logger.error("ProduceDishMainPresenterImpl", "加载数据出错");
                    Logger.errorThrowable("ProduceDishMainPresenterImpl", throwable);
                });
        disposables.add(dis);
    }

    /**
     * 查询并且过滤状态不符合的菜品
     */
    private io.reactivex.Flowable<List<TradeItemVo>> queryTradeItems() {
        // The emitted value only triggers the map: its body runs once per subscription on the
        // computation thread chosen in updateStatus, so the counters are rebuilt from zero on
        // every call.
        io.reactivex.Flowable<String> from = io.reactivex.Flowable.just("");
        io.reactivex.Flowable<List<TradeItemVo>> cacheTradeItems = from.map((Function<String, List<TradeItemVo>>) s -> {
            List<TradeItemVo> showList = new ArrayList<>();
            totalQuantity = 0;
            timeoutQuantity = 0;
            remindQuantity = 0;
            addDishQuantity = 0;
            synchronized (tradeItems) {
                for (TradeItemVo item : tradeItems) {
                    if (!makeStatus.equals(item.getMakeStatus())) {
                        continue;
                    }
                    showList.add(item);
                    // Remaining quantity wins when positive: an item of quantity 3 with 1 left
                    // adds 1, and with 0 left it adds the full 3.
                    totalQuantity +=
                            item.getQuantityOfRemainedMade() > 0 ? item.getQuantityOfRemainedMade() : item.getQuantity();
                    // checkTimeout also writes the timeout flags onto the item and its trade as a
                    // side effect.
                    if (checkTimeout(item)) {
                        timeoutQuantity += item.getQuantity();
                    }

                    if (item.isRemind()) {
                        remindQuantity += item.getQuantity();
                    }

                    if (item.isAddDish()) {
                        addDishQuantity += item.getQuantity();
                    }
                }
            }
            return sortItems(showList);
        });
        return cacheTradeItems;
    }


    /**
     * 判断菜品是否超时
     */
    private boolean checkTimeout(TradeItemVo item) {
        // Sets the dish overtime from DishCache by dish uuid, or Integer.MAX_VALUE when the check
        // is off, and lets initIfTimeout evaluate it; the same happens on the item's trade with
        // tradeTimeoutMillis. The result is true when either the dish or its trade is timed out,
        // and the flags stay on the objects for the view.
        if (tradeItemTimeoutEnabled) {
            item.setOvertime(DishCache.getHolder().getDishOvertime(item.getTradeItemDishUuid()));
        } else {
            item.setOvertime((long) Integer.MAX_VALUE);
        }
        item.initIfTimeout();
        if (tradeTimeoutEnabled) {
            item.getTradeVo().setOvertime(tradeTimeoutMillis);
        } else {
            item.getTradeVo().setOvertime((long) Integer.MAX_VALUE);
        }
        item.getTradeVo().initIfTimeout();

        if (item.isTimeout() || item.isTradeTimeout()) {
            return true;
        }
        return false;
    }

    /**
     * 将已经过滤了状态的菜品根据sortType排序分类
     */
    private List<TradeItemVo> sortItems(List<TradeItemVo> dishLeftDatas) {
        // sortType 1 sorts the input in place by serverCreateTime, newest first: for times 100 and
        // 200, rhs - lhs is 100 when lhs is 100, so 200 comes first. sortType 2 keeps arrival
        // order but pulls each dish into the group of the first earlier dish isSameDish matches,
        // so A1, B1, A2 becomes A1, A2, B1. Any other sortType returns an empty list.
        List<TradeItemVo> showList = new ArrayList<>();
        if (sortType == 1) {
            Collections.sort(dishLeftDatas,
                    (lhs, rhs) -> (int) (rhs.getServerCreateTime() - lhs.getServerCreateTime()));
            showList.addAll(dishLeftDatas);
        } else if (sortType == 2) {
            List<List<TradeItemVo>> groupedItems = new ArrayList<>();
            for (int i = 0; i < dishLeftDatas.size(); i++) {
                TradeItemVo detailVo = dishLeftDatas.get(i);
                boolean added = false;
                for (int j = 0; j < groupedItems.size(); j++) {
                    List<TradeItemVo> tmpList = groupedItems.get(j);
                    if (tmpList.isEmpty()) {
                        continue;
                    }
                    // 第一个和当前一样
                    if (isSameDish(detailVo, tmpList.get(0))) {
                        tmpList.add(detailVo);
                        added = true;
                        break;
                    }
                }
                // No group matched, so the dish opens a new group at the end; a group's position
                // is fixed by its first member.
                if (!added) {
                    List<TradeItemVo> tmpList = new ArrayList<>();
                    tmpList.add(detailVo);
                    groupedItems.add(tmpList);
                }
            }

            for (int i = 0; i < groupedItems.size(); i++) {
                List<TradeItemVo> groupItems = groupedItems.get(i);
                showList.addAll(groupItems);
            }
        }
        return showList;
    }

    /**
     * 判断详情是否相同
     */
    private boolean isSameDish(TradeItemVo item1, TradeItemVo item2) {

        // Dishes match when their names are equal and their foodSize strings agree; both empty
        // counts as a match, exactly one empty does not.
        if (item1 == null || item2 == null) {
            return false;
        }

        if (!item1.getTradeItemName().equals(item2.getTradeItemName())) {
            return false;
        }

        if (!StringUtil.isNullOrEmpty(item1.getFoodSize())) {

            if (StringUtil.isNullOrEmpty(item2.getFoodSize())) {
                return false;
            }
        } else if (!StringUtil.isNullOrEmpty(item2.getFoodSize())) {

            return false;
        }

        // Reached only when both sizes are empty or both are non-empty, so the empty branch
        // settles the both-empty case.
        if (StringUtil.isNullOrEmpty(item1.getFoodSize())) {
            // 两者都没有规格，视为相同
            return true;
        } else {
            if (StringUtil.isNullOrEmpty(item2.getFoodSize())) {
                return true;
            }
        }

        // 两者都有规格时逐项比较
        String[] item1Prps = item1.getFoodSize().split("，");
        String[] item2Prps = item2.getFoodSize().split("，");
        List<String> item1ListPrps = new ArrayList<String>(Arrays.asList(item1Prps));
        List<String> item2ListPrps = new ArrayList<String>(Arrays.asList(item2Prps));
        // Sizes are split on the full-width comma; counts must match and removeAll must leave
        // nothing, so order is ignored: A，B against B，A leaves an empty list and matches.
        if (item1ListPrps.size() != item2ListPrps.size()) {

            return false;
        }
        item1ListPrps.removeAll(item2ListPrps);
        if (item1ListPrps.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示菜品和统计信息
     */
    private void showItems2(List<TradeItemVo> showDishes) {
        // With no active search the list and the counters from the last queryTradeItems are shown;
        // with a search, showMessage filters dishItems instead, and the counters are not pushed.
        if (searchWords == null || searchWords.trim().isEmpty()) {
            mainView.showDishes(showDishes);
            mainView.showStatistics(totalQuantity, timeoutQuantity, remindQuantity, addDishQuantity);
        } else {
            showMessage(searchWords);
        }
    }

    // ***************************************************************************
    // 获取设备对应的档口状态
    // ***************************************************************************
    @Override public void showError(String macAddress) {
        // Resolves the station window for the given MAC address through Device and WindowDevice;
        // if either lookup finds nothing, the view gets null instead of a list.
        final Device device = deviceRepository.findDeviceByCode(macAddress);
        if (device == null) {
            mainView.showWindowTypes(null);
            return;
        }
        final WindowDevice wDevice = windowDeviceRepository.findWindowDevice(device.getId(), StatusFlag.VALID);
        if (wDevice == null) {
            mainView.showWindowTypes(null);
            return;
        }
        // The window lookup runs on the calling thread as the argument to just; only the parsing
        // and the printer lookup inside map run on io.
        Observable.just(windowRepository.findWindowByIdAndStatus(wDevice.getWindowId(), StatusFlag.VALID))
                .map(window -> {
                    List<WindowType> windowTypeList = new ArrayList<>();
                    String dishStatus = window.getDishMakeStatus();
                    // dishMakeStatus is a colon-separated list of status codes, e.g. 0:2:3 yields
                    // WAIT, PRODUCING and COMPLETED tabs in that order.
                    String[] arr = dishStatus.split(":");
                    if (arr.length > 0) {
                        for (String status : arr) {
                            WindowType windowType = toWindowType(status);
                            if (null != windowType) {
                                windowTypeList.add(windowType);
                            }
                        }
                    }
                    if (window != null) {
                        // Caches the station's printer, looked up with the window id, for
                        // showWeights and removeItems.
                        printerDevice = printerDeviceRepository.findPrinterById(window.getId());
                    }
                    return windowTypeList;
                }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mainView)))
                .subscribe(windowTypes -> mainView.showWindowTypes(windowTypes));
    }

    private WindowType toWindowType(String status) {
        // Maps codes 0 to 4 onto their MakeStatus with a tab title and an empty-list message from
        // resources; any other code returns a WindowType with none of these fields set.
        WindowType windowType = new WindowType();
        switch (status) {
            case "0":
                windowType.makeStatus = MakeStatus.WAIT;
                windowType.name = MainApplication.getInstance().getString(R.string.title_produce_col_wait);
                windowType.emptyMsg = MainApplication.getInstance().getString(R.string.produce_wait_empty_notice);
                break;
            case "1":
                windowType.makeStatus = MakeStatus.PREPARATION;
                windowType.name = MainApplication.getInstance().getString(R.string.title_produce_col_prepare);
                windowType.emptyMsg = MainApplication.getInstance().getString(R.string.produce_prepare_empty_notice);
                break;
            case "2":
                windowType.makeStatus = MakeStatus.PRODUCING;
                windowType.name = MainApplication.getInstance().getString(R.string.title_produce_col_produce);
                windowType.emptyMsg = MainApplication.getInstance().getString(R.string.produce_produce_empty_notice);
                break;
            case "3":
                windowType.makeStatus = MakeStatus.COMPLETED;
                windowType.name = MainApplication.getInstance().getString(R.string.title_produce_col_completed);
                windowType.emptyMsg = MainApplication.getInstance().getString(R.string.produce_completed_empty_notice);
                break;
            case "4":
                windowType.makeStatus = MakeStatus.INVALID;
                windowType.name = MainApplication.getInstance().getString(R.string.title_produce_col_invalid);
                windowType.emptyMsg = MainApplication.getInstance().getString(R.string.produce_invalid_empty_notice);
                break;
            default:
                break;
        }
        return windowType;
    }

    /**
     * 根据words过滤并更新菜品显示
     */
    @Override
    public void showMessage(String words) {
        // The words are stored before the early returns, so later redraws through showItems2 keep
        // applying the search even when nothing is loaded yet.
        searchWords = words;
        if (dishItems == null || dishItems.isEmpty()) {
            return;
        }
        // A blank search shows the whole status-filtered list again.
        if (words == null || words.trim().isEmpty()) {
            mainView.showDishes(dishItems);
            return;
        }

        // No scheduler is set, so create runs the name-matching loop synchronously on the calling
        // thread.
        Observable.<List<TradeItemVo>>create(sub -> {
            List<TradeItemVo> dishes = new ArrayList<>();
            StringMatchUtil stringMachHelper = new StringMatchUtil();
            for (TradeItemVo dish : dishItems) {
                if (stringMachHelper.matches(dish.getTradeItemName(), words)) {
                    dishes.add(dish);
                }
            }
            sub.onNext(dishes);
            sub.onComplete();
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mainView)))
                .subscribe(dishItemVos -> mainView.showDishes(dishItemVos));
    }

    /**
     * 加载当前设备所在档口，并按档口配置显示可用的制作状态
     */
    @Override public void clearItems() {
        // Looks up the window for this device's own MAC address; if that fails and no window was
        // found earlier, a default window enabling all five statuses is used, so window is
        // non-null afterwards. updateMakeStatus and printing read this field.
        Device device = deviceRepository
                .findDeviceByCode(SystemUtil.getInstance().getMacAddress());
        if (device != null) {
            WindowDevice windowDevice = windowDeviceRepository
                    .findWindowDevice(device.getId(), StatusFlag.VALID);
            if (windowDevice != null) {
                window = windowRepository.findWindowById(windowDevice.getWindowId());
            }
        }
        if (window == null) {
            window = new Window();
            //档口为空时的默认值
            window.setDishMakeStatus("0:1:2:3:4");
        }
        // A status is enabled when its value appears anywhere in the config string, so the list
        // follows this fixed order rather than the order in the string.
        List<MakeStatus> makeStatusConfig = new ArrayList<>();
        String configStr = window.getDishMakeStatus();
        if (configStr.contains("" + MakeStatus.WAIT.value())) {
            makeStatusConfig.add(MakeStatus.WAIT);
        }
        if (configStr.contains("" + MakeStatus.PREPARATION.value())) {
            makeStatusConfig.add(MakeStatus.PREPARATION);
        }
        if (configStr.contains("" + MakeStatus.PRODUCING.value())) {
            makeStatusConfig.add(MakeStatus.PRODUCING);
        }
        if (configStr.contains("" + MakeStatus.COMPLETED.value())) {
            makeStatusConfig.add(MakeStatus.COMPLETED);
        }
        if (configStr.contains("" + MakeStatus.INVALID.value())) {
            makeStatusConfig.add(MakeStatus.INVALID);
        }
        mainView.filterByStatus(makeStatusConfig);
    }

    /**
     * 收集厨打数量
     */
    private void collectCounts(List<TradeItemVo> tradeItemVoList) {
        // Uses the same rule as totalQuantity, remaining quantity if positive else the full
        // quantity, e.g. quantity 4 with 2 remaining prints 2; the two lists stay index-aligned
        // for showWeights.
        List<Double> countList = new ArrayList<>();
        for (TradeItemVo tradeItemVo : tradeItemVoList) {
            double count =
                    tradeItemVo.getQuantityOfRemainedMade() > 0 ? tradeItemVo.getQuantityOfRemainedMade() : tradeItemVo.getQuantity();
            countList.add(count);
        }
        showWeights(tradeItemVoList, countList);
    }

    /**
     * 打印菜品票据
     */
    @Override public void showWeights(final List<TradeItemVo> tradeItemVoList,
            final List<Double> countList) {
        // Prints only when the print switch is on and showError has found a printer; otherwise it
        // returns without telling the user, unlike removeItems.
        if (!isEmpty2() || printerDevice == null) {
            return;
        }
        final PassTicket passTicket = new PassTicket();
        // printPassTickets builds the tickets and its completion callback sends them to
        // printerDevice; a globalCode of -9 in the print callback makes the view show the dish
        // quantities.
        passTicket.printPassTickets(window, tradeItemVoList, countList,
                () -> passTicket.print(printerDevice,
                        (globalCode, returnCashierSparseArray, dishMap, sendData) -> {
                            if (globalCode == -9) {
                                mainView.showDishQuantities(tradeItemVoList, countList);
                            }
                            Logger.info("ProduceDishMainPresenterImpl",
                                    "打印回调, globalCode = " + globalCode);
                        }));
    }

    /**
     * 检查厨打开关和打印机后打印菜品
     */
    @Override public void removeItems(final List<TradeItemVo> tradeItemVoList) {
        // Checks the same two conditions as showWeights, switch first and then printer, but
        // reports which one failed before printing.
        if (!isEmpty2()) {
            mainView.showMessage(context.getString(R.string.produce_print_off_message));
            return;
        }
        if (printerDevice == null) {
            mainView.showMessage(context.getString(R.string.down_page_produce_print_hint));
            return;
        }
        collectCounts(tradeItemVoList);
    }

    /**
     * 厨打开关是否打开
     */
    @Override public boolean isEmpty2() {
        // Defaults to false, so printing stays off until setRefreshing stores true.
        boolean printSwitch = SharedPreferenceUtil.getInstance().
                getBoolean(SettingsKey.producePrintSwitchKey, false);
        return printSwitch;
    }

    /**
     * 设置厨打开关
     */
    @Override public void setRefreshing(boolean printSwitch) {
        // Writes the switch that isEmpty2 reads back.
        SharedPreferenceUtil.getInstance()
                .putBoolean2(SettingsKey.producePrintSwitchKey, printSwitch);
    }

    /**
     * 将菜品转至下一个制作状态
     */
    @Override public void showItems(final List<TradeItemVo> tradeItemVoList) {
        // The next status comes from the first item only, so every item in the list is moved to
        // that item's next status. On success the display status is changed locally, COMPLETED
        // items are printed, and the view is updated.
        if (tradeItemVoList == null || tradeItemVoList.isEmpty()) {
            return;
        }
        final MakeStatus nextStatus =
                MakeStatusHelper.getNextStatus(tradeItemVoList.get(0), window);
        ResultCallback<List<TradeItem>> listener = new ResultCallback<List<TradeItem>>() {

            @Override public void onSuccess(List<TradeItem> entity) {
                // 先更改菜品的状态
                setDisplayStatus(tradeItemVoList, nextStatus);
                if (nextStatus.equals(MakeStatus.COMPLETED)) {
                    collectCounts(tradeItemVoList);
                }
                mainView.showFinishedItems(tradeItemVoList);
                mainView.refresh();
                mainView.showWaitingItems(tradeItemVoList);
                Logger.info("Produce:changeToNextStatus ",
                        tradeItemVoList.toString() + "从列表中删除");
            }

            @Override public void onFailure(int statusCode, String msg) {
                Logger.error("Produce:changeToNextStatus ", "服务器错误" + msg);
            }

            @Override public void onError(Throwable err) {
                Logger.error("Produce:changeToNextStatus ", "error " + err.getMessage());
                Logger.errorThrowable("Produce:changeToNextStatus ", err);
                // Separates a failed request while a network is present from having no network at
                // all.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    mainView.showMessage(context.getString(R.string.net_request_fail));
                } else {
                    mainView.showMessage(context.getString(R.string.net_error));
                }
            }
        };
        updateMakeStatus(tradeItemVoList, nextStatus, listener);
    }

    /**
     * 更改用于显示的制作状态
     */
    private void setDisplayStatus(final List<TradeItemVo> tradeItemVoList, MakeStatus status) {
        for (TradeItemVo tradeItemVo : tradeItemVoList) {
            tradeItemVo.modifyMakeStatusOnlyForDisplayNotInOriginalData(status);
        }
    }

    // ***************************************************************************
    // 修改菜品的制作状态
    // ***************************************************************************
    public void updateMakeStatus(List<TradeItemVo> items, final MakeStatus nextStatus,
            final ResultCallback<List<TradeItem>> listener) {
        // Needs window to be set, as clearItems does, because its id goes into the request; each
        // TradeItem carries only the item id and the trade id. A response status of 0 hands the
        // response, target status and listener to MakeStatusUpdateTask inside a database
        // transaction; any other status calls onFailure with the server's status and message.
        Logger.info("Produce", "将以下菜品 " + items.toString() + " 转至状态 " + nextStatus);
        MakeStatusReq makeStatusReq = new MakeStatusReq();
        makeStatusReq.setDishMakeStatus(nextStatus);

        List<TradeItem> tradeItems = new ArrayList<>();
        for (TradeItemVo item : items) {
            TradeItem tradeItem = new TradeItem();
            tradeItem.setId(item.getTradeItemId());
            tradeItem.setTradeId(item.getTradeId());
            tradeItems.add(tradeItem);
        }
        makeStatusReq.setTradeItems(tradeItems);
        makeStatusReq.setWindowId(window.getId());
        io.reactivex.Flowable<ResponseObject<List<TradeItem>>> observable = HttpManager.getInstance().getApiService().v6WholeMake(RequestObject.create(makeStatusReq));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mainView)))
                .subscribe(ret -> {
                    // Exceptions thrown while applying the result, including from the transaction,
                    // reach onError just like request errors.
                    try {
                        if (ret.getStatus() == 0) {
                            Logger.info("Produce", items.toString() + " 转至状态 " + nextStatus + " 成功");
                            DBHelper.getInstance().runInTransaction(new MakeStatusUpdateTask(this, listener, ret, nextStatus));
                        } else {
                            listener.onFailure(ret.getStatus(), ret.getMessage());
                            Logger.info("Produce", items.toString() + " 转至状态 " + nextStatus + " 失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onError(e);
                            Logger.info("Produce", items.toString() + " 转至状态 " + nextStatus + " 失败");
                        }
                    }
                }, error -> {
                    error.printStackTrace();
                    if (listener != null) {
                        listener.onError(error);
                        Logger.info("Produce", items.toString() + " 转至状态 " + nextStatus + " 失败");
                    }
                });
    }

    @Override public MakeStatus getStatus() {
        return this.makeStatus;
    }

    @Override public int getCount() {
        return this.showFilter;
    }

    /**
     * Returns the sortType last stored by updateStatus: 1 sorts by time, 2 groups by dish.
     */
    @Override public int getTotal() {
        return this.sortType;
    }

    private void loadMakeParts(TradeItemVo tradeItemVo, int quantity, Window window,
            ResultCallback<List<KdsMakePart>> listener) {
        // Delegates to ProduceRequestHelper with the station window; the listener receives the
        // created make parts.
        ProduceRequestHelper.makePart(tradeItemVo, quantity, window, listener);
    }

    @Override public void updateWeight(final TradeItemVo data, double count) {
        // The count is cut to int before the request, e.g. 2.7 becomes 2. On success the item is
        // printed with the first returned make part's quantity, or 0 when none came back, and it
        // is shown as finished only once no remaining quantity is left.
        loadMakeParts(data, (int) count, window, new ResultCallback<List<KdsMakePart>>() {
            @Override public void onSuccess(List<KdsMakePart> makeParts) {
                List<TradeItemVo> tradeItemVos = new ArrayList<>();
                List<Double> count = new ArrayList<>();
                tradeItemVos.add(data);

                if (makeParts.isEmpty()) {
                    count.add(0.00d);
                } else {
                    count.add(makeParts.get(0).getQuantity());
                }
                showWeights(tradeItemVos, count);

                if (data.getQuantityOfRemainedMade() <= 0) {
                    mainView.showFinishedItems(tradeItemVos);
                }
                mainView.refresh();
                mainView.showWaitingItems(tradeItemVos);
                Logger.info("Produce:changeToNextStatus ",
                        tradeItemVos.toString() + "从列表中删除");
            }

            // Server failures are dropped here, while onError shows the user a message.
            @Override public void onFailure(int statusCode, String msg) {
            }

            @Override public void onError(Throwable err) {
                if (NetworkUtil.isNetworkAvailable(context)) {
                    mainView.showMessage(context.getString(R.string.net_request_fail));
                } else {
                    mainView.showMessage(context.getString(R.string.net_error));
                }
            }
        });
    }

    @Override public Window getWindow() {
        return window;
    }

    /**
     * 相关数据表变化时重新加载菜品数据
     */
    private class DataObserver implements DataChangeNotifier.DataChangeObserver {
        /**
         * The changed table URIs are checked in order and only the first matching branch runs, so
         * one notification causes at most one reload; a Config change also reloads the timeout
         * settings before refreshing.
         */
        @Override
        public void onDataChanged(Collection<Uri> uriIntegers) {
            if (uriIntegers.contains(DBHelper.getInstance().getTableUri(Trade.class))) {
                refresh();
            } else if (uriIntegers.contains(DBHelper.getInstance().getTableUri(TradeItem.class))) {
                refresh();
            } else if (uriIntegers.contains(DBHelper.getInstance()
                    .getTableUri(TradeItemOperation.class))) {
                refresh();
            } else if (uriIntegers.contains(DBHelper.getInstance()
                    .getTableUri(TradeItemProperty.class))) {
                refresh();
            } else if (uriIntegers.contains(DBHelper.getInstance().getTableUri(TradeTable.class))) {
                refresh();
            } else if (uriIntegers.contains(DBHelper.getInstance().getTableUri(Config.class))) {
                loadConfig();
                refresh();
            }
        }
    }

    private class AlarmObserver implements AheadOfDeliveryTimeAlarm.AlarmListener {

        @Override
        public void onAlarm() {
            // Refreshes the whole list when the delivery-time alarm fires, through the same path
            // as a data change.
            Logger.info("ProduceDishMainPresenterImpl", "设定送达时间已到，重新刷新数据");
            refresh();
        }
    }

}
