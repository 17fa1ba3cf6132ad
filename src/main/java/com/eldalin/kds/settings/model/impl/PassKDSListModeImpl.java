/*
 * Assembles the list of pass-dish windows for a platform from local tables, sends a server request
 * that deletes a set of pass windows, and stores a server window response locally. loadPasses
 * joins each window with its valid device, dish and table links and resolves each link to its
 * entity. The delete request and the local save run on the io scheduler with results delivered on
 * the main thread. loadPasses runs synchronously on the caller's thread.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.event.repository.TableRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.event.repository.WindowDishRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.event.repository.WindowTableRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.provider.TableProvider;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.provider.WindowDishProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.provider.WindowTableProvider;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.Tables;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.WindowDeleteReq;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.model.PassModel;
import com.eldalin.kds.settings.model.ResultListener;
import com.eldalin.kds.settings.vo.KdsPassVo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 传菜KDS列表
 */
public class PassKDSListModeImpl implements PassModel {
    /**
     * Link repositories (window-device, window-dish, window-table) are read first, then the entity
     * repositories resolve the ids those links hold.
     */
    private WindowDeviceRepository windowDeviceDao;
    private WindowDishRepository windowDishDao;
    private WindowRepository windowDao;
    private WindowTableRepository windowTableDao;
    private DeviceRepository deviceDao;
    private DishRepository dishDao;
    private TableRepository tableDao;

    public PassKDSListModeImpl() {
        windowDeviceDao = new WindowDeviceProvider();
        windowDishDao = new WindowDishProvider();
        windowDao = new WindowProvider();
        windowTableDao = new WindowTableProvider();
        deviceDao = new DeviceProvider();
        dishDao = new DishTypeProvider();
        tableDao = new TableProvider();
    }

    @Override
    public List<KdsPassVo> loadPasses(PlatformType platformType) {
        List<KdsPassVo> sellItemVos = new ArrayList<>();
        List<Window> windows = windowDao.findWindowsByDeviceTypeAndPlatform(DeviceType.PASSDISH, platformType);
        for (Window window : windows) {
            KdsPassVo sellItemVo = new KdsPassVo();
            // The link lists are stored on the vo before resolving, and the loops read them back
            // through the getters.
            sellItemVo.setWindowDevice(windowDeviceDao.findWindowDevices(window.getId(), StatusFlag.VALID));
            List<Device> devices = new ArrayList<>();
            for (int i = 0; i < sellItemVo.getWindowDevice().size(); i++) {
                // Devices must also be VALID. A link whose device is missing or not valid is
                // skipped. For example, 3 valid links with one invalid device give windowDevice
                // size 3 but devices size 2, so the two lists are not index-aligned.
                Device device = deviceDao.findDeviceByIdAndStatus(sellItemVo.getWindowDevice().get(i).getDeviceId(), StatusFlag.VALID);
                if (device == null) continue;
                devices.add(device);
            }
            sellItemVo.setDevices(devices);
            sellItemVo.setWindowDish(windowDishDao.findWindowDishes(window.getId(), StatusFlag.VALID));
            List<Dish> dishList = new ArrayList<>();
            for (int i = 0; i < sellItemVo.getWindowDish().size(); i++) {
                // Dishes are looked up by id only, with no status filter, and missing ones are
                // skipped.
                Dish dish = dishDao.findDishById(sellItemVo.getWindowDish().get(i).getDishId());
                if (dish == null) continue;
                dishList.add(dish);
            }
            sellItemVo.setDishList(dishList);
            sellItemVo.setWindowTable(windowTableDao.findWindowTables(window.getId(), StatusFlag.VALID));
            List<Tables> tableList = new ArrayList<>();
            for (int i = 0; i < sellItemVo.getWindowTable().size(); i++) {
                // Tables are also looked up by id alone; null results are dropped the same way.
                Tables table = tableDao.findTableById(sellItemVo.getWindowTable().get(i).getTableId());
                if (table == null) continue;
                tableList.add(table);
            }
            sellItemVo.setTableList(tableList);
            // The window itself is attached last, after all three link and entity lists are set.
            sellItemVo.setPassWindow(window);
            sellItemVos.add(sellItemVo);
        }
        return sellItemVos;
    }

    @Override
    public void savePasses(List<KdsPassVo> passes, final ResultCallback listener) {
        WindowDeleteReq deleteReq = new WindowDeleteReq();
        ArrayList<Long> array = new ArrayList<>();
        for (KdsPassVo item : passes) {
            array.add(item.getPassWindow().getId());
        }
        deleteReq.setIds(array);
        // The window type is fixed to PASSDISH, so the server deletes within pass-dish windows.
        deleteReq.setWindowType(DeviceType.PASSDISH);
        HttpManager.getInstance().getApiService().deleteWindow(RequestObject.create(deleteReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<WindowResp>>() {
                    @Override
                    public void accept(ResponseObject<WindowResp> response) {
                        if (listener == null) return;
                        // Only status 0 is success; the content goes to onSuccess, and any other
                        // status code and message go to onFailure.
                        if (response.getStatus() == 0) {
                            listener.onSuccess(response.getContent());
                        } else {
                            listener.onFailure(response.getStatus(), response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // With no listener, network errors are silently ignored.
                        if (listener == null) return;
                        listener.onError(throwable);
                    }
                });
    }

    @Override
    public void saveWindow(final WindowResp windowResp, final ResultListener listener) {
        // Persists the returned window data on the io scheduler, in the same way as the edit
        // model's saveWindow.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                List<WindowDevice> windowDevices = windowResp.getWindowDevices();
                List<WindowTable> windowTable = windowResp.getWindowTables();
                List<WindowDish> windowDish = windowResp.getWindowDishes();
                List<Window> windows = windowResp.getWindows();

                // Saves device links, table links, dish links, windows, then printer links, in
                // that order.
                DBHelper.getInstance().saveList(WindowDevice.class, windowDevices);
                DBHelper.getInstance().saveList(WindowTable.class, windowTable);
                DBHelper.getInstance().saveList(WindowDish.class, windowDish);
                DBHelper.getInstance().saveList(Window.class, windows);
                DBHelper.getInstance().saveList(WindowPrinterDevice.class, windowResp.getWindowPrinterDevice());

                // onResult is signalled after all five saveList calls return but before
                // flushChanges runs, so the listener can run before flushing ends.
                emitter.onNext(0);
                DBHelper.getInstance().flushChanges();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Called on the main thread with no payload.
                        listener.onResult();
                    }
                });
    }
}
