/*
 * Contract for loading trade item views, all or by make status, through callbacks, and for turning
 * a device code into an observable list of window types.
 */
package com.eldalin.kds.produce.model;

import com.eldalin.kds.bean.common.WindowType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.trade.Callback;

import io.reactivex.Observable;

import java.util.List;

public interface LeftModel {
	public void loadTradeItems(Callback<List<TradeItemVo>> resultCallback);
	public void loadTradeItemsByStatus(MakeStatus makeStatus, Callback<List<TradeItemVo>> callback);
	public Observable<List<WindowType>> getWindowTypes(String deviceCode);
}
