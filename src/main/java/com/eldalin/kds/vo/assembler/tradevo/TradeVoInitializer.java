/*
 * Singleton mapper that calls init on each TradeVo and passes the same instance on, used as a map
 * step in the assembler's stream.
 */
package com.eldalin.kds.vo.assembler.tradevo;

import com.eldalin.kds.vo.TradeVo;

import io.reactivex.functions.Function;

public final class TradeVoInitializer implements Function<TradeVo, TradeVo> {
    public static final TradeVoInitializer INSTANCE = new TradeVoInitializer();

    private TradeVoInitializer() {
    }

    @Override
    public final TradeVo apply(TradeVo vo) throws Exception {
        vo.init();
        return vo;
    }
}
