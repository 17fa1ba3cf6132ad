/*
 * Contract for the pass station's order data: loading trades by pass status, re-fetching against a
 * previous list, passing or revoking whole item lists, and looking up items or item parts from a
 * scanned dish QR code, all reported through callbacks.
 */
package com.eldalin.kds.pass.order.model;

import com.eldalin.kds.bean.common.PassDishQrCode;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.trade.Callback;

import java.util.List;

public interface PassMainModel {

	void fetchTrades(PassStatus status, Callback<List<TradeVo>> callback);

	/**
	 * Callback is raw here, unlike fetchTrades, so the result type is not checked at compile time.
	 */
	void refreshTrades(PassStatus status, Callback callback, List<TradeVo> oldTradeList);

	void passTradeItems(List<TradeItemVo> tradeItmeList, ResultCallback callback);

	void unpassTradeItems(List<TradeItemVo> tradeItmeList, ResultCallback callback);

	void fetchTradeItems(PassDishQrCode scanBean, ResultCallback<List<TradeItem>> callback);
	
	void fetchTradeItemParts(PassDishQrCode scanBean, ResultCallback<List<TradeItemPart>> callback);
}
