/*
 * Loads trades through an assembler created for the PASS platform type, keeps only trades that
 * have at least one item, and starts the fetch with the IO and Android main-thread schedulers.
 */
package com.eldalin.kds.produce.order.model.impl;

import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.produce.order.model.TradeLoader;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.trade.Callback;
import com.eldalin.kds.vo.assembler.tradevo.TradeVoAssembler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProduceLeftOrderModelImpl implements TradeLoader {

    private TradeVoAssembler tradeSource;

    public ProduceLeftOrderModelImpl() {
        tradeSource = new TradeVoAssembler(PlatformType.PASS);
    }

    @Override
    public void loadTrades(Callback<List<TradeVo>> callback) {
        // Clearing first matters because the assembler lives as long as this model, so without it
        // each call would stack another copy of the item filter.
        tradeSource.clearFilters();
        // 只保留含有菜品的点单
        tradeSource.addFilter(t -> {
            List<TradeItemVo> tradeItemVos = t.getTradeItemVos();
            if (null == tradeItemVos || tradeItemVos.size() == 0) {
                return false;
            }
            return true;
        });
        tradeSource.fetchTrades(callback, Schedulers.io(), AndroidSchedulers.mainThread());
    }
}
