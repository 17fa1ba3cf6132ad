/*
 * Drives the screen that edits one cell. removeCell takes the cell being edited, builds the dish
 * and device option lists with the ones already bound to that cell marked as selected, and hands
 * both lists to the view. addCell sends the edited cell through the model and, on success, saves
 * the response locally. An observer registered in the constructor re-reads the printer whenever
 * the WindowPrinterDevice table changes. clearCells must be called when the screen goes away: it
 * drops the view and unregisters the observer.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.net.Uri;

import app.log.Logger;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.event.repository.PrinterRepository;
import com.eldalin.kds.provider.PrinterDeviceProvider;
import com.eldalin.kds.settings.callback.OptionalDishView;
import com.eldalin.kds.settings.model.ResultListener;
import com.eldalin.kds.settings.model.WrapCellDeviceModel;
import com.eldalin.kds.settings.model.impl.CellEditModeImpl;
import com.eldalin.kds.settings.view2.WrapCellView;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.vo.OptionalDevice;
import com.eldalin.kds.settings.vo.OptionalDishVo;
import com.eldalin.kds.settings.vo.WrapCellVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CellEditPresenterImpl implements WrapCellView {
    /**
     * Set to null by clearCells. The save callbacks test it before they call back.
     */
    private OptionalDishView view;
    /**
     * Filled by loadDishOptions and loadDeviceOptions, which only append. These same list objects
     * are passed to showOptionalDishes.
     */
    private List<OptionalDishVo> dishOptions = new ArrayList<>();
    private List<OptionalDevice> deviceOptions = new ArrayList<OptionalDevice>();
    private WrapCellDeviceModel model;
    private PrinterRepository printerDeviceLoader;
    /**
     * A single instance is kept so that clearCells can remove exactly the observer that was added
     * here.
     */
    private DataObserver dataObserver = new DataObserver();

    public CellEditPresenterImpl(OptionalDishView view) {
        this.view = view;
        model = new CellEditModeImpl();
        printerDeviceLoader = new PrinterDeviceProvider();

        // Only clearCells undoes this registration. Until then, changes to the binding table call
        // refreshCells.
        DataChangeNotifier.getInstance().addObserver(dataObserver);
        Logger.systemLog("ProdKDSCellEditPresenterImpl", "进入堂口编辑界面");
    }

    /**
     * The cell under edit, set by removeCell. While it is null, refreshCells does nothing and both
     * loaders offer every option as unbound.
     */
    private WrapCellVo cell;

    @Override
    public void removeCell(WrapCellVo wrapCellVo) {
        // The cell must be set before the loaders run, because both read its existing dish and
        // device bindings.
        cell = wrapCellVo;
        loadDishOptions();
        loadDeviceOptions();
        view.showOptionalDishes(dishOptions, deviceOptions);
        Logger.systemLog("ProdKDSCellEditPresenterImpl", "数据库加载堂口绑定的中类、设备和桌台信息");
    }

    // 刷新堂口
    @Override
    public void refreshCells() {
        // Ignores data-change events that arrive before removeCell has supplied a cell.
        if (cell == null) {
            return;
        }

        List<PrinterDevice> printerDeviceList = new ArrayList<PrinterDevice>();
        // The lookup uses the cell's window id. The resulting list holds at most one printer, or
        // none if nothing is found, and it replaces the cell's printer list before the view shows
        // it.
        PrinterDevice printerDevice = printerDeviceLoader.findPrinterById(cell.getCellWindow().getId());
        if (printerDevice != null) {
            printerDeviceList.add(printerDevice);
        }
        cell.setPrinterDevices(printerDeviceList);
        view.showPrinters(printerDeviceList);
    }

    @Override
    public void clearCells() {
        // addCell callbacks that finish after this point see the null view and return early.
        view = null;
        DataChangeNotifier.getInstance().removeObserver(dataObserver);
    }

    @Override
    public void addCell(WrapCellVo wrapCellVo) {
        // showError also carries the result. It gets the model's code and message on failure, code
        // 1 on a thrown error, and code 0 once the local save completes.
        model.saveWrapCell(wrapCellVo, new ResultCallback<WindowResp>() {
            @Override
            public void onSuccess(WindowResp data) {
                onWindowSaved(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (view == null) {
                    return;
                }

                view.showError(errorCode, msg);
                Logger.error("ProdKDSCellEditPresenterImpl", "更新堂口信息服务器出错，错误信息为" + errorCode + msg);
            }

            @Override
            public void onError(Throwable throwable) {
                if (view == null) {
                    return;
                }

                view.showError(1, null);
                Logger.error("ProdKDSCellEditPresenterImpl", "更新堂口信息本地出错，错误信息为" + throwable.toString());
                Logger.errorThrowable("ProdKDSCellEditPresenterImpl", throwable);
            }

            public void onWindowSaved(WindowResp data) {
                // If the screen was cleared before this callback runs, saveWindow is not called,
                // so the response is not stored locally.
                if (view == null) {
                    return;
                }

                model.saveWindow(data, new ResultListener() {
                    @Override
                    public void onResult() {
                        // Code 0 with no message tells the view the save succeeded.
                        view.showError(0, null);
                    }
                });
                Logger.systemLog("ProdKDSCellEditPresenterImpl", "更新堂口信息成功");
            }
        });
    }

    private class DataObserver implements DataChangeNotifier.DataChangeObserver {
        @Override
        public void onDataChanged(Collection<Uri> changedUris) {
            // A refresh happens only when the change set includes the WindowPrinterDevice table
            // Uri. Changes to other tables are ignored.
            Uri uri = DBHelper.getInstance().getTableUri(WindowPrinterDevice.class);
            if (!changedUris.contains(uri)) {
                return;
            }

            refreshCells();
        }
    }

    private void loadDishOptions() {
        List<Dish> dishAll;
        // With no cell or no bound dishes, every dish is offered unselected. A null dish list adds
        // nothing.
        if (cell == null || cell.getWindowDish().size() == 0) {
            dishAll = model.loadDishes();
            if (dishAll == null) {
                return;
            }

            if (dishAll.size() > 0) {
                for (int i = 0; i < dishAll.size(); i++) {
                    Dish dish = dishAll.get(i);

                    OptionalDishVo optional = new OptionalDishVo();
                    WindowDish windowDish = new WindowDish();
                    // The option's WindowDish is keyed by the dish's shop id, not its own id. The
                    // bound ids are compared against this shop id in the second branch.
                    windowDish.setDishId(dish.getDishShopId());
                    windowDish.setDishName(dish.getName());
                    windowDish.setDishUuid(dish.getUuid());
                    optional.setWindowDish(windowDish);
                    optional.setSelected(false);

                    dishOptions.add(optional);
                }
            }
            return;
        }

        List<WindowDish> windowDishs = cell.getWindowDish();
        dishAll = model.loadDishes();
        // Collects the bound dish ids in list order. For bound ids [7, 3] and dishes with shop ids
        // [3, 5, 7], dishes 3 and 7 come out selected and dish 5 unselected.
        List<Long> dishIdsOld = new ArrayList<>();
        for (WindowDish portion : windowDishs) {
            dishIdsOld.add(portion.getDishId());
        }
        for (int i = 0; i < dishAll.size(); i++) {
            Dish dish = dishAll.get(i);

            OptionalDishVo optional = new OptionalDishVo();
            WindowDish windowDish = new WindowDish();
            windowDish.setDishId(dish.getDishShopId());
            windowDish.setDishName(dish.getName());
            windowDish.setDishUuid(dish.getUuid());

            if (dishIdsOld.contains(dish.getDishShopId())) {
                optional.setSelected(true);
                // indexOf returns the first bound entry with this dish id, and that entry's row id
                // is copied, so the option carries the existing binding's id. Unselected options
                // get no id here.
                windowDish.setId(windowDishs.get(dishIdsOld.indexOf(dish.getDishShopId())).getId());
            } else {
                optional.setSelected(false);
            }
            optional.setWindowDish(windowDish);
            dishOptions.add(optional);

        }
    }

    // 加载设备
    private void loadDeviceOptions() {
        // Without a cell or any bound devices, each PRODUCE device is offered unselected, and
        // other device types are left out.
        if (cell == null || cell.getWindowDevice().size() == 0) {
            List<Device> deviceAll = model.loadDevices();
            for (int i = 0; i < deviceAll.size(); i++) {
                if (deviceAll.get(i).getDeviceType() != DeviceType.PRODUCE) {
                    continue;
                }
                // A binding found for the device takes precedence over its online state when the
                // status is chosen.
                WindowDevice window = model.findWindowDevice(deviceAll.get(i).getId());
                OptionalDevice optionalDevice = new OptionalDevice();
                optionalDevice.setDevice(deviceAll.get(i));
                optionalDevice.setWindowDevice(window);
                optionalDevice.setSelected(false);
                //设备状态 2：已绑定堂口的设备  0：在线空闲设备  1：离线设备
                if (window != null){
                	optionalDevice.setStatus(2);
                }else if(deviceAll.get(i).getOnlineStatus() == OnlineStatus.ONLINE){
                	optionalDevice.setStatus(0);
                }else{
                	optionalDevice.setStatus(1);
                }
                
                deviceOptions.add(optionalDevice);
            }
            return;
        }

        List<Device> deviceAll = model.loadDevices();
        // The sort below reorders the list object returned by getWindowDevice in place.
        List<WindowDevice> windowDeviceOld = cell.getWindowDevice();

        // 数据库的列表排序
        Collections.sort(deviceAll, new Comparator<Device>() {
            @Override
            public int compare(Device lhs, Device rhs) {
                Long oneId = lhs.getId();
                Long anotherId = rhs.getId();
                return oneId.compareTo(anotherId);
            }
        });
        // 已选择的列表按id排序
        Collections.sort(windowDeviceOld, new Comparator<WindowDevice>() {
            @Override
            public int compare(WindowDevice lhs, WindowDevice rhs) {
                Long oneId = lhs.getDeviceId();
                Long anotherId = rhs.getDeviceId();
                return oneId.compareTo(anotherId);
            }
        });

        // Example: PRODUCE device ids [1, 2, 4, 6] and bound device ids [2, 5, 6]. Device 1 is
        // unselected, 2 is selected (j moves to 1), and 4 is unselected. Then j skips 5 and 6 is
        // selected (j moves to 3). Bound id 5 has no device and produces no option. Skipped
        // non-PRODUCE devices leave j unchanged, and the while loop catches up.
        for (int i = 0, j = 0; i < deviceAll.size(); i++) {
            if (deviceAll.get(i).getDeviceType() != DeviceType.PRODUCE) {
                continue;
            }
            WindowDevice window = model.findWindowDevice(deviceAll.get(i).getId());
            OptionalDevice optionalDevice = new OptionalDevice();
            optionalDevice.setDevice(deviceAll.get(i));
            optionalDevice.setWindowDevice(window);

            // Merge step: both lists are sorted ascending by the same device id, so the
            // pointer j skips bound ids below the current produce device and moves past a match.
            // This pairs them in one pass.
            while (j < windowDeviceOld.size() && windowDeviceOld.get(j).getDeviceId().compareTo(deviceAll.get(i).getId()) < 0) {
                j++;
            }
            if (j < windowDeviceOld.size() && deviceAll.get(i).getId().equals(windowDeviceOld.get(j).getDeviceId())) {
                // A device bound to this cell gets status 0 or 1 from its online state, never 2,
                // even when findWindowDevice returns a binding for it.
                if (deviceAll.get(i).getOnlineStatus() == OnlineStatus.ONLINE){
                	optionalDevice.setStatus(0);
                }else{
                	optionalDevice.setStatus(1);
                }
                optionalDevice.setSelected(true);
                deviceOptions.add(optionalDevice);
                j++;
            } else {
                // Unmatched devices follow the same status rules as the branch with no bindings.
                optionalDevice.setSelected(false);
                if (window != null) {
                    optionalDevice.setStatus(2);
                }else if (deviceAll.get(i).getOnlineStatus() == OnlineStatus.ONLINE){
                	optionalDevice.setStatus(0);
                }else{
                    optionalDevice.setStatus(1);
                }
                deviceOptions.add(optionalDevice);
            }
        }
    }
}
