/*
 * Merges duplicate order lines so each distinct item appears once, with summed quantities and
 * amounts. The constructor sorts products by productInfo.type into combo parents, top-level
 * dishes, dishes attached to a combo's itemMap, and type 12 and 13 lines kept aside. combine()
 * then merges equal dishes inside each combo, merges whole combos whose children correspond one to
 * one, merges equal top-level dishes, and flattens everything into one list ordered by
 * productInfo.sort. The sums are done in combineItemVo, which clones the first line and adds the
 * second line's figures into it, along with its matching privileges and properties.
 */
package com.jalsatra.print.util;

import android.text.TextUtils;
import android.util.Log;

import com.jalsatra.print.bean.PRTProduct;
import com.jalsatra.print.bean.basics.PRTPrivilege;
import com.jalsatra.print.bean.basics.PRTProductExtra;
import com.jalsatra.print.bean.basics.PRTProductInfo;
import com.jalsatra.print.bean.basics.PRTProductProperty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 合并工具类
 *
 */
public class CombineHelper {
    private static final String TAG = CombineHelper.class.getSimpleName();
    /**
     * Top-level dishes (type 0 with an empty parentUuid), keyed by uuid.
     */
    private final Map<String, Single> singles;
    /**
     * Combo parents (type 1), keyed by uuid; their child dishes live in each Combo's itemMap.
     */
    private final Map<String, Combo> combos;
    /**
     * Type 12 and 13 lines, which combine() appends to its result without merging.
     */
    private final List<PRTProduct> shellList;

    /**
     * Uses two passes so that a child listed before its parent combo still finds it: the first
     * pass creates every Combo and Single, and the second attaches each type-0 line. A type-0 line
     * whose parentUuid names no combo goes into neither map and is absent from combine()'s result.
     * The same holds for any type other than 0, 1, 12 or 13. Every product needs a non-null
     * productInfo, and a repeated uuid replaces the earlier entry.
     */
    public CombineHelper(List<PRTProduct> origins) {
        singles = new HashMap<>();
        combos = new HashMap<>();
        shellList = new ArrayList<>();

        Map<String, Single> anticipate = new HashMap<>();
        for (PRTProduct single : origins) {
            PRTProductInfo tItemVo = single.productInfo;
            String uuid = tItemVo.uuid;
            switch (tItemVo.type) {
                case 1: //套餐
                    Combo combo = new Combo(single);
                    combos.put(uuid, combo);
                    break;

                case 0: //普通菜
                    anticipate.put(uuid, new Single(single));
                    break;

                case 12:
                case 13:
                    shellList.add(single);
            }
        }

        for (PRTProduct single : origins) {
            PRTProductInfo tItemVo = single.productInfo;
            String uuid = tItemVo.uuid;
            String parentUuid = tItemVo.parentUuid;

            if (tItemVo.type != 0) {
                continue;
            }

            Single itemSingle = anticipate.get(uuid);
            if (TextUtils.isEmpty(parentUuid)) {
                singles.put(uuid, itemSingle); //单品map
            } else {
                Combo comboSingle = combos.get(parentUuid);
                if (comboSingle != null) { //套餐中的商品
                    comboSingle.itemMap.put(uuid, itemSingle);
                }
            }
        }
    }

