package com.eldalin.kds.pass.dish.model;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.bean.common.PassDishQrCode;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.trade.Callback;

import java.util.List;

/**
 * 传菜UseCase
 */

public interface PassDishMainModel {

    /**
     * 根据EUUID解析tradeId
     */
    Long resolveTradeId(String uuid);

    /**
     * 将传菜码转换为菜品列表
     */
    void queryTradeItems(PassDishQrCode passQrCode, ResultCallback<List<TradeItem>> callback);

    /**
     * 加载传菜口
     */
    void loadCurrentWindow(ResultCallback<Window> callback);

    /**
     * 更新分单传菜的打包量
     */
    void updateDishItemCount(ResultCallback<PassDishTradeItemDetailVo2> callback, PassDishTradeItemDetailVo2 itemDetailsVo1, int qty);

    /**
     * 分单传菜
     */
    void passDishItems(ResultCallback<List<PassDishTradeItemDetailVo2>> callback, List<PassDishTradeItemDetailVo2> itemDetailsVos);

    /**
     * 加载账单
     */
    void subscribeTradeItems(Callback<List<TradeItemVo>> pass);


    /**
     * 移除没有传菜状态的账单项
     *
     * @param tradeItems 需要过滤的账单项
     */
    void removeUnpassedItems(List<TradeItemVo> tradeItems);

    /**
     * 将分单项列表转换为账单项列表
     */
    void convertToTradeItems(List<PassDishTradeItemDetailVo2> itemDetailsVos, PassStatus result, ResultCallback<List<TradeItemVo>> callback);

    /**
     * 检查账单是否允许传菜
     */
    boolean checkTradesInWindow(List<Long> tradeIds, Window currentWindow);

    /**
     * 获取打印信息
     */
    PrinterDevice getPrinterDevice(Long windowId);

    /**
     * 通过二维码查询分单项列表
     */
    void queryTradeItemParts(PassDishQrCode passQrCode, ResultCallback<List<TradeItemPart>> callback);

    /**
     * 获取账单项超时配置
     */
    void loadTradeItemTimeout(ResultCallback<ConfigInfo> callback);

    /**
     * 获取分单项超时配置
     */
    void loadTradeItemItemTimeout(ResultCallback<ConfigInfo> callback);

    /**
     * 是否打印传菜单
     */
    boolean isPassPrintEnabled();
}
