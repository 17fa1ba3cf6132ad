/*
 * Builds the shared body of refund and cancel cashier tickets on a GP_8XXX_Driver, using helpers
 * that subclasses call in sequence. These helpers cover the table name, member text, the product
 * table, additional charges and a footer with operator, time and shop details. printDishes first
 * rebuilds mEntityTradeItemList through preDealTradeItem, which turns the flat product list into
 * top-level items with their combo children. It then prints one row per item, followed by that
 * item's properties, extras, memo and combo sub-dishes, and finally the order memo and deposit
 * lines. Column widths come from the inherited paperSize and pageWidth, and labels come from mRes.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.PRTProduct;
import com.jalsatra.print.bean.basics.PRTCustomer;
import com.jalsatra.print.bean.basics.PRTMemberLogin;
import com.jalsatra.print.bean.basics.PRTPrivilege;
import com.jalsatra.print.bean.basics.PRTProductExtra;
import com.jalsatra.print.bean.basics.PRTProductProperty;
import com.jalsatra.print.bean.basics.PRTTable;
import com.jalsatra.print.bean.disassembly.ProductHierarchy;
import com.jalsatra.print.bean.ticket.PRTBaseOrder;
import com.jalsatra.print.bean.ticket.PRTCashierRefundOrCancelOrder;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.PRTUtil;
import com.jalsatra.print.util.PrintUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 机身打印基础类
 */

abstract class AbsCashierTicket extends AbstractTicket {

    // 待打印订单商品的层级结构
    private ArrayList<ProductHierarchy> mEntityTradeItemList;

    /**
     * 取退货单/作废单的桌台名
     *
     * @param targetOrder 要打印的订单
     */
    String getTableName(PRTCashierRefundOrCancelOrder targetOrder) {
        // Only the first table is used. The result is an empty string, never null, when the order
        // is null, has no tables, or the first table has an empty name.
        String tableName = "";
        if (targetOrder == null) return "";

        /*取第一个桌台的名称*/
        if (PRTUtil.isNotEmpty(targetOrder.tables)) {
            PRTTable table = targetOrder.tables.get(0);
            if (!TextUtils.isEmpty(table.tableName)) {
                tableName = table.tableName;
            }
        }
        return tableName;
    }

    /**
     * 会员信息字符串
     */
    String getMemberInfo(List<PRTCustomer> customers, PRTMemberLogin memberLogin, String orderSource) throws IOException {
        // The customer list takes priority over memberLogin. Its text is prefixed with the
        // print_member label unless orderSource equals the print_source_baidu_map string, in which
        // case no prefix is added.
        if (PRTUtil.isNotEmpty(customers)) {
            if (!TextUtils.isEmpty(getTradeCustomerInfo(customers, orderSource))) {
                // getTradeCustomerInfo is evaluated twice here, once for the emptiness test and
                // once for the returned text.
                return (!TextUtils.isEmpty(orderSource) && TextUtils.equals(orderSource, mRes.getString(R.string.print_source_baidu_map)) ? "" : mRes.getString(R.string.print_member)) + getTradeCustomerInfo(customers, orderSource);
            }
        }


        // This is the fallback used when customers is empty or yields no text. The method returns
        // null rather than an empty string when neither source has a name, so callers must handle
        // null.
        if (memberLogin != null && !TextUtils.isEmpty(memberLogin.customerName)) {
            return mRes.getString(R.string.print_member) + memberLogin.customerName + PrintUtils.getCustomerPhone(memberLogin.customerPhone);
        } else {
            return null;
        }
    }

    private String getTradeCustomerInfo(List<PRTCustomer> customers, String orderSource) {
        StringBuilder cusInfo = new StringBuilder();
        for (PRTCustomer customer : customers) {
            // Only customers of type 2 or 3 contribute, and each name is followed directly by its
            // phone text with no separator between customers.
            if (customer.customerType.intValue() == 2 || customer.customerType.intValue() == 3) {
                cusInfo.append(customer.customerName).append(PrintUtils.getCustomerPhone(customer.customerPhone));
            }
            // For orders whose source matches the print_source_baidu_map string, every customer is
            // appended regardless of type.
            if (!TextUtils.isEmpty(orderSource) && TextUtils.equals(orderSource, mRes.getString(R.string.print_source_baidu_map))) {
                cusInfo.append(customer.customerName).append(PrintUtils.getCustomerPhone(customer.customerPhone));
            }
        }
        return cusInfo.toString();
    }


