/*
 * Moves kitchen display items through their make statuses and prints pass tickets for them.
 * finish() must run first: it resolves the Window for this device's MAC address, or a default one,
 * gives the view the statuses that window allows, and looks up its printer. Later calls depend on
 * the window and printerDevice fields set there. setItems advances a batch to its next status
 * through the model and prints the batch when it reaches COMPLETED. addItem requests make parts
 * for a partial count and prints that count. All printing goes through setItemsWithWeights.
 */
package com.eldalin.kds.produce.presenter.impl;

import android.content.Context;

import app.log.Logger;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.event.repository.PrinterRepository;
import com.eldalin.kds.provider.PrinterDeviceProvider;
import com.eldalin.kds.print.pass.PassTicket;
import com.eldalin.kds.produce.fragment.ProduceItemView;
import com.eldalin.kds.produce.model.RightModel;
import com.eldalin.kds.produce.model.impl.RightModelImpl;
import com.eldalin.kds.countsplit.CountSplitView;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.NetworkUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.util.helper.MakeStatusHelper;
import com.eldalin.kds.util.helper.TradeItemVoHelper;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.ArrayList;
import java.util.List;

public class ProduceRightPresenterImpl implements CountSplitView {
    private ProduceItemView view;
    private RightModel produceManager;
    /**
     * Window of this device; it stays null until finish() runs, and it is passed to the model and
     * to ticket printing.
     */
    private Window window;
    /**
     * Printer found for the window's id; while it is null, every print path stops before printing.
     */
    private PrinterDevice printerDevice;
    private Context context;
    private PrinterRepository printService;

    public ProduceRightPresenterImpl(ProduceItemView view) {
        this.produceManager = new RightModelImpl();
        // Application base context, used here only for string resources and the network check.
        this.context = MainApplication.getInstance().getBaseContext();
        this.view = view;
        this.printService = new PrinterDeviceProvider();
    }

    @Override
    public void setItems(final List<TradeItemVo> tradeItemVos) {
        if (tradeItemVos == null || tradeItemVos.isEmpty()) {
            return;
        }
        // The next status comes from the first item only, so the whole batch moves to that one
        // status together.
        final MakeStatus status = MakeStatusHelper.getNextStatus(tradeItemVos.get(0), window);
        ResultCallback<List<TradeItem>> listener = new ResultCallback<List<TradeItem>>() {

            @Override
            public void onSuccess(List<TradeItem> data) {
                // Display statuses change only after the model reports success; on failure or
                // error the items keep their current status.
                TradeItemVoHelper.updateDisplayStatus(tradeItemVos, status);
                // Reaching COMPLETED prints pass tickets for the batch before the view is
                // refreshed.
                if (status.equals(MakeStatus.COMPLETED)) {
                    submitItems(tradeItemVos);
                }
                view.showItems(tradeItemVos);
                // Success reports code 0 with an empty message, while onError reports code 1 with
                // a null message.
                view.updateStatus(0, "");
                view.refresh();
                view.clearSelection();
                // Items that were processed are then taken out of the view's list.
                view.removeItems(tradeItemVos);
                Logger.error("Produce:changeToNextStatus ", tradeItemVos.toString() + "从列表中删除");
            }

            @Override
            public void onFailure(int i, String s) {
                view.updateStatus(i, s);
                Logger.error("Produce:changeToNextStatus ", "服务器错误" + s, new Object[0]);
            }

            @Override
            public void onError(Throwable throwable) {
                view.updateStatus(1, null);
                Logger.error("Produce:changeToNextStatus ", "error " + throwable.getMessage(), new Object[0]);
                Logger.errorThrowable("Produce:changeToNextStatus ", throwable);
            }
        };
        produceManager.makeTradeItems(tradeItemVos, status, listener, window);
    }

    @Override
    public void finish() {
        // The window is looked up by this device's MAC address.
        window = produceManager.getWindow(SystemUtil.getInstance().getMacAddress());
        if (window == null) {
            window = new Window();
            // Without a configured window this colon-separated default is used, so the checks
            // below can offer every status whose value appears in it.
            window.setDishMakeStatus("0:1:2:3:4");
        }
        List<MakeStatus> statusList = new ArrayList<>();
        String targetStatusStr = window.getDishMakeStatus();

        // These are substring checks, and the list follows the order of the checks below, not the
        // order of the values in the string.
        if (targetStatusStr.contains(MakeStatus.WAIT.getValue() + "")) {
            statusList.add(MakeStatus.WAIT);
        }
        if (targetStatusStr.contains(MakeStatus.PREPARATION.getValue() + "")) {
            statusList.add(MakeStatus.PREPARATION);
        }
        if (targetStatusStr.contains(MakeStatus.PRODUCING.getValue() + "")) {
            statusList.add(MakeStatus.PRODUCING);
        }
        if (targetStatusStr.contains(MakeStatus.COMPLETED.getValue() + "")) {
            statusList.add(MakeStatus.COMPLETED);
        }
        if (targetStatusStr.contains(MakeStatus.INVALID.getValue() + "")) {
            statusList.add(MakeStatus.INVALID);
        }
        view.setStatuses(statusList);
        // The printer lookup must come after the window is assigned, because it reads the window's
        // id.
        loadPrinter();
    }

