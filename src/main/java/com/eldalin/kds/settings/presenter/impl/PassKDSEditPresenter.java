/*
 * Builds the editing screen for one pass window. It turns every dish, table and pass-dish device
 * the model loads into a selectable option, marks the ones already bound to the given window and
 * sends them to the view. It also saves the window through the model and reports the outcome with
 * showError. It keeps the window's printer list current by listening for changes to the
 * printer-binding table. showPass must run first, because refreshPasses does nothing until passVo
 * is set, and clearPasses detaches the view and unregisters the listener that the constructor
 * registered.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.net.Uri;

import app.log.Logger;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.Tables;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.event.repository.PrinterRepository;
import com.eldalin.kds.provider.PrinterDeviceProvider;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.settings.callback.OptionalView;
import com.eldalin.kds.settings.model.WindowDeviceModel;
import com.eldalin.kds.settings.model.ResultListener;
import com.eldalin.kds.settings.model.impl.PassKDSEditModeImpl;
import com.eldalin.kds.settings.view2.KdsPassView;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.vo.KdsPassVo;
import com.eldalin.kds.settings.vo.OptionalDevice;
import com.eldalin.kds.settings.vo.OptionalDishVo;
import com.eldalin.kds.settings.vo.OptionalTableVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PassKDSEditPresenter implements KdsPassView {

    /**
     * Supplies the printer bound to a window, looked up by the window's own id in refreshPasses.
     */
    private PrinterRepository printerDeviceDao;
    private WindowDeviceModel dataSource;
    private OptionalView view;
    /**
     * The three option lists are only appended to by the load methods and are handed to the view
     * as they are.
     */
    private List<OptionalDishVo> dishOptions = new ArrayList<>();
    private List<OptionalDevice> deviceOptions = new ArrayList<>();
    private List<OptionalTableVo> tableOptions = new ArrayList<>();
    /**
     * Window being edited, set by showPass; null means a new window, so nothing is preselected.
     */
    private KdsPassVo passVo;
    /**
     * Kept as a field so that the same instance can be unregistered in clearPasses.
     */
    private DataObserver dataObserver = new DataObserver();

    public PassKDSEditPresenter(OptionalView view) {
        this.view = view;
        dataSource = new PassKDSEditModeImpl();
        printerDeviceDao = new PrinterDeviceProvider();
        // Registration lasts until clearPasses removes it; until then every data change reaches
        // DataObserver.
        DataChangeNotifier.getInstance().addObserver(dataObserver);
        Logger.systemLog("PassKDSEditPresenterImpl", "进入传菜口编辑界面");
    }

    @Override
    public void showPass(KdsPassVo passVo) {
        this.passVo = passVo;
        this.loadDishOptions();
        this.loadTableOptions();
        this.loadDeviceOptions();
        // The area switch flag is false for a new window and otherwise true only when the window's
        // switch equals AreaSwitch.OPEN.
        this.view.showOptionals(dishOptions, deviceOptions, tableOptions, passVo == null?false:AreaSwitch.OPEN.equals(passVo.getPassWindow().getAreaSwitch()));
        Logger.systemLog("PassKDSEditPresenterImpl", "数据库加载传菜口绑定的中类、设备和桌台信息");
    }

    @Override
    public void removePass(KdsPassVo passVo) {
        // The window is saved through savePass. On success the response is written through
        // saveWindow, and code 0 with no message is shown once that finishes. A server failure
        // shows its own code and message, and a local exception shows code 1.
        dataSource.savePass(passVo, new ResultCallback<WindowResp>() {
            @Override
            public void onSuccess(WindowResp response) {
                // Each callback may arrive after clearPasses has cleared the view, so a null view
                // ends it without touching the screen.
                if (view == null){
                    return;
                }
                dataSource.saveWindow(response, new ResultListener() {
                    @Override
                    public void onResult() {
                        view.showError(0, null);
                    }
                });
                Logger.systemLog("PassKDSEditPresenterImpl", "更新传菜口信息成功");
            }

            @Override
            public void onFailure(int retCode, String message) {
                if (view == null){
                    return;
                }
                view.showError(retCode, message);
                Logger.error("PassKDSEditPresenterImpl", "更新传菜口信息服务器出错，错误信息为" + retCode + message);
            }

            @Override
            public void onError(Throwable e) {
                if (view == null){
                    return;
                }
                view.showError(1, null);
                Logger.error("PassKDSEditPresenterImpl", "更新传菜口信息本地出错，错误信息为" + e.toString());
                Logger.errorThrowable("PassKDSEditPresenterImpl", e);
            }
        });
    }

    @Override
    public void refreshPasses() {
        if (passVo == null){
            return;
        }
        List<PrinterDevice> printerDeviceList = new ArrayList<>();
        // The lookup uses the window id, so the list holds at most one printer, or none when the
        // lookup returns null.
        PrinterDevice printerDevice = this.printerDeviceDao.findPrinterById(passVo.getPassWindow().getId());
        if (printerDevice != null){
            printerDeviceList.add(printerDevice);
        }
        // The window's printer list is replaced rather than merged, so it always matches what is
        // shown.
        passVo.setPrinterDevices(printerDeviceList);
        this.view.showPrinters(printerDeviceList);
    }

    @Override
    public void clearPasses() {
        // Clearing the view makes any pending save callbacks return early, and removing the
        // observer stops refreshPasses from being triggered by later changes.
        this.view = null;
        DataChangeNotifier.getInstance().removeObserver(dataObserver);
    }

    private void loadDishOptions() {
        List<Dish> dishList;
        // With no window or no bound dishes, every loaded dish becomes an unselected option; a
        // null dish list leaves the options empty.
        if (passVo == null || passVo.getWindowDish().size() == 0) {
            dishList = dataSource.loadDishes();
            if (dishList == null) {
                return;
            } else if (dishList.size() > 0) {
                for (int i = 0; i < dishList.size(); i++) {
                    Dish dish = dishList.get(i);
                    OptionalDishVo vo = new OptionalDishVo();
                    WindowDish dishUnit = new WindowDish();
                    dishUnit.setDishId(dish.getDishShopId());
                    dishUnit.setDishName(dish.getName());
                    dishUnit.setDishUuid(dish.getUuid());
                    vo.setWindowDish(dishUnit);
                    vo.setSelected(false);
                    dishOptions.add(vo);
                }
            }
        } else {
            List<WindowDish> dishUnits = passVo.getWindowDish();
            dishList = dataSource.loadDishes();

            //更新绑定的中类信息
            List<Long> selectDishIds = new ArrayList<>();//存储被绑定的中类id
            for (WindowDish dishUnit:dishUnits){
                selectDishIds.add(dishUnit.getDishId());
            }
            for (int i = 0; i < dishList.size(); i++) {
                Dish dish = dishList.get(i);
                OptionalDishVo vo = new OptionalDishVo();
                WindowDish dishUnit = new WindowDish();
                dishUnit.setDishId(dish.getDishShopId());
                dishUnit.setDishName(dish.getName());
                dishUnit.setDishUuid(dish.getUuid());
                //如果被绑定，记录该绑定记录的id
                if (selectDishIds.contains(dish.getDishShopId())){
                    vo.setSelected(true);
                    dishUnit.setId(dishUnits.get(selectDishIds.indexOf(dish.getDishShopId())).getId());
                }else {
                    vo.setSelected(false);
                }
                vo.setWindowDish(dishUnit);
                dishOptions.add(vo);
            }
        }
    }

    private void loadTableOptions() {
        List<Tables> tableList;
        // Same rule as for dishes: with no window or no bound tables, every table is unselected,
        // and a null table list leaves the options empty.
        if (passVo == null || passVo.getWindowTable().size() == 0) {
            tableList = dataSource.loadTables();
            if (tableList == null) {
                return;
            } else if (tableList.size() > 0) {
                for (int i = 0; i < tableList.size(); i++) {
                    Tables table = tableList.get(i);
                    OptionalTableVo vo = new OptionalTableVo();
                    WindowTable tableUnit = new WindowTable();
                    tableUnit.setTableId(table.getId());
                    vo.setWindowTable(tableUnit);
                    vo.setSelected(false);
                    tableOptions.add(vo);
                }
            }
        } else {
            List<WindowTable> tableUnits = passVo.getWindowTable();
            tableList = dataSource.loadTables();
            //更新绑定的桌台信息
            List<Long> selectTableIds = new ArrayList<>();//存储被绑定的桌台id
            for (WindowTable tableUnit: tableUnits){
                selectTableIds.add(tableUnit.getTableId());
            }
            for (int i = 0; i < tableList.size(); i++) {
                Tables table = tableList.get(i);
                OptionalTableVo vo = new OptionalTableVo();
                WindowTable tableUnit = new WindowTable();
                tableUnit.setTableId(table.getId());
                //如果被绑定，记录该绑定记录的id
                if (selectTableIds.contains(table.getId())){
                    vo.setSelected(true);
                    tableUnit.setId(tableUnits.get(selectTableIds.indexOf(table.getId())).getId());
                }else {
                    vo.setSelected(false);
                }
                vo.setWindowTable(tableUnit);
                tableOptions.add(vo);
            }
        }
    }

    private void loadDeviceOptions() {
        List<Device> deviceList;
        List<WindowDevice> deviceUnitList;
        // Only devices of type PASSDISH become options. With nothing bound to this window, none is
        // selected, and the status comes from another binding or from online state.
        if (passVo == null || passVo.getWindowDevice().size() == 0) {
            deviceList = dataSource.loadDevices();
            for (int i = 0; i < deviceList.size(); i++) {
                if (deviceList.get(i).getDeviceType() != DeviceType.PASSDISH) {
                    continue;
                }
                // A non-null result means the model already holds a binding for this device id.
                final WindowDevice deviceUnit = dataSource.findWindowDevice(deviceList.get(i).getId());
                OptionalDevice optional = new OptionalDevice();
                optional.setDevice(deviceList.get(i));
                optional.setWindowDevice(deviceUnit);
                optional.setSelected(false);
                // Status 2 when such a binding exists, otherwise 0 if the device is online and 1
                // if it is not.
                if (deviceUnit != null) {
                    optional.setStatus(2);
                } else {
                    if (deviceList.get(i).getOnlineStatus() == OnlineStatus.ONLINE) {
                        optional.setStatus(0);
                    } else {
                        optional.setStatus(1);
                    }
                }
                deviceOptions.add(optional);
            }
        } else {
            deviceList = dataSource.loadDevices();
            deviceUnitList = this.passVo.getWindowDevice();
            // Both lists are sorted ascending by device id so that one forward pass with index k
            // can match them. This reorders the list returned by getWindowDevice.
            Collections.sort(deviceList, new Comparator<Device>() {
                @Override
                public int compare(final Device t1, final Device t2) {
                    return t1.getId().compareTo(t2.getId());
                }
            });
            Collections.sort(deviceUnitList, new Comparator<WindowDevice>() {
                @Override
                public int compare(final WindowDevice t1, final WindowDevice t2) {
                    return t1.getDeviceId().compareTo(t2.getDeviceId());
                }
            });
            //两个列表都按设备id排序，依次比对已绑定的设备
            int k = 0;
            for (int i = 0; i < deviceList.size(); i++) {
                if (deviceList.get(i).getDeviceType() != DeviceType.PASSDISH) {
                    continue;
                }
                final WindowDevice deviceUnit = dataSource.findWindowDevice(deviceList.get(i).getId());
                OptionalDevice optional = new OptionalDevice();
                optional.setDevice(deviceList.get(i));
                optional.setWindowDevice(deviceUnit);
                // Bound ids below the current pass device have no match in the list, so they are
                // skipped.
                while (k < deviceUnitList.size() && deviceUnitList.get(k).getDeviceId().compareTo(deviceList.get(i).getId()) < 0) {
                    k++;
                }
                // Example: pass devices 3, 5 and 8 with bindings 5 and 9. Device 3 leaves k at
                // binding 5 with no match. Device 5 matches, is selected and moves k to 9. Device
                // 8 then finds no match.
                if (k < deviceUnitList.size()) {
                    WindowDevice tempUnit = deviceUnitList.get(k);
                    if (deviceList.get(i).getId().equals(tempUnit.getDeviceId())) {
                        // A device bound to this window is selected, and its status is only 0 or 1
                        // from its online state, never 2, even when findWindowDevice returned a
                        // binding.
                        if (deviceList.get(i).getOnlineStatus() == OnlineStatus.ONLINE) {
                            optional.setStatus(0);
                        } else {
                            optional.setStatus(1);
                        }
                        optional.setSelected(true);
                        deviceOptions.add(optional);
                        k++;
                        continue;
                    }
                }
                // An unmatched device gets the same rule as in the no-binding branch: status 2 if
                // bound elsewhere in the model, otherwise 0 or 1 by online state.
                optional.setSelected(false);
                if (deviceUnit != null) {
                    optional.setStatus(2);
                } else {
                    if (deviceList.get(i).getOnlineStatus() == OnlineStatus.ONLINE) {
                        optional.setStatus(0);
                    } else {
                        optional.setStatus(1);
                    }
                }
                deviceOptions.add(optional);
            }
        }
    }

    private class DataObserver implements DataChangeNotifier.DataChangeObserver {
        @Override
        public void onDataChanged(Collection<Uri> uris) {
            // Only a change to the WindowPrinterDevice table triggers a refresh; changes to other
            // tables are ignored.
            if (uris.contains(DBHelper.getInstance().getTableUri(WindowPrinterDevice.class))){
                refreshPasses();
            }
        }
    }
}
