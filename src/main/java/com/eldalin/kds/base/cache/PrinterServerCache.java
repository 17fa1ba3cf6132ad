/*
 * Keeps the shop's current print-server device and pushes its address into the print library's
 * configuration. A lookup runs when refresh is called, and again whenever the data-change notifier
 * reports the printer-device table among the changed URIs; creating an instance registers that
 * observer. A loaded device is applied only if its id or address differs from the cached one, so
 * repeated notices for the same device leave the print config alone. getPrinterAddress reads the
 * cached device and returns an empty string until one has been applied.
 */
package com.eldalin.kds.base.cache;

import android.net.Uri;
import android.text.TextUtils;

import app.log.Logger;

import com.jalsatra.print.bean.config.PRTPrintConfig;
import com.jalsatra.print.manager.PrintConfigManager;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.PrinterRepository;
import com.eldalin.kds.provider.PrinterDeviceProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * 打印相关缓存
 */
public class PrinterServerCache {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static PrinterServerCache instance = null;
    private PrinterRepository deviceRepository;
    private DataObserver observer;

    /**
     * Last device applied to the print config; null until a lookup first succeeds, and compared
     * against each new lookup result.
     */
    private PrinterDevice printerDevice;

    public PrinterServerCache() {
        deviceRepository = new PrinterDeviceProvider();
        observer = new DataObserver();
        // From here on, every reported data change reaches DataObserver, which filters for the
        // printer-device table.
        DataChangeNotifier.getInstance().addObserver(observer);
    }

    public static PrinterServerCache getInstance() {
        if (instance == null) {
            instance = new PrinterServerCache();
        }
        return instance;
    }

    public void refresh() {
        this.loadPrinterDevice();
    }

    private void loadPrinterDevice() {
        // Uses -1 when no shop info is loaded; otherwise the id string is parsed on the calling
        // thread, before the stream starts, so a non-numeric id throws here.
        final Long shopId = null == MainApplication.getInstance().getShopInfo() ? -1 :
                Long.parseLong(MainApplication.getInstance().getShopInfo().getShopId());
        // The repository lookup runs on Schedulers.computation(). The cached device and the print config are
        // then set on the main thread.
        Observable.just(shopId)
                .map((Function<Long, PrinterDevice>) aLong ->
                        deviceRepository.findPrinterByDeviceId(shopId)).filter(printerDevice
                -> {
            // An empty lookup drops the emission, so the previously cached device and config stay
            // as they were.
            if (null == printerDevice) {
                return false;
            }

            // The first device found is always applied.
            if (null == this.printerDevice) {
                return true;
            }

            // A device matching the cached one on both id and address is dropped; a change in
            // either field lets it through.
            return printerDevice.getId() != this.printerDevice.getId()
                    || !TextUtils.equals(printerDevice.getAddress(), this.printerDevice.getAddress());
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(printerDevice -> {
                    // The device is cached before the config is rebuilt, so getPrinterAddress
                    // returns the new address from this point on.
                    PrinterServerCache.this.printerDevice = printerDevice;
                    PRTPrintConfig.Builder builder = new PRTPrintConfig.Builder();
                    builder.printServerAddress(printerDevice.getAddress());
                    // The print manager is reinitialized with a config that sets only the server
                    // address.
                    PrintConfigManager.getInstance().initialize(builder.build());
                    Logger.systemLog("PrinterServerCache", "设置打印服务, IP: "
                            + printerDevice.getAddress());
                }, throwable -> {
                    // Failures are only logged; nothing retries until the next refresh or
                    // printer-table change.
                    Logger.error("PrinterServerCache", "设置打印服务失败");
                    Logger.errorThrowable("PrinterServerCache", throwable);
                });
    }

    /**
     * 获取打印服务地址
     */
    public String getPrinterAddress() {
        // Gives an empty string rather than null while no device is cached.
        return null != printerDevice ? printerDevice.getAddress() : "";
    }

    private class DataObserver implements DataChangeNotifier.DataChangeObserver {

        @Override
        public void onDataChanged(Collection<Uri> uris) {
            // Changes to other tables are ignored.
            if (!uris.contains(DBHelper.getInstance().getTableUri(PrinterDevice.class))) {
                return;
            }
            loadPrinterDevice();
        }
    }
}
