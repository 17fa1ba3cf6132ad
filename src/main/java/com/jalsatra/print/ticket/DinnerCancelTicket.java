/*
 * Prints a cancellation ticket for a dine-in order: table, serial, order number and guest count,
 * then the numbered dish list with nested combo and group-meal children, the whole-order memo,
 * type 12 privileges, and finally waiter, operator and times. doPrint calls the steps in a fixed
 * order, and the steps share state through fields. preDealProduct fills mEntityTradeItemList,
 * groupMealUuidList, groupMealCombChildMap and isOnlyGroupMeal. printHeader sets tableCount.
 * printDish and printSubDish read all of these to choose indentation and to divide or multiply
 * quantities by the number of tables.
 */
package com.jalsatra.print.ticket;

import android.content.res.Resources;
import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.PRTProduct;
import com.jalsatra.print.bean.basics.PRTOrderExtra;
import com.jalsatra.print.bean.basics.PRTPrivilege;
import com.jalsatra.print.bean.basics.PRTProductExtra;
import com.jalsatra.print.bean.basics.PRTProductProperty;
import com.jalsatra.print.bean.basics.PRTTable;
import com.jalsatra.print.bean.disassembly.ProductHierarchy;
import com.jalsatra.print.bean.ticket.PRTBaseOrder;
import com.jalsatra.print.bean.ticket.PRTDinnerCancelOrder;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.FixedWidthLineItem;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.PRTUtil;
import com.jalsatra.print.util.PrintUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 正餐下单作废单据
 */
public class DinnerCancelTicket extends AbstractTicket {

    private static final String TAG = DinnerCancelTicket.class.getSimpleName();
    /**
     * Set only by the constructor's cast, so the constructor needs a PRTDinnerCancelOrder instance
     * or the cast throws ClassCastException.
     */
    private PRTDinnerCancelOrder order;

    /**
     * Filled in preDealProduct only for combo entries moved under a group meal, keyed by the
     * combo's uuid; printSubDish reads it when it recurses into such a combo.
     */
    private Map<String, List<PRTProduct>> groupMealCombChildMap = new HashMap<>();

    /**
     * Holds the uuid of every group or buffet meal product; it decides which lines get the
     * per-table quantity and the deeper "    --" indent.
     */
    private List<String> groupMealUuidList = new ArrayList<>();

    /**
     * Rebuilt by preDealProduct as the top-level printed entries; an entry's child list is null
     * when no product names it as parent, and group meals are appended after all regular entries.
     */
    private ArrayList<ProductHierarchy> mEntityTradeItemList;
    /**
     * 默认间隔空格
     */
    private String defaultBlank = "     ";
    /**
     * 菜品列表的序号
     */
    private int mTradeNum = 1;
    /**
     * 是否为团购单
     */
    private boolean isOnlyGroupMeal = false;
    /**
     * 餐桌个数
     */
    private int tableCount = 0;

    public DinnerCancelTicket(PRTBaseOrder order) {
        this.order = (PRTDinnerCancelOrder) order;
    }

    @Override
    public int getClassType() {
        return (int) TicketTypeEnum.CANCEL.getCode();
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.CANCEL.getName();
    }

    @Override
    public boolean isNeedSaveInDB() {
        return true;
    }

    @Override
    public String doPrint(GP_8XXX_Driver pm) {
        // The order matters: pageWidth must be set before any line is drawn, isOnlyGroupMeal must
        // be set before printHeader reads it, and tableCount must be set by printHeader before
        // printDish uses it.
        try {
            getPageWidth();
            preDealProduct();
            printHeader(pm);
            printDish(pm);
            printFooter(pm);
        } catch (Exception e) {
            // Any failure is only logged with the order uuid; lines already sent to the driver are
            // not withdrawn.
            PLog.e(TAG, "*************正餐作废单据组装票据样式异常,原因:" + e.getMessage() + "订单uuid：" + PrintUtils.getOrderUuid(order));
        }
        // The result is null on success and on failure alike.
        return null;
    }

