/*
 * Event carrying a list of trade item views and a current-selection flag; a constructor sets both
 * fields and the getters only read them.
 */
package com.eldalin.kds.event3;

import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public class OrderSelectEvent{
	
	private List<TradeItemVo> tradeItems;
	private boolean currentSelect;

	public OrderSelectEvent(List<TradeItemVo> tradeItemList, boolean isCurrentSelectTradeVo) {
		tradeItems = tradeItemList;
		currentSelect = isCurrentSelectTradeVo;
	}
	
	/**
	 * Defaults the flag to false.
	 */
	public OrderSelectEvent(List<TradeItemVo> tradeItemList) {
		tradeItems = tradeItemList;
		currentSelect = false;
	}

	public List<TradeItemVo> getTradeItems() {
		return tradeItems;
	}

	public boolean isCurrentSelect() {
		return currentSelect;
	}
}
