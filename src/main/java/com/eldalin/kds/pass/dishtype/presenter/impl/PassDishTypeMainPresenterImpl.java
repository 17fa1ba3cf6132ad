/*
 * Drives a pass screen that lists trade items for one window across two chosen dish types, and
 * sends pass, partial-pass and QR-code requests through the model. Items arrive from
 * model.subscribeTradeItems and go through filterTradeItems, which assigns name indexes, checks
 * isPassable and applies timeouts. They are then ordered by one of six sortType strategies, split
 * into one row per part when passType is 2, and stored in the shared dishes list by setDishes.
 * searchDishes narrows dishes by the stored search, and showDishes divides the result between the
 * first and second dish-type lists. A data-change observer and a delivery-alarm observer are
 * registered in the constructor and removed in destroy. Heavy work runs on io or computation
 * schedulers, and results are delivered on the main thread.
 */
package com.eldalin.kds.pass.dishtype.presenter.impl;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.log.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.eldalin.kds.R;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeAlarm;
import com.eldalin.kds.base.cache.DishInitialCache;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.bean.common.PassDishQrCode;
import com.eldalin.kds.bean.common.PassDishQrCodeDish;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemOperation;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.TradeItemProperty;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.pass.dish.model.PassDishMainModel;
import com.eldalin.kds.pass.dishtype.activity.IPassDishTypeMainView;
import com.eldalin.kds.pass.dishtype.view.PassDishTypeView;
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
import com.eldalin.kds.util.Utils;
import com.eldalin.kds.util.schedulers.SchedulerProvider;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.trade.Callback;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.netty.util.internal.StringUtil;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements PassDishTypeView. Each instance registers two process-wide observers in its
 * constructor, so destroy must be called to unregister them and release the view.
 */
public class PassDishTypeMainPresenterImpl implements PassDishTypeView {

    /**
     * Held weakly so the presenter does not keep the view alive. destroy nulls it, so callbacks
     * that can arrive later check isViewAttached first.
     */
    private WeakReference<IPassDishTypeMainView> view;
    /**
     * Supplies data loading, server calls, configuration and printer lookup. Every remote
     * operation here goes through it, with a ResultCallback or a Callback.
     */
    private PassDishMainModel model;
    /**
     * Schedulers for background and main-thread work, used by loadDishTypes, the loaders, refresh
     * and searchDishes. handleScanCode uses the RxJava schedulers directly instead.
     */
    @NonNull
    private final SchedulerProvider schedulerProvider;

    /**
     * Window served by this screen, set by the loadWindow callback. It stays null until that
     * callback succeeds, so getTitle returns an empty string and checkDishIds passes null until
     * then.
     */
    private Window window;
    /**
     * Printer for the current window. applyWindow sets it, and DataObserver replaces it when the
     * window-printer table changes. Both printing paths return early while it is null.
     */
    private PrinterDevice printerDevice;

    /**
     * Collects characters passed to onCharInput and reports scanned strings to the callback set up
     * in initScanner.
     */
    private ScannerInputHelper scanner;

    /**
     * These exact instances are kept so destroy can remove the same objects the constructor
     * registered.
     */
    private DataObserver dataObserver;
    private AlarmObserver alarmObserver;

    /**
     * Id of the dish type shown in the first list. -1 comes from preferences when nothing is
     * saved, and 0 means no type is available. showDishes compares each row's dishTypeId with this
     * value.
     */
    private long dishTypeId;
    /**
     * Id of the dish type shown in the second list, with the same -1 and 0 conventions as
     * dishTypeId.
     */
    private long secondDishTypeId;

    /**
     * Latest filtered and ordered rows. setDishes replaces the whole content. searchDishes,
     * refresh, setDishTypeItem and both QR-code handlers read it.
     */
    private List<PassDishTradeItemDetailVo2> dishes;

    /**
     * Flags set by the loadTimeoutConfigs callbacks. Until those callbacks run, applyTimeout sets
     * no overtime on trades or items.
     */
    private boolean tradeTimeoutEnabled = false;
    private boolean tradeItemTimeoutEnabled = false;
    /**
     * Trade timeout in milliseconds, converted from the configured minutes. For example, 15
     * minutes becomes 15*60*1000 = 900000.
     */
    private long tradeTimeoutValue = 0;
    /**
     * Active search name. Null or empty means no name filter. Matching also requires
     * searchNameIndex, so two dishes with the same name but different indexes stay apart.
     */
    private String searchName = "";
    private String searchNameIndex = "";

    /**
     * Formats part update times as hour:minute labels for the rows splitParts creates.
     */
    private SimpleDateFormat timeFormat;
    /**
     * Source of the dish types offered to both selectors.
     */
    private DishRepository dishTypeSource;


    /**
     * The loads started here report back through callbacks. Until those callbacks run, the timeout
     * flags, window, printer and dish-type ids keep their initial values, and item loads may
     * arrive before them.
     */
    public PassDishTypeMainPresenterImpl(@NonNull IPassDishTypeMainView view, @NonNull PassDishMainModel model, @NonNull SchedulerProvider schedulerProvider) {
        this.view = new WeakReference<>(view);
        this.model = model;
        this.schedulerProvider = schedulerProvider;
        timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        DataChangeNotifier.getInstance().addObserver(dataObserver = new DataObserver());
        AheadOfDeliveryTimeAlarm.getInstance().addObserver(alarmObserver = new AlarmObserver());
        dishes = new ArrayList<>();
        dishTypeSource = new DishTypeProvider();
        // 加载是否超时的配置
        loadTimeoutConfigs();
        // 获取当前窗口
        loadWindow();
        //  扫描枪
        initScanner();
        // 加载第一个和第二个dishType
        loadDishTypes();
    }

