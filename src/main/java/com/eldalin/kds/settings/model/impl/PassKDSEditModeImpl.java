/*
 * Builds and sends the server save request for one pass-dish window, and writes the server's
 * returned window data into the local database. It also reads the valid dishes, devices and
 * tables, and a window's device link, from local repositories. Both the network call and the local
 * save run on the io scheduler and report back on the Android main thread. The read methods are
 * synchronous and run on whichever thread calls them.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.event.repository.TableRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.provider.TableProvider;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.Tables;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.WindowSaveReq;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.model.ResultListener;
import com.eldalin.kds.settings.model.WindowDeviceModel;
import com.eldalin.kds.settings.vo.KdsPassVo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PassKDSEditModeImpl implements WindowDeviceModel {
    /**
     * The repositories are created once in the constructor. Every read method passes
     * StatusFlag.VALID, so records with any other status are never returned.
     */
    private DishRepository dishDao;
    private DeviceRepository deviceDao;
    private WindowDeviceRepository windowDeviceDao;
    private TableRepository tableDao;

    public PassKDSEditModeImpl() {
        dishDao = new DishTypeProvider();
        deviceDao = new DeviceProvider();
        windowDeviceDao = new WindowDeviceProvider();
        tableDao = new TableProvider();
    }

    @Override
    public void savePass(KdsPassVo window, final ResultCallback listener) {
        WindowSaveReq saveReq = new WindowSaveReq();
        saveReq.setId(window.getPassWindow().getId());
        saveReq.setName(window.getPassWindow().getName());
        saveReq.setName(window.getPassWindow().getName());
        saveReq.setPlatformType(window.getPlatformType());
        // The window type is always PASSDISH here, whatever the vo holds.
        saveReq.setWindowType(DeviceType.PASSDISH);
        saveReq.setWindowDishes(window.getWindowDish());
        saveReq.setWindowDevices(window.getWindowDevice());
        saveReq.setWindowTables(window.getWindowTable());
        saveReq.setWindowPrinterDevice(window.getWindowPrinterDevices());
        saveReq.setWindowTables(window.getWindowTable());
        // A null area switch is sent as CLOSE. For example, a window whose getAreaSwitch() returns
        // null goes out as CLOSE, while OPEN or any other set value passes through unchanged. The
        // net dish switch is sent as-is, including null.
        saveReq.setAreaSwitch(window.getPassWindow().getAreaSwitch() == null ? AreaSwitch.CLOSE : window.getPassWindow().getAreaSwitch());
        saveReq.setNetDishSwitch(window.getPassWindow().getNetDishSwitch());
        // The request runs on the io scheduler and both consumers run on the main thread, so
        // listener callbacks may touch UI state.
        HttpManager.getInstance().getApiService().updateWindow(RequestObject.create(saveReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<WindowResp>>() {
                    @Override
                    public void accept(ResponseObject<WindowResp> response) {
                        // A null listener does not stop the request; the result is just dropped.
                        if (listener == null) return;
                        // Status 0 is the only success value, and only the response content
                        // reaches onSuccess. Any other status passes its code and server message
                        // to onFailure.
                        if (response.getStatus() == 0) {
                            listener.onSuccess(response.getContent());
                        } else {
                            listener.onFailure(response.getStatus(), response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (listener == null) return;
                        // Transport or parsing failures arrive here instead of as a status code.
                        listener.onError(throwable);
                    }
                });
    }

    @Override
    public void saveWindow(final WindowResp windowResp, final ResultListener listener) {
        // The single emitted value only signals completion; its 0 carries no meaning.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                List<WindowDevice> windowDevices = windowResp.getWindowDevices();
                List<WindowTable> windowTable = windowResp.getWindowTables();
                List<WindowDish> windowDish = windowResp.getWindowDishes();
                List<Window> windows = windowResp.getWindows();

                // The five lists are saved one after another in this order, inside the io-thread
                // subscribe body.
                DBHelper.getInstance().saveList(WindowDevice.class, windowDevices);
                DBHelper.getInstance().saveList(WindowTable.class, windowTable);
                DBHelper.getInstance().saveList(WindowDish.class, windowDish);
                DBHelper.getInstance().saveList(Window.class, windows);
                DBHelper.getInstance().saveList(WindowPrinterDevice.class, windowResp.getWindowPrinterDevice());

                // onResult is signalled once, after all five saveList calls return; flushChanges
                // runs after that signal, so the listener can run before flushing ends.
                emitter.onNext(0);
                DBHelper.getInstance().flushChanges();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Runs on the main thread once the emit is delivered, and receives no
                        // data.
                        listener.onResult();
                    }
                });
    }

    @Override
    public List<Dish> loadDishes() {
        // Each loader queries on the calling thread, so callers off the main thread avoid blocking
        // the UI.
        return dishDao.findDishesByStatus(StatusFlag.VALID);
    }

    @Override
    public List<Device> loadDevices() {
        return deviceDao.findDevicesByStatus(StatusFlag.VALID);
    }

    @Override
    public WindowDevice findWindowDevice(Long windowId) {
        // Returns one WindowDevice for the given window id, filtered to VALID status.
        return windowDeviceDao.findWindowDevice(windowId, StatusFlag.VALID);
    }

    @Override
    public List<Tables> loadTables() {
        return tableDao.findTablesByStatus(StatusFlag.VALID);
    }
}