    void printDishes(GP_8XXX_Driver driver, PRTCashierRefundOrCancelOrder targetOrder, boolean isCancel) throws IOException {
        // This must run before the loop below because it replaces mEntityTradeItemList, the only
        // data the product table reads.
        preDealTradeItem(targetOrder);

        /*按纸张大小设置列宽*/
        int productNameLen = 22;
        // The default widths add up to 22+10+8+8 = 48 columns; on 76-sized paper they become
        // 18+8+8+8 = 42.
        int marketPriceLen = 10;
        int qtyLen = 8;
        int unitPriceLen = 8;
        if (paperSize.intValue() == 76) {
            productNameLen = 18;
            marketPriceLen = 8;
            qtyLen = 8;
            unitPriceLen = 8;
        }

        if (PRTUtil.isNotEmpty(mEntityTradeItemList)) {
            driver.printlnFullRepeatLine("-", pageWidth);
            // The print_refund_product heading appears only on refund tickets; cancel tickets go
            // straight to the column header.
            if (!isCancel) {
                driver.printlnLeftAlignLine(mRes.getString(R.string.print_refund_product), (byte) 17);
            }
            driver.printlnLeftAlignLine(inflateRight(mRes.getString(R.string.print_goods), productNameLen)
                    + inflateRight(mRes.getString(R.string.print_price), marketPriceLen)
                    + inflateRight(mRes.getString(R.string.print_qty), qtyLen)
                    + inflateLeft(mRes.getString(R.string.print_amount), unitPriceLen), (byte) 0);

            driver.printlnFullRepeatLine("-", pageWidth); // 分割线

            // 商品遍历
            int mTradeNum = 1; //商品序号
            // mTradeNum advances only for type 0 and type 1 items, so an item of any other type
            // shows the current number without consuming it.
            for (ProductHierarchy tradeItemEntity : mEntityTradeItemList) {
                PRTProduct tradeItemVo = tradeItemEntity.parent;
                String skuName = tradeItemVo.productInfo.skuName;
                String brandName = tradeItemVo.productInfo.brandTypeName;
                // The print_network_product label is prefixed only when brandTypeName is empty; a
                // non-empty brand name is discarded. For example, the third item with no brand
                // prints as "3." + label + skuName.
                if (TextUtils.isEmpty(brandName)) {
                    brandName = mRes.getString(R.string.print_network_product);
                } else {
                    brandName = "";
                }
                skuName = mTradeNum + "." + brandName + skuName;

                String skuPrice = PRTUtil.trimZero(tradeItemVo.productInfo.price).toString();
                String skuUnitName;
                if (TextUtils.isEmpty(tradeItemVo.productInfo.unitName)) {
                    skuUnitName = mRes.getString(R.string.print_default_unit);
                } else {
                    skuUnitName = tradeItemVo.productInfo.unitName;
                }
                // Quantity and unit share one column, e.g. quantity 2 with unit name "cup" prints
                // as "2/cup"; print_default_unit is used when the unit name is empty.
                String skuQty = PRTUtil.trimZero(tradeItemVo.productInfo.quantity).toString() + "/" + skuUnitName;
                String skuAmount = PRTUtil.transferDot2(tradeItemVo.productInfo.amount);

                driver.printlnLeftAlignLine(inflateRight(skuName + PrintUtils.getStandard(tradeItemVo), productNameLen)
                        + inflateRight(skuPrice, marketPriceLen)
                        + inflateRight(skuQty, qtyLen)
                        + inflateLeft(skuAmount, unitPriceLen), (byte) 0);

                /*套餐子品排序*/
                List<PRTProduct> tradeItemVoList = tradeItemEntity.child;
                // child is null for items that no other product references, so sorting is skipped;
                // printSubDish also returns early on a null or empty list.
                if (tradeItemVoList != null) {
                    tradeItemVoList = comboSort(tradeItemVoList);
                }

                // A single product (type 0) prints properties, extras and memo. A combo (type 1)
                // prints properties and memo, then its children; the combo's own extras are not
                // printed.
                if (tradeItemVo.productInfo.type.equals(0)) {
                    printProperty(driver, tradeItemVo, "  [");
                    printProductExtra(driver, tradeItemVo);
                    printMemo(driver, tradeItemVo, "  [");
                    mTradeNum += 1;
                }
                // 打印套餐信息
                else if (tradeItemVo.productInfo.type.equals(1)) {
                    printProperty(driver, tradeItemVo, "  [");
                    printMemo(driver, tradeItemVo, "  [");
                    printSubDish(driver, tradeItemVoList, tradeItemVo);
                    mTradeNum += 1;
                }
            }

            // 打印整单备注
            if (!TextUtils.isEmpty(targetOrder.orderInfo.tradeMemo)) {
                driver.printlnLeftAlignLine(mRes.getString(R.string.print_whole_memo) + targetOrder.orderInfo.tradeMemo, (byte) 0);
            }

            // 分割线
            driver.printlnFullRepeatLine("-", pageWidth);
            // A second divider is printed only if printDeposit actually wrote a line, so orders
            // without deposit amounts do not end with two consecutive dividers.
            boolean flag = false;

            // 打印押金/押金退款金额
            if (printDeposit(driver, targetOrder)) flag = true;

            //分割线
            if (flag) driver.printlnFullRepeatLine("-", pageWidth);
        }
    }

