/*
 * Carries the same three entity lists and accessors as PassOrRevokeRespV6: pass statuses, trade
 * items and trade item parts.
 */
package com.eldalin.kds.operates.response;

import com.eldalin.kds.db.entity.KdsPassStatus;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemPart;

import java.util.List;

public class TradeItemAndPassStatusResp {
	/**
	 * Each list is null until set. The getters hand back the stored reference rather than a copy,
	 * so edits through it change this object's contents.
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
