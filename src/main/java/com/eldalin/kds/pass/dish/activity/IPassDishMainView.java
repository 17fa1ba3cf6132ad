package com.eldalin.kds.pass.dish.activity;

import androidx.lifecycle.LifecycleOwner;

import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.pass.widget.adapter.DishSearchData2;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

/**
 * Pass出餐主页面mvp view
 */

public interface IPassDishMainView extends LifecycleOwner {
    /**
     * 显示菜品列表
     *
     * @param dishList 菜品数据
     */
    void showDishes(List<PassDishTradeItemDetailVo2> dishList);

    /**
     * 显示错误
     */
    void showError(String msg);

    /**
     * 显示tab分类
     *
     * @param categoryList 菜品分类集合
     */
    void showCategories(List<DishSearchData2> categoryList);

    /**
     * 显示选择的第i个tab
     *
     * @param position 选择的位置
     */
    void onTabSelected(int position);

    /**
     * 显示Loading
     */
    void showLoading();

    /**
     * 隐藏Loading
     */
    void hideLoading();

    /**
     * 显示空视图
     */
    void showEmptyView();

    /**
     * 显示消息
     *
     * @param msg 消息内容
     */
    void showMessage(String msg);

    /**
     * 显示菜品选择中的详情
     *
     * @param passDishTradeItemDetailVo2 passDishTradeItemDetailVo2
     */
    void showTradeItem(PassDishTradeItemDetailVo2 passDishTradeItemDetailVo2);

    /**
     * 退出窗口
     */
    void dismissDialog();

    /**
     * 显示已经选择的单品菜品
     * @param list 单品菜品
     * @param isWeight 是否称重类菜品
     */
    void showTradeItems(List<PassDishTradeItemDetailVo2> list, boolean isWeight);

    /**
     * 称重适用
     * @param list 交易项
     * @param weightList 称重
     */
    void showItemsWithPrices(List<TradeItemVo> list, List<Double> weightList);

}
