/*
 * Runs a device self-check and feeds each finding to a DialogCallback view. init builds an
 * Observable that works on the io scheduler with 500 ms pauses. It emits results for network
 * state, the local push connection, cache size, a fixed step-5 item and then one per stored
 * device. The main-thread subscriber counts errors and routes each result by its step number to a
 * view callback. When the stream completes, notifyErrorCount passes the final error total to
 * onPageChanged. errorCount is the only state shared across these steps: init resets it and the
 * subscriber increments it.
 */
package com.eldalin.kds.launcher.presenter.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.launcher.model.DeviceProvider;
import com.eldalin.kds.launcher.model.impl.SelfCheckModelImpl;
import com.eldalin.kds.launcher.presenter.ContextCallback;
import com.eldalin.kds.launcher.view.DialogCallback;
import com.eldalin.kds.sync.SyncUtil;
import com.eldalin.kds.util.NetworkUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class SelfCheckPresenterImpl implements ContextCallback {

    private DialogCallback view;
    /**
     * A SelfCheckModelImpl created in the constructor; it supplies the device list that is read
     * after the fixed checks.
     */
    private DeviceProvider dataSource;

    /**
     * Running count of results flagged as errors in the current run. Each total passed to the view
     * already includes the item being shown.
     */
    private int errorCount;

    public SelfCheckPresenterImpl(DialogCallback view) {
        this.view = view;
        this.dataSource = new SelfCheckModelImpl();
    }

    @Override
    public void init(final Context context) {

        // Reset before subscribing, so each call to init starts counting from zero.
        errorCount = 0;
        Observable<CheckResult> checkObservable = Observable.create(new ObservableOnSubscribe<CheckResult>() {
            @Override
            public void subscribe(ObservableEmitter<CheckResult> emitter) {
                try {
                    // Disposal is checked only once, at the start. Later emissions after disposal
                    // are dropped by the emitter, but the remaining checks still run.
                    if (emitter.isDisposed())
                        return;
                    // Each fixed check is preceded by a 500 ms sleep on the io thread, so the
                    // first four results arrive about half a second apart. The device results
                    // follow one more pause, with no delay between them.
                    Thread.sleep(500);
                    emitter.onNext(checkWifi(context));
                    Thread.sleep(500);
                    emitter.onNext(checkLocalService(context));
                    Thread.sleep(500);
                    emitter.onNext(checkCacheSize());
                    Thread.sleep(500);
                    // Step 5 carries empty text and is never an error, so onItemToggled receives
                    // an empty string and the count is not changed.
                    emitter.onNext(new CheckResult(5, "", false));
                    Thread.sleep(500);

                    // A null device list just skips the device results. With three devices, three
                    // step-6 items follow before completion.
                    List<Device> devices = dataSource.getDevices();
                    if (devices != null) {
                        for (Device device : devices) {
                            emitter.onNext(checkDevice(device));
                        }
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    // Any exception, including InterruptedException from sleep, ends the stream
                    // through onError. In that case onComplete and notifyErrorCount are not
                    // reached for that run.
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });

        checkObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckResult>() {
                               @Override
                               public void accept(CheckResult result) {
                                   // The count rises before dispatch. For example, a failed
                                   // network check as the first result reaches onItemChanged with
                                   // errorCount 1.
                                   if (result.isError()) {
                                       errorCount++;
                                   }
                                   // Step numbers are set by the check methods: 1 for network, 2
                                   // for local service, 4 for cache size, 5 for the fixed item and
                                   // 6 for each device. A result whose step has no case is still
                                   // counted but not shown.
                                   switch (result.getStep()) {
                                       case 1:
                                           view.onItemChanged(result.getResult(), errorCount, result.isError());
                                           break;
                                       case 2:
                                           view.onItemConfirmed(result.getResult(), errorCount, result.isError());
                                           break;
                                       case 3:
                                           view.onItemDismissed(result.getResult(), errorCount, result.isError());
                                           break;
                                       case 4:
                                           view.onItemSelected(result.getResult(), errorCount, result.isError());
                                           break;
                                       case 5:
                                           view.onItemToggled(result.getResult(), errorCount, result.isError());
                                           break;
                                       case 6:
                                           // Device results carry the device name as desp and the
                                           // status text as result, so this case alone passes both
                                           // strings.
                                           view.onItemSelectedWithValue(result.getResult(), result.getDesp(), errorCount, result.isError());
                                           break;
                                   }

                                   System.out.println("Next: " + result.getResult());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                // Errors are only printed to stderr; the view gets no callback and
                                // no error total on this path.
                                System.err.println("Error: " + error.getMessage());
                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                // Runs after the last device result, with the count of every
                                // error-flagged item emitted in this run.
                                notifyErrorCount(errorCount);
                            }
                        });
    }

    public void notifyErrorCount(int errorCount) {
        view.onPageChanged(errorCount);
    }

    /**
     * 获取网络状态对应的字符串
     *
     * @param context
     * @return
     */
    private CheckResult checkWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // If there is no active network, or it is not available, step 1 fails with the
        // no-connection text before the Wi-Fi state is read.
        if (connectivityManager.getActiveNetworkInfo() == null ||
                !connectivityManager.getActiveNetworkInfo().isAvailable()) {
            return new CheckResult(1, context.getString(R.string.cdialog_connection_none), true);
        } else {
            boolean isError = false;
            String wifiStatus;
            // The Wi-Fi adapter state is examined only when the active network is Wi-Fi. Any other
            // type reports the mobile-network text with isError false.
            int nType = NetworkUtil.getActiveNetworkType(context);
            if (nType == ConnectivityManager.TYPE_WIFI) {
                switch (wifiManager.getWifiState()) {
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        isError = true;
                        wifiStatus = context.getString(R.string.cdialog_connection_unknown);
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        isError = true;
                        wifiStatus = context.getString(R.string.cdialog_connection_unknown);
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        isError = true;
                        wifiStatus = context.getString(R.string.cdialog_wifi_disabling);
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        // With Wi-Fi enabled but not in the CONNECTED state, the result is the
                        // not-connected text while isError stays false.
                        NetworkInfo.State state = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                        if (state != NetworkInfo.State.CONNECTED) {
                            wifiStatus = context.getString(R.string.cdialog_wifi_not_connected);
                            break;
                        }
                        if (wifiInfo.getSSID() != null) {
                            String ssid = wifiInfo.getSSID();
                            // Surrounding quotes are stripped only when both are present:
                            // "\"abc\"" becomes abc, while "\"abc" is kept unchanged.
                            if (ssid.startsWith("\"")) {
                                if (ssid.endsWith("\"")) {
                                    ssid = wifiInfo.getSSID().substring(1, ssid.length() - 1);
                                }
                            }
                            wifiStatus = ssid;
                        } else {
                            wifiStatus = context.getString(R.string.cdialog_wifi_not_connected);
                        }
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        isError = true;
                        wifiStatus = context.getString(R.string.cdialog_wifi_enabling);
                        break;
                    default:
                        isError = true;
                        wifiStatus = context.getString(R.string.cdialog_connection_unknown);
                        break;
                }
            } else {
                wifiStatus = context.getString(R.string.cdialog_connection_mobile_network);
            }

            return new CheckResult(1, wifiStatus, isError);
        }
    }

    /**
     * 检查本地服务连接状态
     *
     * @param context
     * @return
     */
    private CheckResult checkLocalService(Context context) {
        // Step 2 reflects only whether SyncUtil reports its push connection as up.
        boolean isPushConnected = SyncUtil.getInstance().isPushConnected();
        if (!isPushConnected) {
            return new CheckResult(2, context.getString(R.string.cdialog_no_local_server), true);
        } else {
            return new CheckResult(2, context.getString(R.string.cdialog_local_server_online), false);
        }
    }

    /**
     * 缓存大小
     *
     * @return
     */
    private CheckResult checkCacheSize() {
        String cacheSize = "";
        try {
            // Any failure while sizing the cache leaves the text empty. Step 4 is never flagged as
            // an error.
            long size = calculateDirSize(MainApplication.getInstance().getCacheDir());
            cacheSize = formatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new CheckResult(4, cacheSize, false);
    }

    /**
     * 外部设备
     *
     * @return
     */
    private CheckResult checkDevice(Device device) {
        String name = "";
        String deviceStatus = "";
        boolean isError = false;
        if (device.getDeviceName() == null) {
            name = "";
        } else {
            name = device.getDeviceName();
        }

        // A device counts as connected only when it is ONLINE and has a device type. Online
        // without a type, or any other status, shows the offline text and counts as an error.
        if (device.getOnlineStatus().equals(OnlineStatus.ONLINE)) {
            if (device.getDeviceType() == null) {
                isError = true;
                deviceStatus = MainApplication.getInstance().getString(R.string.cdialog_device_offline);
            } else {
                deviceStatus = MainApplication.getInstance().getString(R.string.cdialog_connection_connected);
            }
        } else {
            isError = true;
            deviceStatus = MainApplication.getInstance().getString(R.string.cdialog_device_offline);
        }
        return new CheckResult(6, name, deviceStatus, isError);
    }

    /**
     * 递归计算目录大小
     *
     * @param f
     * @return
     */
    private long calculateDirSize(File f) throws Exception {
        long size = 0;
        File flist[] = null;
        try {
            // listFiles returns null for a path that is not a readable directory. The exception
            // this causes is caught here and the sum so far is returned, so such a path
            // contributes 0 and an error partway through yields a partial total.
            flist = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    // Subdirectories are summed recursively, so the total covers the lengths of
                    // all files beneath f.
                    size = size + calculateDirSize(flist[i]);

                } else {
                    size = size + flist[i].length();

                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return size;
    }

    private String formatSize(Long size) {
        // size / 1024 is long division before widening, so kiloByte is a whole number. For
        // example, 1500 bytes gives 1.0, and anything under 1024 bytes returns "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        BigDecimal result1;
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        // Each step divides by 1024, and the first unit that falls below 1 picks the label. For
        // example, 5,000,000 bytes gives 4882 K and 4.7676 M; gigaByte is then 0.0047, below 1, so
        // the result is "4.77M".
        double gigaByte = megaByte / 1024;

        if (gigaByte < 1) {
            result1 = new BigDecimal(Double.toString(megaByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            result1 = new BigDecimal(Double.toString(gigaByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        // Sizes of 1024 GB or more reach this point and get the TB label, rounded half-up to two
        // places like the other units.
        result1 = new BigDecimal(teraBytes);
        return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * CheckStep + CheckResult
     */
    private class CheckResult {
        /**
         * step selects the view callback in init's switch. desp is set only by the four-argument
         * constructor and stays null otherwise.
         */
        private int step;
        private String desp;
        private String result;
        private boolean isError;

        CheckResult(int step, String result, boolean isError) {
            this.step = step;
            this.result = result;
            this.isError = isError;
        }

        /**
         * The four-argument form is used for device items: desp holds the device name and result
         * holds its status text.
         */
        CheckResult(int step, String desp, String result, boolean isError) {
            this.step = step;
            this.result = result;
            this.desp = desp;
            this.isError = isError;
        }

        public int getStep() {
            return step;
        }

        public String getResult() {
            return result;
        }

        public boolean isError() {
            return isError;
        }

        public String getDesp() {
            return desp;
        }
    }
}
