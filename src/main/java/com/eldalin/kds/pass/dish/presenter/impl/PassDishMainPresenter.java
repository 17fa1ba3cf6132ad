/*
 * Builds the pass-dish screen for one window. It loads trade items from PassDishMainModel, filters
 * them by production state, pass state and delivery type, and groups or sorts them by one of
 * several rules before handing them to IPassDishMainView, which it holds through a weak reference.
 * Every list build runs off the main thread in a Flowable and ends in refreshDishes on the main
 * thread, which stores the result in dishDetails and reapplies the name filter kept in searchName
 * and searchNameIndex. Passing and reverting dishes go through model callbacks that update
 * dishDetails entries and the view, and may print tickets on the window's printer. Scanned QR
 * codes arrive one character at a time through a ScannerInputHelper, are decoded into
 * PassDishQrCode objects and are matched against dishDetails. The constructor registers database
 * and alarm observers and starts the config and window loads; refresh() unregisters them and drops
 * the view.
 */
package com.eldalin.kds.pass.dish.presenter.impl;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.log.Logger;

import com.eldalin.kds.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeAlarm;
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
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.pass.dish.activity.IPassDishMainView;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.pass.dish.model.PassDishMainModel;
import com.eldalin.kds.pass.dish.view.PassDishView;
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
import com.uber.autodispose.FlowableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.netty.util.internal.StringUtil;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PassDishMainPresenter implements PassDishView {
    /**
     * Branch flags shared by every method of this class. $jacocoInit fills the array once from
     * Offline.getProbes, and each method sets entries to true as its branches run. The inner and
     * anonymous classes keep their own arrays.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Created by initScanner during construction. onCharInput relies on it already being set.
     */
    private ScannerInputHelper scanner;
    /**
     * Null until loadCurrentWindow answers. Until then getTitle returns an empty string,
     * checkDishIds passes null to the model, and printing passes whatever window is set when the
     * ticket is built.
     */
    private Window window;
    /**
     * Looked up by window id when the window loads, and again when WindowPrinterDevice rows
     * change. Both print paths do nothing while it is null.
     */
    private PrinterDevice printer;
    /**
     * Set by the item timeout config callback. It stays false until that callback arrives, and it
     * becomes false if the config is null.
     */
    private boolean itemTimeoutEnabled;
    /**
     * Set by the trade timeout config callback. applyOvertime reads it on every list build.
     */
    private boolean tradeTimeoutEnabled;
    /**
     * Config minutes converted to milliseconds: a value of 15 gives 15 * 60 * 1000 = 900000. It
     * stays 0 until the config arrives, and a null config leaves the previous value in place.
     */
    private long overtimeMillis;
    /**
     * Name filter applied to dishDetails; null or an empty string shows every dish. It is kept
     * between loads, so each refreshDishes call reapplies the last filter set through showDialog.
     */
    private String searchName;
    /**
     * A dish passes the filter only if its getDishNameIndex matches this value as well as its name
     * matching searchName.
     */
    private String searchNameIndex;
    /**
     * Weak, so the presenter does not keep the view alive. refresh() clears it and sets it to
     * null, after which every isViewAttached check is false.
     */
    private WeakReference<IPassDishMainView> viewRef;
    private PassDishMainModel model;
    @NonNull
    private final SchedulerProvider schedulerProvider;
    /**
     * Formats part update times as hour:minute labels in splitPartsForPass. SimpleDateFormat is
     * not thread safe; splitPartsForPass is synchronized, so its calls to format do not overlap.
     */
    private SimpleDateFormat timeFormat;
    /**
     * Both observers are kept in fields so that refresh() can remove the same instances the
     * constructor registered.
     */
    private DataObserver dbChangeListener;
    private AlarmObserver alarmObserver;
    /**
     * Current filtered list that the view shows. refreshDishes replaces its contents in place on
     * the main thread. loadSearchItems, loadDishesByName and the QR code handlers read it, and
     * passPartQrCode changes its entries in place.
     */
    private List<PassDishTradeItemDetailVo2> dishDetails;

    /**
     * Registered with AheadOfDeliveryTimeAlarm in the constructor and removed in refresh(). On
     * each alarm it logs and hides the loading indicator if a view is still attached. It does not
     * reload items itself.
     */
    private class AlarmObserver implements AheadOfDeliveryTimeAlarm.AlarmListener {
        private static transient boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] $jacocoInit = Offline.getProbes(-1322185647929400069L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$AlarmObserver", 4);
            $jacocoData = $jacocoInit;
            return $jacocoInit;
        }

        private AlarmObserver() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        @Override
        public void onAlarm() {
            boolean[] $jacocoInit = $jacocoInit();
            Logger.info("PassDishMainPresenterImpl", "\u8bbe\u5b9a\u9001\u8fbe\u65f6\u95f4\u5df2\u5230\uff0c\u91cd\u65b0\u5237\u65b0\u6570\u636e");
            $jacocoInit[1] = true;
            if (PassDishMainPresenter.this.isViewAttached()) {
                PassDishMainPresenter.this.viewRef.get().hideLoading();
            }
            $jacocoInit[2] = true;
        }
    }

    /**
     * Receives the URIs of changed database tables from DataChangeNotifier. A change to any of the
     * trade, item, operation, property, table, config or part tables logs and ends the loading
     * indicator. A batch that touches only WindowPrinterDevice reloads the printer instead, and
     * batches with none of these tables are ignored.
     */
    private class DataObserver implements DataChangeNotifier.DataChangeObserver {
        private static transient boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] $jacocoInit = Offline.getProbes(2563197487497450091L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$DataObserver", 23);
            $jacocoData = $jacocoInit;
            return $jacocoInit;
        }

        private DataObserver() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        @Override
        public void onDataChanged(Collection<Uri> uris) {
            boolean[] $jacocoInit = $jacocoInit();
            // The tables are tested in turn, and the first hit jumps straight to the log and
            // hideLoading below. A batch that changes several tables therefore still causes a
            // single call.
            if (uris.contains(DBHelper.getInstance().getTableUri(Trade.class))) {
                $jacocoInit[1] = true;
            } else {
                $jacocoInit[2] = true;
                if (uris.contains(DBHelper.getInstance().getTableUri(TradeItem.class))) {
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[4] = true;
                    if (uris.contains(DBHelper.getInstance().getTableUri(TradeItemOperation.class))) {
                        $jacocoInit[5] = true;
                    } else {
                        $jacocoInit[6] = true;
                        if (uris.contains(DBHelper.getInstance().getTableUri(TradeItemProperty.class))) {
                            $jacocoInit[7] = true;
                        } else {
                            $jacocoInit[8] = true;
                            if (uris.contains(DBHelper.getInstance().getTableUri(TradeTable.class))) {
                                $jacocoInit[9] = true;
                            } else {
                                $jacocoInit[10] = true;
                                if (uris.contains(DBHelper.getInstance().getTableUri(Config.class))) {
                                    $jacocoInit[11] = true;
                                } else {
                                    $jacocoInit[12] = true;
                                    if (!uris.contains(DBHelper.getInstance().getTableUri(TradeItemPart.class))) {
                                        // Only the window's printer binding changed: reload the printer, no refresh
                                        if (!uris.contains(DBHelper.getInstance().getTableUri(WindowPrinterDevice.class))) {
                                            $jacocoInit[16] = true;
                                            $jacocoInit[21] = true;
                                            return;
                                        }
                                        $jacocoInit[17] = true;
                                        // Without a window there is no id to look the printer up
                                        // by, so the change is dropped. The printer then stays as
                                        // loadWindow will set it.
                                        if (PassDishMainPresenter.this.window == null) {
                                            $jacocoInit[18] = true;
                                            $jacocoInit[21] = true;
                                            return;
                                        }
                                        $jacocoInit[19] = true;
                                        PassDishMainPresenter.this.printer = PassDishMainPresenter.this.model.getPrinterDevice(PassDishMainPresenter.this.window.getId());
                                        $jacocoInit[20] = true;
                                        $jacocoInit[21] = true;
                                        return;
                                    }
                                    $jacocoInit[13] = true;
                                }
                            }
                        }
                    }
                }
            }
            // Reached for any of the seven listed tables. The view check is needed because the
            // weak reference may already be empty when the notification arrives.
            Logger.info("PassDishMainPresenterImpl", "\u8ba2\u5355/\u83dc\u54c1\u6570\u636e\u53d8\u66f4\uff0c\u91cd\u65b0\u5237\u65b0\u6570\u636e");
            $jacocoInit[14] = true;
            if (PassDishMainPresenter.this.isViewAttached()) {
                PassDishMainPresenter.this.viewRef.get().hideLoading();
            }
            $jacocoInit[15] = true;
            $jacocoInit[21] = true;
        }
    }

    /**
     * Loads the 504 flags for this class on first use and caches them in $jacocoData; later calls
     * return the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] $jacocoInit = Offline.getProbes(7013691121349349535L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl", 504);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    /**
     * Sets the defaults first, then registers both observers, starts the two config loads and the
     * window load, and builds the scanner. The fields those loads fill keep their defaults
     * (timeouts off, window and printer null) until the model's callbacks run.
     */
    public PassDishMainPresenter(IPassDishMainView view, PassDishMainModel model, SchedulerProvider schedulerProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.itemTimeoutEnabled = false;
        this.tradeTimeoutEnabled = false;
        this.overtimeMillis = 0;
        this.searchName = "";
        this.searchNameIndex = "";
        $jacocoInit[0] = true;
        this.viewRef = new WeakReference<>(view);
        this.model = model;
        this.schedulerProvider = schedulerProvider;
        $jacocoInit[1] = true;
        this.timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        $jacocoInit[2] = true;
        DataChangeNotifier resolver = DataChangeNotifier.getInstance();
        $jacocoInit[3] = true;
        this.dbChangeListener = new DataObserver();
        $jacocoInit[4] = true;
        resolver.addObserver(this.dbChangeListener);
        $jacocoInit[5] = true;
        this.alarmObserver = new AlarmObserver();
        $jacocoInit[6] = true;
        AheadOfDeliveryTimeAlarm.getInstance().addObserver(this.alarmObserver);
        $jacocoInit[7] = true;
        this.dishDetails = new ArrayList<>();
        $jacocoInit[8] = true;
        // The timeout fields must have their defaults before the config callbacks run, which is
        // why the assignments above come first.
        bindConfigListeners();
        $jacocoInit[9] = true;
        loadWindow();
        $jacocoInit[10] = true;
        initScanner();
        $jacocoInit[11] = true;
    }

    /**
     * Starts two config loads. The trade timeout config sets tradeTimeoutEnabled and
     * overtimeMillis; the item timeout config sets only itemTimeoutEnabled. Failures and errors
     * change nothing, so the values from the constructor (false, false and 0) remain.
     */
    private void bindConfigListeners() {
        boolean[] $jacocoInit = $jacocoInit();
        this.model.loadTradeItemTimeout(new ResultCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-5657439685976775268L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$1", 9);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onSuccess(Object data) {
                boolean[] $jacocoInit = $jacocoInit();
                applyConfig((ConfigInfo) data);
                $jacocoInit[8] = true;
            }

            @Override
            public void onFailure(int status, String msg) {
                $jacocoInit()[6] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                $jacocoInit()[7] = true;
            }

            // A null config turns trade timeouts off but leaves overtimeMillis as it was.
            public void applyConfig(ConfigInfo tradeTimeoutConfig) {
                boolean[] $jacocoInit = $jacocoInit();
                if (tradeTimeoutConfig == null) {
                    $jacocoInit[1] = true;
                    PassDishMainPresenter.this.tradeTimeoutEnabled = false;
                    $jacocoInit[2] = true;
                } else {
                    PassDishMainPresenter.this.tradeTimeoutEnabled = tradeTimeoutConfig.isEnable();
                    $jacocoInit[3] = true;
                    // The multiplication is done in int and widened to long afterwards: 30 minutes
                    // gives 30 * 60 * 1000 = 1800000 ms.
                    PassDishMainPresenter.this.overtimeMillis = tradeTimeoutConfig.getTimeValue().intValue() * 60 * 1000;
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
            }
        });
        $jacocoInit[12] = true;
        this.model.loadTradeItemItemTimeout(new ResultCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(3036754486684338293L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$2", 8);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onSuccess(Object data) {
                boolean[] $jacocoInit = $jacocoInit();
                applyConfig((ConfigInfo) data);
                $jacocoInit[7] = true;
            }

            @Override
            public void onFailure(int status, String msg) {
                $jacocoInit()[5] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                $jacocoInit()[6] = true;
            }

            // Only the enable flag is read from the item config; its time value is not used here.
            public void applyConfig(ConfigInfo tradeItemTimeoutConfig) {
                boolean[] $jacocoInit = $jacocoInit();
                if (tradeItemTimeoutConfig == null) {
                    $jacocoInit[1] = true;
                    PassDishMainPresenter.this.itemTimeoutEnabled = false;
                    $jacocoInit[2] = true;
                } else {
                    PassDishMainPresenter.this.itemTimeoutEnabled = tradeItemTimeoutConfig.isEnable();
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
            }
        });
        $jacocoInit[13] = true;
    }

    /**
     * Stores the window returned by the model, even when it is null. When a window exists, it
     * looks up that window's printer and passes the window name to the view's showError. Failures
     * and errors leave window and printer as they were.
     */
    private void loadWindow() {
        boolean[] $jacocoInit = $jacocoInit();
        this.model.loadCurrentWindow(new ResultCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(6962312714519115333L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$3", 10);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onSuccess(Object data) {
                boolean[] $jacocoInit = $jacocoInit();
                applyWindow((Window) data);
                $jacocoInit[9] = true;
            }

            @Override
            public void onFailure(int status, String msg) {
                $jacocoInit()[7] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                $jacocoInit()[8] = true;
            }

            public void applyWindow(Window data) {
                boolean[] $jacocoInit = $jacocoInit();
                PassDishMainPresenter.this.window = data;
                $jacocoInit[1] = true;
                if (PassDishMainPresenter.this.window == null) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    // The printer lookup is keyed by window id. DataObserver repeats this lookup
                    // when window printer bindings change.
                    PassDishMainPresenter.this.printer = PassDishMainPresenter.this.model.getPrinterDevice(PassDishMainPresenter.this.window.getId());
                    $jacocoInit[4] = true;
                    if (PassDishMainPresenter.this.isViewAttached()) {
                        PassDishMainPresenter.this.viewRef.get().showError(PassDishMainPresenter.this.window.getName());
                    }
                    $jacocoInit[5] = true;
                }
                $jacocoInit[6] = true;
            }
        });
        $jacocoInit[14] = true;
    }

    /**
     * Partially passes count units of one dish. The model receives count cast to int, so 2.7 is
     * sent as 2, while the local remainder below subtracts the full double. Failures pass the
     * model's message to showPassError; errors print the stack trace and use the text "error".
     */
    @Override
    public void setDishQuantity(final PassDishTradeItemDetailVo2 data, final double count) {
        boolean[] $jacocoInit = $jacocoInit();
        Logger.info("Pass Dish:\u90e8\u5206\u4f20\u8c03\u7528\u670d\u52a1\u5668\u63a5\u53e3 ", data.toString());
        $jacocoInit[15] = true;
        ResultCallback<PassDishTradeItemDetailVo2> listener = new ResultCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-118892748730191228L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$4", 15);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                handleDetailResult((PassDishTradeItemDetailVo2) o);
                $jacocoInit[14] = true;
            }

            @Override
            public void onFailure(int status, String message) {
                boolean[] $jacocoInit = $jacocoInit();
                PassDishMainPresenter.this.showPassError(data, message);
                $jacocoInit[11] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                throwable.printStackTrace();
                $jacocoInit[12] = true;
                PassDishMainPresenter.this.showPassError(data, "error");
                $jacocoInit[13] = true;
            }

            // First prints the returned item with its pass count. It then updates the original
            // detail object data, not the returned one. With dishCount 5 and count 2 the remainder
            // is 3: passedAmount grows by 2, the item's portion drops by 2, and the view redraws
            // that row. With count 5 or more the remainder is 0 or below, and the dish goes to
            // showDishes in a one-element list.
            public void handleDetailResult(PassDishTradeItemDetailVo2 dishItemDetailsVo) {
                boolean[] $jacocoInit = $jacocoInit();
                PassDishMainPresenter.this.passTradeItem(dishItemDetailsVo.getTradeItemVo(), dishItemDetailsVo.getPassCount());
                $jacocoInit[1] = true;
                double remindCount = data.getDishCount().doubleValue() - count;
                $jacocoInit[2] = true;
                // The new remainder is stored before the branch, so even a finished dish carries 0
                // or a negative count.
                data.setDishCount(Double.valueOf(remindCount));
                if (remindCount > 0.0d) {
                    $jacocoInit[3] = true;
                    // passedAmount is an int, so fractional counts are truncated: 1 + 0.5 gives 1.
                    data.setPassedAmount((int) (data.getPassedAmount() + count));
                    $jacocoInit[4] = true;
                    data.getTradeItemVo().decreasePartion(count);
                    $jacocoInit[5] = true;
                    if (PassDishMainPresenter.this.isViewAttached()) {
                        PassDishMainPresenter.this.viewRef.get().showTradeItem(data);
                    }
                    $jacocoInit[6] = true;
                } else {
                    List<PassDishTradeItemDetailVo2> removeList = new ArrayList<>();
                    $jacocoInit[7] = true;
                    ((List) removeList).add(data);
                    $jacocoInit[8] = true;
                    if (PassDishMainPresenter.this.isViewAttached()) {
                        PassDishMainPresenter.this.viewRef.get().showDishes((List) removeList);
                    }
                    $jacocoInit[9] = true;
                }
                Logger.info("Pass Dish:\u63a5\u53e3\u8fd4\u56de\u6210\u529f \u4ece\u754c\u9762\u4e2d\u79fb\u9664 ", data.toString());
                $jacocoInit[10] = true;
            }
        };
        $jacocoInit[16] = true;
        // The update is requested only after the listener is built; all view changes happen in the
        // listener when the model answers.
        this.model.updateDishItemCount(listener, data, (int) count);
        $jacocoInit[17] = true;
    }

    /**
     * Wraps the single dish in a list and sends it through removeDishes. It therefore takes the
     * PASS conversion path and may print.
     */
    @Override
    public void addDish(PassDishTradeItemDetailVo2 data) {
        boolean[] $jacocoInit = $jacocoInit();
        List<PassDishTradeItemDetailVo2> vos = new ArrayList<>();
        $jacocoInit[18] = true;
        ((List) vos).add(data);
        $jacocoInit[19] = true;
        removeDishes((List) vos);
        $jacocoInit[20] = true;
    }

    /**
     * Asks the model to convert the dishes to trade items with PassStatus.PASS. On success, any
     * returned items are printed and the original dishes go to showDishes. Failures show the
     * model's message; errors cause no view update.
     */
    @Override
    public void removeDishes(final List<PassDishTradeItemDetailVo2> vos) {
        boolean[] $jacocoInit = $jacocoInit();
        Logger.info("Pass Dish:\u4f20\u83dc\u8c03\u7528\u670d\u52a1\u5668\u63a5\u53e3 ", vos.toString());
        $jacocoInit[21] = true;
        ResultCallback<List<TradeItemVo>> listener = new ResultCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-4106402134215390498L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$5", 13);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                handleTradeItems((List) o);
                $jacocoInit[12] = true;
            }

            @Override
            public void onFailure(int status, String message) {
                boolean[] $jacocoInit = $jacocoInit();
                PassDishMainPresenter.this.showPassError(vos, message);
                $jacocoInit[10] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                $jacocoInit()[11] = true;
            }

            // Printing starts only for a non-empty result, but showDishes always receives every
            // entry of vos, whatever the model returned.
            public void handleTradeItems(List<TradeItemVo> tradeItemVos) {
                boolean[] $jacocoInit = $jacocoInit();
                if (Utils.isEmpty(tradeItemVos)) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    PassDishMainPresenter.this.printTradeItems(tradeItemVos);
                    $jacocoInit[3] = true;
                }
                // Copies vos into a new list, so the view receives a list separate from the
                // caller's.
                List<PassDishTradeItemDetailVo2> removeList = new ArrayList<>();
                $jacocoInit[4] = true;
                Iterator iterator = vos.iterator();
                $jacocoInit[5] = true;
                while (iterator.hasNext()) {
                    PassDishTradeItemDetailVo2 vo = (PassDishTradeItemDetailVo2) iterator.next();
                    $jacocoInit[6] = true;
                    ((List) removeList).add(vo);
                    $jacocoInit[7] = true;
                }
                if (PassDishMainPresenter.this.isViewAttached()) {
                    PassDishMainPresenter.this.viewRef.get().showDishes((List) removeList);
                }
                $jacocoInit[8] = true;
                Logger.info("Pass Dish:\u4f20\u83dc\u8c03\u7528\u670d\u52a1\u5668\u63a5\u53e3\u6210\u529f \u4ece\u754c\u9762\u79fb\u9664\u6570\u636e:", vos.toString());
                $jacocoInit[9] = true;
            }
        };
        $jacocoInit[22] = true;
        this.model.convertToTradeItems((List) vos, PassStatus.PASS, listener);
        $jacocoInit[23] = true;
    }

    /**
     * Prints only when the model's pass print setting is on and a printer has been resolved;
     * otherwise it returns without printing. Each item's count is its remaining passed quantity,
     * held in a list parallel to tradeItemVos, so counts.get(i) belongs to tradeItemVos.get(i).
     */
    private void printTradeItems(List<TradeItemVo> tradeItemVos) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!hasPrinter()) {
            $jacocoInit[24] = true;
        } else {
            if (this.printer != null) {
                List<Double> counts = new ArrayList<>();
                $jacocoInit[27] = true;
                Iterator<TradeItemVo> iterator = tradeItemVos.iterator();
                $jacocoInit[28] = true;
                while (iterator.hasNext()) {
                    TradeItemVo vo = iterator.next();
                    $jacocoInit[29] = true;
                    counts.add(vo.getQuantityOfRemainedPassed());
                    $jacocoInit[30] = true;
                }
                PassTicket ticket = new PassTicket();
                $jacocoInit[31] = true;
                // printPassTickets builds the tickets and then runs this callback, which sends
                // them to the printer; the print result arrives in a second callback. this.printer
                // is read when the callback runs, so a reload by DataObserver in the meantime
                // takes effect.
                ticket.printPassTickets(this.window, tradeItemVos, counts, () -> {
                    boolean[] probes = $jacocoInit();
                    ticket.print(this.printer, (globalCode, returnCashierSparseArray, dishMap, sendData) -> {
                        boolean[] callbackProbes = $jacocoInit();
                        // -9 reports a failed print: hand the items back to the view
                        if (globalCode != -9) {
                            callbackProbes[482] = true;
                        } else {
                            callbackProbes[483] = true;
                            if (isViewAttached()) {
                                // The same items and counts go back to the view together, so it
                                // can show them with their prices.
                                this.viewRef.get().showItemsWithPrices(tradeItemVos, counts);
                            }
                            callbackProbes[484] = true;
                        }
                        // Every print result is logged with its code, whether or not it reached
                        // the view.
                        Logger.info("PassDishMainPresenterImpl", "\u6253\u5370\u56de\u8c03, globalCode = " + globalCode);
                        callbackProbes[485] = true;
                    });
                    probes[481] = true;
                });
                $jacocoInit[32] = true;
                return;
            }
            $jacocoInit[25] = true;
        }
        $jacocoInit[26] = true;
    }

    /**
     * Wraps one item and its count into one-element parallel lists for updateItemPrices: (item,
     * 2.0) becomes [item] and [2.0].
     */
    private void passTradeItem(TradeItemVo vo, double count) {
        boolean[] $jacocoInit = $jacocoInit();
        List<TradeItemVo> vos = new ArrayList<>();
        $jacocoInit[33] = true;
        List<Double> counts = new ArrayList<>();
        $jacocoInit[34] = true;
        vos.add(vo);
        $jacocoInit[35] = true;
        counts.add(Double.valueOf(count));
        $jacocoInit[36] = true;
        updateItemPrices(vos, counts);
        $jacocoInit[37] = true;
    }

    /**
     * Uses the same print path as printTradeItems, but the counts come from the caller. vos and
     * counts must be the same length and in the same order, because the printer pairs them by
     * position. On the failure code, both lists go back to the view unchanged.
     */
    @Override
    public void updateItemPrices(List<TradeItemVo> vos, List<Double> counts) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!hasPrinter()) {
            $jacocoInit[38] = true;
        } else {
            if (this.printer != null) {
                PassTicket ticket = new PassTicket();
                $jacocoInit[41] = true;
                ticket.printPassTickets(this.window, vos, counts, () -> {
                    boolean[] probes = $jacocoInit();
                    ticket.print(this.printer, (globalCode, returnCashierSparseArray, dishMap, sendData) -> {
                        boolean[] callbackProbes = $jacocoInit();
                        if (globalCode != -9) {
                            callbackProbes[477] = true;
                        } else {
                            callbackProbes[478] = true;
                            if (isViewAttached()) {
                                this.viewRef.get().showItemsWithPrices(vos, counts);
                            }
                            callbackProbes[479] = true;
                        }
                        Logger.info("PassDishMainPresenterImpl", "\u6253\u5370\u56de\u8c03, globalCode = " + globalCode);
                        callbackProbes[480] = true;
                    });
                    probes[476] = true;
                });
                $jacocoInit[42] = true;
                return;
            }
            $jacocoInit[39] = true;
        }
        $jacocoInit[40] = true;
    }

    /**
     * Wraps one dish in a list and sends it through addDishes, which calls passDishItems on the
     * model. This path never prints.
     */
    @Override
    public void removeDish(PassDishTradeItemDetailVo2 data) {
        boolean[] $jacocoInit = $jacocoInit();
        List<PassDishTradeItemDetailVo2> vos = new ArrayList<>();
        $jacocoInit[43] = true;
        ((List) vos).add(data);
        $jacocoInit[44] = true;
        addDishes((List) vos);
        $jacocoInit[45] = true;
    }

    /**
     * Sends the dishes to model.passDishItems. On success, the list the model returns goes to
     * showDishes, not vos. The dialog is dismissed up front only when some dish lacks a pass id;
     * an empty list counts as all ids set, so nothing is dismissed.
     */
    @Override
    public void addDishes(final List<PassDishTradeItemDetailVo2> vos) {
        boolean[] $jacocoInit = $jacocoInit();
        if (allIdsZero((List) vos)) {
            $jacocoInit[46] = true;
        } else {
            $jacocoInit[47] = true;
            this.viewRef.get().dismissDialog();
            $jacocoInit[48] = true;
        }
        Logger.info("Pass Dish:\u64a4\u9500\u4f20\u83dc\u8c03\u7528\u670d\u52a1\u5668\u63a5\u53e3 ", vos.toString());
        $jacocoInit[49] = true;
        ResultCallback<List<PassDishTradeItemDetailVo2>> listener = new ResultCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(858491640683241812L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$6", 11);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                handleRemoved((List) o);
                $jacocoInit[10] = true;
            }

            @Override
            public void onFailure(int status, String message) {
                boolean[] $jacocoInit = $jacocoInit();
                PassDishMainPresenter.this.showPassError(vos, message);
                $jacocoInit[7] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                throwable.printStackTrace();
                $jacocoInit[8] = true;
                PassDishMainPresenter.this.showPassError(vos, "error");
                $jacocoInit[9] = true;
            }

            public void handleRemoved(List<PassDishTradeItemDetailVo2> removedVos) {
                boolean[] $jacocoInit = $jacocoInit();
                // Copies the returned dishes into a new list before handing them to the view, in
                // the same way as removeDishes.
                List<PassDishTradeItemDetailVo2> removeList = new ArrayList<>();
                $jacocoInit[1] = true;
                Iterator iterator = removedVos.iterator();
                $jacocoInit[2] = true;
                while (iterator.hasNext()) {
                    PassDishTradeItemDetailVo2 vo = (PassDishTradeItemDetailVo2) iterator.next();
                    $jacocoInit[3] = true;
                    ((List) removeList).add(vo);
                    $jacocoInit[4] = true;
                }
                if (PassDishMainPresenter.this.isViewAttached()) {
                    PassDishMainPresenter.this.viewRef.get().showDishes((List) removeList);
                }
                $jacocoInit[5] = true;
                Logger.info("Pass Dish:\u64a4\u9500\u4f20\u83dc\u8c03\u7528\u670d\u52a1\u5668\u63a5\u53e3\u6210\u529f \u4ece\u754c\u9762\u79fb\u9664\u6570\u636e ", removedVos.toString());
                $jacocoInit[6] = true;
            }
        };
        $jacocoInit[50] = true;
        this.model.passDishItems(listener, (List) vos);
        $jacocoInit[51] = true;
    }

    /**
     * The user sees only the message. The log line adds arg's toString, which is a single dish or
     * a whole list depending on the caller.
     */
    private void showPassError(Object arg, String message) {
        boolean[] $jacocoInit = $jacocoInit();
        if (isViewAttached()) {
            this.viewRef.get().showMessage(message);
        }
        $jacocoInit[52] = true;
        Logger.error("Pass Dish:\u90e8\u5206\u4f20\u83dc\u8c03\u7528\u670d\u52a1\u5668\u63a5\u53e3 ", arg.toString() + " " + message, new Object[0]);
        $jacocoInit[53] = true;
    }

    /**
     * False both after refresh() has nulled the reference and after the view has been collected.
     * Callers check it before each view call, because model callbacks can arrive after either.
     */
    private boolean isViewAttached() {
        return this.viewRef != null && this.viewRef.get() != null;
    }

    /** Returns false as soon as one item has no pass id (null or 0). */
    private boolean allIdsZero(List<PassDishTradeItemDetailVo2> vos) {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns true only when every dish has a non-null, non-zero pass id, and also for an
        // empty list. For ids [5, 0] the loop stops at the second dish and returns false.
        Iterator iterator = vos.iterator();
        $jacocoInit[54] = true;
        while (iterator.hasNext()) {
            PassDishTradeItemDetailVo2 vo = (PassDishTradeItemDetailVo2) iterator.next();
            $jacocoInit[55] = true;
            Long id = vo.getPassId();
            $jacocoInit[56] = true;
            if (id == null) {
                $jacocoInit[57] = true;
            } else {
                if (!id.equals(0L)) {
                    $jacocoInit[60] = true;
                    continue;
                }
                $jacocoInit[58] = true;
            }
            $jacocoInit[59] = true;
            return false;
        }
        $jacocoInit[61] = true;
        return true;
    }

    /**
     * Loads with all six delivery types listed here. A non-refresh load shows the loading
     * indicator first; a refresh updates without it.
     */
    @Override
    public void setDishState(int passType, int produceType, int sortRule, boolean isRefresh) {
        boolean[] $jacocoInit = $jacocoInit();
        if (isRefresh) {
            $jacocoInit[62] = true;
        } else {
            $jacocoInit[63] = true;
            this.viewRef.get().showLoading();
            $jacocoInit[64] = true;
        }
        loadTradeItems(isRefresh, sortRule, passType, produceType, new DeliveryType[]{DeliveryType.HERE, DeliveryType.TAKE, DeliveryType.SEND, DeliveryType.CARRY, DeliveryType.BUFFET_TRADITION, DeliveryType.BUFFET_DINNER});
        $jacocoInit[65] = true;
    }

    /**
     * Same as setDishState, but limited to HERE, CARRY and the two buffet types, so TAKE and SEND
     * items are dropped.
     */
    @Override
    public void highlightDish(int passType, int produceType, int sortRule, boolean isRefresh) {
        boolean[] $jacocoInit = $jacocoInit();
        if (isRefresh) {
            $jacocoInit[66] = true;
        } else {
            $jacocoInit[67] = true;
            this.viewRef.get().showLoading();
            $jacocoInit[68] = true;
        }
        loadTradeItems(isRefresh, sortRule, passType, produceType, new DeliveryType[]{DeliveryType.HERE, DeliveryType.CARRY, DeliveryType.BUFFET_TRADITION, DeliveryType.BUFFET_DINNER});
        $jacocoInit[69] = true;
    }

    /**
     * Same as setDishState, but limited to SEND and TAKE items.
     */
    @Override
    public void setDishIconState(int passType, int produceType, int sortRule, boolean isRefresh) {
        boolean[] $jacocoInit = $jacocoInit();
        if (isRefresh) {
            $jacocoInit[70] = true;
        } else {
            $jacocoInit[71] = true;
            this.viewRef.get().showLoading();
            $jacocoInit[72] = true;
        }
        loadTradeItems(isRefresh, sortRule, passType, produceType, new DeliveryType[]{DeliveryType.SEND, DeliveryType.TAKE});
        $jacocoInit[73] = true;
    }

    /**
     * Subscribes to trade items through the model's Callback. Each onSuccess rebuilds the list
     * using the sort rule, pass type, production type and delivery types captured here. Failures
     * log the error and show the empty view.
     */
    private void loadTradeItems(boolean isRefresh, int sortRule, int passType, int produceType, DeliveryType... deliveryTypes) {
        boolean[] $jacocoInit = $jacocoInit();
        this.model.subscribeTradeItems(new Callback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(2242557484456495178L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$7", 20);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                handleTradeItems((List) o);
                $jacocoInit[19] = true;
            }

            @Override
            public void onFailure() {
                boolean[] $jacocoInit = $jacocoInit();
                Logger.error("PassDishMainPresenterImpl", "\u52a0\u8f7d\u6570\u636e\u51fa\u9519", new Object[0]);
                $jacocoInit[17] = true;
                if (PassDishMainPresenter.this.isViewAttached()) {
                    PassDishMainPresenter.this.viewRef.get().showEmptyView();
                }
                $jacocoInit[18] = true;
            }

            public void handleTradeItems(List<TradeItemVo> tradeItemVos) {
                boolean[] $jacocoInit = $jacocoInit();
                // A detached view drops the batch before any work, so nothing is filtered, built
                // or logged.
                if (!PassDishMainPresenter.this.isViewAttached()) {
                    return;
                }
                // Unpassed items are removed from the list by the model first. The same list
                // object then goes to the chosen builder and afterwards to the log description.
                PassDishMainPresenter.this.model.removeUnpassedItems(tradeItemVos);
                // Pick the grouping/sorting for the chosen sort rule
                if (sortRule == 1) {
                    $jacocoInit[1] = true;
                    PassDishMainPresenter.this.loadPlainDishes(tradeItemVos, isRefresh, passType, produceType, deliveryTypes);
                    $jacocoInit[2] = true;
                } else if (sortRule == 2) {
                    $jacocoInit[3] = true;
                    PassDishMainPresenter.this.loadTimeoutFirstDishes(tradeItemVos, isRefresh, passType, produceType, deliveryTypes);
                    $jacocoInit[4] = true;
                } else if (sortRule == 3) {
                    $jacocoInit[5] = true;
                    PassDishMainPresenter.this.loadMergedByTrade(tradeItemVos, isRefresh, passType, produceType, deliveryTypes);
                    $jacocoInit[6] = true;
                } else if (sortRule == 4) {
                    $jacocoInit[7] = true;
                    PassDishMainPresenter.this.loadMergedByTradeItem(tradeItemVos, isRefresh, passType, produceType, deliveryTypes);
                    $jacocoInit[8] = true;
                } else if (sortRule == 5) {
                    $jacocoInit[9] = true;
                    PassDishMainPresenter.this.loadSortedByTimeout(tradeItemVos, isRefresh, passType, produceType, deliveryTypes);
                    $jacocoInit[10] = true;
                } else {
                    // Any other rule, including 0 or 6, falls back to loadDishesSimple.
                    PassDishMainPresenter.this.loadDishesSimple(tradeItemVos, isRefresh, passType, produceType, deliveryTypes);
                    $jacocoInit[11] = true;
                }
                String tradeItemLogInfo = TradeItemUtil.describeTradeItems(tradeItemVos);
                $jacocoInit[12] = true;
                // An empty description skips the log line.
                if (TextUtils.isEmpty(tradeItemLogInfo)) {
                    $jacocoInit[13] = true;
                } else {
                    $jacocoInit[14] = true;
                    Logger.info("PassDishMainPresenterImpl", tradeItemLogInfo);
                    $jacocoInit[15] = true;
                }
                $jacocoInit[16] = true;
            }
        });
        $jacocoInit[74] = true;
    }

    /**
     * Wraps one trade item in a detail object. passedAmount starts from the partially passed
     * quantity. For weighed items dishCount is the full quantity; for all others it is
     * getQuantityOfRemainedPassed.
     */
    private PassDishTradeItemDetailVo2 buildDetailVo(TradeItemVo tradeItemVo) {
        boolean[] $jacocoInit = $jacocoInit();
        PassDishTradeItemDetailVo2 vo = new PassDishTradeItemDetailVo2(tradeItemVo);
        $jacocoInit[75] = true;
        vo.setPassedAmount(tradeItemVo.getQuantityOfPartialPassed());
        $jacocoInit[76] = true;
        if (tradeItemVo.isWeighing()) {
            $jacocoInit[77] = true;
            vo.setDishCount(tradeItemVo.getQuantity());
            $jacocoInit[78] = true;
        } else {
            vo.setDishCount(tradeItemVo.getQuantityOfRemainedPassed());
            $jacocoInit[79] = true;
        }
        $jacocoInit[80] = true;
        return vo;
    }

    /**
     * Builds the detail objects on the io scheduler and delivers them to refreshDishes on the main
     * thread, keeping the model's order. Unlike the builders for rules 3 to 5 and the fallback,
     * this subscription is not bound to the view lifecycle through AutoDispose.
     */
    private void loadPlainDishes(List<TradeItemVo> tradeItemVos, boolean isRefresh, int passType, int produceType, DeliveryType... deliveryTypes) {
        boolean[] $jacocoInit = $jacocoInit();
        // Flowable.just emits the whole list once, and the mapper builds every detail object in a
        // single pass.
        Flowable mapVoObservable = Flowable.just(tradeItemVos);
        Function mapper = (Function<List, List>) tradeItemList -> {
            boolean[] probes = $jacocoInit();
            List<PassDishTradeItemDetailVo2> lastData = (List<PassDishTradeItemDetailVo2>) filterToDetails(tradeItemList, passType, produceType, deliveryTypes);
            probes[470] = true;
            // Only pass type 2 splits items into per-part entries, and an empty list skips the
            // split.
            if (passType != 2) {
                probes[471] = true;
            } else if (lastData.size() <= 0) {
                probes[472] = true;
            } else {
                probes[473] = true;
                lastData = (List<PassDishTradeItemDetailVo2>) (List) splitPartsForPass((List<PassDishTradeItemDetailVo2>) (List) lastData);
                probes[474] = true;
            }
            probes[475] = true;
            return lastData;
        };
        $jacocoInit[81] = true;
        Flowable hintObservable = mapVoObservable.map(mapper);
        $jacocoInit[82] = true;
        Flowable hintObservable2 = hintObservable.subscribeOn(this.schedulerProvider.io());
        $jacocoInit[83] = true;
        Flowable hintObservable3 = hintObservable2.observeOn(this.schedulerProvider.mainThread());
        Consumer resultConsumer = (Consumer<List>) detailsVos -> {
            boolean[] probes = $jacocoInit();
            refreshDishes(detailsVos, isRefresh);
            probes[469] = true;
        };
        Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
            boolean[] probes = $jacocoInit();
            throwable.printStackTrace();
            probes[468] = true;
        };
        $jacocoInit[84] = true;
        // Errors are printed and dropped; refreshDishes is not called, so the view keeps its
        // previous list.
        hintObservable3.subscribe(resultConsumer, errorConsumer);
        $jacocoInit[85] = true;
    }

    /**
     * Moves timed-out items to the front and keeps the relative order within each group: [A, B
     * (timed out), C] becomes [B, A, C]. isTimeout is read after applyOvertime has run inside
     * filterToDetails, so the two timeout configs decide which items move.
     */
    private void loadTimeoutFirstDishes(List<TradeItemVo> tradeItemVos, boolean isRefresh, int passType, int produceType, DeliveryType... deliveryTypes) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable mapVoObservable = Flowable.just(tradeItemVos);
        Function mapper = (Function<List, List>) tradeItemList -> {
            boolean[] probes = $jacocoInit();
            List<PassDishTradeItemDetailVo2> timeoutVos = new ArrayList<>();
            probes[450] = true;
            List<PassDishTradeItemDetailVo2> normalVos = new ArrayList<>();
            probes[451] = true;
            List<PassDishTradeItemDetailVo2> lastData = (List<PassDishTradeItemDetailVo2>) filterToDetails(tradeItemList, passType, produceType, deliveryTypes);
            probes[452] = true;
            int i = 0;
            probes[453] = true;
            while (i < lastData.size()) {
                probes[454] = true;
                PassDishTradeItemDetailVo2 vo = (PassDishTradeItemDetailVo2) (Object) lastData.get(i);
                probes[455] = true;
                if (vo.getTradeItemVo().isTimeout()) {
                    probes[456] = true;
                    ((List) timeoutVos).add(vo);
                    probes[457] = true;
                } else {
                    ((List) normalVos).add(vo);
                    probes[458] = true;
                }
                i++;
                probes[459] = true;
            }
            // The filtered list is refilled in place, timed-out entries first.
            lastData.clear();
            probes[460] = true;
            lastData.addAll(timeoutVos);
            probes[461] = true;
            lastData.addAll(normalVos);
            probes[462] = true;
            // The split runs after reordering, so the parts of one item stay together at the
            // item's position.
            if (passType != 2) {
                probes[463] = true;
            } else if (lastData.size() <= 0) {
                probes[464] = true;
            } else {
                probes[465] = true;
                lastData = (List<PassDishTradeItemDetailVo2>) (List) splitPartsForPass((List<PassDishTradeItemDetailVo2>) (List) lastData);
                probes[466] = true;
            }
            probes[467] = true;
            return lastData;
        };
        $jacocoInit[86] = true;
        Flowable hintObservable = mapVoObservable.map(mapper);
        $jacocoInit[87] = true;
        Flowable hintObservable2 = hintObservable.subscribeOn(this.schedulerProvider.io());
        $jacocoInit[88] = true;
        Flowable hintObservable3 = hintObservable2.observeOn(this.schedulerProvider.mainThread());
        Consumer resultConsumer = (Consumer<List>) detailsVos -> {
            boolean[] probes = $jacocoInit();
            refreshDishes(detailsVos, isRefresh);
            probes[449] = true;
        };
        Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
            boolean[] probes = $jacocoInit();
            throwable.printStackTrace();
            probes[448] = true;
        };
        $jacocoInit[89] = true;
        hintObservable3.subscribe(resultConsumer, errorConsumer);
        $jacocoInit[90] = true;
    }

    /**
     * Groups items by trade id in the order each trade first appears, then flattens the groups:
     * trades [T1, T2, T1] become [T1, T1, T2]. Each item is compared with the first member of
     * every existing group, so the work grows with the number of items times the number of trades.
     */
    private void loadMergedByTrade(List<TradeItemVo> tradeItemVos, boolean isRefresh, int passType, int produceType, DeliveryType... deliveryTypes) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable mapVoObservable = Flowable.just(tradeItemVos);
        Function mapper = (Function<List, List>) tradeItemList -> {
            boolean[] probes = $jacocoInit();
            List<List<PassDishTradeItemDetailVo2>> combineDish = new ArrayList<>();
            probes[418] = true;
            // Reads tradeItemVos from the enclosing call, which is the same list that
            // Flowable.just emitted.
            List<PassDishTradeItemDetailVo2> lastData = (List<PassDishTradeItemDetailVo2>) (List) filterToDetails(tradeItemVos, passType, produceType, deliveryTypes);
            probes[419] = true;
            int i = 0;
            probes[420] = true;
            while (i < lastData.size()) {
                probes[421] = true;
                PassDishTradeItemDetailVo2 detailVo = (PassDishTradeItemDetailVo2) (Object) lastData.get(i);
                boolean isSame = false;
                probes[422] = true;
                int j = 0;
                probes[423] = true;
                while (true) {
                    if (j >= combineDish.size()) {
                        probes[424] = true;
                        break;
                    }
                    probes[425] = true;
                    List<PassDishTradeItemDetailVo2> vo2 = combineDish.get(j);
                    probes[426] = true;
                    // Groups always hold at least one member once created, so this test only
                    // protects the get(0) below.
                    if (vo2.isEmpty()) {
                        probes[427] = true;
                    } else {
                        isSame = detailVo.getTradeItemVo().getTradeId().equals(((PassDishTradeItemDetailVo2) (Object) vo2.get(0)).getTradeItemVo().getTradeId());
                        if (isSame) {
                            probes[429] = true;
                            ((List) vo2).add(detailVo);
                            probes[430] = true;
                            break;
                        }
                        probes[428] = true;
                    }
                    j++;
                    probes[431] = true;
                }
                if (isSame) {
                    probes[432] = true;
                } else {
                    probes[433] = true;
                    List<PassDishTradeItemDetailVo2> group = new ArrayList<>();
                    probes[434] = true;
                    ((List) group).add(detailVo);
                    probes[435] = true;
                    combineDish.add(group);
                    probes[436] = true;
                }
                i++;
                probes[437] = true;
            }
            // lastData is reused as the output: it is emptied and refilled group by group.
            lastData.clear();
            probes[438] = true;
            int k = 0;
            probes[439] = true;
            while (k < combineDish.size()) {
                probes[440] = true;
                List<PassDishTradeItemDetailVo2> group = combineDish.get(k);
                probes[441] = true;
                lastData.addAll(group);
                k++;
                probes[442] = true;
            }
            // The split comes after grouping, so each trade's parts stay within that trade's
            // block.
            if (passType != 2) {
                probes[443] = true;
            } else if (lastData.size() <= 0) {
                probes[444] = true;
            } else {
                probes[445] = true;
                lastData = (List<PassDishTradeItemDetailVo2>) (List) splitPartsForPass((List<PassDishTradeItemDetailVo2>) (List) lastData);
                probes[446] = true;
            }
            probes[447] = true;
            return lastData;
        };
        $jacocoInit[91] = true;
        Flowable hintObservable = mapVoObservable.map(mapper);
        $jacocoInit[92] = true;
        Flowable hintObservable2 = hintObservable.subscribeOn(this.schedulerProvider.io());
        $jacocoInit[93] = true;
        Flowable hintObservable3 = hintObservable2.observeOn(this.schedulerProvider.mainThread());
        WeakReference<IPassDishMainView> weakReference = this.viewRef;
        $jacocoInit[94] = true;
        // AutoDispose ties the subscription to the view's lifecycle and ends it when that
        // lifecycle ends. weakReference.get() must still return the view at this point.
        FlowableSubscribeProxy proxy = (FlowableSubscribeProxy) hintObservable3.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(weakReference.get())));
        Consumer resultConsumer = (Consumer<List>) detailsVos -> {
            boolean[] probes = $jacocoInit();
            refreshDishes(detailsVos, isRefresh);
            probes[417] = true;
        };
        Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
            boolean[] probes = $jacocoInit();
            throwable.printStackTrace();
            probes[416] = true;
        };
        $jacocoInit[95] = true;
        proxy.subscribe(resultConsumer, errorConsumer);
        $jacocoInit[96] = true;
    }

    /** Same name and the same set of food sizes (comma separated, any order). */
    private boolean isSameDish(PassDishTradeItemDetailVo2 vo1, PassDishTradeItemDetailVo2 vo2) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null on either side never counts as the same dish.
        if (vo1 == null) {
            $jacocoInit[97] = true;
        } else {
            if (vo2 != null) {
                // The names must be equal first. After that, either both food sizes are empty or
                // both are non-empty.
                if (!vo1.getTradeItemVo().getTradeItemName().equals(vo2.getTradeItemVo().getTradeItemName())) {
                    $jacocoInit[100] = true;
                    return false;
                }
                // These two checks reject a pair where exactly one side has a food size, such as
                // an empty size against X.
                if (StringUtil.isNullOrEmpty(vo1.getTradeItemVo().getFoodSize())) {
                    $jacocoInit[101] = true;
                } else {
                    if (StringUtil.isNullOrEmpty(vo2.getTradeItemVo().getFoodSize())) {
                        $jacocoInit[103] = true;
                        return false;
                    }
                    $jacocoInit[102] = true;
                }
                if (!StringUtil.isNullOrEmpty(vo1.getTradeItemVo().getFoodSize())) {
                    $jacocoInit[104] = true;
                } else {
                    if (!StringUtil.isNullOrEmpty(vo2.getTradeItemVo().getFoodSize())) {
                        $jacocoInit[106] = true;
                        return false;
                    }
                    $jacocoInit[105] = true;
                }
                if (StringUtil.isNullOrEmpty(vo1.getTradeItemVo().getFoodSize())) {
                    $jacocoInit[107] = true;
                } else if (StringUtil.isNullOrEmpty(vo2.getTradeItemVo().getFoodSize())) {
                    $jacocoInit[108] = true;
                } else {
                    $jacocoInit[109] = true;
                    // Both sizes are split into lists and compared as sets of entries: the lengths
                    // must match, and every entry of the first must appear in the second. Order
                    // does not matter, so X and Y listed in either order match.
                    String[] foodsizes1 = vo1.getTradeItemVo().getFoodSize().split("\uff0c");
                    $jacocoInit[110] = true;
                    String[] foodsizes2 = vo2.getTradeItemVo().getFoodSize().split("\uff0c");
                    $jacocoInit[111] = true;
                    List<String> list1 = new ArrayList<>(Arrays.asList(foodsizes1));
                    $jacocoInit[112] = true;
                    List<String> list2 = new ArrayList<>(Arrays.asList(foodsizes2));
                    $jacocoInit[113] = true;
                    if (list1.size() != list2.size()) {
                        $jacocoInit[114] = true;
                        return false;
                    }
                    list1.removeAll(list2);
                    $jacocoInit[115] = true;
                    if (!list1.isEmpty()) {
                        $jacocoInit[117] = true;
                        return false;
                    }
                    $jacocoInit[116] = true;
                }
                $jacocoInit[118] = true;
                // Reached when the names match and the food sizes are either both empty or hold
                // the same entries.
                return true;
            }
            $jacocoInit[98] = true;
        }
        $jacocoInit[99] = true;
        return false;
    }

    /**
     * Groups like loadMergedByTrade, but an item joins a group when isSameDish matches the group's
     * first member. Equal dishes from different trades therefore end up next to each other, in the
     * order each dish first appears.
     */
    private void loadMergedByTradeItem(List<TradeItemVo> tradeItemVos, boolean isRefresh, int passType, int produceType, DeliveryType... deliveryTypes) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable mapVoObservable = Flowable.just(tradeItemVos);
        Function mapper = (Function<List, List>) tradeItemList -> {
            boolean[] probes = $jacocoInit();
            List<List<PassDishTradeItemDetailVo2>> combineDish = new ArrayList<>();
            probes[386] = true;
            List<PassDishTradeItemDetailVo2> lastData = (List<PassDishTradeItemDetailVo2>) (List) filterToDetails(tradeItemVos, passType, produceType, deliveryTypes);
            probes[387] = true;
            int i = 0;
            probes[388] = true;
            while (i < lastData.size()) {
                probes[389] = true;
                PassDishTradeItemDetailVo2 detailVo = (PassDishTradeItemDetailVo2) (Object) lastData.get(i);
                boolean isSame = false;
                probes[390] = true;
                int j = 0;
                probes[391] = true;
                while (true) {
                    if (j >= combineDish.size()) {
                        probes[392] = true;
                        break;
                    }
                    probes[393] = true;
                    List<PassDishTradeItemDetailVo2> vo2 = combineDish.get(j);
                    probes[394] = true;
                    if (vo2.isEmpty()) {
                        probes[395] = true;
                    } else {
                        isSame = isSameDish(detailVo, (PassDishTradeItemDetailVo2) (Object) vo2.get(0));
                        if (isSame) {
                            probes[397] = true;
                            ((List) vo2).add(detailVo);
                            probes[398] = true;
                            break;
                        }
                        probes[396] = true;
                    }
                    j++;
                    probes[399] = true;
                }
                if (isSame) {
                    probes[400] = true;
                } else {
                    probes[401] = true;
                    List<PassDishTradeItemDetailVo2> group = new ArrayList<>();
                    probes[402] = true;
                    ((List) group).add(detailVo);
                    probes[403] = true;
                    combineDish.add(group);
                    probes[404] = true;
                }
                i++;
                probes[405] = true;
            }
            lastData.clear();
            probes[406] = true;
            int k = 0;
            probes[407] = true;
            while (k < combineDish.size()) {
                probes[408] = true;
                List<PassDishTradeItemDetailVo2> group = combineDish.get(k);
                probes[409] = true;
                lastData.addAll(group);
                k++;
                probes[410] = true;
            }
            if (passType != 2) {
                probes[411] = true;
            } else if (lastData.size() <= 0) {
                probes[412] = true;
            } else {
                probes[413] = true;
                lastData = (List<PassDishTradeItemDetailVo2>) (List) splitPartsForPass((List<PassDishTradeItemDetailVo2>) (List) lastData);
                probes[414] = true;
            }
            probes[415] = true;
            return lastData;
        };
        $jacocoInit[119] = true;
        Flowable hintObservable = mapVoObservable.map(mapper);
        $jacocoInit[120] = true;
        Flowable hintObservable2 = hintObservable.subscribeOn(this.schedulerProvider.io());
        $jacocoInit[121] = true;
        Flowable hintObservable3 = hintObservable2.observeOn(this.schedulerProvider.mainThread());
        WeakReference<IPassDishMainView> weakReference = this.viewRef;
        $jacocoInit[122] = true;
        // Bound to the view lifecycle in the same way as loadMergedByTrade.
        FlowableSubscribeProxy proxy = (FlowableSubscribeProxy) hintObservable3.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(weakReference.get())));
        Consumer resultConsumer = (Consumer<List>) detailsVos -> {
            boolean[] probes = $jacocoInit();
            refreshDishes(detailsVos, isRefresh);
            probes[385] = true;
        };
        Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
            boolean[] probes = $jacocoInit();
            throwable.printStackTrace();
            probes[384] = true;
        };
        $jacocoInit[123] = true;
        proxy.subscribe(resultConsumer, errorConsumer);
        $jacocoInit[124] = true;
    }

    /**
     * Filters and, for pass type 2, splits the items, then sorts them by sequence, largest first:
     * sequences 100, 300, 200 come out as 300, 200, 100. splitPartsForPass sets sequence from part
     * update times. For other pass types, the order depends on whatever sequence the detail
     * objects already hold; Collections.sort keeps equal sequences in their input order.
     */
    private void loadSortedByTimeout(List<TradeItemVo> tradeItemVos, boolean isRefresh, int passType, int produceType, DeliveryType... deliveryTypes) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable mapVoObservable = Flowable.just(tradeItemVos);
        Function mapper = (Function<List, List>) tradeItemList -> {
            boolean[] probes = $jacocoInit();
            List<PassDishTradeItemDetailVo2> lastData = (List<PassDishTradeItemDetailVo2>) (List) filterToDetails(tradeItemVos, passType, produceType, deliveryTypes);
            probes[377] = true;
            if (passType != 2) {
                probes[378] = true;
            } else if (lastData.size() <= 0) {
                probes[379] = true;
            } else {
                probes[380] = true;
                lastData = (List<PassDishTradeItemDetailVo2>) (List) splitPartsForPass((List<PassDishTradeItemDetailVo2>) (List) lastData);
                probes[381] = true;
            }
            // Newest first by sequence
            Collections.sort((List<PassDishTradeItemDetailVo2>) (List) lastData, (vo1, vo2) -> {
                boolean[] compareProbes = $jacocoInit();
                int result = Long.compare(vo2.sequence, vo1.sequence);
                compareProbes[383] = true;
                return result;
            });
            probes[382] = true;
            return lastData;
        };
        $jacocoInit[125] = true;
        Flowable hintObservable = mapVoObservable.map(mapper);
        $jacocoInit[126] = true;
        Flowable hintObservable2 = hintObservable.subscribeOn(this.schedulerProvider.io());
        $jacocoInit[127] = true;
        Flowable hintObservable3 = hintObservable2.observeOn(this.schedulerProvider.mainThread());
        WeakReference<IPassDishMainView> weakReference = this.viewRef;
        $jacocoInit[128] = true;
        // Bound to the view lifecycle in the same way as loadMergedByTrade.
        FlowableSubscribeProxy proxy = (FlowableSubscribeProxy) hintObservable3.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(weakReference.get())));
        Consumer resultConsumer = (Consumer<List>) detailsVos -> {
            boolean[] probes = $jacocoInit();
            refreshDishes(detailsVos, isRefresh);
            probes[376] = true;
        };
        Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
            boolean[] probes = $jacocoInit();
            throwable.printStackTrace();
            probes[375] = true;
        };
        $jacocoInit[129] = true;
        proxy.subscribe(resultConsumer, errorConsumer);
        $jacocoInit[130] = true;
    }

    /**
     * Does nothing for pass type 2. With trade timeouts on, the item's trade receives
     * overtimeMillis and re-evaluates its timeout. With item timeouts on, an item not yet timed
     * out receives an overtime from model.resolveTradeId, keyed by its dish uuid, and re-evaluates
     * too.
     */
    private void applyOvertime(int passType, PassDishTradeItemDetailVo2 vo) {
        boolean[] $jacocoInit = $jacocoInit();
        if (passType == 2) {
            $jacocoInit[131] = true;
            return;
        }
        if (!this.tradeTimeoutEnabled) {
            $jacocoInit[132] = true;
        } else {
            $jacocoInit[133] = true;
            // Runs for every filtered item, so a trade with several items has the same
            // overtimeMillis set once per item.
            vo.getTradeItemVo().getTradeVo().setOvertime(this.overtimeMillis);
            $jacocoInit[134] = true;
            vo.getTradeItemVo().getTradeVo().initIfTimeout();
            $jacocoInit[135] = true;
        }
        if (!this.itemTimeoutEnabled) {
            $jacocoInit[136] = true;
        } else if (vo.getTradeItemVo().isTimeout()) {
            $jacocoInit[137] = true;
        } else {
            $jacocoInit[138] = true;
            vo.getTradeItemVo().setOvertime(this.model.resolveTradeId(vo.getTradeItemVo().getTradeItemDishUuid()));
            $jacocoInit[139] = true;
            vo.getTradeItemVo().initIfTimeout();
            $jacocoInit[140] = true;
        }
        $jacocoInit[141] = true;
    }

    /**
     * For each item, resolves a first-letter index, builds a detail object and keeps it only if
     * isPassable accepts it; kept items then get their timeout state. Input order is preserved,
     * and the result holds at most as many entries as the input.
     */
    private List<PassDishTradeItemDetailVo2> filterToDetails(List<TradeItemVo> tradeItemVos, int passType, int produceType, DeliveryType... deliveryTypes) {
        boolean[] $jacocoInit = $jacocoInit();
        List<PassDishTradeItemDetailVo2> vos = new ArrayList<>(tradeItemVos.size());
        $jacocoInit[142] = true;
        int i = 0;
        $jacocoInit[143] = true;
        while (i < tradeItemVos.size()) {
            $jacocoInit[144] = true;
            TradeItemVo tradeItemVo = tradeItemVos.get(i);
            $jacocoInit[145] = true;
            // The initial is cached per dish name in DishInitialCache. The first item seen with a
            // name supplies the value: its own name index upper-cased, or letters derived from the
            // name by FirstLetterUtil. Later items with that name reuse the cached value even if
            // their own index differs.
            String initial = DishInitialCache.getInstance().get(tradeItemVo.getTradeItemName());
            $jacocoInit[146] = true;
            if (!TextUtils.isEmpty(initial)) {
                $jacocoInit[147] = true;
            } else {
                $jacocoInit[148] = true;
                if (!TextUtils.isEmpty(tradeItemVo.getDishNameIndex())) {
                    $jacocoInit[149] = true;
                    initial = tradeItemVo.getDishNameIndex().toUpperCase();
                    $jacocoInit[150] = true;
                } else {
                    initial = FirstLetterUtil.toFirstLetters(tradeItemVo.getTradeItemName()).toUpperCase();
                    $jacocoInit[151] = true;
                }
                DishInitialCache.getInstance().put(tradeItemVo.getTradeItemName(), initial);
                $jacocoInit[152] = true;
            }
            // The trade item is overwritten with the resolved index, which loadSearchItems and
            // loadDishesByName later compare against.
            tradeItemVo.setDishNameIndex(initial);
            $jacocoInit[153] = true;
            PassDishTradeItemDetailVo2 vo = buildDetailVo(tradeItemVo);
            $jacocoInit[154] = true;
            if (!isPassable(passType, produceType, vo, deliveryTypes)) {
                $jacocoInit[155] = true;
            } else {
                $jacocoInit[156] = true;
                applyOvertime(passType, vo);
                $jacocoInit[157] = true;
                ((List) vos).add(vo);
                $jacocoInit[158] = true;
            }
            i++;
            $jacocoInit[159] = true;
        }
        $jacocoInit[160] = true;
        return (List<PassDishTradeItemDetailVo2>) (List) vos;
    }

    /** Groups the loaded dishes by name and name index into indexed search entries. */
    @Override
    public void loadSearchItems() {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable mapVoObservable = Flowable.just(this.dishDetails);
        Function mapper = (Function<List, List>) vos -> {
            boolean[] probes = $jacocoInit();
            // Copies dishDetails on the io thread before walking it, so the walk uses a snapshot
            // rather than the live list.
            int size = this.dishDetails.size();
            List<PassDishTradeItemDetailVo2> data = new ArrayList<>(size);
            probes[328] = true;
            data.addAll((Collection<? extends PassDishTradeItemDetailVo2>) (Collection) this.dishDetails);
            probes[329] = true;
            List<DishSearchItem2> searchItems = new ArrayList<>();
            probes[330] = true;
            int i = 0;
            probes[331] = true;
            while (i < data.size()) {
                probes[332] = true;
                PassDishTradeItemDetailVo2 detailVo = (PassDishTradeItemDetailVo2) (Object) data.get(i);
                probes[333] = true;
                // With a non-empty searchName, only dishes matching both the name and the name
                // index are counted; otherwise every dish is.
                String name = this.searchName;
                matchName: {
                    if (name == null) {
                        probes[334] = true;
                    } else if (name.length() <= 0) {
                        probes[335] = true;
                    } else {
                        probes[336] = true;
                        if (!detailVo.getTradeItemVo().getTradeItemName().equals(this.searchName)) {
                            probes[337] = true;
                            break matchName;
                        }
                        probes[338] = true;
                        if (!detailVo.getTradeItemVo().getDishNameIndex().equals(this.searchNameIndex)) {
                            probes[340] = true;
                            break matchName;
                        }
                        probes[339] = true;
                    }
                    boolean isSame = false;
                    probes[341] = true;
                    int j = 0;
                    probes[342] = true;
                    while (true) {
                        if (j >= searchItems.size()) {
                            probes[343] = true;
                            break;
                        }
                        probes[344] = true;
                        DishSearchItem2 searchItem = searchItems.get(j);
                        probes[345] = true;
                        // Dishes merge when both name and name index match, and their dishCount
                        // values are summed: rows of 2 and 3 become one entry of 5. The first
                        // match ends the scan.
                        if (!searchItem.getName().equals(detailVo.getTradeItemVo().getTradeItemName())) {
                            probes[346] = true;
                            probes[350] = true;
                            isSame = false;
                        } else {
                            probes[347] = true;
                            if (searchItem.getNameIndex().equals(detailVo.getTradeItemVo().getDishNameIndex())) {
                                probes[349] = true;
                                isSame = true;
                            } else {
                                probes[348] = true;
                                probes[350] = true;
                                isSame = false;
                            }
                        }
                        if (isSame) {
                            probes[351] = true;
                            searchItem.setQuantity(Double.valueOf(searchItem.getQuantity().doubleValue() + detailVo.getDishCount().doubleValue()));
                            probes[352] = true;
                            break;
                        }
                        j++;
                        probes[353] = true;
                    }
                    if (isSame) {
                        probes[354] = true;
                    } else {
                        probes[355] = true;
                        String tradeItemName = detailVo.getTradeItemVo().getTradeItemName();
                        probes[356] = true;
                        Double dishCount = detailVo.getDishCount();
                        String dishNameIndex = detailVo.getTradeItemVo().getDishNameIndex();
                        // An unmatched dish opens a new entry holding its own name, count and
                        // index.
                        DishSearchItem2 item = new DishSearchItem2(tradeItemName, dishCount, dishNameIndex);
                        probes[357] = true;
                        ((List) searchItems).add(item);
                        probes[358] = true;
                    }
                }
                i++;
                probes[359] = true;
            }
            data.clear();
            probes[360] = true;
            // Sorts by name index with StringMatchUtil.compareLetters, so entries sharing a first
            // letter become adjacent for the header pass below.
            Collections.sort(searchItems, (lhs, rhs) -> {
                boolean[] compareProbes = $jacocoInit();
                int result = StringMatchUtil.compareLetters(lhs.getNameIndex(), rhs.getNameIndex());
                compareProbes[374] = true;
                return result;
            });
            probes[361] = true;
            List<DishSearchData2> searchDatas = new ArrayList<>();
            // The zero char means no header has been emitted yet, so the first entry always opens
            // one.
            char currentIndex = '\0';
            probes[362] = true;
            int k = 0;
            probes[363] = true;
            while (k < searchItems.size()) {
                probes[364] = true;
                DishSearchItem2 searchItem = searchItems.get(k);
                probes[365] = true;
                String dishNameIndex = searchItem.getNameIndex();
                probes[366] = true;
                // A header entry opens each new first letter
                header: {
                    if (currentIndex == '\0') {
                        probes[367] = true;
                    } else {
                        if (currentIndex == dishNameIndex.charAt(0)) {
                            probes[368] = true;
                            break header;
                        }
                        probes[369] = true;
                    }
                    // Indexes BC, BD and CF give header B, BC, BD, header C, CF. Type 0 rows carry
                    // the letter and type 1 rows carry the item.
                    currentIndex = dishNameIndex.charAt(0);
                    probes[370] = true;
                    String headerText = "" + currentIndex;
                    ((List) searchDatas).add(new DishSearchData2(0, headerText));
                    probes[371] = true;
                }
                ((List) searchDatas).add(new DishSearchData2(1, searchItem));
                k++;
                probes[372] = true;
            }
            probes[373] = true;
            return searchDatas;
        };
        $jacocoInit[161] = true;
        Flowable hintObservable = mapVoObservable.map(mapper);
        $jacocoInit[162] = true;
        Flowable hintObservable2 = hintObservable.subscribeOn(this.schedulerProvider.io());
        $jacocoInit[163] = true;
        Flowable hintObservable3 = hintObservable2.observeOn(this.schedulerProvider.mainThread());
        WeakReference<IPassDishMainView> weakReference = this.viewRef;
        $jacocoInit[164] = true;
        FlowableSubscribeProxy proxy = (FlowableSubscribeProxy) hintObservable3.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(weakReference.get())));
        Consumer resultConsumer = (Consumer<List>) detailsVos -> {
            boolean[] probes = $jacocoInit();
            // The finished rows go to showCategories. The AutoDispose binding above ends the
            // stream when the view's lifecycle ends.
            this.viewRef.get().showCategories(detailsVos);
            probes[327] = true;
        };
        Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
            boolean[] probes = $jacocoInit();
            throwable.printStackTrace();
            probes[326] = true;
        };
        $jacocoInit[165] = true;
        proxy.subscribe(resultConsumer, errorConsumer);
        $jacocoInit[166] = true;
    }

    /**
     * Filters the current list to one dish name and index and shows the result as a fresh load,
     * not a refresh. The filter stays set for later refreshes.
     */
    @Override
    public void showDialog(String name, String nameIndex) {
        boolean[] $jacocoInit = $jacocoInit();
        loadDishesByName(name, nameIndex, false);
        $jacocoInit[167] = true;
    }

    /**
     * Stores the filter first, so a later refreshDishes reapplies it. A null or empty name shows
     * all of dishDetails at once. Otherwise, dishes matching both name and name index are
     * collected on the io scheduler and shown on the main thread.
     */
    private void loadDishesByName(String name, String nameIndex, boolean isRefresh) {
        boolean[] $jacocoInit = $jacocoInit();
        this.searchName = name;
        this.searchNameIndex = nameIndex;
        $jacocoInit[168] = true;
        if (name == null) {
            $jacocoInit[169] = true;
            // Passes the live dishDetails list itself, not a copy.
            this.viewRef.get().showTradeItems(this.dishDetails, isRefresh);
            $jacocoInit[171] = true;
        } else if (!name.isEmpty()) {
            Flowable mapVoObservable = Flowable.just(this.dishDetails);
            Function mapper = (Function<List, List>) vos -> {
                boolean[] probes = $jacocoInit();
                List<PassDishTradeItemDetailVo2> showData = new ArrayList<>();
                probes[315] = true;
                int i = 0;
                probes[316] = true;
                while (i < vos.size()) {
                    probes[317] = true;
                    PassDishTradeItemDetailVo2 vo = (PassDishTradeItemDetailVo2) vos.get(i);
                    probes[318] = true;
                    // Both name and name index must match exactly; a dish with the same name but a
                    // different index is left out.
                    if (!vo.getTradeItemVo().getTradeItemName().equals(name)) {
                        probes[319] = true;
                    } else {
                        probes[320] = true;
                        if (!vo.getTradeItemVo().getDishNameIndex().equals(nameIndex)) {
                            probes[321] = true;
                        } else {
                            probes[322] = true;
                            ((List) showData).add(vo);
                            probes[323] = true;
                        }
                    }
                    i++;
                    probes[324] = true;
                }
                probes[325] = true;
                return showData;
            };
            $jacocoInit[172] = true;
            Flowable hintObservable = mapVoObservable.map(mapper);
            $jacocoInit[173] = true;
            Flowable hintObservable2 = hintObservable.subscribeOn(this.schedulerProvider.io());
            $jacocoInit[174] = true;
            Flowable hintObservable3 = hintObservable2.observeOn(this.schedulerProvider.mainThread());
            WeakReference<IPassDishMainView> weakReference = this.viewRef;
            $jacocoInit[175] = true;
            FlowableSubscribeProxy proxy = (FlowableSubscribeProxy) hintObservable3.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(weakReference.get())));
            Consumer resultConsumer = (Consumer<List>) detailsVos -> {
                boolean[] probes = $jacocoInit();
                this.viewRef.get().showTradeItems(detailsVos, isRefresh);
                probes[314] = true;
            };
            Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
                boolean[] probes = $jacocoInit();
                throwable.printStackTrace();
                probes[313] = true;
            };
            $jacocoInit[176] = true;
            proxy.subscribe(resultConsumer, errorConsumer);
            $jacocoInit[177] = true;
        } else {
            $jacocoInit[170] = true;
            this.viewRef.get().showTradeItems(this.dishDetails, isRefresh);
            $jacocoInit[171] = true;
        }
        $jacocoInit[178] = true;
    }

    /**
     * Fallback builder: it filters, splits per part for pass type 2, and does not reorder. It
     * matches loadPlainDishes except that the subscription is bound to the view lifecycle.
     */
    private void loadDishesSimple(List<TradeItemVo> tradeItemVos, boolean isRefresh, int passType, int produceType, DeliveryType... deliveryTypes) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable mapVoObservable = Flowable.just(tradeItemVos);
        Function mapper = (Function<List, List>) tradeItemList -> {
            boolean[] probes = $jacocoInit();
            List<PassDishTradeItemDetailVo2> lastData = (List<PassDishTradeItemDetailVo2>) (List) filterToDetails(tradeItemVos, passType, produceType, deliveryTypes);
            probes[307] = true;
            if (passType != 2) {
                probes[308] = true;
            } else if (lastData.size() <= 0) {
                probes[309] = true;
            } else {
                probes[310] = true;
                lastData = (List<PassDishTradeItemDetailVo2>) (List) splitPartsForPass((List<PassDishTradeItemDetailVo2>) (List) lastData);
                probes[311] = true;
            }
            probes[312] = true;
            return lastData;
        };
        $jacocoInit[179] = true;
        Flowable hintObservable = mapVoObservable.map(mapper);
        $jacocoInit[180] = true;
        Flowable hintObservable2 = hintObservable.subscribeOn(this.schedulerProvider.io());
        $jacocoInit[181] = true;
        Flowable hintObservable3 = hintObservable2.observeOn(this.schedulerProvider.mainThread());
        WeakReference<IPassDishMainView> weakReference = this.viewRef;
        $jacocoInit[182] = true;
        // Bound to the view lifecycle in the same way as loadMergedByTrade.
        FlowableSubscribeProxy proxy = (FlowableSubscribeProxy) hintObservable3.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(weakReference.get())));
        Consumer resultConsumer = (Consumer<List>) detailsVos -> {
            boolean[] probes = $jacocoInit();
            refreshDishes(detailsVos, isRefresh);
            probes[306] = true;
        };
        Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
            boolean[] probes = $jacocoInit();
            throwable.printStackTrace();
            probes[305] = true;
        };
        $jacocoInit[183] = true;
        proxy.subscribe(resultConsumer, errorConsumer);
        $jacocoInit[184] = true;
    }

    /**
     * Replaces the contents of dishDetails, keeping the same list object, then reapplies the
     * current name filter. Results that arrive after the view is gone are dropped without touching
     * dishDetails.
     */
    private void refreshDishes(List<PassDishTradeItemDetailVo2> data, boolean isRefresh) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!isViewAttached()) {
            return;
        }
        this.dishDetails.clear();
        $jacocoInit[185] = true;
        this.dishDetails.addAll(data);
        $jacocoInit[186] = true;
        loadDishesByName(this.searchName, this.searchNameIndex, isRefresh);
        $jacocoInit[187] = true;
    }

    /** Splits passed items into one entry per non-empty pass part. */
    private synchronized List<PassDishTradeItemDetailVo2> splitPartsForPass(List<PassDishTradeItemDetailVo2> list) {
        boolean[] $jacocoInit = $jacocoInit();
        List<PassDishTradeItemDetailVo2> lastData = (List<PassDishTradeItemDetailVo2>) (List) list;
        // Builds a new output list. The caller's list is only read, but kept entries can be the
        // caller's own objects with changed fields. Each item becomes zero, one or several entries
        // depending on its part list.
        List<PassDishTradeItemDetailVo2> passedData = new ArrayList<>();
        $jacocoInit[188] = true;
        Iterator iterator = lastData.iterator();
        $jacocoInit[189] = true;
        while (iterator.hasNext()) {
            PassDishTradeItemDetailVo2 itemDetailVo = (PassDishTradeItemDetailVo2) iterator.next();
            $jacocoInit[190] = true;
            List<TradeItemPart> partList = itemDetailVo.getTradeItemVo().getTradeItemPartList();
            parts: {
                // A null part list keeps the item unchanged. An empty part list matches none of
                // the branches below, so the item is dropped.
                if (partList != null) {
                    $jacocoInit[191] = true;
                    if (partList.size() == 1) {
                        $jacocoInit[192] = true;
                        // Weighed items with one part always reuse the item itself, whatever the
                        // part quantity.
                        if (itemDetailVo.getTradeItemVo().isWeighing()) {
                            $jacocoInit[193] = true;
                        } else {
                            // A count that differs from the single part's quantity produces a
                            // clone carrying the part's quantity: dishCount 5 with a part of 2
                            // gives an entry of 2. A part of 0 drops the item.
                            if (itemDetailVo.getDishCount().doubleValue() != partList.get(0).getQuantity().doubleValue()) {
                                $jacocoInit[195] = true;
                                if (0.0 == partList.get(0).getQuantity().doubleValue()) {
                                    $jacocoInit[196] = true;
                                    continue;
                                }
                                PassDishTradeItemDetailVo2 newVo = (PassDishTradeItemDetailVo2) itemDetailVo.clone();
                                // If clone returns null, the item yields no entry.
                                if (newVo == null) {
                                    $jacocoInit[197] = true;
                                } else {
                                    $jacocoInit[198] = true;
                                    TradeItemPart tradeItemPart = partList.get(0);
                                    $jacocoInit[199] = true;
                                    newVo.setPassId(tradeItemPart.getId());
                                    $jacocoInit[200] = true;
                                    newVo.setDishCount(tradeItemPart.getQuantity());
                                    $jacocoInit[201] = true;
                                    // A clone keeps the original's label and sequence when the
                                    // original has a label. Otherwise both come from the part's
                                    // server update time, with the label formatted as HH:mm.
                                    if (!TextUtils.isEmpty(itemDetailVo.label)) {
                                        newVo.label = itemDetailVo.label;
                                        newVo.sequence = itemDetailVo.sequence;
                                        $jacocoInit[202] = true;
                                    } else {
                                        newVo.sequence = tradeItemPart.getServerUpdateTime();
                                        $jacocoInit[203] = true;
                                        newVo.label = this.timeFormat.format(new Date(tradeItemPart.getServerUpdateTime().longValue()));
                                        $jacocoInit[204] = true;
                                    }
                                    ((List) passedData).add(newVo);
                                    $jacocoInit[205] = true;
                                }
                                $jacocoInit[206] = true;
                                break parts;
                            }
                            $jacocoInit[194] = true;
                        }
                        // Here the original object itself is changed and kept, so the caller's
                        // entry now carries the part's id, quantity, label and sequence.
                        itemDetailVo.setPassId(partList.get(0).getId());
                        $jacocoInit[207] = true;
                        itemDetailVo.setDishCount(partList.get(0).getQuantity());
                        $jacocoInit[208] = true;
                        itemDetailVo.label = this.timeFormat.format(new Date(partList.get(0).getServerUpdateTime().longValue()));
                        $jacocoInit[209] = true;
                        itemDetailVo.sequence = partList.get(0).getServerUpdateTime();
                        $jacocoInit[210] = true;
                        ((List) passedData).add(itemDetailVo);
                        $jacocoInit[211] = true;
                    } else if (partList.size() <= 1) {
                        $jacocoInit[212] = true;
                    } else {
                        // With several parts, each non-zero part yields one clone with its own
                        // pass id: parts of 2, 0 and 3 give two entries with counts 2 and 3.
                        $jacocoInit[213] = true;
                        Iterator<TradeItemPart> partIterator = partList.iterator();
                        $jacocoInit[214] = true;
                        while (partIterator.hasNext()) {
                            TradeItemPart tradeItemPart = partIterator.next();
                            $jacocoInit[215] = true;
                            if (0.0 == tradeItemPart.getQuantity().doubleValue()) {
                                $jacocoInit[216] = true;
                                continue;
                            }
                            PassDishTradeItemDetailVo2 newVo = (PassDishTradeItemDetailVo2) itemDetailVo.clone();
                            if (newVo == null) {
                                $jacocoInit[217] = true;
                            } else {
                                $jacocoInit[218] = true;
                                newVo.setPassId(tradeItemPart.getId());
                                $jacocoInit[219] = true;
                                newVo.setDishCount(tradeItemPart.getQuantity());
                                $jacocoInit[220] = true;
                                if (!TextUtils.isEmpty(itemDetailVo.label)) {
                                    newVo.label = itemDetailVo.label;
                                    newVo.sequence = itemDetailVo.sequence;
                                    $jacocoInit[221] = true;
                                } else {
                                    newVo.sequence = tradeItemPart.getServerUpdateTime();
                                    $jacocoInit[222] = true;
                                    newVo.label = this.timeFormat.format(new Date(tradeItemPart.getServerUpdateTime().longValue()));
                                    $jacocoInit[223] = true;
                                }
                                ((List) passedData).add(newVo);
                                $jacocoInit[224] = true;
                            }
                            $jacocoInit[225] = true;
                        }
                        $jacocoInit[226] = true;
                    }
                } else {
                    ((List) passedData).add(itemDetailVo);
                    $jacocoInit[227] = true;
                }
            }
            $jacocoInit[228] = true;
        }
        $jacocoInit[229] = true;
        return (List<PassDishTradeItemDetailVo2>) (List) passedData;
    }

    /**
     * Applies three filters in order: production state, then pass state chosen by passType, then
     * delivery type. A pass type other than 1, 2 or 3 skips the pass state filter.
     */
    private boolean isPassable(int passType, int produceType, @NonNull PassDishTradeItemDetailVo2 passDishTradeItemDetailVo, @NonNull DeliveryType... deliveryTypes) {
        boolean[] $jacocoInit = $jacocoInit();
        // produceType 2 admits only items whose make status is COMPLETED; any other value admits
        // all items.
        if (produceType != 2) {
            $jacocoInit[230] = true;
        } else {
            if (!passDishTradeItemDetailVo.getTradeItemVo().getMakeStatus().equals(MakeStatus.COMPLETED)) {
                $jacocoInit[232] = true;
                return false;
            }
            $jacocoInit[231] = true;
        }
        // Type 1 keeps only items that are neither passed nor invalid.
        if (passType == 1) {
            $jacocoInit[233] = true;
            if (passDishTradeItemDetailVo.getTradeItemVo().isPassed()) {
                $jacocoInit[234] = true;
                return false;
            }
            if (passDishTradeItemDetailVo.getTradeItemVo().isInvalid()) {
                $jacocoInit[236] = true;
                return false;
            }
            $jacocoInit[235] = true;
        } else if (passType == 2) {
            // Type 2 keeps any item with at least one part, without looking at its passed flag.
            $jacocoInit[237] = true;
            List<TradeItemPart> parts = passDishTradeItemDetailVo.getTradeItemVo().getTradeItemPartList();
            $jacocoInit[238] = true;
            // Without pass parts the item itself must be passed
            hasParts: {
                if (parts == null) {
                    $jacocoInit[239] = true;
                } else {
                    if (!parts.isEmpty()) {
                        $jacocoInit[240] = true;
                        break hasParts;
                    }
                    $jacocoInit[241] = true;
                }
                if (!passDishTradeItemDetailVo.getTradeItemVo().isPassed()) {
                    $jacocoInit[243] = true;
                    return false;
                }
                $jacocoInit[242] = true;
            }
            $jacocoInit[244] = true;
        } else if (passType != 3) {
            $jacocoInit[245] = true;
        } else {
            $jacocoInit[246] = true;
            // Type 3 keeps only invalid items.
            if (!passDishTradeItemDetailVo.getTradeItemVo().isInvalid()) {
                $jacocoInit[248] = true;
                return false;
            }
            $jacocoInit[247] = true;
        }
        // Finally, the item's delivery type must be in the caller's list: a SEND item is dropped
        // by highlightDish's list.
        DeliveryType tradeDeliveryType = passDishTradeItemDetailVo.getTradeItemVo().getDeliveryType();
        $jacocoInit[249] = true;
        List<DeliveryType> deliveryTypeList = new ArrayList<>();
        $jacocoInit[250] = true;
        Collections.addAll(deliveryTypeList, deliveryTypes);
        $jacocoInit[251] = true;
        boolean contains = deliveryTypeList.contains(tradeDeliveryType);
        $jacocoInit[252] = true;
        return contains;
    }

    /**
     * Detaches the presenter: both observers are unregistered, and the view reference is cleared
     * and set to null. Afterwards every isViewAttached check is false, and this method has no
     * effect on pending model callbacks beyond that.
     */
    @Override
    public void refresh() {
        boolean[] $jacocoInit = $jacocoInit();
        DataChangeNotifier resolver = DataChangeNotifier.getInstance();
        $jacocoInit[253] = true;
        resolver.removeObserver(this.dbChangeListener);
        $jacocoInit[254] = true;
        AheadOfDeliveryTimeAlarm.getInstance().removeObserver(this.alarmObserver);
        WeakReference<IPassDishMainView> weakReference = this.viewRef;
        if (weakReference == null) {
            $jacocoInit[255] = true;
        } else {
            $jacocoInit[256] = true;
            weakReference.clear();
            this.viewRef = null;
            $jacocoInit[257] = true;
        }
        $jacocoInit[258] = true;
    }

    /**
     * Asks the model for the trade items named by the code, then collects every dish in
     * dishDetails whose trade item id matches one of them and sends the collection to showDishes
     * in one call. Each dish is added at most once, at its first match; dishDetails itself is not
     * changed here.
     */
    private void passWholeQrCode(PassDishQrCode result) {
        boolean[] $jacocoInit = $jacocoInit();
        this.model.queryTradeItems(result, new ResultCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-6938361232388392760L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$8", 15);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                applyWholePass((List) o);
                $jacocoInit[14] = true;
            }

            @Override
            public void onFailure(int status, String msg) {
                boolean[] $jacocoInit = $jacocoInit();
                // Failures show the model's message; errors get no view update.
                if (PassDishMainPresenter.this.isViewAttached()) {
                    PassDishMainPresenter.this.viewRef.get().showMessage(msg);
                }
                $jacocoInit[12] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                $jacocoInit()[13] = true;
            }

            public void applyWholePass(List<TradeItem> data) {
                boolean[] $jacocoInit = $jacocoInit();
                List<PassDishTradeItemDetailVo2> removeList = new ArrayList<>();
                $jacocoInit[1] = true;
                Iterator iterator = PassDishMainPresenter.this.dishDetails.iterator();
                $jacocoInit[2] = true;
                while (iterator.hasNext()) {
                    PassDishTradeItemDetailVo2 vo = (PassDishTradeItemDetailVo2) iterator.next();
                    $jacocoInit[3] = true;
                    Iterator<TradeItem> tradeItemIterator = data.iterator();
                    $jacocoInit[4] = true;
                    while (true) {
                        if (!tradeItemIterator.hasNext()) {
                            $jacocoInit[5] = true;
                        } else {
                            TradeItem tradeItem = tradeItemIterator.next();
                            $jacocoInit[6] = true;
                            if (!vo.getTradeItemVo().getTradeItemId().equals(tradeItem.getId())) {
                                $jacocoInit[9] = true;
                                continue;
                            }
                            $jacocoInit[7] = true;
                            ((List) removeList).add(vo);
                            $jacocoInit[8] = true;
                        }
                        $jacocoInit[10] = true;
                        break;
                    }
                }
                if (PassDishMainPresenter.this.isViewAttached()) {
                    PassDishMainPresenter.this.viewRef.get().showDishes((List) removeList);
                }
                $jacocoInit[11] = true;
            }
        });
        $jacocoInit[259] = true;
    }

    /**
     * Asks the model for the trade item parts named by the code. Each dish in dishDetails takes
     * the first part with its trade item id and is reduced by that part's quantity, much as
     * setDishQuantity does, but with no printing step. Each finished dish gets its own showDishes
     * call.
     */
    private void passPartQrCode(PassDishQrCode result) {
        boolean[] $jacocoInit = $jacocoInit();
        this.model.queryTradeItemParts(result, new ResultCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-4256572951208130160L, "com/eldalin/kds/pass/dish/presenter/impl/PassDishMainPresenterImpl$9", 23);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                applyPartPass((List) o);
                $jacocoInit[22] = true;
            }

            @Override
            public void onFailure(int status, String msg) {
                boolean[] $jacocoInit = $jacocoInit();
                if (PassDishMainPresenter.this.isViewAttached()) {
                    PassDishMainPresenter.this.viewRef.get().showMessage(msg);
                }
                $jacocoInit[20] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                $jacocoInit()[21] = true;
            }

            public void applyPartPass(List<TradeItemPart> data) {
                boolean[] $jacocoInit = $jacocoInit();
                new ArrayList<>();
                $jacocoInit[1] = true;
                Iterator iterator = PassDishMainPresenter.this.dishDetails.iterator();
                $jacocoInit[2] = true;
                while (iterator.hasNext()) {
                    PassDishTradeItemDetailVo2 vo = (PassDishTradeItemDetailVo2) iterator.next();
                    $jacocoInit[3] = true;
                    Iterator<TradeItemPart> partIterator = data.iterator();
                    $jacocoInit[4] = true;
                    while (true) {
                        if (!partIterator.hasNext()) {
                            $jacocoInit[5] = true;
                        } else {
                            TradeItemPart part = partIterator.next();
                            $jacocoInit[6] = true;
                            if (!vo.getTradeItemVo().getTradeItemId().equals(part.getTradeItemId())) {
                                $jacocoInit[17] = true;
                                continue;
                            }
                            $jacocoInit[7] = true;
                            // passCount records the scanned quantity before the remainder is
                            // computed.
                            vo.setPassCount(part.getQuantity());
                            $jacocoInit[8] = true;
                            double partQuantity = part.getQuantity();
                            // A dishCount of 4 and a part of 1 leave 3: passedAmount grows by 1
                            // and the row is redrawn. A part of 4 leaves 0, and the dish goes to
                            // showDishes on its own.
                            double remindCount = vo.getDishCount().doubleValue() - partQuantity;
                            $jacocoInit[9] = true;
                            vo.setDishCount(Double.valueOf(remindCount));
                            if (remindCount > 0.0d) {
                                $jacocoInit[10] = true;
                                double passedQuantity = part.getQuantity();
                                // passedAmount is an int, so a fractional part quantity is
                                // truncated when added.
                                vo.setPassedAmount((int) (vo.getPassedAmount() + passedQuantity));
                                $jacocoInit[11] = true;
                                vo.getTradeItemVo().decreasePartion(part.getQuantity());
                                $jacocoInit[12] = true;
                                if (PassDishMainPresenter.this.isViewAttached()) {
                                    PassDishMainPresenter.this.viewRef.get().showTradeItem(vo);
                                }
                                $jacocoInit[13] = true;
                            } else {
                                List<PassDishTradeItemDetailVo2> removeList = new ArrayList<>();
                                $jacocoInit[14] = true;
                                ((List) removeList).add(vo);
                                $jacocoInit[15] = true;
                                if (PassDishMainPresenter.this.isViewAttached()) {
                                    PassDishMainPresenter.this.viewRef.get().showDishes((List) removeList);
                                }
                                $jacocoInit[16] = true;
                            }
                        }
                        $jacocoInit[18] = true;
                        break;
                    }
                }
                $jacocoInit[19] = true;
            }
        });
        $jacocoInit[260] = true;
    }

    /**
     * Feeds each typed or scanned character to the ScannerInputHelper built in initScanner. The
     * callback given there receives the resulting input string.
     */
    @Override
    public void onCharInput(char inputChar) {
        boolean[] $jacocoInit = $jacocoInit();
        this.scanner.onChar(inputChar);
        $jacocoInit[261] = true;
    }

    /**
     * Read from shared preferences on every scan, so a change to the setting applies to the next
     * code; a missing value counts as off.
     */
    private boolean isScanEnabled() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean isScanEnabled = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passCodeSwitchKey, false);
        $jacocoInit[262] = true;
        return isScanEnabled;
    }

    /**
     * Parses and decodes the code on the computation scheduler, then routes it on the main thread
     * by code type. Every failure, from a missing payload to bad JSON, ends in onTabSelected with
     * the scan_right_pass_code string.
     */
    private void handleQrCode(String inputString) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable qrCodeObservable = Flowable.create(flowableEmitter -> {
            boolean[] probes = $jacocoInit();
            PassDishQrCode result = this.scanner.parseQrCode(inputString);
            probes[283] = true;
            // A null result, null data or empty data all fall through to the error at the end.
            if (result == null) {
                probes[284] = true;
            } else if (result.getData() == null) {
                probes[285] = true;
            } else {
                if (!result.getData().isEmpty()) {
                    probes[287] = true;
                    // The payload is decompressed first. A null result is reported as a
                    // JsonSyntaxException, so every failure reaches the same error consumer.
                    String dishStr = CompressUtils.decompress(result.getData());
                    if (dishStr != null) {
                        probes[288] = true;
                        parse: {
                            try {
                                Gson gson = new Gson();
                                probes[291] = true;
                                TypeToken<List<PassDishQrCodeDish>> token = new TypeToken<List<PassDishQrCodeDish>>() {
                                };
                                probes[292] = true;
                                Type type = token.getType();
                                probes[293] = true;
                                // The TypeToken keeps the element type for Gson, so the list holds
                                // PassDishQrCodeDish objects.
                                List<PassDishQrCodeDish> qrCodeDishes = (List) gson.fromJson(dishStr, type);
                                probes[294] = true;
                                if (qrCodeDishes == null) {
                                    probes[295] = true;
                                } else {
                                    // Only a non-empty list is attached to the result and emitted;
                                    // a null or empty list falls through to the error below.
                                    if (!qrCodeDishes.isEmpty()) {
                                        probes[296] = true;
                                        result.setQrCodeDishes(qrCodeDishes);
                                        probes[299] = true;
                                        flowableEmitter.onNext(result);
                                        break parse;
                                    }
                                    probes[297] = true;
                                }
                                flowableEmitter.onError(new JsonSyntaxException(""));
                            } catch (JsonSyntaxException ex) {
                                probes[300] = true;
                                flowableEmitter.onError(ex);
                                probes[301] = true;
                                return;
                            }
                            probes[298] = true;
                            return;
                        }
                        probes[302] = true;
                        probes[304] = true;
                        return;
                    }
                    probes[289] = true;
                    flowableEmitter.onError(new JsonSyntaxException(""));
                    probes[290] = true;
                    return;
                }
                probes[286] = true;
            }
            flowableEmitter.onError(new JsonSyntaxException(""));
            probes[303] = true;
            probes[304] = true;
        }, BackpressureStrategy.BUFFER);
        $jacocoInit[263] = true;
        // Decoding runs on the computation scheduler, and results come back on Android's main
        // thread so the handlers can update the view.
        Flowable hintObservable = qrCodeObservable.subscribeOn(Schedulers.computation());
        $jacocoInit[264] = true;
        Flowable hintObservable2 = hintObservable.observeOn(AndroidSchedulers.mainThread());
        WeakReference<IPassDishMainView> weakReference = this.viewRef;
        $jacocoInit[265] = true;
        FlowableSubscribeProxy proxy = (FlowableSubscribeProxy) hintObservable2.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(weakReference.get())));
        Consumer resultConsumer = (Consumer<PassDishQrCode>) passDishQrCode -> {
            boolean[] probes = $jacocoInit();
            // Only the exact code type wholePass takes the whole-item path; every other type goes
            // to the part path.
            if (passDishQrCode.getCodeType().equals("wholePass")) {
                probes[279] = true;
                passWholeQrCode(passDishQrCode);
                probes[280] = true;
            } else {
                passPartQrCode(passDishQrCode);
                probes[281] = true;
            }
            probes[282] = true;
        };
        Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
            boolean[] probes = $jacocoInit();
            this.viewRef.get().onTabSelected(R.string.scan_right_pass_code);
            probes[278] = true;
        };
        $jacocoInit[266] = true;
        proxy.subscribe(resultConsumer, errorConsumer);
        $jacocoInit[267] = true;
    }

    /**
     * The callback logs each input and checks the scan switch before decoding. With the switch
     * off, the view is sent the pass_code_switch_closed string and the input is discarded.
     */
    private void initScanner() {
        boolean[] $jacocoInit = $jacocoInit();
        this.scanner = new ScannerInputHelper(inputString -> {
            boolean[] probes = $jacocoInit();
            Logger.info("initScanner: ", inputString);
            probes[274] = true;
            if (!isScanEnabled()) {
                probes[275] = true;
                this.viewRef.get().onTabSelected(R.string.pass_code_switch_closed);
                probes[276] = true;
                return;
            }
            handleQrCode(inputString);
            probes[277] = true;
        });
        $jacocoInit[268] = true;
    }

    /**
     * Reports only the model's pass print setting. printTradeItems and updateItemPrices
     * additionally need printer to be non-null.
     */
    public boolean hasPrinter() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean isPassPrintEnabled = this.model.isPassPrintEnabled();
        $jacocoInit[269] = true;
        return isPassPrintEnabled;
    }

    /**
     * Delegates to the model with the current window, which is null until the callback in
     * loadWindow has run.
     */
    @Override
    public boolean checkDishIds(List<Long> tradeIds) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean check = this.model.checkTradesInWindow(tradeIds, this.window);
        $jacocoInit[270] = true;
        return check;
    }

    /**
     * Returns the window name once the window has loaded, and an empty string before then.
     */
    @Override
    public String getTitle() {
        boolean[] $jacocoInit = $jacocoInit();
        Window currentWindow = this.window;
        if (currentWindow != null) {
            $jacocoInit[271] = true;
            String name = currentWindow.getName();
            $jacocoInit[272] = true;
            return name;
        }
        $jacocoInit[273] = true;
        return "";
    }
}
