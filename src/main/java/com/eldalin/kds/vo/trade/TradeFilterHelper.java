package com.eldalin.kds.vo.trade;

/**
 * Named by ProduceOrderFlatModel, which only creates one (the trade filters themselves are the
 * {@link Filter}s it adds to the TradeVoAssembler); no member of it is used.
 */
public class TradeFilterHelper {
}
