/*
 * Data access for the config screens. The loaders return goods timeout entries, dishes and
 * ConfigInfo directly, while saving a Config and deleting dish strategies report their outcome
 * through a ResultCallback.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.operates.response.DelStrategyRep;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;

import java.util.List;

public interface ConfigModel {
    public List<GoodsTimeoutBeanVo> loadGoodsTimeouts();
    
    public List<Dish> loadDishes();


    public ConfigInfo loadConfig();


    public void saveConfig(Config config, ResultCallback listener);


    /**
     * The callback is typed with DelStrategyRep, unlike the untyped callback used by saveConfig.
     */
    public void deleteStrategies(final List<DishStrategy> strategyList, final ResultCallback<DelStrategyRep> listener);

}
