/*
 * Contract for a list of TradeItemVo rows. The implementer replaces, adds, shows and removes rows,
 * updates a row's status text and item weights, handles selection and loading, shows messages, and
 * reports selected and total counts.
 */
package com.eldalin.kds.produce.fragment;

import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public abstract interface ProduceItemView
{
  public abstract void setItems(List<TradeItemVo> paramList);

  public abstract void addItem(TradeItemVo paramTradeItemVo);

  /**
   * Here rows are addressed by position, while removeItems takes the items themselves.
   */
  public abstract void removeAt(int paramInt);

  public abstract int getItemAt(int paramInt);

  public abstract void setStatuses(List<MakeStatus> paramList);

  public abstract void updateStatus(int paramInt, String paramString);

  public abstract void updateWeights(List<TradeItemVo> paramList, List<Double> paramList1);

  public abstract void updateItemWeight(TradeItemVo paramTradeItemVo, double paramDouble);

  public abstract void removeItems(List<TradeItemVo> paramList);

  public abstract void showItems(List<TradeItemVo> paramList);

  public abstract void showMessage(String paramString);

  public abstract void refresh();

  public abstract void clearSelection();

  public abstract void hideLoading();

  public abstract int getSelectedCount();

  public abstract int getTotal();
}
