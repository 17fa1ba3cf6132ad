/*
 * Turns an order's trade items into one flat list of display rows, built lazily inside an RxJava
 * Observable. Orders that have packs are grouped by pack name. Other orders are grouped by dish
 * type id, each group is optionally sorted, and the whole map is passed to a combine strategy.
 * Both grouping passes first set a combo's display status from its children. They then send passed
 * items, and children of passed combos, to one passed bucket, and other items to groups kept in
 * first-seen order. The builders then emit a header row (type 0), item rows (type 1) and brand
 * sub-header rows (type 2) for each non-empty group.
 */
package com.eldalin.kds.pass.order.data;

import android.content.Context;
import android.text.TextUtils;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.pass.order.adapter.DishListData2;
import com.eldalin.kds.util.sort.TradeItemSortStrategy;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataMaker {
    private Context context;
    private TradeItemCombineStrategy combineStrategy;
    private TradeItemSortStrategy sortStrategy;

    public DataMaker(Context context, TradeItemCombineStrategy combineStrategy, TradeItemSortStrategy sortStrategy) {
        this.context = context;
        this.combineStrategy = combineStrategy;
        this.sortStrategy = sortStrategy;
    }

    //获取显示的餐品
    public Observable<List<DishListData2>> getDisplayItems(TradeVo tradeVo, boolean isShowBrand) {
        // The pack-name grouping is used whenever the order has any pack; otherwise items are
        // grouped by dish type id.
        if (tradeVo.hasPack()) {
            return getPackDisplayItems(tradeVo.getTradeItemVos(),isShowBrand);
        } else {
            return getDishDisplayItems(tradeVo.getTradeItemVos(),isShowBrand);
        }
    }

    /**
     * 获取套餐项显示餐品列表
     */
    public Observable<List<DishListData2>> getPackDisplayItems(List<TradeItemVo> tradeItemVos, final boolean isShowBrand) {
        // Observable.just emits the list once, so grouping and building run on subscription, on
        // whatever scheduler the subscriber chooses.
        return Observable.just(tradeItemVos).map(list -> groupByPack(list)).map(new Function<Map<String, List<TradeItemVo>>, List<DishListData2>>() {
                    @Override
                    public List<DishListData2> apply(Map<String, List<TradeItemVo>> stringListMap) throws Exception {
                        List<DishListData2> displayList = buildPackDisplayList(stringListMap, isShowBrand);
                        return displayList;
                    }
                });
    }

    /**
     *根据套餐分组和出餐状态分组
     */
    private Map<String,List<TradeItemVo>> groupByPack(List<TradeItemVo> tradeItemVos){
        // LinkedHashMap keeps groups in the order their key is first met, which becomes the
        // on-screen order of groups.
        Map<String, List<TradeItemVo>> dishMap = new LinkedHashMap<>();
        List<TradeItemVo> passlist = new ArrayList<>();
        //分组
        for (TradeItemVo item : tradeItemVos){
            //处理COMBO Dish
            if (item.getDishType().equals(DishType.COMBO) && item.getChildTradeItemVos() != null) {
                if (item.getChildTradeItemVos().size() > 0) {
                    boolean judge = true;
                    for (TradeItemVo subItem : item.getChildTradeItemVos()) {
                        if (!subItem.isPassed()) {
                            judge = false;
                            break;
                        }
                    }
                    if (judge) {
                        item.modifyPassStatusOnlyForDisplayNotInOriginalData(PassStatus.PASS);
                    } else {
                        item.modifyPassStatusOnlyForDisplayNotInOriginalData(PassStatus.UNPASS);
                    }
                }
            }

            TradeItemVo pItem = item.getParentTradeItemVo();
            // A passed item goes to the passed bucket unless it belongs to a combo that is still
            // unpassed, in which case it stays grouped with that combo's siblings.
            if (item.isPassed()) {      //已出餐
                if (item.getParentTradeItemVo() == null) {  //普通菜已出餐
                    passlist.add(item);
                } else if (pItem.getDishType().equals(DishType.COMBO)) {   //套餐产品已出餐
                    if (pItem.isPassed()) {                               //套餐项已出餐
                        passlist.add(item);
                    } else {
                        String key = pItem.getPackName();
                        List<TradeItemVo> tributaryItems = dishMap.get(key);
                        if (tributaryItems == null) {
                            tributaryItems = new ArrayList<>();
                            dishMap.put(key, tributaryItems);
                        }
                        tributaryItems.add(item);
                    }
                } else {
                    passlist.add(item);
                }
            }else {       //未出餐
                // Unpassed items are keyed by their own pack name, or by the combo's pack name
                // when the combo is unpassed; children of a passed combo join the passed bucket
                // instead.
                String key ="";
                boolean isAdd=false;
                if (pItem==null) {      //普通菜
                    key = item.getPackName();
                }else if(pItem.getDishType().equals(DishType.COMBO)){       //套餐产品
                    if (pItem.isPassed()){     //套餐项已出餐
                        passlist.add(item);
                        isAdd=true;
                    } else {                                                 //套餐项未出餐
                        key = pItem.getPackName();
                    }
                }else {                                           //父项不是套餐
                    key = item.getPackName();
                }
                if (!isAdd){
                    List<TradeItemVo> tributaryItems = dishMap.get(key);
                    if (tributaryItems == null) {
                        tributaryItems = new ArrayList<>();
                        dishMap.put(key, tributaryItems);
                    }
                    tributaryItems.add(item);
                }
            }
        }
        // The passed bucket uses the empty-string key; because LinkedHashMap keeps an existing
        // key's position, it lands last only if no earlier group was keyed by an empty pack name.
        dishMap.put("", passlist);
        return dishMap;
    }

    /**
     * 构建套餐分组的显示列表
     */
    private List<DishListData2> buildPackDisplayList(Map<String,List<TradeItemVo>> tradeItemsMap,boolean isShowBrand){
        List<DishListData2> dataList = new ArrayList<>();
        // Each group's header is chosen from its first item, so a group whose first item is passed
        // gets the passed title whatever its key.
        for (List<TradeItemVo> tradeItemVos : tradeItemsMap.values()){
            if (!tradeItemVos.isEmpty()){
                TradeItemVo first = tradeItemVos.get(0);
                if (first.isPassed()){      //首项是否已出餐
                    dataList.add(new DishListData2(0,context.getString(R.string.text_name_of_passed)));
                }else if (first.getPackName()==null || TextUtils.isEmpty(first.getPackName())){
                    if (isShowBrand){
                        dataList.add(new DishListData2(0, context.getString(R.string.unknown_pack_dish)));
                    }
                }else if (isShowBrand){
                    dataList.add(new DishListData2(0, first.getPackName()));
                }
                for (TradeItemVo temp : tradeItemVos) {
                    // Items with parent id -1000 are header placeholders and become type-2 rows
                    // showing their dish name index, only when brands are shown.
                    if (temp.getParentTradeItemId() == -1000L) {
                        if (isShowBrand)
                            dataList.add(new DishListData2(2, temp.getDishNameIndex()));
                    } else {
                        dataList.add(new DishListData2(1, temp));
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * 普通菜品项目是否显示处理
     */
    public Observable<List<DishListData2>> getDishDisplayItems(List<TradeItemVo> tradeItemVos,final boolean isShowBrand){
        return Observable.just(tradeItemVos)
        .map(list -> groupByDishType(list))
          .map(new Function<Map<Long, List<TradeItemVo>>, List<DishListData2>>() {
              @Override
              public List<DishListData2> apply(Map<Long, List<TradeItemVo>> tradeItemMap) throws Exception {
                  // Each non-empty group is sorted in place before combining, so the combine
                  // strategy receives already-ordered lists.
                  if (sortStrategy != null) {
                      for (List<TradeItemVo> value : tradeItemMap.values()) {
                          if (value == null) continue;
                          if (value.isEmpty()) continue;
                          sortStrategy.sort(value);
                      }
                  }
                  if (combineStrategy != null) {
                      combineStrategy.combine(tradeItemMap);
                  }
                  List<DishListData2> dataList = buildDishDisplayList(tradeItemMap,isShowBrand);
                  return dataList;
              }
          });
    }

    /**
     *根据普通出单菜品和出餐状态分组
     */
    private Map<Long,List<TradeItemVo>> groupByDishType(List<TradeItemVo> tradeItemVos){
        Map<Long, List<TradeItemVo>> dishMap = new LinkedHashMap<>();
        List<TradeItemVo> passlist = new ArrayList<>();
        //分组
        for (TradeItemVo item : tradeItemVos){
            //处理COMBO Dish
            if (item.getDishType().equals(DishType.COMBO) && item.getChildTradeItemVos() != null) {
                if (item.getChildTradeItemVos().size() > 0) {
                    boolean judge = true;
                    for (TradeItemVo subItem : item.getChildTradeItemVos()) {
                        if (!subItem.isPassed()) {
                            judge = false;
                            break;
                        }
                    }
                    if (judge) {
                        item.modifyPassStatusOnlyForDisplayNotInOriginalData(PassStatus.PASS);
                    } else {
                        item.modifyPassStatusOnlyForDisplayNotInOriginalData(PassStatus.UNPASS);
                    }
                }
            }

            TradeItemVo pItem = item.getParentTradeItemVo();
            if (item.isPassed()) {      //已出餐
                if (item.getParentTradeItemVo() == null) {  //普通菜已出餐
                    passlist.add(item);
                } else if (pItem.getDishType().equals(DishType.COMBO)) {   //套餐产品已出餐
                    if (pItem.isPassed()) {                               //套餐项已出餐
                        passlist.add(item);
                    } else {
                        // A passed child of an unpassed combo is keyed by the combo's dish type
                        // id, so it stays with the combo's group.
                        long key = pItem.getDishTypeId();
                        List<TradeItemVo> tributaryItems = dishMap.get(key);
                        if (tributaryItems == null) {
                            tributaryItems = new ArrayList<>();
                            dishMap.put(key, tributaryItems);
                        }
                        tributaryItems.add(item);
                    }
                } else {
                    passlist.add(item);
                }
            }else {       //未出餐
                // The sentinel equals the passed-bucket key, but every branch that reaches the map
                // below assigns a real dish type id first.
                long key =-Long.MAX_VALUE;
                boolean isAdd=false;
                if (pItem==null) {      //普通菜
                    key = item.getDishTypeId();
                }else if(pItem.getDishType().equals(DishType.COMBO)){       //套餐产品
                    if (pItem.isPassed()){     //套餐项已出餐
                        passlist.add(item);
                        isAdd=true;
                    } else {                                                 //套餐项未出餐
                        key = pItem.getDishTypeId();
                    }
                }else {                                           //父项不是套餐
                    key = item.getDishTypeId();
                }
                if (!isAdd){
                    List<TradeItemVo> tributaryItems = dishMap.get(key);
                    if (tributaryItems == null) {
                        tributaryItems = new ArrayList<>();
                        dishMap.put(key, tributaryItems);
                    }
                    tributaryItems.add(item);
                }
            }
        }
        // As with the pack map, this key keeps an earlier position if a group already used it;
        // otherwise the passed bucket comes last.
        dishMap.put(-Long.MAX_VALUE, passlist);
        return dishMap;
    }

    private List<DishListData2> buildDishDisplayList(Map<Long,List<TradeItemVo>> tradeItemsMap,boolean isShowBrand){
        List<DishListData2> dataList = new ArrayList<>();
        for (List<TradeItemVo> tradeItemVos : tradeItemsMap.values()){
            if (!tradeItemVos.isEmpty()){
                TradeItemVo first = tradeItemVos.get(0);
                if (first.isPassed()){      //首项是否已出餐
                    dataList.add(new DishListData2(0,context.getString(R.string.text_name_of_passed)));
                }else if (first.getDishTypeId()==-1L) {
                    if (isShowBrand){
                        dataList.add(new DishListData2(0, context.getString(R.string.third_party_dish)));
                    }
                }else {
                    if (isShowBrand) {
                        dataList.add(new DishListData2(0, tradeItemVos.get(0).getBrandType()));
                    }
                }

                // Nesting rewrites the group list in place, adding -1000 placeholders, which the
                // loop below turns into type-2 rows.
                nestBrandCategories(tradeItemVos);

                for (TradeItemVo temp : tradeItemVos) {
                    if (temp.getParentTradeItemId() == -1000L) {
                        if (isShowBrand)
                            dataList.add(new DishListData2(2, temp.getDishNameIndex()));
                    } else {
                        dataList.add(new DishListData2(1, temp));
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * Takes each SINGLE item whose parent is unpassed out of its place and reinserts it right
     * after its parent, grouped by brand type, each brand led by a new placeholder item (parent id
     * -1000, dish name index = brand). Example: [P, a(X), b(Y), c(X)] with P unpassed becomes P
     * followed by the X block [hX, a, c] and the Y block [hY, b]. The order of brand blocks
     * follows HashMap iteration.
     */
    private void nestBrandCategories(List<TradeItemVo> tradeItemVos){
        // 二级菜单处理
        Map<TradeItemVo, Map<String, List<TradeItemVo>>> BrandCategory = new HashMap<>();
        List<TradeItemVo> removeTemp = new ArrayList<>();
        for (TradeItemVo item : tradeItemVos) {
            if (DishType.SINGLE != item.getDishType()) {
                continue;
            }
            if (item.getParentTradeItemVo() == null) {
                continue;
            }
            if (item.getParentTradeItemVo().isPassed()) {
                continue;
            }
            // Items are only collected here; the list is not changed until after the loop, so the
            // for-each iterator stays valid.
            removeTemp.add(item);
            if (BrandCategory.containsKey(item.getParentTradeItemVo())) {
                Map<String, List<TradeItemVo>> brandMap = BrandCategory.get(item.getParentTradeItemVo());
                if (brandMap.containsKey(item.getBrandType())) {
                    brandMap.get(item.getBrandType()).add(item);
                } else {
                    List<TradeItemVo> innerBrandList = new ArrayList<>();
                    TradeItemVo portionHeader = new TradeItemVo();
                    portionHeader.setParentTradeItemId(-1000L);
                    portionHeader.setDishNameIndex(item.getBrandType());
                    innerBrandList.add(portionHeader);
                    innerBrandList.add(item);
                    brandMap.put(item.getBrandType(), innerBrandList);
                }
            } else {
                Map<String, List<TradeItemVo>> brandMap = new HashMap<>();
                List<TradeItemVo> innerBrandList = new ArrayList<>();
                TradeItemVo portionHeader = new TradeItemVo();
                portionHeader.setParentTradeItemId(-1000L);
                portionHeader.setDishNameIndex(item.getBrandType());
                innerBrandList.add(portionHeader);
                innerBrandList.add(item);
                brandMap.put(item.getBrandType(), innerBrandList);
                BrandCategory.put(item.getParentTradeItemVo(), brandMap);
            }
        }
        // All collected children are removed before reinsertion, so the parent indexes found below
        // refer to the list without them.
        tradeItemVos.removeAll(removeTemp);// 删除子项
        Set<TradeItemVo> tradeItemSet = BrandCategory.keySet();
        for (TradeItemVo data : tradeItemSet) {
            // If the parent is not in this group, indexOf returns -1 and the block is inserted at
            // index 0.
            int index = tradeItemVos.indexOf(data);
            Set<String> typeName = BrandCategory.get(data).keySet();
            List<TradeItemVo> temp = new ArrayList<>();
            for (String name : typeName) {
                temp.addAll(BrandCategory.get(data).get(name));
            }
            // Inserting after one parent shifts later indexes, which is why each parent's index is
            // looked up again on every pass of the loop.
            tradeItemVos.addAll(index + 1, temp);
        }
    }

}
