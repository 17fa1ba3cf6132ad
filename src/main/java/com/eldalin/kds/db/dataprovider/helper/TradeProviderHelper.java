/*
 * Loads TradeTable rows for a set of trades and attaches each trade's rows to its TradeVo; it also
 * converts an overtime setting into milliseconds. fillTradeTables drives the flow.
 * loadTradeBuilder queries the database through mapAll in batches of up to 500 trade ids.
 * attachTradeTables then groups the rows by trade id and sets each group on the matching TradeVo.
 */
package com.eldalin.kds.db.dataprovider.helper;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.TradeTableDao;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.db.dataprovider.paramsbuilder.TradeParamsBuilder;
import com.eldalin.kds.vo.TradeVo;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class TradeProviderHelper extends BaseHelper {

    public TradeProviderHelper() {
    }

    /**
     * The map keys are the trade ids to query. A TradeVo whose id has no rows keeps whatever
     * tables it already had.
     */
    public void fillTradeTables(Map<Long, TradeVo> tradeVoMap) {
        TradeParamsBuilder paramsBuilder = loadTradeBuilder(tradeVoMap.keySet());
        attachTradeTables(tradeVoMap, paramsBuilder);
    }

    public void applyOvertime(ConfigInfo overtimeConfig, TradeVo tradeVo) {
        // Used when the setting is missing or disabled. An enabled 15-minute setting instead
        // becomes 15 * 60 * 1000 = 900000 ms.
        Integer overtime = Integer.MAX_VALUE;
        if (overtimeConfig != null && overtimeConfig.isEnable()) {
            // 配置单位为分钟, 换算为毫秒
            overtime = overtimeConfig.getTimeValue().intValue() * 60 * 1000;
        }
        tradeVo.setOvertime((long) overtime);
    }

    private void attachTradeTables(Map<Long, TradeVo> tradeVoMap, TradeParamsBuilder paramsBuilder) {
        // Rows whose trade id is null are dropped here.
        Map<Long, List<TradeTable>> tableBatchMap = groupByKey(paramsBuilder.getTables(),
                new KeyExtractor<TradeTable>() {
                    @Override
                    public Long extractKey(TradeTable item) {
                        return item.getTradeId();
                    }
                });
        setAttributesByKey(tradeVoMap, tableBatchMap, new AttrSetter<TradeTable, TradeVo>() {
            @Override
            public void setAttributes(TradeVo item, List<TradeTable> attributes) {
                item.setTradeTable(attributes);
            }
        });
    }


    private TradeParamsBuilder loadTradeBuilder(Collection<Long> tradeIds) {
        TradeParamsBuilder paramsBuilder = new TradeParamsBuilder();
        List<TradeTable> tables = new ArrayList<>();
        final List<TradeTable> dbTables = mapAll(tradeIds, new Function<Collection<Long>, Collection<? extends TradeTable>>() {
            @Override
            public Collection<? extends TradeTable> apply(Collection<Long> longs) {
                // Each batch issues one IN query on the shared DAO session. A query exception is
                // logged by mapInBatches rather than thrown, and that batch's rows are left out.
                QueryBuilder<TradeTable> builder = DBHelper.getInstance().getDaoSession().getTradeTableDao().queryBuilder();
                builder.where(TradeTableDao.Properties.TradeId.in(longs));
                return builder.list();
            }
        });
        tables.addAll(dbTables);
        paramsBuilder.setTables(tables);
        return paramsBuilder;
    }

}
