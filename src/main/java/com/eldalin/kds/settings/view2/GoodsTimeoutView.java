/*
 * View contract for listing goods timeout entries, toggling the loading state, clearing the goods
 * list and showing one Config.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;

import java.util.List;

public interface GoodsTimeoutView {

    void showGoodsTimeouts(List<GoodsTimeoutBeanVo> goodsTimeoutBeanVos);

    void showLoading();

    void hideLoading();

    void clearGoods();

    void showConfig(Config config);

}