    private void printHeader(GP_8XXX_Driver pm) throws Resources.NotFoundException, IOException {
        pm.printlnCenterAlignLine(PrintConfigManager.getInstance().getShopInfo().shopName, (byte) 17);

        String titleName = mRes.getString(R.string.print_ticket_zuofeidan);
        // A reprint appends an extra marker string to the title.
        if (isRePrint) {
            titleName += mRes.getString(R.string.print_ticket_bu);
        }
        //打印单据的标题
        pm.printlnCenterAlignLine(titleName, (byte) 17);
        pm.printlnFullRepeatLine("-", pageWidth);
        String serial = "";
        StringBuilder tableAreaSb = new StringBuilder();
        //第一行： 桌台: 流水号:
        if (PRTUtil.isNotEmpty(order.tables)) {
            // Only group-only orders get the "(…N…)" table-count prefix and a non-zero tableCount;
            // otherwise tableCount stays 0 and quantities are never split per table.
            if (isOnlyGroupMeal) {
                tableAreaSb.append("(");
                tableAreaSb.append(mRes.getString(R.string.print_gong));
                tableAreaSb.append(order.tables.size());
                tableAreaSb.append(mRes.getString(R.string.print_desk));
                tableAreaSb.append(")");

                tableCount = order.tables.size();
            }
            for (PRTTable table : order.tables) {
                // The field is overwritten on every pass, so after the loop it holds the last
                // table's untruncated name.
                tradeTableName = table.tableName;
                String tableName;
                // Table and area names are cut to their first 6 characters, e.g. "ABCDEFGH"
                // becomes "ABCDEF".
                if (tradeTableName.length() > 6) {
                    tableName = table.tableName.substring(0, 6);
                } else {
                    tableName = table.tableName;
                }
                if (!TextUtils.isEmpty(table.areaName)) {
                    String areaName;
                    if (table.areaName.length() > 6) {
                        areaName = table.areaName.substring(0, 6);
                    } else {
                        areaName = table.areaName;
                    }
                    tableAreaSb.append(areaName);
                    tableAreaSb.append("-");
                    tableAreaSb.append(tableName);
                    tableAreaSb.append("、");
                } else {
                    tableAreaSb.append(tableName);
                    tableAreaSb.append("、");
                }
            }
            // Drops the trailing "、"; e.g. table A1 in area Hall plus table B2 with no area gives
            // "Hall-A1、B2".
            if (tableAreaSb.length() > 0) {
                tableAreaSb.deleteCharAt(tableAreaSb.length() - 1);
            }
        }
        PRTOrderExtra extra = order.extra;
        // The serial stays empty unless extra exists and carries a non-empty serialNumber, which
        // is also stored through setSerialNumber.
        if (extra != null && !TextUtils.isEmpty(extra.serialNumber)) {
            serial = order.extra.serialNumber;
            setSerialNumber(serial);
        }
        List<FixedWidthLineItem> items = new ArrayList<>();
        // Each header row holds two items whose width values, 65 and 35, add up to 100.
        items.add(new FixedWidthLineItem(
                mRes.getString(R.string.print_table_no) + tableAreaSb.toString(),
                (byte) 0,
                (byte) 0,
                65));
        items.add(new FixedWidthLineItem(
                mRes.getString(R.string.print_serial_no_colon) + serial,
                (byte) 2,
                (byte) 0,
                35));
        pm.printlnFixedWidthItemLine(items, pageWidth);
        // The list is reused for the next row, so clearing stops the table and serial items from
        // being printed again.
        items.clear();
        items.add(new FixedWidthLineItem(
                mRes.getString(R.string.print_order_no) + orderNum,
                (byte) 0,
                (byte) 0,
                65));
        items.add(new FixedWidthLineItem(
                mRes.getString(R.string.print_people_count) + order.orderInfo.tradePeopleCount,
                (byte) 2,
                (byte) 0,
                35));
        pm.printlnFixedWidthItemLine(items, pageWidth);
        items.clear();
        pm.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * 菜品
     */
    private void printDish(GP_8XXX_Driver pm) throws IOException {
        //只有一种样式的菜品列表：3阴影星牛排——20/份
        if (PRTUtil.isNotEmpty(mEntityTradeItemList)) {
            // Each entry gets a running number from mTradeNum, e.g. with mTradeNum at 3 the name
            // becomes "3.Steak…" and the counter moves to 4.
            for (ProductHierarchy entry : mEntityTradeItemList) {
                PRTProduct item = entry.parent;
                //规格
                String name = item.productInfo.skuName + PrintUtils.getStandard(item);
                name = mTradeNum + "." + name;
                mTradeNum++;
                //单位
                String unitName = item.productInfo.unitName;
                // An empty unit name falls back to the default unit string.
                if (TextUtils.isEmpty(unitName)) {
                    unitName = mRes.getString(R.string.print_default_unit);
                } else {
                    unitName = item.productInfo.unitName;
                }
                //数量
                BigDecimal qty = item.productInfo.quantity;
                // A missing quantity is printed as 1.
                if (null == qty) {
                    qty = BigDecimal.ONE;
                }
                //显示数量
                String quantity;
                //存在多绘制的数量的桌位数和团餐的
                if (groupMealUuidList.contains(item.productInfo.uuid) && tableCount != 0 && isOnlyGroupMeal) {
                    qty = PRTUtil.div(qty, BigDecimal.valueOf(tableCount));
                    quantity = PRTUtil.trimZero(qty).abs().toString() + "/" + unitName;
                    quantity = quantity + "X" + tableCount + mRes.getString(R.string.print_desk);
                } else {
                    quantity = PRTUtil.trimZero(qty).abs().toString() + "/" + unitName;
                }
                List<FixedWidthLineItem> items = new ArrayList<>();
                items.add(new FixedWidthLineItem(
                        name,
                        (byte) 0,
                        (byte) 0,
                        65));
                items.add(new FixedWidthLineItem(
                        quantity + "  ",
                        (byte) 2,
                        (byte) 0,
                        35));
                pm.printlnFixedWidthItemLine(items, pageWidth);
                //打印属性
                printProperty(pm, item, defaultBlank + "[");
                List<PRTProduct> itemList = entry.child;
                if (PRTUtil.isNotEmpty(itemList)) {
                    // Children are reordered by comboSort before they are printed.
                    itemList = comboSort(itemList);
                }
                //单菜
                if (item.productInfo.type == 0) {
                    //打印加料
                    printExtras(pm, item);
                    printMemo(pm, item, defaultBlank + "[");
                } else if (item.productInfo.type == 1 || PrintUtils.isGroupOrBuffetMeal(item.productInfo)) {
                    //combo  团餐 自助餐
                    printMemo(pm, item, defaultBlank + "[");
                    printSubDish(pm, itemList, item);
                }
            }
            // The separator is printed only when at least one dish was listed.
            pm.printlnFullRepeatLine("-", pageWidth);
        }
        //打印整单备注
        if (!TextUtils.isEmpty(order.orderInfo.tradeMemo)) {
            pm.printlnLeftAlignLine(
                    "  " + mRes.getString(R.string.print_whole_memo) + order.orderInfo.tradeMemo,
                    (byte) 0);
            pm.printlnFullRepeatLine("-", pageWidth);
        }
        boolean isPrintPrivilege = false;
        if (PRTUtil.isNotEmpty(order.privileges)) {
            for (PRTPrivilege privilege : order.privileges) {
                // Only privileges of type 12 that have a name are printed. The closing separator
                // appears only if at least one was printed.
                if (privilege.privilegeType == 12 && !TextUtils.isEmpty(privilege.privilegeName)) {
                    isPrintPrivilege = true;
                    pm.printlnLeftAlignLine(
                            inflateMiddle(
                                    privilege.privilegeName,
                                    PRTUtil.transferDot2(privilege.privilegeAmount),
                                    pageWidth
                            ),
                            (byte) 0
                    );
                }
            }
            if (isPrintPrivilege) {
                pm.printlnFullRepeatLine("-", pageWidth);
            }
        }
    }

    /**
     * combo 排序：主菜在前，子菜在后
     *
     * @param itemList combo 子菜
     * @return 排序后的子菜列表
     */
    private List<PRTProduct> comboSort(List<PRTProduct> itemList) {
        // Items with a parentUuid are buffered until an item without one arrives; the buffer is
        // then added in reverse order, followed by that item. For example [c1, c2, P, c3] gives
        // [c2, c1, P, c3]. When every item has a parentUuid, the result is the input reversed.
        List<PRTProduct> tradeItemVos = new ArrayList<>();
        List<PRTProduct> temp = new ArrayList<>();
        for (PRTProduct tradeItem : itemList) {
            if (!TextUtils.isEmpty(tradeItem.productInfo.parentUuid)) {
                temp.add(tradeItem);
            } else {
                for (int i = temp.size() - 1; i >= 0; i--) {
                    PRTProduct tempItem = temp.get(i);
                    tradeItemVos.add(tempItem);
                }
                temp.clear();
                tradeItemVos.add(tradeItem);
            }
        }
        // Any children buffered after the last parentless item are flushed, also in reverse.
        if (!temp.isEmpty()) {
            for (int i = temp.size() - 1; i >= 0; i--) {
                PRTProduct tempItem = temp.get(i);
                tradeItemVos.add(tempItem);
            }
            temp.clear();
        }
        return tradeItemVos;
    }

    //打印属性
    private void printProperty(GP_8XXX_Driver driver, PRTProduct item, String temp) throws IOException {
        // Only type 1 properties are joined, separated by spaces; nothing is printed when none
        // qualify. Otherwise a line such as "     [Spicy Large]" is printed.
        StringBuilder properties = new StringBuilder();
        if (PRTUtil.isNotEmpty(item.properties)) {
            for (PRTProductProperty propertyItem : item.properties) {
                if (propertyItem.propertyType == 1) {
                    String propertyName = propertyItem.propertyName;
                    properties.append(propertyName).append(" ");
                }
            }
            if (properties.length() > 0) {
                properties.deleteCharAt(properties.lastIndexOf(" "));
                driver.printlnLeftAlignLine(temp + properties.toString() + "]", (byte) 0);
            }
        }
    }

    //打印菜品备注
    private void printMemo(GP_8XXX_Driver pm, PRTProduct item, String temp) throws IOException {
        // The memo comes from PrintUtils.getProductMemo and is printed in brackets only when
        // non-empty.
        String productMemo = PrintUtils.getProductMemo(item);
        if (!TextUtils.isEmpty(productMemo)) {
            pm.printlnLeftAlignLine(temp + productMemo + "]", (byte) 0);
        }
    }

    /*
     * 套餐
     */
    private void printSubDish(GP_8XXX_Driver driver, List<PRTProduct> itemList, PRTProduct item) throws IOException {
        // An empty list ends the call, including the recursive calls made for nested combos.
        if (PRTUtil.isEmpty(itemList)) {
            return;
        }
        for (PRTProduct itemChild : itemList) {
            String name;
            // Indentation marks depth. Combo children get two spaces. Children whose parent itself
            // sits under a group meal get "    --". All others get "   --".
            if (itemChild.productInfo.type == 1) {
                name = "  " + itemChild.productInfo.skuName + PrintUtils.getStandard(itemChild);
            } else if (groupMealUuidList.contains(item.productInfo.parentUuid)) {
                //团餐菜品
                name = "    --" + itemChild.productInfo.skuName + PrintUtils.getStandard(itemChild);
            } else {
                name = "   --" + itemChild.productInfo.skuName + PrintUtils.getStandard(itemChild);
            }
            BigDecimal quantity;
            //折扣菜
            if (item.productInfo.saleType == 2) {
                quantity = PRTUtil.div(itemChild.productInfo.quantity, item.productInfo.quantity);
            } else if (item.productInfo.saleType == 1) {
                quantity = PRTUtil.trimZero(itemChild.productInfo.quantity);
            } else {
                continue;
            }
            String qty = "x" + PRTUtil.trimZero(quantity.abs());

            // 其他业务不显示
            if (PRTUtil.trimZero(quantity.abs()).compareTo(BigDecimal.ONE) == 0 &&
                    itemChild.productInfo.saleType == 2 &&
                    !isOnlyGroupMeal) {
                qty = "";
            }
            //团购单 还有他的父节点
            if (!TextUtils.isEmpty(qty) && tableCount != 0 && (
                    qty.contains("x")) && isOnlyGroupMeal &&
                    (
                            (
                                    groupMealUuidList.contains(item.productInfo.parentUuid))
                                    ||
                                    (
                                            groupMealUuidList.contains(itemChild.productInfo.parentUuid))
                    )) {
                qty = qty.substring(1);
                qty = qty + "X" + tableCount + mRes.getString(R.string.print_desk);
            }
            // This line is laid out at a fixed width of 48 rather than pageWidth.
            driver.printlnLeftAlignLine(inflateMiddle(name, qty + "  ", 48), (byte) 0);
            printProperty(driver, itemChild, defaultBlank + "[");
            printSubDishExtra(driver, itemChild, item);
            printMemo(driver, itemChild, defaultBlank + "[");
            // Nested combos recurse using the child list stored in groupMealCombChildMap; only
            // combos moved under a group meal have an entry there.
            if (itemChild.productInfo.type == 1) {
                printSubDish(driver
                        , groupMealCombChildMap.get(itemChild.productInfo.uuid)
                        , itemChild);
            }
        }
    }

    //打印加料
    private void printExtras(GP_8XXX_Driver driver, PRTProduct item) throws IOException {
        // Extra quantities follow the dish's saleType: 2 divides by the dish quantity, 1 uses the
        // extra's own quantity, and any other value prints 0. For example, extra quantity 4 on a
        // saleType 2 dish of 2 prints "EggX2".
        if (PRTUtil.isNotEmpty(item.extras)) {
            StringBuilder extras = new StringBuilder();
            for (PRTProductExtra itemChild : item.extras) {
                String skuName = itemChild.skuName;
                BigDecimal qty = BigDecimal.ZERO;
                //折扣菜
                if (item.productInfo.saleType == 2) {
                    qty = PRTUtil.div(itemChild.quantity, item.productInfo.quantity);
                } else if (item.productInfo.saleType == 1) {
                    qty = PRTUtil.trimZero(itemChild.quantity);
                }
                String extra = skuName + "X" + PRTUtil.trimZero(qty.abs());
                extras.append(extra).append(" ");
            }
            if (extras.length() > 0) {
                extras.deleteCharAt(extras.lastIndexOf(" "));
                driver.printlnLeftAlignLine(defaultBlank + "[" + extras.toString() + "]", (byte) 0);
            }
        }
    }

    /**
     * The child's extra quantity depends on both saleTypes. A saleType 2 child always divides by
     * the child's quantity. A saleType 1 child divides by the parent's quantity under a saleType 2
     * parent, and uses the raw quantity under a saleType 1 parent. Any other combination prints 0.
     */
    private void printSubDishExtra(GP_8XXX_Driver driver, PRTProduct itemChild, PRTProduct item) throws IOException {
        if (PRTUtil.isNotEmpty(itemChild.extras)) {
            StringBuilder comboExtras = new StringBuilder();
            for (PRTProductExtra extra : itemChild.extras) {
                String extraName = extra.skuName;
                BigDecimal qty = BigDecimal.ZERO;
                //子菜对折扣菜
                if (item.productInfo.saleType == 2) {
                    //菜品自身计算方式
                    if (itemChild.productInfo.saleType == 2) {
                        qty = PRTUtil.div(extra.quantity, itemChild.productInfo.quantity);
                    } else if (itemChild.productInfo.saleType == 1) {
                        qty = PRTUtil.div(extra.quantity, item.productInfo.quantity);
                    }
                } else if (item.productInfo.saleType == 1) {
                    //如子菜品是折扣菜,则按加料数量除以子菜品点菜数量，即为实际数量
                    if (itemChild.productInfo.saleType == 2) {
                        qty = PRTUtil.div(extra.quantity, itemChild.productInfo.quantity);
                    } else if (itemChild.productInfo.saleType == 1) {
                        qty = PRTUtil.trimZero(extra.quantity);
                    }
                }
                String extraTemp = extraName + "X" + PRTUtil.trimZero(qty.abs());
                comboExtras.append(extraTemp).append(" ");
            }
            if (comboExtras.length() > 0) {
                comboExtras.deleteCharAt(comboExtras.lastIndexOf(" "));
                driver.printlnLeftAlignLine(defaultBlank + "[" + comboExtras.toString() + "]", (byte) 0);
            }
        }
    }

    /**
     * 预处理菜品
     */
    private void preDealProduct() {
        // The group-meal flag, the group uuid list and the hierarchy list must all be ready before
        // printing starts, since every print step reads them.
        List<ProductHierarchy> groupProducts = new ArrayList<>();
        mEntityTradeItemList = new ArrayList<>();
        /*获取是否团购单*/
        isOnlyGroupMeal = PrintUtils.isOnlyGroupMeal(order.orderInfo.businessType);
        // The first pass collects group or buffet meals, still as the order's own product objects,
        // each with an empty child list.
        for (PRTProduct product : order.products) {
            if (PrintUtils.isGroupOrBuffetMeal(product.productInfo)) {
                groupMealUuidList.add(product.productInfo.uuid);
                groupProducts.add(new ProductHierarchy(product, new ArrayList<>()));
            }
        }

        // The grouping below works on clone() copies, so removing items from this list leaves
        // order.products unchanged.
        List<PRTProduct> products = new ArrayList<>();
        for (PRTProduct product : order.products) {
            products.add(product.clone());
        }

        // Group meals are removed, and i is decremented so that the next element is not skipped. A
        // product is listed at the top level when it has no parent or its parent is a group meal.
        // Its children are gathered by scanning the whole list for matching parentUuid values.
        for (int i = 0; i < products.size(); i++) {
            PRTProduct item = products.get(i);
            if (PrintUtils.isGroupOrBuffetMeal(item.productInfo)) {
                products.remove(i);
                i--;
            } else {
                if (TextUtils.isEmpty(item.productInfo.parentUuid)
                        || groupMealUuidList.contains(item.productInfo.parentUuid)) {
                    List<PRTProduct> childList = null;
                    for (PRTProduct itemChild : products) {
                        if (TextUtils.equals(item.productInfo.uuid, itemChild.productInfo.parentUuid)) {
                            if (childList == null) {
                                childList = new ArrayList<>();
                            }
                            childList.add(itemChild);
                        }
                    }
                    mEntityTradeItemList.add(new ProductHierarchy(item, childList));
                }
            }
        }

        // Group meals are appended after the regular entries, so they print last, each carrying
        // the entries that were moved under it.
        if (PRTUtil.isNotEmpty(groupProducts)) {
            // Entries whose parent's parentUuid matches the group meal being iterated are moved
            // from the top level into that group meal's child list. Combo entries also keep
            // their own children in groupMealCombChildMap so printSubDish can recurse into them.
            for (ProductHierarchy groupMeal : groupProducts) {
                Iterator<ProductHierarchy> iterator = mEntityTradeItemList.iterator();
                while (iterator.hasNext()) {
                    ProductHierarchy itemList = iterator.next();
                    PRTProduct item = itemList.parent;
                    if (TextUtils.equals(groupMeal.parent.productInfo.uuid, item.productInfo.parentUuid)) {
                        if (item.productInfo.type == 0) {
                            groupMeal.child.add(item);
                        } else if (item.productInfo.type == 1) {
                            groupMeal.child.add(item);
                            groupMealCombChildMap.put(item.productInfo.uuid, itemList.child);
                        }
                        iterator.remove();
                    }
                }
                mEntityTradeItemList.add(groupMeal);
            }
        }
    }

    //打印底部信息
    private void printFooter(GP_8XXX_Driver pm) throws IOException {
        String updaterName = "";
        String tableCreateTime;// 创建时间
        String waiterName = "";// 服务员名

        // The operator is the updater when one is named, otherwise the creator.
        if (!TextUtils.isEmpty(order.orderInfo.updaterName)) {
            updaterName += order.orderInfo.updaterName;
        } else {
            updaterName += order.orderInfo.creatorName;
        }
        /** 例：  创建时间：11-08 15:59 打印时间：11-08 15:59  **/
        tableCreateTime = PRTUtil.getMMddss(order.orderInfo.serverCreateTime);
        if (PRTUtil.isNotEmpty(order.tables)) {
            // The waiter is taken from the first table only.
            if (order.tables.get(0) != null && !TextUtils.isEmpty(order.tables.get(0).waiterName)) {
                waiterName = order.tables.get(0).waiterName;
            }
        }

        pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_waiter) + waiterName,
                mRes.getString(R.string.print_operator) + updaterName, pageWidth), (byte) 0);
        // The creation time and the current print time are both formatted by PRTUtil.getMMddss,
        // the latter through its no-argument form.
        pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_create_time) + " " + tableCreateTime,
                mRes.getString(R.string.print_time_print) + " " + PRTUtil.getMMddss(), pageWidth), (byte) 0);
    }
}