    /**
     * Items with an empty parentUuid become top-level entries, and each collects the items whose
     * parentUuid equals its uuid. The scan is quadratic in the product count. Only one level is
     * linked: an item whose parent is itself a child, or whose parent is absent, never appears in
     * the tree.
     */
    private void preDealTradeItem(PRTCashierRefundOrCancelOrder targetOrder) {
        mEntityTradeItemList = new ArrayList<ProductHierarchy>();

        List<PRTProduct> tempTradeItemList = targetOrder.products;

        //前置处理，将打印list构建为树形结构
        for (PRTProduct tempTradeItem : tempTradeItemList) {
            if (TextUtils.isEmpty(tempTradeItem.productInfo.parentUuid)) {
                List<PRTProduct> temp = null;
                for (PRTProduct tempTradeItem1 : tempTradeItemList) {
                    // TextUtils.equals treats two nulls as equal, so without this skip a parent
                    // with a null uuid would collect every item with a null parentUuid, including
                    // itself.
                    if (PRTUtil.bothNull(tempTradeItem.productInfo.uuid, tempTradeItem1.productInfo.parentUuid)) {
                        continue;
                    }
                    if (TextUtils.equals(tempTradeItem.productInfo.uuid, tempTradeItem1.productInfo.parentUuid)) {
                        if (temp == null) {
                            temp = new ArrayList<PRTProduct>();
                        }
                        temp.add(tempTradeItem1);
                    }
                }
                // temp stays null when no children matched, and downstream code relies on the null
                // check in printDishes.
                mEntityTradeItemList.add(new ProductHierarchy(tempTradeItem, temp));
            }
        }
    }


    /**
     * 套餐排序算法
     *
     * @param tradeItemList 套餐商品
     */
    private List<PRTProduct> comboSort(List<PRTProduct> tradeItemList) {
        // Items with a non-empty parentUuid are buffered. When an item without one appears, the
        // buffer is emitted in reverse order, followed by that item. For example, [A(child),
        // B(child), C(none)] becomes [B, A, C]. When every entry has a parentUuid, the whole list
        // comes back reversed.
        List<PRTProduct> tradeItemVos = new ArrayList<PRTProduct>();
        List<PRTProduct> temp = new ArrayList<PRTProduct>();
        for (PRTProduct tradeItem : tradeItemList) {
            if (!TextUtils.isEmpty(tradeItem.productInfo.parentUuid)) {
                temp.add(tradeItem);
            } else {
                PRTProduct bean;
                int size = temp.size();
                for (int j = size - 1; j >= 0; j--) {
                    bean = temp.get(j);
                    tradeItemVos.add(bean);
                }
                temp.clear();
                tradeItemVos.add(tradeItem);
            }
        }
        // This flushes children left after the last parentless item, reversed in the same way.
        if (!temp.isEmpty()) {
            int size = temp.size();
            PRTProduct bean;
            for (int j = size - 1; j >= 0; j--) {
                bean = temp.get(j);
                tradeItemVos.add(bean);
            }
            temp.clear();
        }
        return tradeItemVos;
    }


