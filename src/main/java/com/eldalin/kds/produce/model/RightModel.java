/*
 * Contract for resolving a device code to its window and reading an on/off setting, plus two
 * callback-based requests: sending a make status for trade items and loading make parts for a
 * print count.
 */
package com.eldalin.kds.produce.model;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public interface RightModel {
	public Window getWindow(String deviceCode);
	public boolean isEnabled();
	public void makeTradeItems(List<TradeItemVo> tradeItemVoList, MakeStatus status, ResultCallback<List<TradeItem>> callback, Window window);
	
	public void loadMakeParts(TradeItemVo tradeItemVo, int printNum, Window window, ResultCallback<List<KdsMakePart>> callback);
}
