/*
 * Sets this kitchen display up as either a pass device or a produce device and registers a
 * matching window on the server. onPositionChanged stores the chosen show type in shared
 * preferences. It then looks up the local Device record by MAC address, renames and retypes it,
 * and sends it through updateDevice2 with a callback that holds this presenter. uploadProduceCell
 * and uploadPassCell build a window payload on an io thread: a free default name, every valid
 * dish, and a link to this device. They then upload it from the main thread. Every Rx chain is
 * bound to the activity lifecycle through AutoDispose, and every failure path hides the loading
 * indicator and shows a toast.
 */
package com.eldalin.kds.launcher.presenter.impl;

import com.eldalin.kds.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.launcher.activity.InitView;
import com.eldalin.kds.launcher.model.DeviceUpdateModel;
import com.eldalin.kds.launcher.model.impl.GuideConfigStepTwoModelImpl;
import com.eldalin.kds.launcher.presenter.OnPositionChangedListener;
import com.eldalin.kds.settings.vo.KdsPassVo;
import com.eldalin.kds.settings.vo.WrapCellVo;
import com.eldalin.kds.util.NetworkUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class DeviceSetupPresenter implements OnPositionChangedListener {
    /**
     * The activity serves three roles: it resolves string resources, scopes every subscription to
     * its lifecycle, and is the context for the network check.
     */
    BaseActivity activity;
    private DeviceUpdateModel deviceManager;//请求服务器
    InitView view;
    private DishRepository dishRepository;
    private WindowRepository windowRepository;
    private DeviceRepository deviceRepository;

    /**
     * The model and the three providers are constructed here directly, so each presenter owns its
     * own instances.
     */
    public DeviceSetupPresenter(@NonNull BaseActivity activity, @NonNull InitView view) {
        this.activity = activity;
        this.view = view;
        this.deviceManager = new GuideConfigStepTwoModelImpl();
        deviceRepository = new DeviceProvider();
        windowRepository = new WindowProvider();
        dishRepository = new DishTypeProvider();
    }

    /**
     * save the show type, then set up this device for the chosen device type and upload it to server
     */
    @Override
    public void onPositionChanged(int deviceType, int type) {
        // Loading is shown before branching; the error consumers and the upload callbacks below
        // are where it gets hidden again.
        view.showLoading();
        // Any deviceType other than PRODUCE, unknown values included, is handled as a pass device.
        if (deviceType == DeviceType.PRODUCE.value()) {
            // Produce and pass keep separate preference keys, so choosing one type does not
            // overwrite the other's show type.
            SharedPreferenceUtil.getInstance().putInt2("produce_show_type", type);
            createProduceDevice();
        } else {
            SharedPreferenceUtil.getInstance().putInt2("pass_show_type", type);
            createPassDevice();
        }
    }

    /**
     * Writes the device inside a greenDAO transaction; nothing in this class calls it.
     */
    final void saveDevice(Device device) {
        DBHelper.getInstance().getDaoSession().getDeviceDao().saveInTx(device);
    }

    private void createPassDevice() {

        // The MAC address serves as the device code for the lookup; with no subscribeOn, the map
        // runs synchronously on the calling thread.
        Flowable.just(SystemUtil.getInstance().getMacAddress()).map((Function<String, Device>) androidId -> {
                // If no device matches, returning null from map makes RxJava 2 raise a
                // NullPointerException, which lands in the error consumer below and shows the
                // retry toast.
                Device device = deviceRepository.findDeviceByCode(androidId);
                return device;
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe((Consumer<Device>) device -> {
                    // The display name is the localized pass prefix followed by the device number,
                    // for example the prefix plus 3.
                    device.setDeviceName(activity.getString(R.string.pass_device) + device.getDeviceNo());
                    device.setDeviceType(DeviceType.PASSDISH);
                    // The pass flow passes a GuideStepTwoFirstCallback and the produce flow a
                    // GuideStepTwoSecondCallback, each handed this presenter.
                    deviceManager.updateDevice2(device, new GuideStepTwoFirstCallback(DeviceSetupPresenter.this));
                    }, (Consumer<Throwable>) throwable -> {
                            view.hideLoading();
                            view.showToast(activity.getString(R.string.data_exception_try_again));
                    });
    }

    /**
     * 创建档口
     */
    private void createProduceDevice() {
        // Same lookup as the pass flow; only the name prefix, the device type and the callback
        // class differ.
        Flowable.just(SystemUtil.getInstance().getMacAddress()).map((Function<String, Device>) androidId -> {
                Device device = deviceRepository.findDeviceByCode(androidId);
                return device;
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe((Consumer<Device>) device -> {
                    device.setDeviceName(activity.getString(R.string.produce_device) + device.getDeviceNo());
                    device.setDeviceType(DeviceType.PRODUCE);
                    deviceManager.updateDevice2(device, new GuideStepTwoSecondCallback(DeviceSetupPresenter.this));
            }, (Consumer<Throwable>) throwable -> {
                    view.hideLoading();
                    view.showToast(activity.getString(R.string.data_exception_try_again));
            });
    }

    /**
     * 上传档口信息，档口名字后加序号
     */
    final void uploadProduceCell(final Device device) {
        // Flowable.just rejects a null id with an immediate NullPointerException to the caller,
        // before the error consumer below is subscribed.
        Flowable.just(device.getId())
                .map((Function<Long, WrapCellVo>) deviceId -> {
                        WrapCellVo vo = new WrapCellVo();
                        Window window = new Window();
                        vo.setCellWindow(window);
                        String name = activity.getString(R.string.default_produce_window);
                        // index holds the highest suffix seen so far; 0 means no valid window uses
                        // the default name yet.
                        int index = 0;
                        List<Window> windows = windowRepository.findWindowsByStatus(StatusFlag.VALID);
                        for (Window w : windows) {
                            if (w.getName().startsWith(name)) {
                                // A window named exactly with the default name counts as suffix 1,
                                // and never lowers a larger suffix already found.
                                if (name.equals(w.getName())) {
                                    if (index >= 1) {
                                        continue;
                                    }
                                    index = 1;
                                    continue;
                                }
                                try {
                                    // Only the one character after the prefix is parsed, so
                                    // "name2" gives 2 and "name12" gives 1; a non-digit throws and
                                    // that window is skipped.
                                    int temp = Integer.parseInt(w.getName().substring(name.length(), name.length() + 1));
                                    if (temp <= index) {
                                        continue;
                                    }
                                    index = temp;
                                } catch (Exception e) {
                                    continue;
                                }
                            }
                        }
                        // Worked example: windows "name" and "name2" give index 2, so the new
                        // window is "name3"; only "name" gives "name2"; no matches gives plain
                        // "name".
                        name = name + (index == 0 ? "" : index + 1);

                        vo.getCellWindow().setName(name);
                        // Produce windows get this fixed make-status string; the pass payload sets
                        // none.
                        vo.getCellWindow().setDishMakeStatus("0:3:4");

                        List<WindowDish> winDishes = new ArrayList<>();
                        // Every valid dish is assigned to the new window; with no valid dishes the
                        // list is sent empty.
                        for (Dish dish : dishRepository.findDishesByStatus(StatusFlag.VALID)) {
                            WindowDish dish2 = new WindowDish();
                            dish2.setDishId(dish.getDishShopId());
                            dish2.setDishName(dish.getName());
                            dish2.setDishUuid(dish.getUuid());
                            winDishes.add(dish2);
                        }

                        vo.setWindowDish(winDishes);

                        // The window is linked to exactly one device, this one, typed PRODUCE.
                        List<WindowDevice> devices = new ArrayList<>();
                        WindowDevice windowDevice = new WindowDevice();
                        windowDevice.setDeviceId(deviceId);
                        windowDevice.setType(DeviceType.PRODUCE);
                        devices.add(windowDevice);
                        vo.setWindowDevice(devices);

                        // Table and printer lists are sent as empty lists rather than left unset.
                        vo.setWindowTable(new ArrayList<>());
                        vo.setWindowPrinterDevices(new ArrayList<>());

                        return vo;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe((Consumer<WrapCellVo>) wrapCellVo -> {
                        // observeOn moves this call to the main thread, so the callbacks below may
                        // touch the view directly.
                        uploadWrapCell(wrapCellVo);
                }, (Consumer<Throwable>) throwable -> {
                        view.hideLoading();
                        view.showToast(activity.getString(R.string.data_exception_try_again));
                });
    }

    /**
     * Sends the produce window payload; each of the three outcomes hides the loading indicator
     * before anything else.
     */
    private void uploadWrapCell(WrapCellVo wrapCellVo) {
        deviceManager.updateWrapCell(wrapCellVo, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                view.hideLoading();

                // When the server accepts the window, the flow ends in view.onInitFailed();
                // uploadKdsPass does the same.
                view.onInitFailed();
            }

            @Override
            public void onFailure(int errorCode, String message) {
				view.hideLoading();
                // The server's own message is shown unchanged.
                view.showToast(message);
            }

            @Override
            public void onError(Throwable error) {
				view.hideLoading();
                // The toast depends on connectivity: with a network it reports a server connection
                // failure, without one a network failure.
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    view.showToast(activity.getString(R.string.info_connection_server_failed));
                } else {
                    view.showToast(activity.getString(R.string.info_network_connection_failed));
                }
            }
        });
    }

    /**
     * 上传路口信息
     */
    final void uploadPassCell(final Device device) {
        // Mirrors uploadProduceCell with the pass default name and a PASSDISH device link, and
        // sets no make status.
        Flowable.just(device.getId())
                .map((Function<Long, KdsPassVo>) deviceId -> {
                        KdsPassVo kdsPassVo = new KdsPassVo();
                        Window window = new Window();
                        kdsPassVo.setPassWindow(window);
                        String kdsPassName = activity.getString(R.string.default_pass_window);
                        int index = 0;
                        List<Window> windows = windowRepository.findWindowsByStatus(StatusFlag.VALID);
                        for (Window w : windows) {
                            if (w.getName().startsWith(kdsPassName)) {
                                if (kdsPassName.equals(w.getName())) {
                                    if (index >= 1) {
                                        continue;
                                    }
                                    index = 1;
                                    continue;
                                }
                                try {
                                    // Same single-character suffix parsing as the produce flow.
                                    int temp = Integer.parseInt(w.getName().substring(kdsPassName.length(), kdsPassName.length() + 1));
                                    if (temp <= index) {
                                        continue;
                                    }
                                    index = temp;
                                } catch (Exception e) {
                                    continue;
                                }
                            }
                        }
                        // Same naming rule as before: a lone exact match yields the pass name
                        // followed by 2.
                        kdsPassName = kdsPassName + (index == 0 ? "" : index + 1);
                        kdsPassVo.getPassWindow().setName(kdsPassName);
                        List<WindowDish> winDishes = new ArrayList<>();
                        for (Dish dish : dishRepository.findDishesByStatus(StatusFlag.VALID)) {
                            WindowDish dish2 = new WindowDish();
                            dish2.setDishId(dish.getDishShopId());
                            dish2.setDishName(dish.getName());
                            dish2.setDishUuid(dish.getUuid());
                            winDishes.add(dish2);
                        }
                        kdsPassVo.setWindowDish(winDishes);

                        List<WindowDevice> devices = new ArrayList<>();
                        WindowDevice windowDevice = new WindowDevice();
                        windowDevice.setDeviceId(deviceId);
                        windowDevice.setType(DeviceType.PASSDISH);
                        devices.add(windowDevice);
                        kdsPassVo.setWindowDevice(devices);

                        kdsPassVo.setWindowTable(new ArrayList<>());
                        kdsPassVo.setWindowPrinterDevices(new ArrayList<>());

                        return kdsPassVo;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe((Consumer<KdsPassVo>) kdsPassVo -> {
                        uploadKdsPass(kdsPassVo);
                }, (Consumer<Throwable>) throwable -> {
                        view.hideLoading();
                        view.showToast(activity.getString(R.string.data_exception_try_again));
                });
    }

    /**
     * Handles the three upload outcomes exactly as uploadWrapCell does.
     */
    private void uploadKdsPass(KdsPassVo kdsPassVo) {
        deviceManager.updateKdsPass(kdsPassVo, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                view.hideLoading();
                view.onInitFailed();
            }

            @Override
            public void onFailure(int errorCode, String message) {
				view.hideLoading();
                view.showToast(message);
            }

            @Override
            public void onError(Throwable error) {
				view.hideLoading();
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    view.showToast(activity.getString(R.string.info_connection_server_failed));
                } else {
                    view.showToast(activity.getString(R.string.info_network_connection_failed));
                }
            }
        });
    }
}
