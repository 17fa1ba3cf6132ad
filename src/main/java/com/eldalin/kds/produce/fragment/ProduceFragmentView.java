/*
 * Contract for a produce screen that reads back and shows its dish list, shows the available
 * window types and shows a three-number summary.
 */
package com.eldalin.kds.produce.fragment;

import com.eldalin.kds.bean.common.WindowType;
import com.eldalin.kds.produce.vo.DishItemVo;

import java.util.List;

public abstract interface ProduceFragmentView
{
  public abstract List<DishItemVo> getDishes();

  public abstract void showDishes(List<DishItemVo> paramList);

  public abstract void showWindowTypes(List<WindowType> paramList);

  public abstract void showSummary(double paramDouble1, double paramDouble2, double paramDouble3);
}