    /**
     * The returned list holds the surviving combo parents, each followed by its children, then the
     * top-level dishes, then the type 12/13 lines, and the final sort reorders all of them
     * together.
     */
    public List<PRTProduct> combine() {
        for (Combo combo : combos.values()) {
            // 合并套餐内商品,optimist to combine some singles
            combo.itemMap = combineSingles(combo.itemMap.values());
        }


        // 合并单个套餐,combine combos
        Map<String, Combo> resultCombos = new HashMap<>();
        List<Combo> comboList = new ArrayList<>(combos.values());
        // Greedy pass: i1 absorbs every later combo that compare matches, and each absorbed combo
        // is removed (j-- stops the next element from being skipped), so it is never emitted on
        // its own. Because compare divides each child's quantity by its parent's, a merged combo
        // with parent 2 and child 4 still matches a later combo with parent 1 and child 2.
        for (int i = 0; i < comboList.size(); i++) {
            Combo i1 = comboList.get(i);
            for (int j = i + 1; j < comboList.size(); j++) {
                Combo i2 = comboList.get(j);
                Map<String, String> map = i1.compare(i2);
                if (null == map) {
                    continue;
                }
                i1 = combineCombo(i1, i2, map);
                resultCombos.put(i1.comboVo.productInfo.uuid, i1);
                comboList.remove(j);
                j--;
            }
            // Adds combos that matched nothing; a merged combo is already stored under this key.
            if (!resultCombos.containsKey(i1.comboVo.productInfo.uuid)) {
                resultCombos.put(i1.comboVo.productInfo.uuid, i1);
            }
        }

        // 合并单个菜品和口味,combine some singles(and tastes)
        Map<String, Single> resultSingles = combineSingles(singles.values()); //返回合并之后的普通菜

        // 转回vo table,convert vos to table
        List<PRTProduct> itemVoList = new ArrayList<>();
        for (Combo combo : resultCombos.values()) {
            itemVoList.add(combo.comboVo);

            Map<String, Single> sMap = combo.itemMap;
            for (Single single : sMap.values()) {
                itemVoList.add(single.itemVo);
            }
        }

        for (Single single : resultSingles.values()) {
            itemVoList.add(single.itemVo);
        }
        itemVoList.addAll(shellList);
        // Needed because the HashMaps above lose input order; lines come back in ascending
        // productInfo.sort order.
        Collections.sort(itemVoList, new Comparator<PRTProduct>() {

            @Override
            public int compare(PRTProduct lhs, PRTProduct rhs) {

                return lhs.productInfo.sort.compareTo(rhs.productInfo.sort);
            }
        });

        return itemVoList;
    }

    /**
     * Wraps one dish line so that merges can swap in a new summed product.
     */
    private static class Single {
        private PRTProduct itemVo;

        Single(PRTProduct itemVo) {
            this.itemVo = itemVo;
        }

        @Override
        public String toString() {
            return "Single [" + itemVo.productInfo.uuid + "=" + itemVo.productInfo.skuName + "*" + itemVo.productInfo.quantity
                    + "$" + itemVo.productInfo.actualAmount + "#" + itemVo.productInfo.parentUuid + "]";
        }
    }

