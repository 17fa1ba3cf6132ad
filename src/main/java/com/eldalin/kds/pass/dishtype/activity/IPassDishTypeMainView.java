/*
 * Declares what a dish-category screen must support: loading indicators, category tabs, item lists
 * handed over through refresh or append calls with an isAll flag, errors, toasts, tab selection
 * and trade-item display. Extending LifecycleOwner means each implementer also exposes an Android
 * lifecycle that callers can observe.
 */
package com.eldalin.kds.pass.dishtype.activity;

import androidx.lifecycle.LifecycleOwner;

import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

/**
 * 划单-菜品分类-主View接口
 */
public interface IPassDishTypeMainView extends LifecycleOwner {

    void showLoading();

    void showLoadingView();

    //设置菜品类别
    void showDishTypes(List<DishType> dishTypes);

    void setEmptyData(List<PassDishTradeItemDetailVo2> tradeItem);

    void refreshList(List<PassDishTradeItemDetailVo2> tradeItem, boolean isAll);

    void appendList(List<PassDishTradeItemDetailVo2> tradeItems, boolean isAll);

    void showError(String message);

    void onRefreshComplete();

    void showTypeList(List<DishSearchData2> types);

    void updateDishType(int id, DishType dishType);

    void showItemDetail(PassDishTradeItemDetailVo2 context);

    void selectTab(int id);

    void clearSelection();

    /**
     * Selected tables arrive as Double values, paired with the trade items to show.
     */
    void showTradeItems(List<TradeItemVo> sameTradeItemVos, List<Double> selectedTables);

    void showToast(String toast);

}
