/*
 * Model contract that loads the dish list and saves one goods timeout value object.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;

import java.util.List;

public interface GoodsTimeoutModel {
    List<Dish> loadDishes();

    void saveGoodsTimeout(GoodsTimeoutBeanVo goodsTimeoutBeanVo);
}
