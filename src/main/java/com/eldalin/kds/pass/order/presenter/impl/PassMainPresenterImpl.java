/*
 * Presenter for a pass-dish screen that loads trades from a model, filters them by delivery type,
 * prepares and sorts them, and pushes table grids, order lists, counts and search tabs to the
 * view. Passing or unpassing dishes first updates the adapter optimistically and schedules hidden
 * removal in TradeItemDelayCache. It then calls the model and rolls the display back on failure,
 * and may print a pass ticket when printing is switched on. A 60-second timer re-checks timeouts
 * on the displayed orders, and data-change and delivery-alarm observers trigger reloads. Scanner
 * characters are collected, parsed as compressed QR payloads, and routed to whole-order or
 * dish-part handling. passStatus must be set through setPassStatus or loadByStatus before orders
 * are loaded, because several steps call equals on it.
 */
package com.eldalin.kds.pass.order.presenter.impl;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.log.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.eldalin.kds.AppConfig;
import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeAlarm;
import com.eldalin.kds.base.cache.DishCache;
import com.eldalin.kds.base.cache.DishInitialCache;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.bean.common.PassDishQrCode;
import com.eldalin.kds.bean.common.PassDishQrCodeDish;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemOperation;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.TradeItemProperty;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.event.repository.PrinterRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.provider.PrinterDeviceProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.pass.order.adapter.DishListAdapter;
import com.eldalin.kds.pass.order.adapter.DishListData2;
import com.eldalin.kds.pass.order.adapter.OrderListData2;
import com.eldalin.kds.pass.order.adapter.TableListData2;
import com.eldalin.kds.pass.order.data.DataMaker;
import com.eldalin.kds.pass.order.model.PassMainModel;
import com.eldalin.kds.pass.order.model.impl.PassMainModelImpl;
import com.eldalin.kds.pass.order.presenter.PassMainPresenter;
import com.eldalin.kds.order.util.TradeItemUtil;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.pass.widget.adapter.DishSearchItem2;
import com.eldalin.kds.print.pass.PassTicket;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.CompressUtils;
import com.eldalin.kds.util.FirstLetterUtil;
import com.eldalin.kds.util.ScannerInputHelper;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.StringMatchUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.Utils;
import com.eldalin.kds.util.sort.RemindFirstTradeSortStrategy;
import com.eldalin.kds.util.sort.TimeOutTradeItemSortStrategy;
import com.eldalin.kds.util.sort.TradeSortStrategy;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.cache.TradeItemDelayCache;
import com.eldalin.kds.vo.trade.Callback;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PassMainPresenterImpl implements PassMainPresenter {
    /**
     * 传菜界面View
     */
    private com.eldalin.kds.pass.order.activity.PassMainView view;
    /**
     * 传菜状态
     */
    private PassStatus passStatus;
    /**
     * 监听数据变化
     */
    private DataObserver dataObserver = new DataObserver();
    /**
     * Registered with the delivery-time alarm in the constructor and removed in refreshDishList;
     * each alarm asks the view to reload everything.
     */
    private AlarmObserver alarmObserver;
    /**
     * Window matched to this device's MAC address; null when none matches, in which case no
     * printer is loaded and the default title is shown.
     */
    private Window window;
    /**
     * Read once from the "pass_order_show_desp" preference in the constructor and returned by
     * isDataEmpty.
     */
    private boolean showDishDesc = false;
    private String windowName = "";

    /**
     * 传菜主数据
     */
    private PassMainModel tradeDataSource;
    /**
     * 用于统计各类型订单数量
     */
    private PassMainModel secondaryTradeDataSource;
    private ConfigRepository configRepository;
    /**
     * Window lookups by device code go through this repository; it is used only by loadWindowName.
     */
    private WindowRepository settingsRepository;
    private PrinterRepository printerRepository;

    private BaseActivity activity;
    /**
     * Printer found for the current window's id; stays null without a window, which makes
     * appendItems skip printing.
     */
    private PrinterDevice printerDevice;
    /**
     * Handle of the periodic timeout check; it is not bound to the activity lifecycle, so it is
     * stopped explicitly by stopTimeoutRefresh.
     */
    private Disposable refreshTimer;
    /**
     * Trade timeout threshold in milliseconds, derived from the configured minutes in
     * loadTimeoutConfig.
     */
    private long timeoutMillis = 0;
    /**
     * Trade-level and dish-level timeout switches, refreshed whenever the Config table changes.
     */
    private boolean tradeTimeoutEnabled = false;
    private boolean dishTimeoutEnabled = false;

    /**
     * 传菜显示方式
     */
    private int passShowType;
    /**
     * Builds the per-trade dish rows; with show type 4 it receives a timeout-first item sort,
     * otherwise no item sorter.
     */
    private DataMaker dishListLoader;
    /**
     * Null unless show type is 4, in which case unpassed trades are reordered by
     * RemindFirstTradeSortStrategy in prepareTrades.
     */
    private TradeSortStrategy tradeSorter;
    /**
     * Accumulates characters from onCharInput and calls back with a full scanned string.
     */
    private ScannerInputHelper scanner;
    /**
     * 显示的菜品
     */
    private List<TradeItemVo> passedItems;
    /**
     * 传菜主界面 Presenter
     *
     * @param view     view
     * @param activity activity
     */
    public PassMainPresenterImpl(com.eldalin.kds.pass.order.activity.PassMainView view, BaseActivity activity, PlatformType passSource) {
        this.view = view;
        this.activity = activity;
        // Observers are registered before any data is loaded, so changes that arrive during setup
        // still trigger refreshes.
        DataChangeNotifier resolver = DataChangeNotifier.getInstance();
        resolver.addObserver(dataObserver);

        alarmObserver = new AlarmObserver();
        AheadOfDeliveryTimeAlarm.getInstance().addObserver(alarmObserver);

        // Two separate model instances: the first feeds the displayed list and the pass/unpass
        // calls, the second is used only by refreshView for counts.
        tradeDataSource = new PassMainModelImpl(passSource);
        secondaryTradeDataSource = new PassMainModelImpl(passSource);
        configRepository = new ConfigProvider();
        settingsRepository = new WindowProvider();
        printerRepository = new PrinterDeviceProvider();

        showDishDesc = SharedPreferenceUtil.getInstance().getBoolean("pass_order_show_desp", false);
        passedItems = new ArrayList<>();
        // Defaults to 2 when unset; it must be read before the next two lines, which choose their
        // sort strategies from it.
        passShowType = SharedPreferenceUtil.getInstance().getInt("pass_show_type", 2);
        dishListLoader = new DataMaker(activity, null,
                passShowType == 4 ? new TimeOutTradeItemSortStrategy() : null);
        tradeSorter = passShowType == 4 ? new RemindFirstTradeSortStrategy() : null;
        // Timeout switches are loaded before any trade is prepared, so the first load already uses
        // them.
        loadTimeoutConfig();
        Log.e("------------------", "resign: !!!!!!!!!!!!!!!!");
        // The window name must load before the printer, because loadPrinterDevice looks up the
        // printer by window id.
        loadWindowName();
        loadPrinterDevice();
        initScanner();
    }

    /**
     * 加载当前传菜口
     */
    private void loadWindowName() {
        // 根据设备code，获取传菜口名称
        window = settingsRepository.findWindowByCode(SystemUtil.getInstance().getMacAddress());
        if (window != null) {
            windowName = window.getName();
        } else {
            // No window is bound to this device, so the generic pass title string is used instead.
            windowName = activity.getString(R.string.kds_pass);
        }
        view.showTitle(windowName);
    }

    /**
     * 加载传菜口对应的打印机
     */
    private void loadPrinterDevice() {
        if (window == null) {
            return;
        }

        // The printer lookup uses the window id as its key; the result may be null, which disables
        // printing.
        printerDevice = printerRepository.findPrinterById(window.getId());
    }

    /**
     * 配置菜品超时标记
     *
     * @param vo 菜品
     */
    private void updateItemTimeout(TradeItemVo vo) {
        // When dish timeouts are off, the threshold is set to Integer.MAX_VALUE ms (about 24.8
        // days), so in practice items never count as timed out.
        if (dishTimeoutEnabled) {
            vo.setOvertime(DishCache.getHolder().getDishOvertime(vo.getTradeItemDishUuid()));
        } else {
            vo.setOvertime((long) Integer.MAX_VALUE);
        }

        // Called after the threshold is set so the timeout flag is computed against the current
        // value.
        vo.initIfTimeout();
    }

    /**
     * 重新计算超时状态，只通知超时状态有变化的订单
     */
    private void checkTimeouts(List<TradeVo> tradeVos) {
        // Recomputes timeout flags off the main thread and sends only the changed trades to the
        // view, which avoids redrawing every order each minute.
        Flowable.just(tradeVos)
                .map((Function<List<TradeVo>, List<TradeVo>>) list -> {
                    List<TradeVo> diffVos = new ArrayList<>();

                    for (TradeVo vo : list) {
                        // The previous flag is captured before the threshold is reapplied, so a
                        // change caused by the new config or by elapsed time can be detected.
                        boolean oldValue = vo.isTimeout();
                        // The trade threshold comes from timeoutMillis only when trade timeouts
                        // are enabled; otherwise it is effectively unlimited.
                        if (tradeTimeoutEnabled) {
                            vo.setOvertime(timeoutMillis);
                        } else {
                            vo.setOvertime((long) Integer.MAX_VALUE);
                        }

                        vo.initIfTimeout();

                        // Every item of the trade also gets its threshold reapplied, so dish-level
                        // flags stay in step with the trade.
                        for (TradeItemVo tradeItemVo : vo.getTradeItemVos()) {
                            updateItemTimeout(tradeItemVo);
                        }

                        // A trade goes into the diff list if its own flag flipped, or otherwise if
                        // the old trade flag differs from its current dish-timeout state.
                        if (oldValue != vo.isTimeout()) {
                            diffVos.add(vo);
                        } else {
                            if (oldValue != vo.hasTimeoutDish()) {
                                diffVos.add(vo);
                            }
                        }
                    }

                    return diffVos;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(tradeVos1 -> {
                            // An empty diff means nothing changed, so the view is not touched.
                            if (tradeVos1.isEmpty()) {
                                return;
                            }
                            view.showOrders(tradeVos1);
                        },
                        Throwable::printStackTrace
                );

    }

    /**
     * 每 60 秒检查一次超时
     */
    private void startTimeoutRefresh() {
        // Any running timer is disposed first, so repeated loads do not stack several timers.
        stopTimeoutRefresh();
        // The initial delay of 0 makes the first check run right away, and then every 60 seconds
        // on the main thread against the orders the view currently holds.
        refreshTimer = Flowable.interval(0, 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    checkTimeouts(view.getOrders());
                });
    }

    private void stopTimeoutRefresh() {
        if (refreshTimer == null) {
            return;
        }

        // Disposing twice is avoided; a null or already disposed timer is left alone.
        if (refreshTimer.isDisposed()) {
            return;
        }

        refreshTimer.dispose();
    }

    /**
     * 加载订单和菜品超时配置
     */
    private void loadTimeoutConfig() {
        // Both configs may be missing, and then the matching switch is turned off.
        ConfigInfo tradeTimeoutConfig = configRepository.findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT);
        ConfigInfo tradeItemTimeoutConfig = configRepository.findConfigInfo(ConfigType.TRADE_ITEM_ITEM_TIMEOUT);
        if (tradeTimeoutConfig == null) {
            tradeTimeoutEnabled = false;
        } else {
            tradeTimeoutEnabled = tradeTimeoutConfig.isEnable();
            // Minutes are converted to milliseconds, for example 15 gives 15*60*1000 = 900000.
            // When the config is missing, timeoutMillis keeps its old value but is ignored because
            // the switch is off.
            timeoutMillis = tradeTimeoutConfig.getTimeValue().intValue() * 60 * 1000;
        }

        if (tradeItemTimeoutConfig == null) {
            dishTimeoutEnabled = false;
        } else {
            dishTimeoutEnabled = tradeItemTimeoutConfig.isEnable();
        }
    }

    /**
     * 注销监听并停止超时刷新
     */
    @Override
    public void refreshDishList() {
        // Unregisters both observers and stops the timer; after this call the presenter no longer
        // reacts to data changes or alarms.
        DataChangeNotifier resolver = DataChangeNotifier.getInstance();
        resolver.removeObserver(dataObserver);
        AheadOfDeliveryTimeAlarm.getInstance().removeObserver(alarmObserver);

        stopTimeoutRefresh();
    }

    /**
     * 传菜
     *
     * @param vos vos
     */
    @Override
    public void showTradeItems(List<TradeItemVo> vos) {
        if (AppConfig.DEBUG) {
            Log.d("重复点击", "passTrade() called with: vos = [" + vos + "]");
        }
        Logger.info("Pass Order:", "传菜" + vos.toString());
        // An empty list returns early, after logging, so get(0) below is never reached on empty
        // input.
        if (vos.isEmpty()) {
            return;
        }
        // The first item's trade id marks the whole batch as in progress; the later reset on
        // failure uses this same id.
        Long tradeId = vos.get(0).getTradeId();
        view.updateOrderStatus(tradeId, true);
        // On success, returned items are printed through appendItems, each trade is cleared from
        // in-progress state, and those trades are removed from the view.
        tradeDataSource.passTradeItems(vos, new ResultCallback() {

            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<TradeItemVo>) o);
            }

            public void handleSuccess(List<TradeItemVo> tradeItemVos) {
                // Printing happens only when the model returned a non-empty list.
                if (!Utils.isEmpty(tradeItemVos)) {
                    appendItems(tradeItemVos);
                }
                if (vos != null && vos.size() > 0) {
                    List<Long> tradeList = new ArrayList<>();
                    for (TradeItemVo tradeVo : vos) {
                        // Every item's trade is reset and collected, so duplicate trade ids may
                        // appear in the list passed to removeOrders.
                        view.updateOrderStatus(tradeVo.getTradeId(), false);
                        tradeList.add(tradeVo.getTradeId());
                    }
                    // 移除这些菜品所在的订单
                    view.removeOrders(tradeList);
                }
                Logger.info("Pass Order:", "传菜" + vos.toString() + "成功");
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Failure and error both reset the in-progress mark; only failure shows the server
                // message.
                view.showMessage(errorMsg);
                view.updateOrderStatus(tradeId, false);
                Logger.info("Pass Order:", "传菜" + vos.toString() + "服务器返回失败" + errorMsg);
            }

            @Override
            public void onError(Throwable throwable) {
                view.updateOrderStatus(tradeId, false);
                Logger.info("Pass Order:", "传菜" + vos.toString() + "服务器返回失败onError");
            }
        });
    }

    /**
     * 撤销传菜
     */
    @Override
    public void showUnpassedItems(final List<TradeItemVo> vos) {
        Logger.info("Pass Order:", "撤销传菜" + vos.toString());
        // Mirrors showTradeItems, but the order is marked not in progress before the call and
        // nothing is printed on success.
        if (vos.isEmpty()) {
            return;
        }
        Long tradeId = vos.get(0).getTradeId();
        view.updateOrderStatus(tradeId, false);
        tradeDataSource.unpassTradeItems(vos, new ResultCallback() {

            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<TradeItemVo>) o);
            }

            public void handleSuccess(List<TradeItemVo> tradeItemVos) {
                // The original request list, not the returned one, decides which trades are
                // removed from the view.
                if (Utils.isEmpty(vos)) {
                    return;
                }
                List<Long> tradeList = new ArrayList<>();
                for (TradeItemVo tradeVo : vos) {
                    tradeList.add(tradeVo.getTradeId());
                }
                // 移除这些菜品所在的订单
                view.removeOrders(tradeList);
                Logger.info("Pass Order:", "撤销传菜" + vos.toString() + " 服务器返回成功");
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The server message is shown and the trade is reset to not in progress; onError
                // only resets and logs.
                view.showMessage(errorMsg);
                view.updateOrderStatus(tradeId, false);
                Logger.info("Pass Order:", "撤销传菜" + vos.toString() + " 服务器返回失败" + errorMsg);
            }

            @Override
            public void onError(Throwable throwable) {
                view.updateOrderStatus(tradeId, false);
                Logger.info("Pass Order:", "撤销传菜" + vos.toString() + " 服务器返回失败onError");
            }
        });
    }

    /**
     * 取消菜品的延迟处理
     *
     * @param vos 菜品
     */
    final void releaseItems(List<TradeItemVo> vos) {
        // Each item's pending hidden removal is cancelled one by one in TradeItemDelayCache.
        for (TradeItemVo vo : vos) {
            TradeItemDelayCache.getInstance().cancelScheduled(vo);
        }
    }

    @Override
    public void passItem(TradeItemVo data, List<TradeItemVo> vos, DishListAdapter adapter) {
        // forDisplay can hold more than vos, namely the combo shell or parent when the whole group
        // is done, minus items already pending removal.
        final List<TradeItemVo> forDisplay = filterDisplayItems(data, vos);
        // Items are scheduled for removal with the argument 10, and the adapter is refreshed
        // immediately, so the change shows before the server answers.
        TradeItemDelayCache.getInstance().scheduleRemovalAll(forDisplay, 10);
        showItems(forDisplay, adapter);

        // The server call uses vos alone; the extra parent or shell in forDisplay only affects the
        // display.
        tradeDataSource.passTradeItems(vos, new ResultCallback() {

            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<TradeItemVo>) o);
            }

            public void handleSuccess(List<TradeItemVo> tradeItemVos) {
                // A non-empty returned list is sent to appendItems, which prints when the print
                // switch and a printer allow it.
                if (!Utils.isEmpty(tradeItemVos)) {
                    appendItems(tradeItemVos);
                }

                // Each passed item is mapped to its TradeVo, and the trades are reloaded with
                // UNPASS status through LocalPassUpdateCallback, which receives the adapter and
                // displayed items.
                Observable.fromIterable(vos)
                        .map(tradeItemVo -> {
                            TradeVo tradeVo = tradeItemVo.getTradeVo();
                            return tradeVo;
                        })
                        .toList()
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                        .subscribe(tradeVos -> {
                            tradeDataSource.refreshTrades(PassStatus.UNPASS, new LocalPassUpdateCallback(PassMainPresenterImpl.this, adapter, forDisplay), tradeVos);
                        });
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // On failure the scheduled removals for vos are cancelled and the adapter is
                // refreshed with forDisplay, so the items show again.
                TradeItemDelayCache.getInstance().cancelAll(vos);
                adapter.refreshItems(forDisplay);
                view.showMessage(errorMsg);
            }

            @Override
            public void onError(Throwable throwable) {
                TradeItemDelayCache.getInstance().cancelAll(vos);
                adapter.refreshItems(forDisplay);
                view.showMessage(activity.getString(R.string.kds_network_error));
            }
        });
    }

    @Override
    public void unpassItem(TradeItemVo data, List<TradeItemVo> vos, DishListAdapter adapter) {
        // Same optimistic flow as passItem, but with the unpass call, no printing, and
        // LocalUnpassUpdateCallback after the trades reload.
        final List<TradeItemVo> forDisplay = filterDisplayItems(data, vos);
        TradeItemDelayCache.getInstance().scheduleRemovalAll(forDisplay, 10);
        showItems(forDisplay, adapter);
        tradeDataSource.unpassTradeItems(vos, new ResultCallback() {

            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<TradeItemVo>) o);
            }

            public void handleSuccess(List<TradeItemVo> tradeItemVos) {
                Observable.fromIterable(vos)
                        .map(tradeItemVo -> {
                            TradeVo tradeVo = tradeItemVo.getTradeVo();
                            return tradeVo;
                        })
                        .toList()
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                        .subscribe(tradeVos -> {
                            // The reload uses UNPASS status here too, with the unpass-specific
                            // local callback.
                            tradeDataSource.refreshTrades(PassStatus.UNPASS, new LocalUnpassUpdateCallback(PassMainPresenterImpl.this, adapter, forDisplay), tradeVos);
                        });
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The rollback matches passItem: pending removals for vos are cancelled and the
                // display is refreshed.
                TradeItemDelayCache.getInstance().cancelAll(vos);
                adapter.refreshItems(forDisplay);
                view.showMessage(errorMsg);
            }

            @Override
            public void onError(Throwable throwable) {
                TradeItemDelayCache.getInstance().cancelAll(vos);
                adapter.refreshItems(forDisplay);
                view.showMessage(activity.getString(R.string.kds_network_error));
            }
        });
    }

    /**
     * 获取经过筛选后的 菜品
     *
     * @param data 菜品
     * @param vos  vos
     * @return 要显示的数据
     */
    private List<TradeItemVo> filterDisplayItems(TradeItemVo data, List<TradeItemVo> vos) {
        // Works on a copy, so the caller's vos list is not modified.
        List<TradeItemVo> forDisplay = new ArrayList<>();
        forDisplay.addAll(vos);
        // A combo shell is added itself; a child adds its parent, but only when canPassItem says
        // the whole group is finished.
        if (canPassItem(data)) {
            if (data.isComboShell()) {
                forDisplay.add(data);
            } else if (data.getParentTradeItemVo() != null) {
                forDisplay.add(data.getParentTradeItemVo());
            }
        }
        // Items already scheduled for removal are dropped, so they are not scheduled or refreshed
        // a second time.
        List<TradeItemVo> removeList = new ArrayList<>();
        for (TradeItemVo vo : forDisplay) {
            if (TradeItemDelayCache.getInstance().isScheduled(vo)) {
                removeList.add(vo);
            }
        }
        forDisplay.removeAll(removeList);
        return forDisplay;
    }

    /**
     * 打印传菜单
     */
    @Override
    public void appendItems(final List<TradeItemVo> vos) {
        // The preference is read on each call, so toggling printing applies to the next pass
        // without a restart.
        if (!isPrintEnabled()) {
            return;
        }
        if (printerDevice != null) {
            final PassTicket pt = new PassTicket();
            // The ticket is built for the window and items first; its completion callback then
            // sends it to the printer.
            pt.printPassTickets(window, vos, () -> pt.print(printerDevice, (globalCode, returnCashierSparseArray, dishMap, sendData) -> {
                // When the print callback reports globalCode -9, the items are handed to
                // view.showTradeItems; any other code is only logged.
                if (globalCode == -9) {
                    view.showTradeItems(vos);
                }
                Logger.info("PassMainPresenterImpl", "打印回调, globalCode = " + globalCode);
            }));
        }

    }

    private void showItems(List<TradeItemVo> childTradeItems, DishListAdapter adapter) {
        adapter.refreshItems(childTradeItems);
    }

    /**
     * 判断是否连同套餐或父菜品一起处理
     *
     * @param data 点击的菜品
     * @return 能否执行传菜
     */
    private boolean canPassItem(TradeItemVo data) {
        // A combo shell always counts as passable together with its own display entry.
        if (data.isComboShell()) {
            return true;
        }
        // A parent id of 0 means the item is top level, so there is no parent to include.
        if (data.getParentTradeItemId().equals(0L)) {
            return false;
        }
        if (data.getParentTradeItemVo() == null) {
            return false;
        }
        // For an already passed item (the unpass path), the parent is included only if it is
        // itself passed.
        if (data.isPassed()) {
            return data.getParentTradeItemVo().isPassed();
        }
        // For an unpassed item, every other sibling must be passed or already scheduled for
        // removal. For example, with children A, B and C, clicking A while B is passed and C is
        // scheduled returns true, so the parent is hidden too.
        for (TradeItemVo childItemVo : data.getParentTradeItemVo().getChildTradeItemVos()) {
            if (childItemVo == data) {
                continue;
            }
            if (childItemVo.isPassed()) {
                // 已传菜， 继续遍历
            } else {
                // One sibling that is neither passed nor scheduled is enough to keep the parent
                // visible.
                if (!TradeItemDelayCache.getInstance().isScheduled(childItemVo)) {
                    return false;  // 子菜品 未传菜 且不在隐藏列表中
                }
            }
        }
        return true;
    }

    /**
     * 设置传菜状态
     *
     * @param passStatus passStatus
     */
    @Override
    public void setPassStatus(PassStatus passStatus) {
        // Unlike loadByStatus, this also reloads all delivery types and refreshes the per-type
        // counts.
        this.passStatus = passStatus;
        // Passing true makes setMenuEnabled hide the loading indicator before the reload.
        setMenuEnabled(true);
        // 刷新各类型订单数量
        refreshView();
    }

    /**
     * 按首字母生成菜品检索列表
     */
    @Override
    public void finishRefresh() {
        // Groups the items from the last load by name and initial letters, sorts them, and inserts
        // a header entry whenever the first letter changes; it runs on the computation thread.
        Flowable.just(passedItems)
                .map((Function<List<TradeItemVo>, List<DishSearchData2>>) data -> {
                            List<DishSearchItem2> searchItems = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                TradeItemVo detailVo = data.get(i);
                                // In unpass mode, passed items are left out of the search list; in
                                // pass mode every item is counted.
                                if (passStatus.equals(PassStatus.UNPASS)) {
                                    if (detailVo.isPassed()) {
                                        continue;
                                    }
                                }
                                boolean isSame = false;
                                /*检查是否存在相同数据*/
                                for (int j = 0; j < searchItems.size(); j++) {
                                    DishSearchItem2 searchItem = searchItems.get(j);
                                    // Two items merge only when both the name and the initials
                                    // match; the quantities are summed into the first one found.
                                    isSame = searchItem.getName().equals(detailVo.getTradeItemName()) && searchItem.getNameIndex().equals(detailVo.getDishNameIndex());
                                    if (isSame) {
                                        searchItem.setQuantity(searchItem.getQuantity() + detailVo.getQuantity());
                                        break;
                                    }
                                }
                                // 如果没有相同数据
                                if (!isSame) {
                                    DishSearchItem2 temp = new DishSearchItem2(detailVo.getTradeItemName(), detailVo.getQuantity(), detailVo.getDishNameIndex());
                                    searchItems.add(temp);
                                }
                            }
                            // Sorting by initials places equal first letters next to each other,
                            // which the header logic below relies on.
                            Collections.sort(searchItems, (lhs, rhs) -> StringMatchUtil.compareLetters(lhs.getNameIndex(), rhs.getNameIndex()));
                            List<DishSearchData2> searchDatas = new ArrayList<>();
                            // A value of 0 acts as "no header yet", so the first item always emits
                            // a header.
                            char lastIndex = 0;
                            for (int i = 0; i < searchItems.size(); i++) {
                                DishSearchItem2 searchItem = searchItems.get(i);
                                String dishNameIndex = searchItem.getNameIndex();
                                // For example, initials "GBR", "GBR", "HS" give header "G", one
                                // merged item with summed quantity, then header "H" and its item.
                                if (lastIndex == 0 || lastIndex != dishNameIndex.charAt(0)) {
                                    lastIndex = dishNameIndex.charAt(0);
                                    // Type 0 entries are letter headers and type 1 entries are
                                    // dish items.
                                    searchDatas.add(new DishSearchData2(0, lastIndex + ""));
                                }
                                searchDatas.add(new DishSearchData2(1, searchItem));
                            }
                            return searchDatas;
                        }
                )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(detailsVos -> view.showTypeTabs(detailsVos)
                        , Throwable::printStackTrace);

    }

    @Override
    public Window getWindow() {
        return window;
    }

    public void loadTrades(List<TradeVo> tradeVos, final boolean isRefresh) {
        // prepareTrades runs on the computation thread and sorts the list in place before the view
        // receives it.
        Flowable.just(tradeVos)
                .doOnNext((Consumer<List<TradeVo>>) list -> prepareTrades(list))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(tradeVos1 -> {
                    int tradeSize = tradeVos1.size();
                    // The view's selected index is used as the number of orders per page for the
                    // grid and the padding below.
                    int orderCountPerPage = view.getSelectedIndex();
                    view.showTotal((double) tradeSize);
                    // The grid and the order list are built from the same sorted list, so their
                    // orders match.
                    fillTradeGrid(isRefresh, tradeVos1, tradeSize, orderCountPerPage);
                    showOrderList(isRefresh, tradeVos1, tradeSize, orderCountPerPage);
                    // The timeout timer restarts after every load, which also runs an immediate
                    // check against the new orders.
                    startTimeoutRefresh();
                    if (tradeVos1.isEmpty()) {
                        view.showEmpty();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.info("PassMainPresenterImpl", throwable);
                    view.hideLoading();
                });
    }

    private void prepareTrades(List<TradeVo> tradeVos) {
        // The search list is rebuilt from scratch, so items from earlier loads or other statuses
        // do not remain.
        passedItems.clear();
        for (TradeVo vo : tradeVos) {
            // 未传菜时设置超时标记
            if (passStatus.equals(PassStatus.UNPASS)) {
                if (tradeTimeoutEnabled) {
                    // Trade timeouts are computed here only in unpass mode, only when enabled, and
                    // only for trades whose isNull() is false.
                    if (!vo.isNull()) {
                        // 不为空才判断超时
                        vo.initIfTimeout();
                    }
                }
            }
            for (TradeItemVo itemVo : vo.getTradeItemVos()) {
                // Combo shells get no initials and are kept out of the search list; only real
                // dishes are indexed.
                if (!itemVo.isComboShell()) {
                    //提前将菜品的首拼的值准备好
                    String initial = DishInitialCache.getInstance().get(itemVo.getTradeItemName());
                    // The stored dish name index is preferred; only when it is empty are the
                    // initials derived from the name, and both are upper-cased.
                    if (TextUtils.isEmpty(initial)) {
                        if (!TextUtils.isEmpty(itemVo.getDishNameIndex())) {
                            initial = itemVo.getDishNameIndex().toUpperCase();
                        } else {
                            initial = FirstLetterUtil.toFirstLetters(itemVo.getTradeItemName())
                                    .toUpperCase();
                        }
                        DishInitialCache.getInstance().put(itemVo.getTradeItemName(), initial);
                    }
                    itemVo.setDishNameIndex(initial);
                    passedItems.add(itemVo);
                }
                // Items without a pass time do not affect the trade's pass time.
                if (itemVo.getPassedTime() == null) {
                    continue;
                }

                // The trade keeps the largest item pass time, so it shows when its last dish was
                // passed.
                if (vo.getPassTime() >= itemVo.getPassedTime()) {
                    continue;
                }

                // 传菜时间显示 为最后所传菜品时间
                vo.setPassTime(itemVo.getPassedTime());
            }

        }
        if (passStatus.equals(PassStatus.PASS)) {
            // 已传菜 根据传菜时间 排序
            Collections.sort(tradeVos, (vo1, vo2) -> (int) (vo2.getPassTime() - vo1.getPassTime()));
        } else {
            // Unpassed trades keep the model's order unless show type 4 installed a sorter.
            if (tradeSorter == null) {
                return;
            }
            tradeSorter.sort(tradeVos);
        }
    }

    private void fillTradeGrid(boolean isRefresh, List<TradeVo> tradeVos, int tradeSize, int orderCountPerPage) {
        int tradePanelIndex;
        // 首尾补空白格
        int space = (14 - orderCountPerPage) / 2;
        List<TableListData2> datas = new ArrayList<>();
        for (int i = 0; i < space; i++) {
            datas.add(new TableListData2(0, null));
        }
        for (int i = 0; i < tradeSize; i++) {
            datas.add(new TableListData2(1, tradeVos.get(i)));
        }
        // With 8 per page and space 3: 5 trades make 8 cells, which is at most 11, so 14-8 = 6
        // blanks follow and the grid has 14 cells. With 10 trades, 13 cells exceed 11, so 10 %
        // (8/4) + 3 = 3 blanks follow.
        if (datas.size() > space + orderCountPerPage) {
            tradePanelIndex = tradeSize % (orderCountPerPage / 4) + space;
        } else {
            tradePanelIndex = 14 - datas.size();
        }
        for (int i = 0; i < tradePanelIndex; i++) {
            datas.add(new TableListData2(0, null));
        }
        // isRefresh is forwarded so the view can decide how to apply the new grid.
        view.updateTables(datas, isRefresh);
    }

    private void showOrderList(final boolean isRefresh, List<TradeVo> tradeVos, final int tradeSize, final int orderCountPerPage) {
        final List<OrderListData2> list = new ArrayList<>();
        // The queue pairs each emitted dish list with its trade; this works because concat emits
        // in the same order as the trades were added.
        LinkedList<TradeVo> linkedList = new LinkedList<>(tradeVos);
        List<Observable<List<DishListData2>>> observables = new ArrayList<>();
        for (TradeVo tradeVo : linkedList) {
            // The brand preference is read once per trade while the observables are built, so all
            // trades in one load normally share the same setting.
            observables.add(dishListLoader.getDisplayItems(tradeVo, SharedPreferenceUtil.getInstance().getBoolean("pass_show_dish_brand", true)));
        }
        // concat subscribes to one loader at a time, which keeps the trade-to-list pairing in
        // order.
        Observable.concat(observables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new Consumer<List<DishListData2>>() {
                    @Override
                    public void accept(List<DishListData2> dishListData)
                            throws Exception {
                        handleDishList(dishListData);

                    }

                    public void handleDishList(List<DishListData2> dishListData)
                            throws Exception {
                        if (linkedList.size() <= 0) {
                            return;
                        }
                        // linkedList is drained one trade per emitted list, and the view is
                        // updated only once the last trade has been consumed. With no trades,
                        // nothing is emitted, so appendOrders and hideLoading are not reached from
                        // here.
                        TradeVo tradeVo = linkedList.removeFirst();
                        // Type 1 marks a real order row; type 0 rows below are blank padding.
                        list.add(new OrderListData2(1, tradeVo,
                                dishListData));
                        if (linkedList.size() != 0) {
                            return;
                        }
                        // The show type is read again from preferences here rather than taken from
                        // the field set in the constructor.
                        int passShowType2 = SharedPreferenceUtil.getInstance().getInt("pass_show_type", 2);
                        boolean isAreaSelectOpen = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passOrderTableShowSwitchKey, false);
                        // 未开启区域选择且显示方式为 2 时，用空白项补满最后一页
                        if (!isAreaSelectOpen) {
                            if (passShowType2 == 2) {
                                // For example, 10 trades with 8 per page leave a remainder of 2,
                                // so 6 blank rows are added and the last page is full.
                                int remainder = tradeSize % orderCountPerPage;
                                if (tradeSize > 0 && remainder != 0) {
                                    int count = orderCountPerPage - remainder;
                                    for (int i = 0; i < count; i++) {
                                        list.add(new OrderListData2(0, null, null));
                                    }
                                }
                            }
                        }
                        // The view receives the whole list once, after the last trade's dishes
                        // arrive, and loading is then hidden.
                        view.appendOrders(list, isRefresh);
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void setMenuEnabled(boolean isRefresh) {

        // When isRefresh is true the loading indicator is hidden before the fetch starts.
        if (isRefresh) {
            view.hideLoading();
        }
        // This entry point loads every delivery type; setRefreshing and setLoading load dine-in
        // and take-out only.
        loadOrders(passStatus, isRefresh, allDeliveryTypes);
        Logger.info("Pass Order:", "用户操作 切换至所有订单");
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        if (isRefresh) {
            view.hideLoading();
        }
        // Dine-in covers HERE, CARRY and both buffet types.
        loadOrders(passStatus, isRefresh, dineInDeliveryTypes);
        Logger.info("Pass Order:", "用户操作 切换至所有堂食订单");
    }

    @Override
    public void setLoading(boolean isRefresh) {
        if (isRefresh) {
            view.hideLoading();
        }
        // Take-out covers SEND and TAKE.
        loadOrders(passStatus, isRefresh, takeOutDeliveryTypes);
        Logger.info("Pass Order:", "用户操作 切换至所有外卖订单");
    }

    /**
     * Fetches trades for the given status through the main model, keeps those whose delivery type
     * is in deliveryTypes, and hands them to loadTrades.
     */
    private void loadOrders(PassStatus passStatus, final boolean isRefresh, DeliveryType... deliveryTypes) {
        tradeDataSource.fetchTrades(passStatus, new Callback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<TradeVo>) o);
            }

            public void handleSuccess(List<TradeVo> tradeVos) {
                if (tradeVos != null) {
                    List<TradeVo> takeTradeVoList = new ArrayList<>();
                    Logger.info("PassMainPresenterImpl", "对订单进行类型筛选开始时间--->" + System.currentTimeMillis());
                    for (TradeVo tradeVo : tradeVos) {
                        // Trades with a type outside the list, or with no type, are skipped before
                        // logging.
                        if (!matchesDeliveryType(tradeVo, deliveryTypes)) {
                            continue;
                        }
                        takeTradeVoList.add(tradeVo);

                        // Only trades whose item description is non-empty are logged.
                        String tradeItemLogInfo = TradeItemUtil.describeTradeItems(tradeVo.getTradeItemVos());
                        if (TextUtils.isEmpty(tradeItemLogInfo)) {
                            continue;
                        }
                        Logger.info("PassMainPresenterImpl", tradeItemLogInfo);
                    }
                    Logger.info("PassMainPresenterImpl", "对订单进行类型筛选开始时间--->" + System.currentTimeMillis());
                    loadTrades(takeTradeVoList, isRefresh);
                } else {
                    // A null result is logged and then routed to the same error path as a model
                    // failure.
                    Logger.error("PassMainPresenterImpl", "获取回来的订单信息为null", new Object[0]);
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                view.onError("获取数据出错");
            }
        });
    }

    /**
     * 刷新视图,用于刷新数量显示
     */
    @Override
    public void refreshView() {
        // Uses the secondary model, so the count query is separate from the displayed data source.
        secondaryTradeDataSource.fetchTrades(passStatus, new Callback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<TradeVo>) o);
            }

            public void handleSuccess(List<TradeVo> tradeVos) {
                if (tradeVos != null) {
                    // These count trades (one per TradeVo), not dishes. The dine-in and take-out
                    // arrays are disjoint and together equal the full list, so allDishCount always
                    // equals the other two combined.
                    int allDishCount = 0;
                    int dineInDishCount = 0;
                    int takeOutDishCount = 0;
                    for (TradeVo tradeVo : tradeVos) {
                        if (matchesDeliveryType(tradeVo, allDeliveryTypes)) {
                            allDishCount++;
                        }
                        if (matchesDeliveryType(tradeVo, dineInDeliveryTypes)) {
                            dineInDishCount++;
                        }
                        if (matchesDeliveryType(tradeVo, takeOutDeliveryTypes)) {
                            takeOutDishCount++;
                        }
                    }
                    // The three counts are passed to the view through scrollToPosition.
                    view.scrollToPosition(allDishCount, dineInDishCount, takeOutDishCount);
                } else {
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                view.onError("获取数据出错");
            }
        });
    }

    private boolean matchesDeliveryType(@NonNull TradeVo tradeVo, @NonNull DeliveryType... deliveryTypes) {
        DeliveryType tradeDeliveryType = tradeVo.getDeliveryType();
        List<DeliveryType> deliveryTypeList = new ArrayList<>();
        Collections.addAll(deliveryTypeList, deliveryTypes);
        // The varargs are copied into a list for contains; a trade with a null delivery type
        // matches nothing, because no array holds null.
        return deliveryTypeList.contains(tradeDeliveryType);
    }

    /**
     * 是否显示菜品描述
     */
    @Override
    public boolean isDataEmpty() {
        // Returns the dish-description preference read in the constructor; later preference
        // changes are not seen until a new presenter is built.
        return showDishDesc;
    }

    /**
     * Declared after the methods that use them but initialised with the instance, so they are
     * ready before the constructor body runs.
     */
    private DeliveryType[] allDeliveryTypes = {
            DeliveryType.HERE,
            DeliveryType.TAKE,
            DeliveryType.SEND,
            DeliveryType.CARRY,
            DeliveryType.BUFFET_TRADITION,
            DeliveryType.BUFFET_DINNER};

    /**
     * 所有堂食类型
     */
    private DeliveryType[] dineInDeliveryTypes = {
            DeliveryType.HERE,
            DeliveryType.CARRY,
            DeliveryType.BUFFET_TRADITION,
            DeliveryType.BUFFET_DINNER,
    };
    /**
     * 外卖类型
     */
    private DeliveryType[] takeOutDeliveryTypes = {
            DeliveryType.SEND,
            DeliveryType.TAKE
    };


    @Override
    public void loadByStatus(PassStatus passStatus) {
        // Only stores the status; no reload or count refresh happens, unlike setPassStatus.
        this.passStatus = passStatus;
    }

    /**
     * 检查设置中的打印开关是否打开
     */
    public boolean isPrintEnabled() {
        // Defaults to false, so printing is off until the preference is set.
        return SharedPreferenceUtil.getInstance().getBoolean("PassPrintSwitch", false);
    }

    /**
     * 整单传菜扫码处理
     */
    private void passWholeOrder(PassDishQrCode result) {
        // Looks up the trade items named by a whole-order QR code through the model; a failure
        // message from the server is shown to the user.
        tradeDataSource.fetchTradeItems(result, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<TradeItem>) o);
            }

            public void handleSuccess(List<TradeItem> data) {
            }

            @Override
            public void onFailure(int i, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    private void passDishParts(PassDishQrCode result) {
        // Looks up the trade item parts named by a partial QR code; failures show the server
        // message.
        tradeDataSource.fetchTradeItemParts(result, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<TradeItemPart>) o);
            }

            public void handleSuccess(List<TradeItemPart> data) {
            }

            @Override
            public void onFailure(int i, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }


    private boolean isScanEnabled() {
        // Read on every scan, so the switch applies at once.
        return SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passCodeSwitchKey, false);
    }

    /**
     * 初始化扫码相关操作
     */
    private void initScanner() {
        // The callback runs once the helper has assembled a full input string; with scanning
        // disabled, the user is told and the input is dropped.
        scanner = new ScannerInputHelper(inputString -> {
            Logger.info("initScanner: ", inputString);
            if (!isScanEnabled()) {
                view.showMessage(activity.getString(R.string.kds_pass_scan_disabled));
                return;
            }

            handleScanCode(inputString);

        });
    }

    private void handleScanCode(String inputString) {
        // Every invalid step emits a JsonSyntaxException, so all bad codes end in the one error
        // message below.
        Flowable.<PassDishQrCode>create(flowableEmitter -> {
            PassDishQrCode result = scanner.parseQrCode(inputString);
            // A null parse result and a null or empty data field are rejected before
            // decompression.
            if (result == null) {
                flowableEmitter.onError(new JsonSyntaxException(""));
                return;
            }
            if (result.getData() == null) {
                flowableEmitter.onError(new JsonSyntaxException(""));
                return;
            }
            if (result.getData().isEmpty()) {
                flowableEmitter.onError(new JsonSyntaxException(""));
                return;
            }
            // The data field is decompressed into a JSON string; a null result counts as an
            // invalid code.
            String dishStr = CompressUtils.decompress(result.getData());
            if (dishStr == null) {
                flowableEmitter.onError(new JsonSyntaxException(""));
                return;
            }

            try {
                Gson gson = new Gson();
                Type type = new TypeToken<List<PassDishQrCodeDish>>() {
                }.getType();
                // Gson parses a list of dishes through a TypeToken, so generic type information is
                // kept.
                List<PassDishQrCodeDish> qrCodeDishes = gson.fromJson(dishStr, type);
                if (qrCodeDishes == null) {
                    flowableEmitter.onError(new JsonSyntaxException(""));
                    return;
                }
                // An empty dish list is rejected too, so a valid result always carries at least
                // one dish.
                if (qrCodeDishes.isEmpty()) {
                    flowableEmitter.onError(new JsonSyntaxException(""));
                    return;
                }
                // The parsed dishes are attached to the result before it is emitted, so later
                // handlers read them from the result object.
                result.setQrCodeDishes(qrCodeDishes);
            } catch (JsonSyntaxException e) {
                flowableEmitter.onError(e);
                return;
            }
            flowableEmitter.onNext(result);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(passDishQrCode -> {
                    // The code type "wholePass" goes to whole-order handling; any other value is
                    // treated as partial dishes.
                    if (passDishQrCode.getCodeType().equals("wholePass")) {
                        passWholeOrder(passDishQrCode);
                    } else {
                        passDishParts(passDishQrCode);
                    }
                }, throwable -> {
                    // Parse, decompress and JSON errors all show the same generic scan error.
                    view.showMessage(activity.getString(R.string.kds_pass_dish_error));
                });
    }

    /**
     * 输入字符事件
     *
     * @param value 接收到的字符
     */
    @Override
    public void onCharInput(char value) {
        // Each key character is forwarded; the scanner exists from the constructor onward.
        scanner.onChar(value);
    }

    /**
     * Reacts to the delivery-time alarm by asking the view for a full reload.
     */
    private class AlarmObserver implements AheadOfDeliveryTimeAlarm.AlarmListener {
        @Override
        public void onAlarm() {
            Logger.info("PassMainPresenterImpl", "设定送达时间已到，重新刷新数据");
            view.refreshAll();
        }
    }

    /**
     * 数据变更通知
     */
    private class DataObserver implements DataChangeNotifier.DataChangeObserver {
        @Override
        public void onDataChanged(Collection<Uri> uris) {
            // Only the first matching table in this chain is handled. Trade, item, operation,
            // property and table changes fall through to the full refresh; Config reloads timeouts
            // and then also refreshes.
            if (uris.contains(DBHelper.getInstance().getTableUri(Trade.class))) {
            } else if (uris.contains(DBHelper.getInstance().getTableUri(TradeItem.class))) {
            } else if (uris.contains(DBHelper.getInstance().getTableUri(TradeItemOperation.class))) {
            } else if (uris.contains(DBHelper.getInstance().getTableUri(TradeItemProperty.class))) {
            } else if (uris.contains(DBHelper.getInstance().getTableUri(TradeTable.class))) {
            } else if (uris.contains(DBHelper.getInstance().getTableUri(Config.class))) {
                loadTimeoutConfig();
            } else if (uris.contains(DBHelper.getInstance().getTableUri(WindowPrinterDevice.class))) {
                // A printer binding change only reloads the printer, without a view refresh.
                loadPrinterDevice();
                return;
            } else if (!uris.contains(DBHelper.getInstance().getTableUri(Window.class))) {
                return;
            } else {
                // A Window change reloads the name and title; the printer is not reloaded by this
                // branch.
                loadWindowName();
                return;
            }

            Logger.info("PassMainPresenterImpl", "订单/菜品数据变更，重新刷新数据");
            view.refreshAll();

        }
    }
}