    /**
     * Restores both selected dish-type ids from preferences. It then loads all dish types on the
     * computation scheduler. On the main thread it resolves each id to a DishType, falling back to
     * the first and second loaded types when nothing was stored.
     */
    private void loadDishTypes() {
        // -1 is returned when no selection was saved, which sends the lookup below into its
        // fallback branch.
        dishTypeId = SharedPreferenceUtil.getInstance().getLong(SettingsKey.passSelectDishType1Key, -1L);
        secondDishTypeId = SharedPreferenceUtil.getInstance().getLong(SettingsKey.passSelectDishType2Key, -1L);
        // Flowable.just only starts the chain, so that findAllDishTypes runs on the computation
        // scheduler.
        Flowable.just("")
                .map(s -> dishTypeSource.findAllDishTypes())
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view.get())))
                .subscribe(dishTypes -> {
                    // The view receives the full list for its selectors before either selection is
                    // resolved.
                    view.get().showDishTypes(dishTypes);
                    // These empty-named placeholders are what the view shows when a stored id
                    // matches no loaded type, or when no type exists.
                    DishType dishType1 = new DishType();
                    dishType1.setName("");
                    DishType dishType2 = new DishType();
                    dishType2.setName("");

                    // A stored id that no longer exists leaves dishType1 as the placeholder but
                    // keeps dishTypeId unchanged. The id is saved back, and showDishes then finds
                    // no rows for that list.
                    if (dishTypeId > 0) {
                        for (DishType dishType : dishTypes) {
                            if (dishTypeId == dishType.getId()) {
                                dishType1 = dishType;
                                break;
                            }
                        }
                    } else {
                        // With no types at all, id 0 is stored, and showDishes treats 0 as no
                        // selection for this list.
                        if (dishTypes == null || dishTypes.isEmpty()) {
                            dishType1.setName("");
                            dishTypeId = 0L;
                        } else {
                            dishType1 = dishTypes.get(0);
                            dishTypeId = dishType1.getId();
                        }
                    }

                    if (secondDishTypeId > 0) {
                        for (DishType dishType : dishTypes) {
                            if (secondDishTypeId == dishType.getId()) {
                                dishType2 = dishType;
                                break;
                            }
                        }
                    } else {
                        // Example: with types [A, B, C] and nothing stored, the first list gets A
                        // and the second gets B. With only [A], the second id becomes 0 and its
                        // placeholder stays empty.
                        if (dishTypes.size() >= 2) {
                            dishType2 = dishTypes.get(1);
                            secondDishTypeId = dishType2.getId();
                        } else {
                            secondDishTypeId = 0;
                        }
                    }

                    // Writes the resolved ids back, so a fallback choice becomes the stored
                    // selection next time.
                    SharedPreferenceUtil.getInstance().putLong2(SettingsKey.passSelectDishType1Key, dishTypeId);
                    SharedPreferenceUtil.getInstance().putLong2(SettingsKey.passSelectDishType2Key, secondDishTypeId);

                    // Position 0 is the first selector and position 1 the second, matching the pos
                    // argument of setDishTypeItem.
                    view.get().updateDishType(0, dishType1);
                    view.get().updateDishType(1, dishType2);
                });
    }

    /**
     * Requests two config entries. The trade-level timeout sets both an enabled flag and a
     * duration. The item-level timeout sets only a flag, because item durations come from the
     * model in applyTimeout. Failures and errors are ignored, so the previous values remain.
     */
    private void loadTimeoutConfigs() {
        model.loadTradeItemTimeout(new ResultCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo tradeTimeoutConfig) {
                applyTradeTimeout(tradeTimeoutConfig);
            }

            void applyTradeTimeout(ConfigInfo tradeTimeoutConfig) {
                if (tradeTimeoutConfig == null) {
                    // A null config disables the trade timeout but leaves the last
                    // tradeTimeoutValue unchanged.
                    tradeTimeoutEnabled = false;
                } else {
                    tradeTimeoutEnabled = tradeTimeoutConfig.isEnable();
                    // The multiplication is done in int before widening to long, so it is exact
                    // only up to 35791 minutes. Example: 30 minutes gives 1800000 ms.
                    tradeTimeoutValue = tradeTimeoutConfig.getTimeValue().intValue() * 60 * 1000;
                }
            }

            @Override
            public void onFailure(int status, String message) {
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        model.loadTradeItemItemTimeout(new ResultCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo tradeItemTimeoutConfig) {
                applyTradeItemTimeout(tradeItemTimeoutConfig);
            }

            void applyTradeItemTimeout(ConfigInfo tradeItemTimeoutConfig) {
                if (tradeItemTimeoutConfig == null) {
                    tradeItemTimeoutEnabled = false;
                } else {
                    // Only the flag is taken from this config. The per-item limit comes from
                    // model.resolveTradeId when rows are filtered.
                    tradeItemTimeoutEnabled = tradeItemTimeoutConfig.isEnable();
                }
            }

            @Override
            public void onFailure(int status, String message) {
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Loads the window this screen serves, looks up its printer synchronously through the model,
     * and passes the window name to the view through showError.
     */
    private void loadWindow() {
        model.loadCurrentWindow(new ResultCallback<Window>() {
            @Override
            public void onSuccess(Window data) {
                applyWindow(data);
            }

            void applyWindow(Window data) {
                window = data;

                // A null window leaves printerDevice as it was, so printing stays off until a
                // window with a printer is found.
                if (window == null) {
                    return;
                }
                // Called before the view check, so the printer is set even if the view is already
                // gone.
                printerDevice = model.getPrinterDevice(window.getId());
                if (isViewAttached()) {
                    view.get().showError(window.getName());
                }
            }

            @Override
            public void onFailure(int status, String message) {
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Loads items of all six delivery types listed below. This set is the union of the sets used
     * by highlightDish and setDishIconState.
     */
    @Override
    public void setDishState(int passType, int showType, int sortType, boolean isRefresh) {
        // A refresh keeps the current list on screen. Only a non-refresh load shows the loading
        // view first.
        if (isRefresh) {
        } else {
            view.get().showLoadingView();
        }
        loadTradeItems(isRefresh, sortType, passType, showType, new DeliveryType[]{
                DeliveryType.HERE,
                DeliveryType.TAKE,
                DeliveryType.SEND,
                DeliveryType.CARRY,
                DeliveryType.BUFFET_TRADITION,
                DeliveryType.BUFFET_DINNER
        });
    }

    /**
     * Sends a partial pass of count units for one row. On success it prints a ticket for the
     * passed amount, then either shrinks the row or removes it when nothing remains. Failure and
     * error both show a toast.
     */
    @Override
    public void setDishQuantity(final PassDishTradeItemDetailVo2 data, final double count) {
        // Logs the row before the request, and the success path logs it again.
        Logger.info("Pass Dish:部分传调用服务器接口 " , data.toString());
        ResultCallback<PassDishTradeItemDetailVo2> listener = new ResultCallback<PassDishTradeItemDetailVo2>() {
            @Override
            public void onSuccess(PassDishTradeItemDetailVo2 dishItemDetailsVo) {
                onPassed(dishItemDetailsVo);
            }

            void onPassed(PassDishTradeItemDetailVo2 dishItemDetailsVo) {
                // The ticket uses the server's returned item and pass count, while the row's
                // remainder below is computed from the local count.
                passTradeItem(dishItemDetailsVo.getTradeItemVo(), dishItemDetailsVo.getPassCount());
                // Example: display count 5 and count 2 leave 3, so passedAmount grows by 2 and the
                // row is redrawn. A count of 5 leaves 0, and the row is removed from the view.
                double remindCount = data.getDisplayCount() - count;
                data.setDishCount(remindCount);
                if (remindCount > 0) {
                    // The cast to int drops any fractional part, so a weighed count of 1.5 adds 1
                    // to passedAmount.
                    data.setPassedAmount((int) (data.getPassedAmount() + count));
                    data.getTradeItemVo().decreasePartion(count);
                    if (isViewAttached()) {
                        view.get().showItemDetail(data);
                    }
                } else {
                    // setEmptyData takes a list, so the single row is wrapped.
                    List<PassDishTradeItemDetailVo2> removeList = new ArrayList<PassDishTradeItemDetailVo2>();
                    removeList.add(data);
                    if (isViewAttached()) {
                        view.get().setEmptyData(removeList);
                    }
                }
                Logger.info("Pass Dish:接口返回成功 从界面中移除 " , data.toString());
            }

            @Override
            public void onFailure(int status, String message) {
                onPassFailed(data, message);
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                onPassFailed(data, "error");
            }
        };
        // The count is cast to int for the request, while the local remainder above uses the
        // double value.
        model.updateDishItemCount(listener, data, (int) count);
    }

    /**
     * Wraps one row in a list and hands it to removeDishes, which sends it with PassStatus.PASS.
     */
    @Override
    public void addDish(PassDishTradeItemDetailVo2 data) {
        List<PassDishTradeItemDetailVo2> list = new ArrayList<PassDishTradeItemDetailVo2>();
        list.add(data);
        removeDishes(list);
    }

    /**
     * Marks the rows as passed by converting them through the model with PassStatus.PASS. On
     * success it prints the returned items when there are any, then removes every given row from
     * the view. Failures show a toast, and errors are ignored, leaving the rows on screen.
     */
    @Override
    public void removeDishes(List<PassDishTradeItemDetailVo2> list) {
        Logger.info("Pass Dish:传菜调用服务器接口 " , list.toString());
        ResultCallback<List<TradeItemVo>> listener = new ResultCallback<List<TradeItemVo>>() {
            @Override
            public void onSuccess(List<TradeItemVo> tradeItemVos) {
                onTradeItemsConverted(tradeItemVos);
            }

            void onTradeItemsConverted(List<TradeItemVo> tradeItemVos) {
                // An empty or null result skips printing, but the rows are still removed below.
                if (Utils.isEmpty(tradeItemVos)) {
                } else {
                    printPassTicket(tradeItemVos);
                }
                // The view receives a new list holding the same rows, not the caller's list
                // object.
                List<PassDishTradeItemDetailVo2> removeList = new ArrayList<PassDishTradeItemDetailVo2>();
                for (PassDishTradeItemDetailVo2 vo : list) {
                    removeList.add(vo);
                }
                if (isViewAttached()) {
                    view.get().setEmptyData(removeList);
                }
                Logger.info("Pass Dish:传菜调用服务器接口成功 从界面移除数据:" , list.toString());
            }

            @Override
            public void onFailure(int status, String message) {
                onPassFailed(list, message);
            }

            @Override
            public void onError(Throwable error) {
            }
        };
        // The model call drives everything above. Nothing is removed locally until onSuccess runs.
        model.convertToTradeItems(list, PassStatus.PASS, listener);
    }

    /**
     * Prints one pass ticket for the items, using each item's remaining-to-pass quantity as its
     * count. It requires both the pass-print setting and a resolved printer.
     */
    private void printPassTicket(List<TradeItemVo> tradeItemVos) {
        if (!hasPrinter()) {
            return;
        }

        if (printerDevice == null) {
            return;
        }

        // Counts are taken before printing, so the view later receives the same quantities the
        // ticket used, index for index with tradeItemVos.
        final List<Double> counts = new ArrayList<Double>();
        for (TradeItemVo vo : tradeItemVos) {
            counts.add(vo.getQuantityOfRemainedPassed());
        }


        final PassTicket ticket = new PassTicket();
        // printPassTickets prepares the ticket and then runs the lambda, which prints it on the
        // window's printer.
        ticket.printPassTickets(window, tradeItemVos, counts, () -> {
            ticket.print(printerDevice, (globalCode, returnCashierSparseArray, dishMap, sendData) -> {
                // Only globalCode -9 makes the view show the items and counts. Every code is
                // logged.
                if (globalCode != -9) {

                } else {
                    if (isViewAttached()) {
                        view.get().showTradeItems(tradeItemVos, counts);
                    }
                }
                Logger.info("PassDishTypeMainPresenterImpl", "打印回调, globalCode = " + globalCode);
            });
        });
    }

    /**
     * Wraps a single item and count into the parallel lists that updateItemPrices expects, each at
     * index 0.
     */
    private void passTradeItem(TradeItemVo itemVo, double count) {
        List<TradeItemVo> itemVos = new ArrayList<TradeItemVo>();
        List<Double> counts = new ArrayList<Double>();

        itemVos.add(itemVo);
        counts.add(count);
        updateItemPrices(itemVos, counts);
    }

    /**
     * Prints a pass ticket for the given items. tradeItems and counts are parallel, so
     * counts.get(i) is the quantity for tradeItems.get(i). Apart from taking the counts as a
     * parameter, it follows printPassTicket step for step.
     */
    @Override
    public void updateItemPrices(List<TradeItemVo> tradeItems, List<Double> counts) {
        if (!hasPrinter()) {
            return;
        }

        if (printerDevice == null) {
            return;
        }

        final PassTicket ticket = new PassTicket();
        ticket.printPassTickets(window, tradeItems, counts, () -> {
            ticket.print(printerDevice, (globalCode, returnCashierSparseArray, dishMap, sendData) -> {
                // As in printPassTicket, globalCode -9 hands the items and counts back to the
                // view, and other codes are only logged.
                if (globalCode != -9) {

                } else {
                    if (isViewAttached()) {
                        view.get().showTradeItems(tradeItems, counts);
                    }
                }
                Logger.info("PassDishTypeMainPresenterImpl", "打印回调, globalCode = " + globalCode);
            });
        });
    }

    /**
     * Wraps one row in a list and hands it to addDishes, which sends it through
     * model.passDishItems.
     */
    @Override
    public void removeDish(PassDishTradeItemDetailVo2 data) {
        List<PassDishTradeItemDetailVo2> list = new ArrayList<PassDishTradeItemDetailVo2>();
        list.add(data);
        addDishes(list);
    }

    /**
     * Sends the rows to model.passDishItems. On success it removes from the view the rows the
     * server returns. Failure or error shows a toast and logs the rows.
     */
    @Override
    public void addDishes(List<PassDishTradeItemDetailVo2> data) {
        // The selection is cleared unless every row already has a non-zero passId. isAllUnsaved
        // returns true only in that case, and also for an empty list.
        if (isAllUnsaved(data)) {
        } else {
            view.get().clearSelection();
        }
        Logger.info("Pass Dish:撤销传菜调用服务器接口 " , data.toString());
        ResultCallback<List<PassDishTradeItemDetailVo2>> listener = new ResultCallback<List<PassDishTradeItemDetailVo2>>() {
            @Override
            public void onSuccess(List<PassDishTradeItemDetailVo2> passDishTradeItemDetailVoList) {
                onRemoved(passDishTradeItemDetailVoList);
            }

            // Removes the rows from the server's response, which need not be the same objects that
            // were sent.
            void onRemoved(List<PassDishTradeItemDetailVo2> passDishTradeItemDetailVoList) {
                List<PassDishTradeItemDetailVo2> removeList = new ArrayList<PassDishTradeItemDetailVo2>();
                for (PassDishTradeItemDetailVo2 vo : passDishTradeItemDetailVoList) {
                    removeList.add(vo);
                }
                if (isViewAttached()) {
                    view.get().setEmptyData(removeList);
                }
                Logger.info("Pass Dish:撤销传菜调用服务器接口成功 从界面移除数据 " ,
                        passDishTradeItemDetailVoList.toString());
            }

            @Override
            public void onFailure(int status, String message) {
                onPassFailed(data, message);
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                onPassFailed(data, "error");
            }
        };
        model.passDishItems(listener, data);
    }

    /**
     * Shows the message and logs it with the payload. args must be non-null, because its toString
     * is called.
     */
    private void onPassFailed(Object args, String message) {
        if (isViewAttached()) {
            view.get().showToast(message);
        }
        Logger.error("Pass Dish:部分传菜调用服务器接口 " , args.toString() + " " + message);
    }

    /**
     * Both checks are needed: destroy sets view to null, and the referent can also be cleared or
     * collected.
     */
    private boolean isViewAttached() {
        return view != null && view.get() != null;
    }

    /**
     * Returns true only when every row has a non-null, non-zero passId. An empty list returns
     * true. Example: ids [7, 9] give true, and [7, null] or [7, 0] give false.
     */
    private boolean isAllUnsaved(List<PassDishTradeItemDetailVo2> data) {
        for (PassDishTradeItemDetailVo2 vo : data) {
            Long id = vo.getPassId();
            if (id == null || id.equals(0L)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same flow as setDishState, limited to HERE, CARRY and the two buffet delivery types.
     */
    @Override
    public void highlightDish(int passType, int showType, int sortType, boolean isRefresh) {
        if (isRefresh) {
        } else {
            view.get().showLoadingView();
        }
        loadTradeItems(isRefresh, sortType, passType, showType, new DeliveryType[]{
                DeliveryType.HERE,
                DeliveryType.CARRY,
                DeliveryType.BUFFET_TRADITION,
                DeliveryType.BUFFET_DINNER
        });
    }

    /**
     * Same flow as setDishState, limited to the SEND and TAKE delivery types.
     */
    @Override
    public void setDishIconState(int passType, int showType, int sortType, boolean isRefresh) {
        if (isRefresh) {
        } else {
            view.get().showLoadingView();
        }
        loadTradeItems(isRefresh, sortType, passType, showType,
                new DeliveryType[]{DeliveryType.SEND, DeliveryType.TAKE});
    }

    // Utilities
    private PassDishTradeItemDetailVo2 toDetailVo(TradeItemVo tradeItemVo) {
        // The first setDishCount is always overwritten by one of the branches below. Weighed items
        // show their full quantity, and all others show their remaining-to-pass quantity.
        PassDishTradeItemDetailVo2 dish = new PassDishTradeItemDetailVo2(tradeItemVo);
        dish.setDishCount((double) tradeItemVo.getQuantityOfPartialPassed());

        if (tradeItemVo.isWeighing()) {
            dish.setDishCount(tradeItemVo.getQuantity());
        } else {
            dish.setDishCount(tradeItemVo.getQuantityOfRemainedPassed());
        }
        return dish;
    }

    /**
     * Filters on the io scheduler without reordering, then splits into parts when passType is 2.
     * This subscription is not bound to the view lifecycle, and setDishes returns early when the
     * view is gone.
     */
    private void loadFiltered(final List<TradeItemVo> tradeItems, final boolean isRefresh, final int passType, final int showType, final DeliveryType... deliveryTypes) {
        Flowable.just(tradeItems)
                .map(new Function<List<TradeItemVo>, List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public List<PassDishTradeItemDetailVo2> apply(List<TradeItemVo> tradeItems) {
                        List<PassDishTradeItemDetailVo2> lastData = filterTradeItems(tradeItems, passType, showType, deliveryTypes);
                        // isPassable with passType 2 keeps items that have parts or are passed.
                        // splitParts turns each item with parts into one row per part.
                        if (passType == 2){
                            if (lastData.size() > 0) {
                                lastData = splitParts(lastData);
                            }
                        }
                        return lastData;
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new Consumer<List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public void accept(List<PassDishTradeItemDetailVo2> detailsVos) {
                        setDishes(detailsVos, isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Stable partition: timed-out rows come first, then the rest, each group keeping filter order.
     * Example: rows [A, B*, C, D*], with * timed out, become [B*, D*, A, C]. Splitting runs
     * afterwards, so part rows inherit their item's position.
     */
    private void loadTimeoutFirst(final List<TradeItemVo> tradeItems, final boolean isRefresh, final int passType, final int showType, final DeliveryType... deliveryTypes) {
        Flowable.just(tradeItems)
                .map(new Function<List<TradeItemVo>, List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public List<PassDishTradeItemDetailVo2> apply(List<TradeItemVo> tradeItems) {
                        List<PassDishTradeItemDetailVo2> timeoutVos = new ArrayList<PassDishTradeItemDetailVo2>();
                        List<PassDishTradeItemDetailVo2> normalVos = new ArrayList<PassDishTradeItemDetailVo2>();

                        // applyTimeout inside filterTradeItems has already set each item's timeout
                        // state before isTimeout is read below, except for passType 2, where it is
                        // skipped.
                        List<PassDishTradeItemDetailVo2> lastData = filterTradeItems(tradeItems, passType, showType, deliveryTypes);
                        for (int i = 0; i < lastData.size(); i++) {
                            PassDishTradeItemDetailVo2 vo = lastData.get(i);
                            if (vo.getTradeItemVo().isTimeout()) {
                                timeoutVos.add(vo);
                            } else {
                                normalVos.add(vo);
                            }
                        }

                        lastData.clear();
                        lastData.addAll(timeoutVos);
                        lastData.addAll(normalVos);

                        if (passType == 2){
                            if (lastData.size() > 0) {
                                lastData = splitParts(lastData);
                            }
                        }
                        return lastData;
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view.get())))
                .subscribe(new Consumer<List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public void accept(List<PassDishTradeItemDetailVo2> detailsVos) {
                        setDishes(detailsVos, isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Groups rows by tradeId, in order of each trade's first appearance. Example: trades [T1, T2,
     * T1, T3, T2] become [T1, T1, T2, T2, T3], with rows inside a group keeping their order. Each
     * row is checked against every existing group, so the cost grows with rows times groups.
     */
    private void loadCombinedByTrade(final List<TradeItemVo> tradeItems, final boolean isRefresh, final int passType, final int showType, final DeliveryType... deliveryTypes) {
        Flowable.just(tradeItems)
                .map(new Function<List<TradeItemVo>, List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public List<PassDishTradeItemDetailVo2> apply(List<TradeItemVo> tradeItems) {
                        List<List<PassDishTradeItemDetailVo2>> combineDish = new ArrayList<List<PassDishTradeItemDetailVo2>>();
                        boolean isSame;

                        List<PassDishTradeItemDetailVo2> lastData = filterTradeItems(tradeItems, passType, showType, deliveryTypes);

                        for (int i = 0; i < lastData.size(); i++) {
                            PassDishTradeItemDetailVo2 detailVo = lastData.get(i);
                            isSame = false;
                            for (int j = 0; j < combineDish.size(); j++) {
                                List<PassDishTradeItemDetailVo2> vo2 = combineDish.get(j);
                                if (vo2.isEmpty()) {
                                    continue;
                                }
                                // Each group is keyed by its first row's tradeId. A match adds the
                                // row and stops the search.
                                isSame = detailVo.getTradeItemVo().getTradeId().equals(vo2.get(0).getTradeItemVo().getTradeId());

                                if (isSame) {
                                    vo2.add(detailVo);
                                    break;
                                }
                            }

                            // No group matched, so this row starts a new group at the end.
                            if (!isSame) {
                                List<PassDishTradeItemDetailVo2> list = new ArrayList<PassDishTradeItemDetailVo2>();
                                list.add(detailVo);
                                combineDish.add(list);
                            }

                        }
                        // Refills the same list group by group, flattening the grouping back into
                        // a single ordered list.
                        lastData.clear();
                        for (int i = 0; i < combineDish.size(); i++) {
                            List<PassDishTradeItemDetailVo2> vo2 = combineDish.get(i);
                            lastData.addAll(vo2);
                        }

                        if (passType == 2){
                            if (lastData.size() > 0) {
                                lastData = splitParts(lastData);
                            }
                        }

                        return lastData;
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view.get())))
                .subscribe(new Consumer<List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public void accept(List<PassDishTradeItemDetailVo2> detailsVos) {
                        setDishes(detailsVos, isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Decides whether two rows are the same dish for grouping. Names must be equal. A food size on
     * only one side is a mismatch. Both empty is a match. Otherwise both sizes are split into
     * entries and compared by count and content.
     */
    private boolean isSameDetail(PassDishTradeItemDetailVo2 vo1, PassDishTradeItemDetailVo2 vo2) {
        if (vo1 == null || vo2 == null) {
            return false;
        }

        if (!vo1.getTradeItemVo().getTradeItemName().equals(vo2.getTradeItemVo().getTradeItemName())) {
            return false;
        }

        // Rejects a non-empty size on vo1 paired with an empty one on vo2. The next check covers
        // the reverse case.
        if(StringUtil.isNullOrEmpty(vo1.getTradeItemVo().getFoodSize())) {
        } else if (StringUtil.isNullOrEmpty(vo2.getTradeItemVo().getFoodSize())) {
            return false;
        }

        if(!StringUtil.isNullOrEmpty(vo1.getTradeItemVo().getFoodSize())){
        } else if(!StringUtil.isNullOrEmpty(vo2.getTradeItemVo().getFoodSize())){
            return false;
        }

        if(StringUtil.isNullOrEmpty(vo1.getTradeItemVo().getFoodSize())) {
        } else if (StringUtil.isNullOrEmpty(vo2.getTradeItemVo().getFoodSize())) {
        } else {
            // Entries are separated by the full-width comma, and order does not matter, so 'a，b'
            // matches 'b，a'. removeAll removes every copy, so [x, x] against [x, y] also matches.
            String[] foodsizes1 = vo1.getTradeItemVo().getFoodSize().split("，");
            String[] foodsizes2 = vo2.getTradeItemVo().getFoodSize().split("，");
            List<String> list1 = new ArrayList<String>(Arrays.asList(foodsizes1));
            List<String> list2 = new ArrayList<String>(Arrays.asList(foodsizes2));

            // Lists of different lengths never match, for example one entry against two.
            if(list1.size() != list2.size()) {
                return false;
            }

            list1.removeAll(list2);
            if (!list1.isEmpty()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the same first-appearance grouping as loadCombinedByTrade, but compares each row with
     * each group's first row through isSameDetail. Rows of one dish from different trades
     * therefore end up adjacent.
     */
    private void loadCombinedByDish(final List<TradeItemVo> tradeItems, final boolean isRefresh, final int passType, final int showType, final DeliveryType... deliveryTypes) {
        Flowable.just(tradeItems)
                .map(new Function<List<TradeItemVo>, List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public List<PassDishTradeItemDetailVo2> apply(List<TradeItemVo> tradeItems) {
                        List<List<PassDishTradeItemDetailVo2>> combineDish = new ArrayList<List<PassDishTradeItemDetailVo2>>();
                        boolean isSame;

                        List<PassDishTradeItemDetailVo2> lastData = filterTradeItems(tradeItems, passType, showType, deliveryTypes);

                        for (int i = 0; i < lastData.size(); i++) {
                            PassDishTradeItemDetailVo2 detailVo = lastData.get(i);
                            isSame = false;
                            for (int j = 0; j < combineDish.size(); j++) {
                                List<PassDishTradeItemDetailVo2> vo2 = combineDish.get(j);
                                if (vo2.isEmpty()) {
                                    continue;
                                }

                                isSame = isSameDetail(detailVo, vo2.get(0));
                                if (isSame) {
                                    vo2.add(detailVo);
                                    break;
                                }

                            }

                            if (!isSame) {
                                List<PassDishTradeItemDetailVo2> list = new ArrayList<PassDishTradeItemDetailVo2>();
                                list.add(detailVo);
                                combineDish.add(list);
                            }

                        }
                        lastData.clear();
                        for (int i = 0; i < combineDish.size(); i++) {
                            List<PassDishTradeItemDetailVo2> vo2 = combineDish.get(i);
                            lastData.addAll(vo2);
                        }

                        if (passType == 2){
                            if (lastData.size() > 0) {
                                lastData = splitParts(lastData);
                            }
                        }

                        return lastData;
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view.get())))
                .subscribe(new Consumer<List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public void accept(List<PassDishTradeItemDetailVo2> detailsVos) {
                        setDishes(detailsVos, isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Filters and splits first, then sorts all rows by sequence, largest first. For split rows,
     * sequence holds the part's server update time or the original row's sequence. This
     * subscription is not bound to the view lifecycle.
     */
    private void loadSortedByTime(final List<TradeItemVo> tradeItems, final boolean isRefresh, final int passType, final int showType, final DeliveryType... deliveryTypes) {
        Flowable.just(tradeItems)
                .map(new Function<List<TradeItemVo>, List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public List<PassDishTradeItemDetailVo2> apply(List<TradeItemVo> tradeItemVos){
                        // Filters the captured tradeItems instead of the map argument. Both refer
                        // to the same list passed to Flowable.just.
                        List<PassDishTradeItemDetailVo2> lastData = filterTradeItems(tradeItems, passType, showType, deliveryTypes);
                        if (passType == 2){
                            if (lastData.size() > 0) {
                                lastData = splitParts(lastData);
                            }
                        }
                        Collections.sort(lastData, new Comparator<PassDishTradeItemDetailVo2>() {
                            @Override
                            public int compare(PassDishTradeItemDetailVo2 vo1, PassDishTradeItemDetailVo2 vo2) {
                            // The arguments are reversed to sort in descending order, so sequences
                            // 10, 30, 20 come out as 30, 20, 10. Collections.sort is stable, so
                            // equal sequences keep their split order.
                            return Long.compare(vo2.sequence, vo1.sequence);
                            }
                        });

                        return lastData;
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new Consumer<List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public void accept(List<PassDishTradeItemDetailVo2> detailsVos) {
                        setDishes(detailsVos, isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Sets overtime limits on the trade and on the item so that isTimeout can report them. Nothing
     * is set for passType 2.
     */
    private void applyTimeout(int passType, PassDishTradeItemDetailVo2 vo) {
        if(passType == 2){
            return;
        }

        if (!tradeTimeoutEnabled) {
        } else {
            // The trade limit is the configured millisecond value. initIfTimeout then evaluates it
            // against the trade.
            vo.getTradeItemVo().getTradeVo().setOvertime(tradeTimeoutValue);
            vo.getTradeItemVo().getTradeVo().initIfTimeout();
        }

        // With item timeouts enabled, an item already reporting a timeout is left alone. Otherwise
        // its own limit comes from model.resolveTradeId, using the item's dish uuid.
        if (!tradeItemTimeoutEnabled) {
        } else if (vo.getTradeItemVo().isTimeout()) {
        } else {
            vo.getTradeItemVo().setOvertime(model.resolveTradeId(vo.getTradeItemVo().getTradeItemDishUuid()));
            vo.getTradeItemVo().initIfTimeout();
        }
    }

    //根据类型来获取不同的数据，并且划分
    private List<PassDishTradeItemDetailVo2> filterTradeItems(List<TradeItemVo> tradeItems, int passType, int showType, DeliveryType... deliveryTypes) {
        // Assigns a name index to every item before filtering, so items rejected by isPassable are
        // still indexed and cached.
        String first;
        List<PassDishTradeItemDetailVo2> vos = new ArrayList<PassDishTradeItemDetailVo2>(tradeItems.size());
        for (int i = 0; i < tradeItems.size(); i++) {
            TradeItemVo tradeItemVo = tradeItems.get(i);
            // The cache is keyed by dish name. A hit reuses the stored index. A miss takes the
            // item's own index, or derives initials from its name, upper-cases it and caches it.
            // Every later item with that name then gets the same index.
            first = DishInitialCache.getInstance().get(tradeItemVo.getTradeItemName());
            if (!TextUtils.isEmpty(first)) {
            } else {
                if (!TextUtils.isEmpty(tradeItemVo.getDishNameIndex())) {
                    first = tradeItemVo.getDishNameIndex().toUpperCase();
                } else {
                    first = FirstLetterUtil.toFirstLetters(tradeItemVo.getTradeItemName()).toUpperCase();
                }
                DishInitialCache.getInstance().put(tradeItemVo.getTradeItemName(), first);
            }
            // Overwrites the item's own index, so name plus index comparisons in refresh and
            // searchDishes stay consistent for one name.
            tradeItemVo.setDishNameIndex(first);

            PassDishTradeItemDetailVo2 vo = toDetailVo(tradeItemVo);
            // Only rows that pass isPassable get timeouts applied and are kept, in input order.
            if (isPassable(passType, showType, vo, deliveryTypes)) {
                applyTimeout(passType, vo);
                vos.add(vo);
            }
        }
        return vos;
    }

    /**
     * Builds the alphabetical quick-search list. Rows from dishes, narrowed to the current search
     * when one is set, are merged by name and name index with their counts summed. The result is
     * sorted by name index, and a header entry (type 0) is inserted wherever the first letter
     * changes, with each dish as a type 1 entry.
     */
    @Override
    public void refresh() {
        Flowable.just(dishes)
                .map(new Function<List<PassDishTradeItemDetailVo2>, List<DishSearchData2>>() {
                    @Override
                    public List<DishSearchData2> apply(List<PassDishTradeItemDetailVo2> vos) throws Exception {
                        int size = dishes.size();
                        // Works on a copy of dishes taken at the start of the map.
                        List<PassDishTradeItemDetailVo2> data = new ArrayList<PassDishTradeItemDetailVo2>(size);
                        data.addAll(dishes);

                        List<DishSearchItem2> searchItems = new ArrayList<DishSearchItem2>();
                        for (int i = 0; i < data.size(); ) {
                            PassDishTradeItemDetailVo2 detailVo = data.get(i);
                            // With a search active, only rows matching both name and index are
                            // counted, so the list has at most one dish entry.
                            if (searchName == null || searchName.length() <= 0) {
                            } else {
                                if (detailVo.getTradeItemVo().getTradeItemName().equals(searchName)) {
                                    if (detailVo.getTradeItemVo().getDishNameIndex().equals(searchNameIndex)) {
                                    } else {
                                        i++;
                                        continue;
                                    }
                                } else {
                                    i++;
                                    continue;
                                }
                            }
                            boolean isSame = false;
                            for (int j = 0; j < searchItems.size(); j++) {
                                DishSearchItem2 searchItem = searchItems.get(j);
                                if (!searchItem.getName().equals(detailVo.getTradeItemVo().getTradeItemName())) {
                                    isSame = false;
                                } else {
                                    if (searchItem.getNameIndex().equals(detailVo.getTradeItemVo().getDishNameIndex())) {
                                        isSame = true;
                                    } else {
                                        isSame = false;
                                    }
                                }

                                if (isSame) {
                                    // Example: two rows of the same dish with counts 2 and 3 merge
                                    // into one entry with quantity 5.
                                    searchItem.setQuantity(searchItem.getQuantity() + detailVo.getDishCount());
                                    break;
                                }
                            }

                            if (!isSame) {
                                DishSearchItem2 item = new DishSearchItem2(detailVo.getTradeItemVo().getTradeItemName(), detailVo.getDishCount(), detailVo.getTradeItemVo().getDishNameIndex());
                                searchItems.add(item);
                            }
                            i++;
                        }
                        data.clear();

                        // Order comes from StringMatchUtil.compareLetters on the name index, and
                        // headers are inserted in that order.
                        Collections.sort(searchItems, new Comparator<DishSearchItem2>() {
                            @Override
                            public int compare(DishSearchItem2 lhs, DishSearchItem2 rhs) {
                                return StringMatchUtil.compareLetters(lhs.getNameIndex(), rhs.getNameIndex());
                            }
                        });

                        List<DishSearchData2> searchDatas = new ArrayList<DishSearchData2>();
                        // 0 means no header has been emitted yet. charAt(0) requires every name
                        // index to be non-empty.
                        char currentIndex = 0;
                        for (int i = 0; i < searchItems.size(); i++) {
                            DishSearchItem2 searchItem = searchItems.get(i);
                            String dishNameIndex = searchItem.getNameIndex();
                            // Example: in sorted order BB, BX, CJ give header B, BB, BX, header C,
                            // CJ.
                            if(currentIndex == 0 || currentIndex != dishNameIndex.charAt(0)) {
                                currentIndex = dishNameIndex.charAt(0);
                                String s = currentIndex + "";
                                DishSearchData2 lastIndex = new DishSearchData2(0, s);
                                searchDatas.add(lastIndex);
                            }
                            DishSearchData2 searchData = new DishSearchData2(1, searchItem);
                            searchDatas.add(searchData);
                        }

                        return searchDatas;
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new Consumer<List<DishSearchData2>>() {
                    @Override
                    public void accept(List<DishSearchData2> searchDatas) {
                        if (isViewAttached()) {
                            view.get().showTypeList(searchDatas);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void showDialog(String name, String nameIndex) {
        // Stores the chosen dish as the search and shows only its rows, as a non-refresh update.
        searchDishes(name, nameIndex, false);
    }

    /**
     * Splits rows between the first and second dish-type lists. A row whose type equals both ids
     * appears in both. When neither id is above zero, both lists are sent empty at once.
     */
    private void showDishes(final List<PassDishTradeItemDetailVo2> vos, final boolean isRefresh) {
        final List<PassDishTradeItemDetailVo2> showData1 = new ArrayList<PassDishTradeItemDetailVo2>();
        final List<PassDishTradeItemDetailVo2> showData2 = new ArrayList<PassDishTradeItemDetailVo2>();
        if (dishTypeId > 0 || secondDishTypeId > 0) {
        } else {
            view.get().refreshList(showData1, isRefresh);
            view.get().appendList(showData2, isRefresh);
            return;
        }

        Flowable.just("")
                .map(new Function<String, List<PassDishTradeItemDetailVo2>>(){
                    @Override
                    public List<PassDishTradeItemDetailVo2> apply(String s) throws Exception {
                        for (PassDishTradeItemDetailVo2 vo : vos) {
                            // Rows with a null dishTypeId appear in neither list.
                            if(vo.getTradeItemVo().getDishTypeId() == null) {
                            } else {
                                // The Long is unboxed to compare with the long field. The null
                                // check above prevents a NullPointerException here.
                                if (dishTypeId != vo.getTradeItemVo().getDishTypeId()) {
                                } else {
                                    showData1.add(vo);
                                }
                                if (secondDishTypeId != vo.getTradeItemVo().getDishTypeId()) {
                                } else {
                                    showData2.add(vo);
                                }
                            }

                        }
                        // The returned value is not used. The subscriber reads showData1 and
                        // showData2, which are filled here.
                        return showData1;
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new Consumer<List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public void accept(List<PassDishTradeItemDetailVo2> detailsVos) {
                        if (isViewAttached()) {
                            view.get().refreshList(showData1, isRefresh);
                            view.get().appendList(showData2, isRefresh);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Stores the search so that later setDishes calls reapply it. A null or empty name shows all
     * rows. Otherwise only rows with an equal name and an equal name index are shown, filtered on
     * the io scheduler.
     */
    private void searchDishes(String name, String nameIndex, boolean isRefresh) {
        searchName = name;
        searchNameIndex = nameIndex;
        if (name == null) {
            showDishes(dishes, isRefresh);
        } else {
            if (!name.isEmpty()) {
                Flowable.just(dishes)
                        .map(new Function<List<PassDishTradeItemDetailVo2>, List<PassDishTradeItemDetailVo2>>() {
                            @Override
                            public List<PassDishTradeItemDetailVo2> apply(List<PassDishTradeItemDetailVo2> vos) {
                                List<PassDishTradeItemDetailVo2> showData = new ArrayList<PassDishTradeItemDetailVo2>();
                                for (int i = 0; i < vos.size(); i++) {
                                    PassDishTradeItemDetailVo2 vo = vos.get(i);
                                    // Both the name and the index must match. Two dishes with the
                                    // same name but different indexes are not mixed.
                                    if (!vo.getTradeItemVo().getTradeItemName().equals(name)) {
                                    } else {
                                        if (!vo.getTradeItemVo().getDishNameIndex().equals(nameIndex)) {
                                        } else {
                                            showData.add(vo);
                                        }
                                    }
                                }
                                return showData;
                            }
                        })
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view.get())))
                        .subscribe(new Consumer<List<PassDishTradeItemDetailVo2>>() {
                            @Override
                            public void accept(List<PassDishTradeItemDetailVo2> detailsVos) {
                                showDishes(detailsVos, isRefresh);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            } else {
                showDishes(dishes, isRefresh);
            }
        }
    }


    /**
     * Subscribes to trade items from the model and picks a loader by sortType: 1 plain filter, 2
     * timeouts first, 3 grouped by trade, 4 grouped by dish, 5 by descending sequence, and any
     * other value plain filter bound to the view lifecycle.
     */
    private void loadTradeItems(final boolean isRefresh, final int sortType, final int passType, final int showType,
                                final DeliveryType... deliveryTypes) {
        model.subscribeTradeItems(new Callback<List<TradeItemVo>>() {
            @Override
            public void onSuccess(final List<TradeItemVo> tradeItems) {
                onTradeItemsLoaded(tradeItems);
            }

            void onTradeItemsLoaded(final List<TradeItemVo> tradeItems) {
                // Results arriving after destroy are dropped before any processing.
                if (!isViewAttached()) {
                    return;
                }
                // Called on the list before it is handed to any loader.
                model.removeUnpassedItems(tradeItems);
                if (sortType == 1) {
                    loadFiltered(tradeItems, isRefresh, passType, showType, deliveryTypes);
                } else if (sortType == 2) {
                    loadTimeoutFirst(tradeItems, isRefresh, passType, showType, deliveryTypes);
                } else if (sortType == 3) {
                    loadCombinedByTrade(tradeItems, isRefresh, passType, showType, deliveryTypes);
                } else if (sortType == 4) {
                    loadCombinedByDish(tradeItems, isRefresh, passType, showType, deliveryTypes);
                } else if (sortType == 5) {
                    loadSortedByTime(tradeItems, isRefresh, passType, showType, deliveryTypes);
                } else {
                    loadOrdered(tradeItems, isRefresh, passType, showType, deliveryTypes);
                }
                // Logged after dispatch. The loaders finish asynchronously, so this log can
                // precede the list update.
                String tradeItemLogInfo = TradeItemUtil.describeTradeItems(tradeItems);
                if (TextUtils.isEmpty(tradeItemLogInfo)) {
                } else {
                    Logger.info("PassDishTypeMainPresenterImpl", tradeItemLogInfo);
                }
            }

            @Override
            public void onFailure() {
                Logger.error("PassDishTypeMainPresenterImpl", "加载数据出错");
                // On failure the view is told the refresh is complete.
                if (isViewAttached()) {
                    view.get().onRefreshComplete();
                }
            }
        });
    }

    /**
     * Default path: same filtering and splitting as loadFiltered, but the subscription is bound to
     * the view lifecycle.
     */
    private void loadOrdered(final List<TradeItemVo> tradeItems, final boolean isRefresh, final int passType, final int showType, final DeliveryType... deliveryTypes) {
        Flowable.just(tradeItems)
                .map(new Function<List<TradeItemVo>, List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public List<PassDishTradeItemDetailVo2> apply(List<TradeItemVo> tradeItems) {
                        List<PassDishTradeItemDetailVo2> lastData = filterTradeItems(tradeItems, passType, showType, deliveryTypes);
                        if (passType == 2){
                            if (lastData.size() > 0) {
                                lastData = splitParts(lastData);
                            }
                        }
                        return lastData;
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view.get())))
                .subscribe(new Consumer<List<PassDishTradeItemDetailVo2>>() {
                    @Override
                    public void accept(List<PassDishTradeItemDetailVo2> detailsVos) {
                        setDishes(detailsVos, isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Replaces dishes on the main thread, then reapplies the stored search, which in turn rebuilds
     * both dish-type lists.
     */
    private void setDishes(List<PassDishTradeItemDetailVo2> data, boolean isRefresh) {
        if (!isViewAttached()) {
            return;
        }
        // Cleared and refilled in place, so the list object held by the field stays the same.
        dishes.clear();
        dishes.addAll(data);
        searchDishes(searchName, searchNameIndex, isRefresh);
    }

    /**
     * Expands items into one row per part for passType 2. Items without a part list pass through
     * unchanged. With one part, a weighed item, or one whose display count equals the part
     * quantity, is reused with the part's id, count and time. Otherwise a clone is emitted for the
     * part, or nothing when the part quantity is zero. With several parts, each non-zero part
     * becomes a clone. A null clone drops that row.
     */
    private synchronized List<PassDishTradeItemDetailVo2> splitParts(List<PassDishTradeItemDetailVo2> list) {
        List<PassDishTradeItemDetailVo2> lastData = list;
        List<PassDishTradeItemDetailVo2> passedData = new ArrayList<PassDishTradeItemDetailVo2>();
        for (PassDishTradeItemDetailVo2 itemDetailVo : lastData) {
            List<TradeItemPart> partList = itemDetailVo.getTradeItemVo().getTradeItemPartList();
            if (partList != null) {
                if (partList.size() == 1) {
                    if (!itemDetailVo.getTradeItemVo().isWeighing()) {
                        // Example: display count 5 with a single part of 5 reuses the row. A part
                        // of 2 yields a clone with count 2, and the original row is not emitted.
                        if (itemDetailVo.getDisplayCount() == partList.get(0).getQuantity()) {
                        } else {
                            // A single zero-quantity part drops the item entirely.
                            if ( 0 == partList.get(0).getQuantity()) {
                                continue;
                            }
                            final PassDishTradeItemDetailVo2 newVo = (PassDishTradeItemDetailVo2) itemDetailVo.clone();
                        if (newVo == null) {
                        } else {
                            TradeItemPart tradeItemPart = partList.get(0);
                            newVo.setPassId(tradeItemPart.getId());
                            newVo.setDishCount(tradeItemPart.getQuantity());
                            // A row that already has a label passes its label and sequence to the
                            // clone. Otherwise both come from the part's server update time.
                            if (!TextUtils.isEmpty(itemDetailVo.label)) {
                                newVo.label = itemDetailVo.label;
                                newVo.sequence = itemDetailVo.sequence;
                            } else {
                                newVo.sequence = tradeItemPart.getServerUpdateTime();
                                newVo.label = timeFormat.format(new Date(tradeItemPart.getServerUpdateTime()));
                            }
                            passedData.add(newVo);
                         }
                            continue;
                        }
                    }
                    // Unlike the clone paths, the reused row always takes its label and sequence
                    // from the part.
                    itemDetailVo.setPassId(partList.get(0).getId());
                    itemDetailVo.setDishCount(partList.get(0).getQuantity());
                    itemDetailVo.label = timeFormat.format(new Date(partList.get(0).getServerUpdateTime()));
                    itemDetailVo.sequence = partList.get(0).getServerUpdateTime();
                    passedData.add(itemDetailVo);
                } else if (partList.size() >1 ){
                    for (TradeItemPart tradeItemPart : partList) {
                        if ( 0 == tradeItemPart.getQuantity()) {
                            continue;
                        }
                        final PassDishTradeItemDetailVo2 newVo = (PassDishTradeItemDetailVo2) itemDetailVo.clone();
                      if (newVo == null){
                        } else{
                        newVo.setPassId(tradeItemPart.getId());
                        newVo.setDishCount(tradeItemPart.getQuantity());
                        if (!TextUtils.isEmpty(itemDetailVo.label)) {
                            newVo.label = itemDetailVo.label;
                            newVo.sequence = itemDetailVo.sequence;
                        } else {
                            newVo.sequence = tradeItemPart.getServerUpdateTime();
                            newVo.label = timeFormat.format(new Date(tradeItemPart.getServerUpdateTime()));
                        }

                            passedData.add(newVo);
                        }
                    }
                }
            } else {
                // An item with no part list is kept as it is.
                passedData.add(itemDetailVo);
            }
        }
        return passedData;
    }



    /**
     * Rejects rows by showType, then passType, then delivery type. showType 2 keeps only COMPLETED
     * items. passType 1 drops passed or invalid items. passType 2 drops an item with no parts
     * unless it is passed. passType 3 keeps only invalid items. Other passType values skip that
     * step.
     */
    private boolean isPassable(int passType, int showType, @NonNull PassDishTradeItemDetailVo2 passDishTradeItemDetailVo, @NonNull DeliveryType... deliveryTypes) {
        if (showType != 2) {
        } else if (passDishTradeItemDetailVo.getTradeItemVo().getMakeStatus().equals(MakeStatus.COMPLETED)) {
        } else {
            return false;
        }

        if (passType == 1) {
            if (passDishTradeItemDetailVo.getTradeItemVo().isPassed()) {
                return false;
            } else if (passDishTradeItemDetailVo.getTradeItemVo().isInvalid()) {
                return false;
            }
        } else if (passType == 2) {
            List<TradeItemPart> parts = passDishTradeItemDetailVo.getTradeItemVo().getTradeItemPartList();
            if (parts == null || parts.isEmpty()) {
                if (!passDishTradeItemDetailVo.getTradeItemVo().isPassed()) {
                    return false;
                }
            } else {
            }
        } else if (passType == 3) {
            if (!passDishTradeItemDetailVo.getTradeItemVo().isInvalid()) {
                return false;
            }
        }

        DeliveryType tradeDeliveryType = passDishTradeItemDetailVo.getTradeItemVo().getDeliveryType();
        // The row survives only if its delivery type is in deliveryTypes. An empty array rejects
        // every row.
        List<DeliveryType> deliveryTypeList = new ArrayList<DeliveryType>();
        Collections.addAll(deliveryTypeList, deliveryTypes);
        return deliveryTypeList.contains(tradeDeliveryType);
    }

    /**
     * Unregisters both observers and drops the view reference. After this, isViewAttached returns
     * false.
     */
    @Override
    public void destroy() {
        DataChangeNotifier.getInstance().removeObserver(dataObserver);
        AheadOfDeliveryTimeAlarm.getInstance().removeObserver(alarmObserver);
        if (view == null) {
        } else {
            view.clear();
            view = null;
        }
    }

    /**
     * For a whole-trade QR code, asks the model for the trade's items and removes each current row
     * whose trade item id is among them. Row counts are not changed.
     */
    private void passWholeTrade(PassDishQrCode result) {
        model.queryTradeItems(result, new ResultCallback<List<TradeItem>>() {
            @Override
            public void onSuccess(List<TradeItem> data) {
                onTradeItemsFound(data);
            }

            void onTradeItemsFound(List<TradeItem> data) {
                List<PassDishTradeItemDetailVo2> removeList = new ArrayList<PassDishTradeItemDetailVo2>();
                for(PassDishTradeItemDetailVo2 vo : dishes) {
                    for (TradeItem tradeItem : data) {
                        // Ids are compared by value. The break adds each row to removeList at most
                        // once.
                        if (!vo.getTradeItemVo().getTradeItemId().equals(tradeItem.getId())) {
                            continue;
                        }
                        removeList.add(vo);
                        break;
                    }
                }
                if (isViewAttached()) {
                    view.get().setEmptyData(removeList);
                }
            }

            @Override
            public void onFailure(int status, String message) {
                // Failures show the server message. Errors are ignored.
                if (isViewAttached()) {
                    view.get().showToast(message);
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * For an item-level QR code, asks the model for parts and applies to each row the first part
     * with a matching trade item id. The row's count drops by the part quantity, and it is
     * redrawn, or removed when nothing remains.
     */
    private void passTradeItemsByQrCode(PassDishQrCode result) {
        model.queryTradeItemParts(result, new ResultCallback<List<TradeItemPart>>() {
            @Override
            public void onSuccess(List<TradeItemPart> data) {
                onPartsFound(data);
            }

            void onPartsFound(List<TradeItemPart> data) {
                List<PassDishTradeItemDetailVo2> removeList = new ArrayList<PassDishTradeItemDetailVo2>();
                for(PassDishTradeItemDetailVo2 vo : dishes) {
                    for (TradeItemPart part : data) {
                        if (!vo.getTradeItemVo().getTradeItemId().equals(part.getTradeItemId())) {
                            continue;
                        }
                        vo.setPassCount(part.getQuantity());
                        // Example: display count 4 and a part of 1 leave 3, so passedAmount grows
                        // by 1 and the row is redrawn. A part of 4 leaves 0, and the row is
                        // removed.
                        double remindCount = vo.getDisplayCount() - part.getQuantity();
                        vo.setDishCount(remindCount);
                        if (remindCount > 0) {
                            // The cast to int drops any fractional part of the quantity.
                            vo.setPassedAmount((int) (vo.getPassedAmount() + part.getQuantity()));
                            vo.getTradeItemVo().decreasePartion(part.getQuantity());
                            if (isViewAttached()) {
                                view.get().showItemDetail(vo);
                            }
                        } else {
                            List<PassDishTradeItemDetailVo2> list = new ArrayList<PassDishTradeItemDetailVo2>();
                            list.add(vo);
                            if (isViewAttached()) {
                                view.get().setEmptyData(list);
                            }
                        }
                        // Only the first matching part is applied to each row.
                        break;
                    }
                }
            }

            @Override
            public void onFailure(int status, String message) {
                if (isViewAttached()) {
                    view.get().showToast(message);
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * 扫描枪扫码接口，传到{@link ScannerInputHelper }
     */
    @Override
    public void onCharInput(char charInput) {
        // Characters are collected by the helper built in initScanner, which reports scanned
        // strings to its callback.
        scanner.onChar(charInput);
    }

    /**
     * 当前二维码传菜是否启用
     */
    private boolean isQrCodeEnabled() {
        // Defaults to false, so until the setting is turned on a scan only switches the view to
        // tab_main.
        return SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passCodeSwitchKey, false);
    }

    /**
     * 处理扫码结果
     */
    private void handleScanCode(String inputString) {
        // Parses the scanned text on the computation scheduler. The helper's result must carry
        // non-empty data. That data is decompressed and read by Gson as a list of dishes. Every
        // failure ends in onError, and the view then selects tab_others.
        Flowable.<PassDishQrCode>create(e -> {
                PassDishQrCode result = scanner.parseQrCode(inputString);
                if (result == null) {
                    e.onError(new JsonSyntaxException(""));
                    return;
                } else {
                }
                if (result.getData() == null) {
                    e.onError(new JsonSyntaxException(""));
                    return;
                } else if (!result.getData().isEmpty()) {
                } else {
                    e.onError(new JsonSyntaxException(""));
                    return;
                }


                // A null result from decompress falls through to the error at the end.
                String dishStr = CompressUtils.decompress(result.getData());

                if (dishStr != null) {
                    try {
                        Gson gson = new Gson();
                        List<PassDishQrCodeDish> qrCodeDishes =
                                gson.fromJson(dishStr, new TypeToken<List<PassDishQrCodeDish>>() {
                                }.getType());
                        // A null or empty dish list counts as a failure, the same as malformed
                        // JSON.
                        if (qrCodeDishes == null) {
                        } else if (!qrCodeDishes.isEmpty()) {
                            result.setQrCodeDishes(qrCodeDishes);
                            e.onNext(result);
                            return;
                        } else {
                        }
                        e.onError(new JsonSyntaxException(""));
                        return;
                    } catch (JsonSyntaxException e1) {
                        // A Gson parse failure is forwarded as the stream's error.
                        e.onError(e1);
                        return;
                    }
                }
                e.onError(new JsonSyntaxException(""));
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view.get())))
                .subscribe(new Consumer<PassDishQrCode>() {
                    @Override
                    public void accept(PassDishQrCode passDishQrCode) {
                        // codeType wholePass passes a whole trade. Any other value passes
                        // individual parts.
                        if (passDishQrCode.getCodeType().equals("wholePass")) {
                            passWholeTrade(passDishQrCode);
                        } else {
                            passTradeItemsByQrCode(passDishQrCode);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.get().selectTab(R.id.tab_others);
                    }
                });
    }

    /**
     * 初始化扫描枪
     */
    private void initScanner() {
        // When QR passing is off, a scan only selects tab_main. Otherwise the string goes to
        // handleScanCode.
        scanner = new ScannerInputHelper(inputString -> {
            Logger.info("initScanner: ", inputString);
            if (isQrCodeEnabled()) {
            } else {
                view.get().selectTab(R.id.tab_main);
                return;
            }
            handleScanCode(inputString);

        });
    }

    public boolean hasPrinter() {
        // Reflects only the model's pass-print setting. Both printing paths also need
        // printerDevice.
        return model.isPassPrintEnabled();
    }

    @Override
    public boolean checkDishIds(List<Long> ids) {
        // Uses the current window, which is null until loadWindow succeeds.
        return model.checkTradesInWindow(ids, window);
    }

    @Override
    public void setDishTypeItem(int pos, DishType dishType) {
        // pos 0 sets the first list, and any other pos sets the second. The choice is saved, and
        // both lists are rebuilt from dishes without a new load.
        if (pos == 0) {
            dishTypeId = dishType.getId();
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.passSelectDishType1Key, dishTypeId);
        } else {
            secondDishTypeId = dishType.getId();
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.passSelectDishType2Key, secondDishTypeId);
        }
        view.get().updateDishType(pos, dishType);
        showDishes(dishes, false);
    }

    @Override
    public String getTitle() {
        if (window != null) {
            return window.getName();
        } else {
            return "";
        }
    }

    // just notify & update
    private class DataObserver implements DataChangeNotifier.DataChangeObserver {
        /**
         * A change to the trade, item, operation, property, table, config or part tables calls
         * showLoading on the view. A change touching only the window-printer table refreshes
         * printerDevice. Any other change is ignored.
         */
        @Override
        public void onDataChanged(Collection<Uri> updatedUris) {
            if (updatedUris.contains(DBHelper.getInstance().getTableUri(Trade.class))) {
            } else if (updatedUris.contains(DBHelper.getInstance().getTableUri(TradeItem.class))) {
            } else if (updatedUris.contains(DBHelper.getInstance().getTableUri(TradeItemOperation.class))) {
            } else if (updatedUris.contains(DBHelper.getInstance().getTableUri(TradeItemProperty.class))) {
            } else if (updatedUris.contains(DBHelper.getInstance().getTableUri(TradeTable.class))) {
            } else if (updatedUris.contains(DBHelper.getInstance().getTableUri(Config.class))) {
            } else if (updatedUris.contains(DBHelper.getInstance().getTableUri(TradeItemPart.class))) {
            } else {
                // 仅窗口打印机变更时只更新打印机
                if (updatedUris.contains(DBHelper.getInstance().getTableUri(WindowPrinterDevice.class))) {
                    // The printer can only be looked up once a window is known.
                    if (window == null) {
                    } else {
                        printerDevice = model.getPrinterDevice(window.getId());
                    }
                }
                return;
            }
            Logger.info("PassDishTypeMainPresenterImpl", "订单/菜品数据变更，重新刷新数据");
            // DataChangeNotifier may still call an observer once after destroy removed it.
            if (isViewAttached()) {
                // The same attachment check as elsewhere, so a call after destroy does nothing.
                view.get().showLoading();
            }
        }
    }

    private class AlarmObserver implements AheadOfDeliveryTimeAlarm.AlarmListener {
        @Override
        public void onAlarm() {
            Logger.info("PassDishTypeMainPresenterImpl", "设定送达时间已到，重新刷新数据");
            // Called when a delivery-time alarm fires. It makes the same showLoading call as a
            // data change, without checking attachment.
            view.get().showLoading();
        }
    }
}