    /**
     * This returns true if either amount was printed. Both amounts are rendered with toString
     * rather than transferDot2, so they keep whatever scale the order supplied.
     */
    private boolean printDeposit(GP_8XXX_Driver driver, PRTCashierRefundOrCancelOrder targetOrder) throws IOException {
        boolean isPrint = false;
        if (targetOrder.orderInfo.depositPay != null) {
            driver.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_deposit), targetOrder.orderInfo.depositPay.toString(), pageWidth), (byte) 0);
            isPrint = true;
        }
        if (targetOrder.orderInfo.depositRefund != null) {
            driver.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_deposit_refund), targetOrder.orderInfo.depositRefund.toString(), pageWidth), (byte) 0);
            isPrint = true;
        }
        return isPrint;
    }

    void printAddition(GP_8XXX_Driver driver, PRTCashierRefundOrCancelOrder targetOrder) throws IOException {
        // 打印附加收费项
        List<PRTPrivilege> tradePrivileges = targetOrder.privileges;
        if (PRTUtil.isNotEmpty(tradePrivileges)) {
            for (PRTPrivilege tradePrivilege : tradePrivileges) {
                // Only privileges of type 12 are printed here, each as a name and amount row. An
                // empty privilegeName falls back to the print_addition label.
                if (tradePrivilege.privilegeType.intValue() == 12) {
                    String name;
                    if (!TextUtils.isEmpty(tradePrivilege.privilegeName))
                        name = tradePrivilege.privilegeName;
                    else
                        name = mRes.getString(R.string.print_addition);
                    BigDecimal amountPrice = tradePrivilege.privilegeAmount;
                    driver.printlnLeftAlignLine(inflateMiddle(name, PRTUtil.transferDot2(amountPrice), pageWidth), (byte) 0);
                }
            }
        }
    }

    /**
     * 配料属性打印
     *
     * @param tradeItemVo 商品/配料
     * @param temp       添加组合符号"   ["
     */
    private void printProperty(GP_8XXX_Driver driver, PRTProduct tradeItemVo, String temp) throws IOException {
        // Only properties of type 1 are printed. Their names are joined with spaces inside
        // brackets after the temp prefix, and their amounts are summed with null counted as zero.
        // For example, "Hot" (no amount) and "Large" (2) print "  [Hot Large]" on the left with
        // the formatted 2 on the right.
        List<PRTProductProperty> tradeItemPropertyList = tradeItemVo.properties;
        StringBuilder properties = new StringBuilder();
        BigDecimal amount = new BigDecimal(0);
        if (PRTUtil.isNotEmpty(tradeItemPropertyList)) {
            for (PRTProductProperty tradeItemProperty : tradeItemPropertyList) {
                if (tradeItemProperty.propertyType.equals(1)) {
                    String propertyName = tradeItemProperty.propertyName;
                    properties.append(propertyName).append(" ");
                    if (tradeItemProperty.amount != null) {
                        amount = amount.add(tradeItemProperty.amount);
                    } else {
                        amount = amount.add(BigDecimal.ZERO);
                    }
                }
            }
            if (properties.length() > 0) {
                // This removes the space appended after the last name, so the closing bracket sits
                // right after it.
                properties.deleteCharAt(properties.lastIndexOf(" "));
                // When the summed amount is zero, the amount column is omitted and the line holds
                // only the bracketed names.
                if (amount.doubleValue() != 0) {
                    driver.printlnLeftAlignLine(inflateMiddle(temp + properties.toString() + "]", PRTUtil.transferDot2(amount), pageWidth), (byte) 0);
                } else {
                    driver.printlnLeftAlignLine(temp + properties.toString() + "]", (byte) 0);
                }
            }
        }
    }

    /**
     * 打印商品加料信息
     *
     * @param tradeItemVo 商品信息
     */
    private void printProductExtra(GP_8XXX_Driver driver, PRTProduct tradeItemVo) throws IOException {
        if (PRTUtil.isEmpty(tradeItemVo.extras)) return;

        StringBuilder memos = new StringBuilder();
        BigDecimal amount = BigDecimal.ZERO;

        for (PRTProductExtra extra : tradeItemVo.extras) {
            String memo = extra.skuName;

            String extraQuantity = "";
            // With saleType 2 the extra's quantity is divided by the item quantity to give a
            // per-unit count (extra 4 on item quantity 2 shows "X2"); saleType 1 shows it
            // unchanged. Any other sale type leaves the count blank, giving "nameX".
            if (tradeItemVo.productInfo.saleType.intValue() == 2) {
                extraQuantity = PRTUtil.trimZero(PRTUtil.div(extra.quantity, tradeItemVo.productInfo.quantity)).toString();
            } else if (tradeItemVo.productInfo.saleType.intValue() == 1) {
                extraQuantity = PRTUtil.trimZero(extra.quantity).toString();
            }

            memo += "X" + extraQuantity;

            memos.append(memo).append(" ");
            amount = amount.add(extra.amount);

        }
        if (memos.length() > 0) {
            memos.deleteCharAt(memos.lastIndexOf(" "));
            if (amount.doubleValue() != 0) {
                driver.printlnLeftAlignLine(inflateMiddle("  [" + memos.toString() + "]", PRTUtil.transferDot2(amount), pageWidth), (byte) 0);
            } else {
                driver.printlnLeftAlignLine("  [" + memos.toString() + "]", (byte) 0);
            }
        }
    }

    /**
     * Each child row starts with "--". Its quantity is derived from the parent combo's sale type
     * in the same way as extras, and stays at 0 when the parent's sale type is neither 1 nor 2.
     * Every layout here uses fixed widths totalling 48 columns (32+16 or 22+12+14), whatever the
     * paper size.
     */
    private void printSubDish(GP_8XXX_Driver driver, List<PRTProduct> tradeItemVoList, PRTProduct tradeItemVo) throws IOException {
        if (PRTUtil.isEmpty(tradeItemVoList)) return;

        for (PRTProduct product : tradeItemVoList) {
            String skuName = "--" + product.productInfo.skuName;
            BigDecimal skuPrice = product.productInfo.amount; // 子品金额
            BigDecimal skuQty = BigDecimal.ZERO; // 数量
            if (tradeItemVo.productInfo.saleType.intValue() == 2) {
                skuQty = PRTUtil.trimZero(PRTUtil.div(product.productInfo.quantity, tradeItemVo.productInfo.quantity));
            } else if (tradeItemVo.productInfo.saleType.intValue() == 1) {
                skuQty = PRTUtil.trimZero(product.productInfo.quantity);
            }

            /*子品销售方式为2且数量为1时不显示数量*/
            String skuQuantity = "x" + skuQty;
            // A per-unit quantity of exactly 1 on a child with saleType 2 is not shown, so the row
            // uses the wider name column with only the amount.
            if (PRTUtil.trimZero(skuQty).compareTo(BigDecimal.ONE) == 0 &&
                    product.productInfo.saleType.intValue() == 2) {
                skuQuantity = "";
            }

            // A zero-amount child shows the name and quantity without any amount, with the
            // quantity left-padded into the last 16 columns.
            if (BigDecimal.ZERO.compareTo(skuPrice) != 0) {
                if (skuQuantity.isEmpty()) {
                    driver.printlnLeftAlignLine(inflateRight(skuName + PrintUtils.getStandard(product), 32)
                            + inflateLeft(PRTUtil.transferDot2(skuPrice), 16), (byte) 0);
                } else {
                    driver.printlnLeftAlignLine(inflateRight(skuName + PrintUtils.getStandard(product), 22)
                            + inflateLeft(skuQuantity, 12)
                            + inflateLeft(PRTUtil.transferDot2(skuPrice), 14), (byte) 0);
                }
            } else {
                driver.printlnLeftAlignLine(inflateRight(skuName + PrintUtils.getStandard(product), 32)
                        + inflateRight(skuQuantity, 16), (byte) 0);
            }

            // Child details use a four-space bracket prefix so they indent one level deeper than
            // the two-space lines of top-level items.
            printProperty(driver, product, "    [");
            printSubDishExtra(driver, product, tradeItemVo);
            printMemo(driver, product, "    [");

        }
    }

    private void printSubDishExtra(GP_8XXX_Driver driver, PRTProduct product, PRTProduct tradeItemVo) throws IOException {
        if (PRTUtil.isEmpty(product.extras)) return;

        StringBuilder comboMemos = new StringBuilder();
        BigDecimal comboAmount = new BigDecimal(0);
        for (PRTProductExtra tradeItemMemo : product.extras) {
            String memo = tradeItemMemo.skuName;
            String memoQty = "";
            // The divisor depends on the child's sale type first. A child with saleType 2 divides
            // by its own quantity. A child with saleType 1 divides by the parent's quantity only
            // when the parent has saleType 2, and otherwise shows the raw quantity. For example,
            // extra quantity 6, child quantity 3 and child saleType 2 give "X2".
            if (tradeItemVo.productInfo.saleType.intValue() == 2) {
                if (product.productInfo.saleType.intValue() == 2) {
                    memoQty = PRTUtil.trimZero(PRTUtil.div(tradeItemMemo.quantity, product.productInfo.quantity)).toString();
                } else if (product.productInfo.saleType.intValue() == 1) {
                    memoQty = PRTUtil.trimZero(PRTUtil.div(tradeItemMemo.quantity, tradeItemVo.productInfo.quantity)).toString();
                }
            } else if (tradeItemVo.productInfo.saleType.intValue() == 1) {
                if (product.productInfo.saleType.intValue() == 2) {
                    memoQty = PRTUtil.trimZero(PRTUtil.div(tradeItemMemo.quantity, product.productInfo.quantity)).toString();
                } else if (product.productInfo.saleType.intValue() == 1) {
                    memoQty = PRTUtil.trimZero(tradeItemMemo.quantity).toString();
                }
            }
            memo += "X" + memoQty;
            comboMemos.append(memo).append(" ");
            comboAmount = comboAmount.add(tradeItemMemo.amount);
        }

        if (comboMemos.length() > 0) {
            comboMemos.deleteCharAt(comboMemos.lastIndexOf(" "));
            // Unlike printProductExtra, the amount is shown only when the total is positive; a
            // negative total prints the bracketed names alone.
            if (comboAmount.doubleValue() > 0) {
                driver.printlnLeftAlignLine(inflateMiddle("    [" + comboMemos.toString() + "]", PRTUtil.transferDot2(comboAmount), pageWidth), (byte) 0);
            } else {
                driver.printlnLeftAlignLine("    [" + comboMemos.toString() + "]", (byte) 0);
            }
        }
    }

    private void printMemo(GP_8XXX_Driver driver, PRTProduct product, String temp) throws IOException {
        // The memo text comes from PrintUtils.getProductMemo, and nothing is printed when it is
        // empty.
        String memo = PrintUtils.getProductMemo(product);
        if (!TextUtils.isEmpty(memo)) {
            driver.printlnLeftAlignLine(temp + memo + "]", (byte) 0);
        }
    }


    void printFooter(GP_8XXX_Driver driver, PRTBaseOrder targetOrder) throws IOException {
        //操作员信息（收银员）
        String operatorBuilder = "";
        // The updater's name is preferred, and the creator's name is used only when updaterName is
        // empty.
        if (!TextUtils.isEmpty(targetOrder.orderInfo.updaterName)) {
            operatorBuilder += targetOrder.orderInfo.updaterName;
        } else {
            operatorBuilder += targetOrder.orderInfo.creatorName;
        }
        // The operator label and name go on the left of a single line, with the string from
        // PRTUtil.getMMddss on the right.
        String foot = PRTUtil.getMMddss();
        driver.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_waiter) + operatorBuilder, foot, pageWidth), (byte) 0);

        // The shop block always follows the operator line and closes the ticket body.
        printShopInfo(driver);
    }


    private void printShopInfo(GP_8XXX_Driver driver) {
        // Shop address and phone are read from the PrintConfigManager singleton each time the
        // footer is printed.
        String shopAddress = PrintConfigManager.getInstance().getShopInfo().shopAddress;
        String shopPhone = PrintConfigManager.getInstance().getShopInfo().shopTel;
        try {
            driver.printlnFullRepeatLine("-", pageWidth);
            driver.printlnCenterAlignLine(shopAddress, (byte) 0);
            driver.printlnCenterAlignLine(shopPhone, (byte) 0);
            driver.printlnCenterAlignLine(mRes.getString(R.string.print_welcome_info), (byte) 0);
        } catch (IOException e) {
            // Driver failures while printing the shop block are caught and logged here, so they
            // never reach printFooter's callers, unlike failures in the operator line above.
            e.printStackTrace();
        }
    }
}