    @Override
    public boolean isFinished() {
        return produceManager.isEnabled();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The flag is stored under the produce print switch key, not in a field.
        SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.producePrintSwitchKey, isLoading);
    }

    private void loadPrinter() {
        // Guards against a call before finish() has set the window.
        if (window == null) {
            return;
        } else {
            printerDevice = printService.findPrinterById(window.getId());
        }

    }

    @Override
    public void removeItems(List<TradeItemVo> datas) {
        // Unlike setItemsWithWeights, which returns silently, these guards tell the user why
        // nothing was printed.
        if (!isFinished()) {
            view.showMessage(context.getString(R.string.kds_is_not_finished));
            return;
        }
        //没有工作打印机
        if (printerDevice == null) {
            view.showMessage(context.getString(R.string.kds_cant_print_not_printer));
            return;
        }
        submitItems(datas);
    }

    @Override
    public Window getWindow() {
        return window;
    }

    @Override
    public void addItem(final TradeItemVo data, final double count) {
        ResultCallback<List<KdsMakePart>> listener = new ResultCallback<List<KdsMakePart>>() {

            @Override
            public void onSuccess(List<KdsMakePart> kdsMakeParts) {
                // The single item and its count are wrapped in one-element parallel lists, because
                // printing takes lists.
                List<TradeItemVo> delSaveDiss = new ArrayList<>();
                List<Double> delSaveDisCounts = new ArrayList<>();
                delSaveDisCounts.add(count);
                delSaveDiss.add(data);
                setItemsWithWeights(delSaveDiss, delSaveDisCounts);
                // The item is shown again only when nothing of it remains to be made.
                if (data.getQuantityOfRemainedMade() <= 0) {
                    view.showItems(delSaveDiss);
                }
                view.refresh();
                view.clearSelection();
                view.removeItems(delSaveDiss);
                Logger.error("Produce:changeToNextStatus ", delSaveDiss.toString() + "从列表中删除");
            }

            @Override
            public void onFailure(int i, String s) {
                view.updateStatus(i, s);
            }

            @Override
            public void onError(Throwable throwable) {
                // The message tells being offline apart from a server error.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    view.showMessage(context.getString(R.string.text_message_server_error));
                } else {
                    view.showMessage(context.getString(R.string.text_message_network_erro));
                }
            }
        };

        // The count is cut to an int for the make-part request, while printing uses the full
        // double; for example, 2.5 requests 2 but prints 2.5.
        produceManager.loadMakeParts(data, (int) count, window, listener);
    }

    @Override
    public void setItemsWithWeights(final List<TradeItemVo> tradeItems, final List<Double> counts) {
        if (!isFinished()) {
            return;
        }

        //没有工作打印机
        if (printerDevice == null) {
            return;
        }

        // printPassTickets prepares the tickets and its callback then prints them on
        // printerDevice; tradeItems and counts must match index by index.
        final PassTicket ticket = new PassTicket();
        ticket.printPassTickets(window, tradeItems, counts, () -> ticket.print(printerDevice, (globalCode, returnCashierSparseArray, dishMap, sendData) -> {
            // Only code -9 updates the view's weights; any other code is just logged.
            if (globalCode == -9) {
                view.updateWeights(tradeItems, counts);
            }

            Logger.error("ProduceRightPresenterImpl", "打印回调, globalCode = " + globalCode);
        }));
    }

    private void submitItems(List<TradeItemVo> datas) {
        List<Double> counts = new ArrayList<>();
        for (TradeItemVo tradeItem : datas) {
            // Each item prints its remaining quantity if that is positive, else its full quantity;
            // for example, remaining 0 with quantity 3 prints 3.
            counts.add(tradeItem.getQuantityOfRemainedMade() > 0 ? tradeItem.getQuantityOfRemainedMade() : tradeItem.getQuantity());
        }
        setItemsWithWeights(datas, counts);
    }
}