    /**
     * Uses the same greedy pattern as the combo loop: each remaining dish absorbs the later ones
     * for which isSame holds, and the LinkedHashMap keeps the survivors in first-seen order.
     * Example: dishes X, Y, X2 where X.isSame(X2) give X+X2, then Y.
     */
    private Map<String, Single> combineSingles(Collection<Single> singles) {
        List<Single> list = new ArrayList<>(singles);
        Map<String, Single> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            Single i1 = list.get(i);
            for (int j = i + 1; j < list.size(); j++) {
                Single i2 = list.get(j);
                if (i1.itemVo.isSame(i2.itemVo)) {
                    i1 = combineSingle(i1, i2);  //对集合中的单品合并
                    map.put(i1.itemVo.productInfo.uuid, i1);
                    list.remove(j);
                    j--;
                }
            }
            if (!map.containsKey(i1.itemVo.productInfo.uuid)) {
                map.put(i1.itemVo.productInfo.uuid, i1);
            }
        }
        return map;
    }

    private static class Combo {
        private PRTProduct comboVo;
        /**
         * Children keyed by uuid; combine() replaces this map with the merged one from
         * combineSingles.
         */
        private Map<String, Single> itemMap;

        Combo(PRTProduct comboVo) {
            this.comboVo = comboVo;
            this.itemMap = new LinkedHashMap<>();
        }

        /**
         * 比较 出套餐内商品的对应关系, 该对应关系用来判断是否可以合并
         *
         * @return 源商品Id与目标商品Id的对应关系
         */
        Map<String, String> compare(Combo combo) {
            // 合并条件1: 与套餐的关系是否相同
            if (!comboVo.isParentSame(combo.comboVo)) {
                return null;
            }

            // Maps each child uuid of this combo to the uuid of the first child in the other combo
            // that has the same skuUuid, the same per-combo quantity, and passes isSame.
            Map<String, String> resultMap = new HashMap<>();
            for (Single outSingle : itemMap.values()) {
                for (Single inSingle : combo.itemMap.values()) {
                    PRTProduct inItem = inSingle.itemVo;
                    PRTProduct outItem = outSingle.itemVo;

                    // 合并条件A: 是否商品Id相同
                    if (!outItem.productInfo.skuUuid.equals(inItem.productInfo.skuUuid)) {
                        continue;
                    }

                    BigDecimal inParentQty = combo.comboVo.productInfo.quantity;
                    BigDecimal outParentQty = comboVo.productInfo.quantity;
                    // A zero parent quantity would make the division below throw, so the child is
                    // left unmatched, the size check fails and compare returns null.
                    if (inParentQty.compareTo(BigDecimal.ZERO) == 0 || outParentQty.compareTo(BigDecimal.ZERO) == 0) {
                        break;
                    }
                    // Per-combo child quantity, rounded half up to a whole number: a child of 3
                    // under a parent of 2 gives 1.5, which rounds to 2.
                    BigDecimal outItemQty = outSingle.itemVo.productInfo.quantity.divide(outParentQty, 0, RoundingMode.HALF_UP);
                    BigDecimal inItemQty = inSingle.itemVo.productInfo.quantity.divide(inParentQty, 0, RoundingMode.HALF_UP);
                    // 合并条件B: 套餐内的数量是否相同
                    if (!(outItemQty.compareTo(inItemQty) == 0)) {
                        continue;
                    }

                    // 合并条件C: 是否可以合并
                    if (!outSingle.itemVo.isSame(inSingle.itemVo)) {
                        continue;
                    }

                    resultMap.put(outSingle.itemVo.productInfo.uuid, inSingle.itemVo.productInfo.uuid);
                    break;
                }
            }

            // 合并条件D: 套餐内商品数量是否全部对应
            if (resultMap.size() != itemMap.size() || itemMap.size() != combo.itemMap.size()) {
                // Reached when some child found no partner or when the two combos have different
                // child counts.
                return null;
            }
            Log.i(TAG, "子菜对应：" + resultMap);
            return resultMap;
        }

        @Override
        public String toString() {
            return "Combo [" + comboVo.productInfo.uuid + "=" + comboVo.productInfo.skuName + "*" + comboVo.productInfo.quantity
                    + "$" + comboVo.productInfo.actualAmount + "]";
        }
    }

    /**
     * Sums the two parent lines, then pairs each child of outCombo with the child of inCombo that
     * map names and sums them. map is expected to come from outCombo.compare(inCombo), so every
     * lookup has a partner.
     */
    private Combo combineCombo(Combo outCombo, Combo inCombo, Map<String, String> map) {
        PRTProduct comboVo = combineItemVo(outCombo.comboVo, inCombo.comboVo);
        Combo combo = new Combo(comboVo);

        for (Single oSingle : outCombo.itemMap.values()) {
            String inUuid = map.get(oSingle.itemVo.productInfo.uuid);
            Single inSingle = inCombo.itemMap.get(inUuid);

            Single single = combineSingle(oSingle, inSingle);
            Log.i(TAG, "子菜：" + single);
            //套餐中的子菜合并之后放入套餐中
            combo.itemMap.put(single.itemVo.productInfo.uuid, single);
        }
        return combo;
    }

    /**
     * Sums the two dish lines, then folds into the result's extras each extra of iSingle with the
     * same skuUUID, adding amount and quantity rounded to two places. Extras found only in iSingle
     * are not added, and if the result has no extras, iSingle's extras are dropped.
     */
    private Single combineSingle(Single oSingle, Single iSingle) {
        PRTProduct itemVo = combineItemVo(oSingle.itemVo, iSingle.itemVo);
        Single single = new Single(itemVo);

        List<PRTProductExtra> oExtras = itemVo.extras;
        if (PRTUtil.isNotEmpty(oExtras)) {
            // A working copy, so removing matched entries leaves iSingle's own list unchanged.
            List<PRTProductExtra> iExtras = new ArrayList<>();
            if(PRTUtil.isNotEmpty(iSingle.itemVo.extras) )
            {
                iExtras.addAll(iSingle.itemVo.extras);
            }
            for (PRTProductExtra oExtra : oExtras) {
                for (int i = 0; i < iExtras.size(); i++) {
                    PRTProductExtra iExtra = iExtras.get(i);
                    if ((!oExtra.skuUUID.equals(iExtra.skuUUID))) {
                        continue;
                    }
                    oExtra.amount =
                            PRTUtil.round(PRTUtil.add(oExtra.amount, iExtra.amount), 2);
                    oExtra.quantity =
                            PRTUtil.round(PRTUtil.add(oExtra.quantity, iExtra.quantity), 2);
                    // Removing the matched entry keeps it from being counted again; i-- makes up
                    // for the shift.
                    iExtras.remove(i);
                    i--;
                }
            }
            single.itemVo.extras = oExtras;
        }
        return single;
    }

    /**
     * Clones the first line and writes the sums into it. Quantity is added unrounded (1 + 2 = 3),
     * while amount, propertyAmount and actualAmount are rounded to two decimals. Privileges that
     * match on privilegeType and privilegeName, and properties that match on propertyType and
     * propertyName, have their values added. Entries present only in the second line are left out.
     */
    private PRTProduct combineItemVo(PRTProduct OItemVo, PRTProduct IItemVo) {
        PRTProductInfo oTabItem = OItemVo.productInfo;
        PRTProductInfo iTabItem = IItemVo.productInfo;
        BigDecimal quantity = PRTUtil.add(oTabItem.quantity, iTabItem.quantity);
        BigDecimal amount = PRTUtil.round(PRTUtil.add(oTabItem.amount, iTabItem.amount), 2);
        BigDecimal propertyAmount = PRTUtil.round(PRTUtil.add(oTabItem.propertyAmount, iTabItem.propertyAmount), 2);
        BigDecimal ac = PRTUtil.round(PRTUtil.add(oTabItem.actualAmount, iTabItem.actualAmount), 2);

        PRTProduct comboVo = OItemVo.clone();
        PRTProductInfo tableItemVo = comboVo.productInfo;
        tableItemVo.quantity = quantity;
        tableItemVo.amount = amount;
        tableItemVo.propertyAmount = propertyAmount;
        tableItemVo.actualAmount = ac;

        List<PRTPrivilege> oPList = comboVo.privileges;
        if(PRTUtil.isNotEmpty(oPList))
        {

            // A copy, so removing matched privileges does not change IItemVo's list.
            List<PRTPrivilege> iPList = new ArrayList<>();
            if (PRTUtil.isNotEmpty(IItemVo.privileges)) {
                iPList.addAll(IItemVo.privileges);
            }

            for (PRTPrivilege oP : oPList) {
                for (int i = 0; i < iPList.size(); i++) {
                    PRTPrivilege iP = iPList.get(i);
                    // privilegeType must be non-null because equals is called on it; names are
                    // compared null-safely by TextUtils.equals.
                    boolean sameType = oP.privilegeType.equals(iP.privilegeType);
                    boolean isSame = TextUtils.equals(oP.privilegeName, iP.privilegeName);
                    if (sameType && isSame) {
                        oP.privilegeAmount = PRTUtil.round(PRTUtil.add(oP.privilegeAmount, iP.privilegeAmount), 2);
                        oP.privilegeValue = PRTUtil.round(PRTUtil.add(oP.privilegeValue, iP.privilegeValue), 2);

                        iPList.remove(i);
                        i--;
                    }
                }
            }
            comboVo.privileges = oPList;
        }

        List<PRTProductProperty> opList = comboVo.properties;
        if (PRTUtil.isNotEmpty(opList)) {


            List<PRTProductProperty> ipList = new ArrayList<>();
            if (PRTUtil.isNotEmpty(IItemVo.properties)) {
                ipList.addAll(IItemVo.properties);
            }

            for (PRTProductProperty op : opList) {
                for (int i = 0; i < ipList.size(); i++) {
                    PRTProductProperty ip = ipList.get(i);
                    // propertyType must be non-null here as well; propertyName may be null.
                    boolean sameType = op.propertyType.equals(ip.propertyType);
                    boolean isSame = TextUtils.equals(op.propertyName, ip.propertyName);
                    if (sameType && isSame) {
                        op.amount = PRTUtil.round(PRTUtil.add(op.amount, ip.amount), 2);
                        op.quantity = PRTUtil.round(PRTUtil.add(op.quantity, ip.quantity),
                                2);

                        ipList.remove(i);
                        i--;
                    }
                }
            }
            comboVo.properties = opList;
        }
        return comboVo;
    }
}
