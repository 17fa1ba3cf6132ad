/*
 * Presenter that loads the printers offered for a kitchen window and the one already bound to it,
 * for a printer-selection view. onSelected looks up the window's printer binding and the printer
 * list on an io thread, then hands both to the view on the main thread.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.content.Context;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.event.repository.PrinterRepository;
import com.eldalin.kds.event.repository.WindowPrinterRepository;
import com.eldalin.kds.provider.PrinterDeviceProvider;
import com.eldalin.kds.provider.WindowPrinterDeviceProvider;
import com.eldalin.kds.settings.callback.PrinterView;
import com.eldalin.kds.settings.view2.SelectionListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 打印机选择presenter 实现
 */
public class PrinterDeviceChoosePresenterImpl implements SelectionListener {
    private PrinterView view;
    private PrinterRepository printerDeviceRepository;
    private WindowPrinterRepository windowPrinterDeviceRepository;
    /**
     * Shared across calls: -1 until a binding is found, and it keeps its last value when a later
     * window has no binding.
     */
    private Long printerDeviceId = -1L;

    public PrinterDeviceChoosePresenterImpl(PrinterView printerView, Context context) {
        this.view = printerView;
        printerDeviceRepository = new PrinterDeviceProvider();
        windowPrinterDeviceRepository = new WindowPrinterDeviceProvider();
    }

    @Override
    public void onSelected(final Long windowId) {
        // The shop id is read and parsed on the calling thread before subscribing; with no shop
        // info it is -1.
        Observable.just(MainApplication.getInstance().getShopInfo()==null?-1:Long.parseLong(MainApplication.getInstance().getShopInfo().getShopId()))
                .map(shopId -> {
                    // The binding lookup runs before the list query, so printerDeviceId is already
                    // set when showPrinters receives it.
                    WindowPrinterDevice windowPrinterDevice = windowPrinterDeviceRepository.findWindowPrinter(windowId);
                    if (windowPrinterDevice != null) {
                        printerDeviceId = windowPrinterDevice.getPrinterDeviceId();
                    }
                    // The shop id, not the window id, is what is passed to findPrintersByWindowId.
                    return printerDeviceRepository.findPrintersByWindowId(shopId);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        printerDevices -> view.showPrinters(printerDevices, printerDeviceId),
                        throwable -> {
                            // Errors are only printed; the view is not told.
                            throwable.printStackTrace();
                        }
                );
    }
}
