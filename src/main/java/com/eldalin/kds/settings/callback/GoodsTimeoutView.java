/*
 * Screen for per-goods timeout settings: it receives timeout entries together with the dish list,
 * config info, save success, separate error and warning messages, and the end of loading.
 */
package com.eldalin.kds.settings.callback;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;

import java.util.List;

public interface GoodsTimeoutView {
    void showGoodsTimeout(List<GoodsTimeoutBeanVo> goodsTimeoutVoList, List<Dish> dishList);

    void showError(int code, String msg);
    void showWarning(int code, String msg);
    void onLoadFinished();

    void showConfig(ConfigInfo info);
    void onSaveSuccess();

    void hideLoading();
}
