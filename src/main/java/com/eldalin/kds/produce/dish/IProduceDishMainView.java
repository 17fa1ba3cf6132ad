package com.eldalin.kds.produce.dish;

import androidx.lifecycle.LifecycleOwner;

import com.eldalin.kds.bean.common.WindowType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

/**
 * Description：制作菜品主页面的UI显示
 */
public interface IProduceDishMainView extends LifecycleOwner {
    // <editor-fold desc="必要的展示功能">

    /**
     * 显示统计条目信息
     *
     * @param waitCount
     * @param produceCount
     * @param finishCount
     * @param cancelCount
     */
    void showStatistics(double waitCount, double produceCount, double finishCount, double cancelCount);

    /**
     * 显示消息给用户
     *
     * @param message
     */
    void showMessage(String message);

    /**
     * 显示condition 匹配的转台
     *
     * @param vos
     */
    void showWindowTypes(List<WindowType> vos);

    /**
     * 加载待制作的菜品数据
     *
     * @param vos
     */
    void showWaitingItems(List<TradeItemVo> vos);

    /**
     * 加载完成的菜品数据
     *
     * @param vos
     */
    void showFinishedItems(List<TradeItemVo> vos);

    /**
     * 显示菜品信息列表
     *
     * @param vos
     */
    void showDishes(List<TradeItemVo> vos);

    /**
     * 显示菜品信息列表，里面包含加菜数量汇总
     *
     * @param vos
     * @param itemVosNum
     */
    void showDishQuantities(List<TradeItemVo> vos, List<Double> itemVosNum);

    // </editor-fold>

    // <editor-fold desc="必要的业务功能">
    void refresh();

    /**
     * 设置tab位置
     */
    void setTabPosition(int position);

    /**
     * 获取之前选中的tab
     */
    int getTabPosition();

    /**
     * 根据状态返回值
     */
    int getCountByStatus(int status);

    /**
     * 根据状态进行过滤
     */
    void filterByStatus(List<MakeStatus> statuses);
    // </editor-fold>
}
