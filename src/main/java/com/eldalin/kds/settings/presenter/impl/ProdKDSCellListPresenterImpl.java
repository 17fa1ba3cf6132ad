/*
 * Presenter that connects a WrapCellView to a CellListModeImpl model and keeps the view in step
 * with the database. The constructor registers a data-change observer. Any change to the window,
 * window-device, window-table, device or window-dish tables prompts the view to reload through
 * onLoadStarted. setLoading reads the cell list from the model and pushes it to the view.
 * showCells saves edited cells, then stores the returned window data and reports the outcome as an
 * error code. clearList detaches both the view and the observer, so every asynchronous callback
 * checks view for null first.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.net.Uri;

import app.log.Logger;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.callback.WrapCellView;
import com.eldalin.kds.settings.model.ResultListener;
import com.eldalin.kds.settings.model.WrapCellModel;
import com.eldalin.kds.settings.model.impl.CellListModeImpl;
import com.eldalin.kds.settings.view2.WrapCellListView;
import com.eldalin.kds.settings.vo.WrapCellVo;

import java.util.Collection;
import java.util.List;

public class ProdKDSCellListPresenterImpl implements WrapCellListView {

    private WrapCellView view;
    private WrapCellModel model;

    /**
     * A single observer instance is kept so that clearList can remove the same object the
     * constructor added.
     */
    private DataObserver observer = new DataObserver();

    private class DataObserver implements DataChangeNotifier.DataChangeObserver{
        @Override
        public void onDataChanged(Collection<Uri> changedUris) {
            // The table URIs are looked up again on each notification. The else-if chain fires
            // onLoadStarted at most once per batch: if Window and Device both changed, the view is
            // told only once.
            Uri windowUri = DBHelper.getInstance().getTableUri(Window.class);
            Uri windowDeviceUri = DBHelper.getInstance().getTableUri(WindowDevice.class);
            Uri windowTableUri = DBHelper.getInstance().getTableUri(WindowTable.class);
            Uri deviceUri = DBHelper.getInstance().getTableUri(Device.class);
            Uri windowDishUri = DBHelper.getInstance().getTableUri(WindowDish.class);
            if (changedUris.contains(windowUri)) {
                view.onLoadStarted();
            }else if (changedUris.contains(windowDeviceUri)) {
                view.onLoadStarted();
            }else if (changedUris.contains(windowTableUri)) {
                view.onLoadStarted();
            }else if (changedUris.contains(deviceUri)) {
                view.onLoadStarted();
            }else if (changedUris.contains(windowDishUri)) {
                view.onLoadStarted();
            }
        }
    }

    /**
     * Registration happens at construction, so each presenter must later be paired with a
     * clearList call.
     */
    public ProdKDSCellListPresenterImpl(WrapCellView view) {
        this.view = view;
        this.model = new CellListModeImpl();
        DataChangeNotifier.getInstance().addObserver(observer);
    }

    @Override
    public void setLoading(boolean refresh) {
        // With refresh, the view gets onLoadFinished before the load and onRefreshDone after it.
        // Without refresh, cells are loaded and shown only. In both cases loadWrapCells returns
        // its list directly, on the caller's thread.
        if(refresh) {
            view.onLoadFinished();
            List<WrapCellVo> cells = model.loadWrapCells();
            view.showWrapCells(cells);
            view.onRefreshDone();
        }else{
            List<WrapCellVo> cells = model.loadWrapCells();
            view.showWrapCells(cells);
        }
        Logger.systemLog("ProdKDSCellListPresenterImpl", "从数据库加载堂口列表");
    }

    @Override
    public void showCells(List<WrapCellVo> cells) {
        // The save is callback-based, and clearList may already have set view to null by the time
        // any callback runs, hence each null check.
        model.saveWrapCells(cells, new ResultCallback<WindowResp>() {

            @Override
            public void onSuccess(WindowResp data) {
                handleWindow(data);
            }

            // The returned WindowResp is handed to saveWindow, and the view is told only when
            // onResult fires.
            private void handleWindow(WindowResp windowResp) {
                if (view == null) {
                    return;
                }
                //更新数据
                model.saveWindow(windowResp, new ResultListener() {
                    @Override
                    public void onResult() {
                        if (view == null) {
                            return;
                        }
                        // Code 0 with a null message signals success. Server failures pass their
                        // own code and local exceptions pass 1.
                        view.showError(0, null);
                    }
                });
                // This log line is written as soon as saveWindow is issued, before its onResult
                // arrives.
                Logger.systemLog("ProdKDSCellListPresenterImpl", "请求删除堂口成功");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (view == null) {
                    return;
                }
                view.showError(errorCode, msg);
                Logger.error("ProdKDSCellListPresenterImpl", "请求删除堂口服务器出错,错误信息为" + errorCode + msg);
            }

            @Override
            public void onError(Throwable e) {
                if (view == null) {
                    return;
                }
                // Local exceptions always surface as code 1 with no message, and the full
                // throwable goes to the log.
                view.showError(1, null);
                Logger.error("ProdKDSCellListPresenterImpl", "请求删除堂口本地出错,错误信息为" + e.toString());
                Logger.errorThrowable("ProdKDSCellListPresenterImpl",e);
            }
        });
    }

    @Override
    public void clearList() {
        // Nulling view makes the pending save callbacks return early, and unregistering stops
        // further data-change notifications.
        view = null;
        DataChangeNotifier.getInstance().removeObserver(observer);
    }
}
