/*
 * Callable that writes a successful strategy response into the database, run through
 * DBHelper.runInTransaction: it saves the single DishStrategy and the list of DishStrategyOvertime
 * entries from the content, then flushes.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.DishStrategyOvertime;
import com.eldalin.kds.operates.request.StrategyReqAndRep;
import com.eldalin.kds.operates.response.ResponseObject;

import java.util.concurrent.Callable;

/**
 * 数据库保存计时策略信息的执行对象
 */
class StrategyDbSaveTask implements Callable<Void> {

    final ResponseObject response;

    StrategyDbSaveTask(SaveGoodsTimeSettingModelImpl impl, ResponseObject response) {
        this.response = response;
    }

    @Override
    public Void call() throws Exception {
        // The raw content is cast to StrategyReqAndRep; the lone strategy is wrapped in a
        // one-element array for saveAll.
        DBHelper.getInstance().saveAll(DishStrategy.class, new DishStrategy[]{((StrategyReqAndRep) response.getContent()).getDishStrategy()});
        DBHelper.getInstance().saveList(DishStrategyOvertime.class, ((StrategyReqAndRep) response.getContent()).getDishStrategyOvertimes());
        DBHelper.getInstance().flushChanges();
        return null;
    }

}
