/*
 * Turns a trade's items into a flat list of DishListData2 rows for display and wraps the list in
 * an RxJava Observable. Items are grouped by pack name when the trade has a pack, and otherwise by
 * dish type id; a combo's children go into their parent's group. The dish-type path can sort each
 * group and merge groups through the optional strategies. It then moves single items that have a
 * parent to just after that parent, with a brand header before each brand. Rows use type 0 for a
 * group header, 1 for an item and 2 for a brand header; types 0 and 2 appear only when isShowBrand
 * is true.
 */
package com.eldalin.kds.produce.activity.ui.main;

import android.content.Context;
import android.text.TextUtils;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.pass.order.adapter.DishListData2;
import com.eldalin.kds.pass.order.data.TradeItemCombineStrategy;
import com.eldalin.kds.util.sort.TradeItemSortStrategy;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataMaker {

    /**
     * Optional; when null, makeFromItems skips the per-group sort.
     */
    private TradeItemSortStrategy sortStrategy;

    /**
     * Optional; when null, groups are not merged.
     */
    private TradeItemCombineStrategy combineStrategy;

    /**
     * Used only to look up the blank header strings.
     */
    private Context context;

    public DataMaker(Context context,TradeItemCombineStrategy combineStrategy,
                     TradeItemSortStrategy sortStrategy){
        this.context = context;
        this.combineStrategy = combineStrategy;
        this.sortStrategy = sortStrategy;
    }

    //转换数据：有套餐时按套餐名分组，否则按商品分类处理
    public Observable<List<DishListData2>> makeFromTrade(TradeVo tradeVo, boolean isShowBrand){
        // One pack anywhere in the trade switches the whole trade to pack grouping.
        if(tradeVo.hasPack()){
            return groupByPackName(tradeVo.getTradeItemVos(),isShowBrand);
        }else{
            return makeFromItems(tradeVo.getTradeItemVos(),isShowBrand);
        }
    }

    public Observable<List<DishListData2>> groupByPackName(List<TradeItemVo> tradeItems, boolean isShowBrand){
        // The map steps run only on subscription, on the subscribing thread unless a scheduler is
        // added, and they read the list as it is at that time.
        return Observable.just(tradeItems)
                .map(this::groupItemsByPack)
                .map(new Function<Map<String,List<TradeItemVo>>,List<DishListData2>>(){

                    @Override
                    public List<DishListData2> apply(Map<String, List<TradeItemVo>> stringListMap) throws Exception {
                        return buildPackRows(stringListMap,isShowBrand);
                    }
                });
    }

    /**
     * 按套餐名进行分组
     */
    private Map<String,List<TradeItemVo>> groupItemsByPack(List<TradeItemVo> tradeItemVos){
        // LinkedHashMap keeps groups in the order their first item appears, and that order sets
        // the header order in the output.
        Map<String,List<TradeItemVo>> dishMap = new LinkedHashMap<>();
        for (TradeItemVo tradeItem : tradeItemVos) {
            String packNames;
            TradeItemVo parentTradeItem = tradeItem.getParentTradeItemVo();
            // A child of a combo is filed under its parent's pack name; top-level items and
            // children of non-combo parents use their own pack name.
            if (tradeItem.getParentTradeItemVo() == null) {
                packNames = tradeItem.getPackName();
            }else if(parentTradeItem.getDishType().equals(DishType.COMBO)){
                packNames = parentTradeItem.getPackName();
            }else{
                packNames = tradeItem.getPackName();
            }

            // A null pack name is a valid key here, so all items without one share a single group.
            List<TradeItemVo> dishList = dishMap.get(packNames);
            if (dishList != null) {
            }else{
                dishList = new ArrayList<>();
                dishMap.put(packNames, dishList);
            }
            dishList.add(tradeItem);
        }
        return dishMap;
    }

    /**
     * 根据套餐数据关系转为二维数据
     */
    private List<DishListData2> buildPackRows(Map<String,List<TradeItemVo>> tradeItemsMap,boolean isShowBrand){
        List<DishListData2> data = new ArrayList<>();
        Collection<List<TradeItemVo>> values = tradeItemsMap.values();
        for (List<TradeItemVo> value : values) {
            if (!value.isEmpty()) {
                TradeItemVo item = value.get(0);
                // The header text comes from the group's first item; a null or empty pack name
                // shows the blank_packname string instead.
                if (item.getPackName() == null || TextUtils.isEmpty(item.getPackName())) {
                    if(isShowBrand) {
                        data.add(new DishListData2(0, context.getString(R.string.blank_packname)));
                    }
                }else{
                    if(isShowBrand) {
                        data.add(new DishListData2(0, item.getPackName()));
                    }
                }
                for (TradeItemVo detailvo : value) {
                    // -1000 标记品牌分组头
                    if(detailvo.getParentTradeItemId() == -1000L) {
                        if(!isShowBrand) continue;
                        data.add(new DishListData2(2, detailvo.getDishNameIndex()));
                    }else {
                        data.add(new DishListData2(1, detailvo));
                    }
                }
            }
        }
        return data;
    }

    //转换数据：
    //1：按商品分类;2:排序;3:合并;4:添加品牌头；5：单品嵌套处理；6：添加子项；7：返回二维数据
    public Observable<List<DishListData2>> makeFromItems(List<TradeItemVo> tradeItems, boolean isShowBrand){
        return Observable.just(tradeItems)
                .map(this::groupItemsByDishType)
                .map(new Function<Map<Long,List<TradeItemVo>>,List<DishListData2>>(){

                    @Override
                    public List<DishListData2> apply(Map<Long, List<TradeItemVo>> tradeItemMap) throws Exception {
                        // Each group is sorted in place, while the order of the groups stays as
                        // first seen.
                        if(sortStrategy != null){
                            Collection<List<TradeItemVo>> values = tradeItemMap.values();
                            for (List<TradeItemVo> value : values) {
                                if (value == null) {
                                    continue;
                                }
                                if (value.isEmpty()) {
                                    continue;
                                }
                                sortStrategy.sort(value);
                            }
                        }
                        if(combineStrategy == null){
                        }else {
                            // The return value of combine is not used, so only the changes it
                            // makes to this map reach buildDishRows; any group it leaves empty is
                            // skipped there.
                            combineStrategy.combine(tradeItemMap);
                        }
                        return buildDishRows(tradeItemMap,isShowBrand);
                    }
                });
    }

    /**
     * 按单品分类属性进行分组
     */
    private Map<Long,List<TradeItemVo>> groupItemsByDishType(List<TradeItemVo> tradeItemVos){
        // Uses the same parent rule as groupItemsByPack, keyed by dish type id; Long keys compare
        // by value, so equal ids share one group even when they are distinct objects.
        Map<Long,List<TradeItemVo>> dishMap = new LinkedHashMap<>();
        for (TradeItemVo tradeItem : tradeItemVos) {
            Long dishTypeId;
            TradeItemVo parentTradeItem = tradeItem.getParentTradeItemVo();
            if (tradeItem.getParentTradeItemVo() == null) {
                dishTypeId = tradeItem.getDishTypeId();
            }else if(parentTradeItem.getDishType().equals(DishType.COMBO)){
                dishTypeId = parentTradeItem.getDishTypeId();
            }else{
                dishTypeId = tradeItem.getDishTypeId();
            }

            List<TradeItemVo> dishList = dishMap.get(dishTypeId);
            if (dishList != null) {
            }else{
                dishList = new ArrayList<>();
                dishMap.put(dishTypeId, dishList);
            }
            dishList.add(tradeItem);
        }
        return dishMap;
    }

    /**
     * 根据单品分类关系转为二维数据
     */
    private List<DishListData2> buildDishRows(Map<Long,List<TradeItemVo>> tradeItemsMap,boolean isShowBrand){
        List<DishListData2> data = new ArrayList<>();
        Collection<List<TradeItemVo>> values = tradeItemsMap.values();
        for (List<TradeItemVo> value : values) {
            if (!value.isEmpty()) {
                TradeItemVo item = value.get(0);
                // A dish type id of -1 on the first item means the group has no category, and its
                // header shows blank_brand; otherwise the header is the first item's brand type.
                if (item.getDishTypeId() == -1L) {
                    if(isShowBrand) {
                        data.add(new DishListData2(0, context.getString(R.string.blank_brand)));
                    }
                }else if(isShowBrand){
                    data.add(new DishListData2(0, value.get(0).getBrandType()));
                }
                // Must run before the row loop, because it reorders value and adds the -1000
                // header items that the loop turns into type 2 rows.
                nestSingleChildren(value);
                for (TradeItemVo detailvo : value) {
                    // -1000 标记品牌分组头
                    if(detailvo.getParentTradeItemId() == -1000L) {
                        if(!isShowBrand) continue;
                        data.add(new DishListData2(2, detailvo.getDishNameIndex()));
                    }else {
                        data.add(new DishListData2(1, detailvo));
                    }
                }
            }
        }
        return data;
    }

    /**
     * 将有父项的单品按品牌分组（每组前加品牌头），插入到父项之后
     */
    private void nestSingleChildren(List<TradeItemVo> value) {
        // Maps each parent to its children, keyed by brand type; because these are HashMaps,
        // neither the brand buckets nor the parents come out in a set order.
        Map<TradeItemVo,Map<String,List<TradeItemVo>>> category = new HashMap<>();
        List<TradeItemVo> remove = new ArrayList<>();
        // Only SINGLE items that have a parent are moved; every other item keeps its place.
        for(TradeItemVo vo : value){
            if(!DishType.SINGLE.equals(vo.getDishType())) continue;
            if(vo.getParentTradeItemVo() == null) continue;
            remove.add(vo);
            if(category.containsKey(vo.getParentTradeItemVo())){
                Map<String,List<TradeItemVo>> childCategory = category.get(vo.getParentTradeItemVo());
                if(childCategory.containsKey(vo.getBrandType())){
                    childCategory.get(vo.getBrandType()).add(vo);
                }else{
                    List<TradeItemVo> tradeItemVoList = new ArrayList<>();
                    // Each new brand bucket starts with a synthetic item that has parent id -1000
                    // and the brand as its name index.
                    TradeItemVo tradeItemVo = new TradeItemVo();
                    tradeItemVo.setParentTradeItemId(-1000L);
                    tradeItemVo.setDishNameIndex(vo.getBrandType());
                    tradeItemVoList.add(tradeItemVo);
                    tradeItemVoList.add(vo);
                    childCategory.put(vo.getBrandType(),tradeItemVoList);
                }
            }else{
                Map<String,List<TradeItemVo>> childCategory = new HashMap<>();
                List<TradeItemVo> tradeItemVoList = new ArrayList<>();
                TradeItemVo tradeItemVo = new TradeItemVo();
                tradeItemVo.setParentTradeItemId(-1000L);
                tradeItemVo.setDishNameIndex(vo.getBrandType());
                tradeItemVoList.add(tradeItemVo);
                tradeItemVoList.add(vo);
                childCategory.put(vo.getBrandType(),tradeItemVoList);
                category.put(vo.getParentTradeItemVo(),childCategory);
            }
        }
        // The children are removed first, so indexOf below finds each parent's position in the
        // shortened list.
        value.removeAll(remove);
        Set<TradeItemVo> set = category.keySet();
        for (TradeItemVo data : set) {
            // indexOf is worked out again for each parent, so earlier insertions cannot leave a
            // stale index; if a parent is not in this group, indexOf returns -1 and its children
            // go to the front at index 0.
            int index = value.indexOf(data);
            Set<String> typeName = category.get(data).keySet();
            List<TradeItemVo> temp = new ArrayList<>();
            for (String name : typeName) {
                temp.addAll(category.get(data).get(name));
            }
            // Example: [P, c1, Q, c2], where c1 has brand A and c2 has brand B and both have
            // parent P, becomes [P, Q] and then [P, hA, c1, hB, c2, Q]; the A and B buckets may
            // come out in either order.
            value.addAll(index + 1, temp);
        }
    }
}
