/*
 * Bundles three entity lists into one object: pass statuses, trade items and trade item parts.
 * Each list is set and read on its own.
 */
package com.eldalin.kds.operates.response;

import com.eldalin.kds.db.entity.KdsPassStatus;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemPart;

import java.util.List;

public class PassOrRevokeRespV6 {
	/**
	 * Each list field stays null until its setter is called. The getters return the stored
	 * reference itself, so a caller's changes to the list show up here.
	 */
	private List<KdsPassStatus> kdsPassStatuses;
	private List<TradeItem> tradeItems;
	private List<TradeItemPart> tradeItemParts;
	
	public List<KdsPassStatus> getKdsPassStatuses() {
		return kdsPassStatuses;
	}
	public void setKdsPassStatuses(List<KdsPassStatus> kdsPassStatuses) {
		this.kdsPassStatuses = kdsPassStatuses;
	}
	public List<TradeItem> getTradeItems() {
		return tradeItems;
	}
	public void setTradeItems(List<TradeItem> tradeItems) {
		this.tradeItems = tradeItems;
	}
	public List<TradeItemPart> getTradeItemParts() {
		return tradeItemParts;
	}
	public void setTradeItemParts(List<TradeItemPart> tradeItemParts) {
		this.tradeItemParts = tradeItemParts;
	}
}
