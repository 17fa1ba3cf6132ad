/*
 * Builds a booking receipt from a PRTBookingBean by sending formatted lines to a GP_8XXX_Driver,
 * with labels read through mRes from string resources. doPrint runs the title, header, dish list
 * and footer steps in a fixed order. printHeader stores the booked table count in tableNum, which
 * printDish later uses to split quantities per table, so the header must be printed before the
 * dishes. The dishes are first regrouped by preDealTradeItem into a map. Its empty key holds the
 * numbered main dishes, and each other key holds a category of dishes that belong to type 12 or 13
 * items. An IOException from any step is logged, and its message is returned instead of null.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.PRTProduct;
import com.jalsatra.print.bean.basics.PRTProductExtra;
import com.jalsatra.print.bean.basics.PRTProductProperty;
import com.jalsatra.print.bean.basics.PRTTable;
import com.jalsatra.print.bean.disassembly.ProductHierarchy;
import com.jalsatra.print.bean.ticket.PRTBookingBean;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.FixedWidthLineItem;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.PRTUtil;
import com.jalsatra.print.util.PrintUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：预订单打印票据
 */
public class BookingTicket extends AbstractTicket {

    /**
     * Used only as the position marker in the log text written by doPrint.
     */
    private static final String TAG = BookingTicket.class.getSimpleName();
    /**
     * Source of every printed value; it is read by all print steps and never modified here.
     */
    private PRTBookingBean bookingBean;
    /**
     * Stays 0 unless printHeader finds assigned tables. printDish divides quantities by it only
     * when it is non-zero, so a booking without tables never divides by zero.
     */
    private int tableNum;// 预订桌数

    /**
     * Only stores the bean; nothing is formatted until doPrint is called.
     */
    public BookingTicket(PRTBookingBean bookingBean) {
        this.bookingBean = bookingBean;
    }

    /**
     * 执行组装票据
     */
    @Override
    public String doPrint(GP_8XXX_Driver driver) {
        // getPageWidth runs first, and its return value is ignored; every later step uses
        // pageWidth for separators and column layout. The steps are not independent, because
        // printHeader must set tableNum before printBookDish reads it.
        try {
            getPageWidth();
            printTitle(driver);
            printHeader(driver);
            printBookDish(driver);
            printFooter(driver);
        } catch (IOException e) {
            // The full stack trace is captured into a string so the log entry includes it. Any
            // lines already issued to the driver before the failure are not withdrawn.
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData", "info:预订单据组装票据样式异常,原因:" + sw.toString() + ";position:" + TAG + "->doPrint");
            // A non-null return signals failure to the caller, and the null at the end signals
            // success.
            return e.getMessage();
        }
        return null;
    }

    /**
     * 打印预订标题
     *
     * @param driver
     */
    private void printTitle(GP_8XXX_Driver driver) throws IOException {
        // 店铺名称
        driver.printlnCenterAlignLine(PrintConfigManager.getInstance().getShopInfo().shopName, (byte) 17);
        // 预订单标题
        driver.printlnCenterAlignLine(mRes.getString(R.string.print_ticket_booking), (byte) 17);
        // A full-width dash rule separates the title block from the customer details.
        driver.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * 打印预订单头部信息
     *
     * @param driver
     * @throws IOException
     */
    private void printHeader(GP_8XXX_Driver driver) throws IOException {
        // 顾客信息 顾客名称
        String customer = bookingBean.booking.customerName;
        // The label is added only when a name exists, so an absent name gives an empty string
        // rather than a bare label.
        if (!TextUtils.isEmpty(customer)) {
            customer = mRes.getString(R.string.print_book_customer_name) + customer;
        } else {
            customer = "";
        }
        // 性别
        if (!TextUtils.isEmpty(customer)) {
            // Gender is appended only after a non-empty name. A null or -1 value is skipped, and
            // any value other than 1 or 0 also adds nothing.
            Integer sex = bookingBean.booking.sex;
            if (sex != null && sex != -1) {
                if (bookingBean.booking.sex == 1) {
                    customer += mRes.getString(R.string.print_male);
                } else if (bookingBean.booking.sex == 0) {
                    customer += mRes.getString(R.string.print_female);
                }
            }
        }
        // 电话
        customer += PrintUtils.getCustomerPhone(bookingBean.booking.customerMobile);
        // This line is printed even when no name was given, holding whatever getCustomerPhone
        // returned.
        driver.printlnLeftAlignLine(customer, (byte) 0);

        // 桌位
        String tableName = getTableName(bookingBean.booking);
        // getTableName returns either comma-joined "area-table" entries or the unset label. For
        // "A-1,A-2" the split gives 2 entries. If tables exist but none has an area name, the
        // result is "", which splits into one element, so tableNum becomes 1.
        String[] tableNamesArr = tableName.split(",");
        if (tableNamesArr.length > 0 && !tableName.equals(mRes.getString(R.string.print_table_unset))) {
            // This is the only place tableNum is assigned. When the unset label comes back, it
            // stays 0.
            tableNum = tableNamesArr.length;
            driver.printlnLeftAlignLine(mRes.getString(R.string.print_table_no) + "(" + mRes.getString(R.string.print_gong) + tableNamesArr.length + mRes.getString(R.string.print_desk) + ")", (byte) 17);
        }

        // 会员标识
        if (bookingBean.booking.levelId != null) {
            // The member mark is appended after the tables are counted, so it never changes
            // tableNum.
            tableName += "  " + mRes.getString(R.string.print_member);
        }
        driver.printlnCenterAlignLine(tableName, (byte) 17);

        // 预订时间
        String orderTime = PRTUtil.formatHMDate(bookingBean.booking.orderTime);
        String bookDateTemp = PRTUtil.formatYMDDate(bookingBean.booking.orderTime);
        // 如果存在时间段
        if (!TextUtils.isEmpty(bookingBean.periodName)) {
            List<FixedWidthLineItem> lineItemList = new ArrayList<>();
            // With a period name, the date goes in the left half and the period plus time in the
            // right half, each half at 50% of the width.
            lineItemList.add(new FixedWidthLineItem(bookDateTemp, (byte) 0, (byte) 17, 50));
            String bookPeriodTime = bookingBean.periodName + orderTime;
            lineItemList.add(new FixedWidthLineItem(bookPeriodTime, (byte) 2, (byte) 17, 50));
            driver.printlnFixedWidthItemLine(lineItemList, pageWidth);
        } else {
            // Without a period name, the date and time are joined and centred on one line.
            bookDateTemp = bookDateTemp + "  " + orderTime;
            driver.printlnCenterAlignLine(bookDateTemp, (byte) 17);
        }
        driver.printlnFullRepeatLine("-", pageWidth);

        // The headcount appears only when it is above 0. The order source is always added at the
        // right, so it prints alone when the headcount is 0.
        List<FixedWidthLineItem> lineItemList = new ArrayList<>();
        // 预计人数
        if (bookingBean.booking.bookingCount > 0) {
            String pepleNum = mRes.getString(R.string.print_book_count) + bookingBean.booking.bookingCount + mRes.getString(R.string.print_people);
            lineItemList.add(new FixedWidthLineItem(pepleNum, (byte) 0, (byte) 0, 50));
        }
        // 订单来源
        lineItemList.add(new FixedWidthLineItem(mRes.getString(R.string.print_book_list_source) + bookingBean.booking.orderSource, (byte) 2, (byte) 0, 50));
        driver.printlnFixedWidthItemLine(lineItemList, pageWidth);

        // 环境偏好
        if (!TextUtils.isEmpty(bookingBean.booking.envFavorite)) {
            driver.printlnLeftAlignLine(mRes.getString(R.string.print_env_favorite) + bookingBean.booking.envFavorite, (byte) 0);
        }
        // 经手人
        if (!TextUtils.isEmpty(bookingBean.booking.agent)) {
            driver.printlnLeftAlignLine(mRes.getString(R.string.print_innerOrder_person) + bookingBean.booking.agent, (byte) 0);
        }

        // 消费标准
        if (!TextUtils.isEmpty(bookingBean.booking.consumeStandard)) {
            driver.printlnLeftAlignLine(mRes.getString(R.string.print_consumer_standard) + bookingBean.booking.consumeStandard, (byte) 0);
        }
        // 备注
        if (!TextUtils.isEmpty(bookingBean.booking.memo)) {
            driver.printlnLeftAlignLine(mRes.getString(R.string.print_memo) + bookingBean.booking.memo, (byte) 0);
        }
        // 生日
        if (!TextUtils.isEmpty(bookingBean.booking.customerBirthday)) {
            // The stored birthday is expected as yyyy-MM-dd and is printed as month and day only.
            String birthday = formatChineseDate(bookingBean.booking.customerBirthday);
            driver.printlnLeftAlignLine(mRes.getString(R.string.print_birthday) + birthday, (byte) 0);
        }
        // 地址
        if (!TextUtils.isEmpty(bookingBean.booking.customerAddress)) {
            driver.printlnLeftAlignLine(mRes.getString(R.string.print_address) + bookingBean.booking.customerAddress, (byte) 0);
        }
    }

    /**
     * 获取桌位名称
     *
     * @param booking
     * @return
     */
    public String getTableName(PRTBookingBean.PRTBooking booking) {
        // Tables without an area name are skipped entirely, so their table name never appears.
        StringBuilder TableName = new StringBuilder();
        List<PRTTable> bookingTables = booking.bookingTables;
        // 先判断是否有桌位数组，有则拼装
        if (PRTUtil.isNotEmpty(bookingTables)) {
            for (PRTTable oneTable : bookingTables) {
                if (!TextUtils.isEmpty(oneTable.areaName)) {
                    TableName.append(oneTable.areaName).append("-").append(oneTable.tableName).append(",");
                }
            }
            if (TableName.length() > 0) {
                // Drops the trailing comma. For tables A/1 and B/3 the result is "A-1,B-3".
                return TableName.subSequence(0, TableName.length() - 1).toString();
            }
        } else {// 没有桌位
            // The unset label is used only when the table list is empty or null. A non-empty list
            // whose entries are all skipped returns "" instead.
            TableName.append(mRes.getString(R.string.print_table_unset));
        }
        return TableName.toString();
    }

    /**
     * 格式化yyyy-MM-dd为xx月xx日格式
     *
     * @param date yyyy-MM-dd
     * @return
     */
    private String formatChineseDate(String date) {
        // The input must split into at least three dash-separated parts, or the index access
        // throws ArrayIndexOutOfBoundsException. For "1990-05-12" the result is "05" plus the
        // month label, then "12" plus the day label, keeping the leading zeros.
        String[] inputArray = date.split("-");
        return inputArray[1] + mRes.getString(R.string.print_month) + inputArray[2] + mRes.getString(R.string.print_day);
    }

    /**
     * 打印预订菜品信息
     *
     * @param driver
     * @throws IOException
     */
    private void printBookDish(GP_8XXX_Driver driver) throws IOException {
        // With no products, the whole dish section is skipped, including its column header row.
        if (PRTUtil.isNotEmpty(bookingBean.products)) {
            driver.printlnFullRepeatLine("-", pageWidth);
            List<FixedWidthLineItem> lineItemList = new ArrayList<>();
            // The column widths 40/20/20/20 are percentages of pageWidth and match the widths used
            // for each dish row in printDish.
            lineItemList.add(new FixedWidthLineItem(mRes.getString(R.string.print_goods), (byte) 0, (byte) 0, 40));
            lineItemList.add(new FixedWidthLineItem(mRes.getString(R.string.print_price), (byte) 0, (byte) 0, 20));
            lineItemList.add(new FixedWidthLineItem(mRes.getString(R.string.print_qty), (byte) 0, (byte) 0, 20));
            lineItemList.add(new FixedWidthLineItem("  " + mRes.getString(R.string.print_amount), (byte) 2, (byte) 0, 20));
            driver.printlnFixedWidthItemLine(lineItemList, pageWidth);
            driver.printlnFullRepeatLine("-", pageWidth);

            // 进行菜品预处理
            Map<String, List<ProductHierarchy>> productHierarchyMap = preDealTradeItem(bookingBean.products);

            // 如果存在，则打印
            if (productHierarchyMap != null && productHierarchyMap.size() > 0) {
                printDish(driver, productHierarchyMap);
            }
        }
    }


    /**
     * 对菜品进行预处理：
     * 没有父菜或父菜为类型12、13的菜品连同其子菜组成ProductHierarchy，
     * 其中没有父菜的菜品和类型12、13的菜品放到key为""的集合，
     * 其余按品类名称分组放到map中
     *
     * @param sourceProduct
     * @return
     */
    private Map<String, List<ProductHierarchy>> preDealTradeItem(List<PRTProduct> sourceProduct) {
        // Works on a new list of clone() results, so the removals below leave the list held by
        // bookingBean.products unchanged.
        List<PRTProduct> products = new ArrayList<>();
        for (PRTProduct oneProduct : sourceProduct) {
            PRTProduct product = oneProduct.clone();
            products.add(product);
        }
        Iterator<PRTProduct> iterator = products.iterator();
        List<String> groupMealUUIDList = new ArrayList<>();
        // First pass: collects the uuids of type 12/13 items, so the second pass can recognise
        // their children as roots of their own hierarchies.
        while (iterator.hasNext()) {
            PRTProduct itemVo = iterator.next();
            // 记录类型为12或13的菜品uuid
            if (itemVo.productInfo.type == 12 || itemVo.productInfo.type == 13) {
                groupMealUUIDList.add(itemVo.productInfo.uuid);
            }
        }
        List<ProductHierarchy> productInHierarchies = new ArrayList<>();// 其他菜品及其子菜
        List<ProductHierarchy> groupMealHierarchies = new ArrayList<>();// 类型12、13的菜品
        // Second pass: each root is removed, and i is decremented so the element that shifts into
        // the removed slot is not skipped.
        for (int i = 0; i < products.size(); i++) {
            PRTProduct item = products.get(i);
            // Type 12/13 items become hierarchies with a null child list. printSubDish only runs
            // for type 1, so this null is never iterated.
            if (item.productInfo.type == 12 || item.productInfo.type == 13) {
                // 先放入一个集合
                groupMealHierarchies.add(new ProductHierarchy(item, null));
                // 直接从集合中删除
                products.remove(i);
                i--;
            } else if (!(!TextUtils.isEmpty(item.productInfo.parentUuid) && !groupMealUUIDList.contains(item.productInfo.parentUuid))) {// 没有父菜，或父菜在groupMealUUIDList中
                List<PRTProduct> childList = new ArrayList<>();
                // Children are searched in the list as it stands now. Earlier roots have already
                // been removed, while non-root children are never removed, so they can be found
                // whether they come before or after their parent.
                for (PRTProduct itemChild : products) {
                    if (TextUtils.equals(item.productInfo.uuid, itemChild.productInfo.parentUuid)) {// 如果item是itemChild的父菜
                        childList.add(itemChild);
                    }
                }
                productInHierarchies.add(new ProductHierarchy(item, childList));
                // 直接从集合中删除
                products.remove(i);
                i--;
            }
        }

        List<ProductHierarchy> mainProductList = new ArrayList<>();// 独立菜品
        Map<String, List<ProductHierarchy>> subProductListMap = new LinkedHashMap<>();
        for (ProductHierarchy hierarchy : productInHierarchies) {
            // Roots without a parent go to the main list. Roots under a type 12/13 item are
            // grouped by brandTypeName, and LinkedHashMap keeps the order in which each category
            // first appears.
            if (TextUtils.isEmpty(hierarchy.parent.productInfo.parentUuid)) {
                mainProductList.add(hierarchy);
            } else {
                String key = hierarchy.parent.productInfo.brandTypeName;
                List<ProductHierarchy> childItemList = subProductListMap.get(key);
                if (childItemList == null) {
                    childItemList = new ArrayList<>();
                }
                childItemList.add(hierarchy);
                subProductListMap.put(key, childItemList);
            }
        }
        // Type 12/13 items are placed after the independent dishes, so they are numbered after
        // them.
        mainProductList.addAll(groupMealHierarchies);

        // 独立菜品和子菜的合并集合
        Map<String, List<ProductHierarchy>> productHierarchyMap = new LinkedHashMap<>();
        // The "" key is added only when there are main dishes, and it goes in first so that it
        // prints first. For example, A (type 0, no parent), M (type 12) and B (parent M, category
        // "Hot") give {"": [A, M], "Hot": [B]}.
        if (mainProductList.size() > 0) {
            productHierarchyMap.put("", mainProductList);
        }
        productHierarchyMap.putAll(subProductListMap);
        return productHierarchyMap;
    }

    /**
     * @param driver
     * @param productHierarchyMap
     * @throws IOException
     */
    private void printDish(GP_8XXX_Driver driver, Map<String, List<ProductHierarchy>> productHierarchyMap) throws IOException {
        StringBuilder sbFormat = null;
        // One running number across the whole map. It advances only for dishes in the "" group, so
        // grouped dishes do not consume numbers.
        int i = 1;
        for (String key : productHierarchyMap.keySet()) {
            boolean isPrintDesk = false;
            // A non-empty key prints as a centred heading filled with dashes. It also marks the
            // group's dishes as unnumbered and as having their quantity split per table.
            if (!TextUtils.isEmpty(key)) {
                isPrintDesk = true;
                driver.printlnCenterAlignLineWithFill(key, "-", (byte) 1, (byte) 0, pageWidth);
            }
            List<ProductHierarchy> hierarchies = productHierarchyMap.get(key);
            for (ProductHierarchy hierarchy : hierarchies) {
                String dishName = null;
                PRTProduct item = hierarchy.parent;
                dishName = item.productInfo.skuName + PrintUtils.getStandard(item);
                // 未分组的菜品加序号
                if (!isPrintDesk) {
                    dishName = i + "." + dishName;
                    i += 1;
                }
                String unitName;
                if (TextUtils.isEmpty(item.productInfo.unitName)) {
                    unitName = mRes.getString(R.string.print_default_unit);
                } else {
                    unitName = item.productInfo.unitName;
                }
                List<FixedWidthLineItem> lineItemList = new ArrayList<>();
                lineItemList.add(new FixedWidthLineItem(dishName, (byte) 0, (byte) 0, 40));
                sbFormat = new StringBuilder();
                // 价格为0时不显示
                if (BigDecimal.ZERO.compareTo(item.productInfo.price) != 0) {
                    sbFormat.append(item.productInfo.price);
                }
                lineItemList.add(new FixedWidthLineItem(sbFormat.toString(), (byte) 0, (byte) 0, 20));

                sbFormat = new StringBuilder();
                // The default quantity text is the absolute quantity, then "/" and the unit, for
                // example "2/unit".
                String temp = PRTUtil.trimZero(item.productInfo.quantity).abs().toString() + "/" + unitName;
                // For type 12/13 items and grouped dishes with a known table count, the quantity
                // is shown per table. A quantity of 6 with tableNum 3 prints as 2, then the unit,
                // "X3" and the desk label.
                if (item.productInfo.type == 12 || item.productInfo.type == 13 || isPrintDesk) {
                    // 按桌数平分数量
                    if (tableNum != 0) {
                        sbFormat.append(PRTUtil.trimZero(PRTUtil.div(item.productInfo.quantity, new BigDecimal(tableNum)))).append("/").append(unitName).append("X").append(tableNum).append(mRes.getString(R.string.print_desk));
                        temp = sbFormat.toString();
                    }
                }
                lineItemList.add(new FixedWidthLineItem(temp, (byte) 0, (byte) 0, 20));
                // 商品实际金额
                sbFormat = new StringBuilder(" ");
                if (PRTUtil.trimZero(item.productInfo.actualAmount).compareTo(BigDecimal.ZERO) != 0) {
                    sbFormat.append(item.productInfo.actualAmount);
                }
                lineItemList.add(new FixedWidthLineItem(sbFormat.toString(), (byte) 2, (byte) 0, 20));
                driver.printlnFixedWidthItemLine(lineItemList, pageWidth);

                // 商品属性
                printProperty(driver, item);
                // 子菜
                List<PRTProduct> itemList = hierarchy.child;
                // Type 0 prints extras and its memo, and type 1 prints its memo and then its
                // sub-dishes. Every other type, including 12 and 13, prints only the main line and
                // its properties.
                if (item.productInfo.type == 0) {// 单品
                    // 单品加料
                    printExtras(driver, item);
                    // 单品备注
                    printMemo(driver, item);
                } else if (item.productInfo.type == 1) {// 套餐
                    // 套餐备注
                    printMemo(driver, item);
                    printSubDish(driver, itemList, item);
                }
            }
        }
        driver.printlnFullRepeatLine("-", pageWidth);
        BigDecimal totalNum = BigDecimal.ZERO, totalMoney = BigDecimal.ZERO;
        // Only the parents in the "" group are totalled, so grouped dishes and sub-dishes are
        // excluded. The key is always present here, because every grouped entry has a type 12/13
        // parent, and that parent is itself in the "" list.
        List<ProductHierarchy> totalProducts = productHierarchyMap.get("");
        for (ProductHierarchy hierarchy : totalProducts) {
            totalNum = totalNum.add(hierarchy.parent.productInfo.quantity);
            totalMoney = totalMoney.add(hierarchy.parent.productInfo.actualAmount);
        }
        List<FixedWidthLineItem> lineItemList = new ArrayList<>();
        // The label takes 60% of the width, spanning the goods and price columns, so the totals
        // line up under quantity and amount.
        lineItemList.add(new FixedWidthLineItem(mRes.getString(R.string.print_total), (byte) 0, (byte) 0, 60));
        lineItemList.add(new FixedWidthLineItem(PRTUtil.trimZero(totalNum).toString(), (byte) 0, (byte) 0, 20));
        lineItemList.add(new FixedWidthLineItem(PRTUtil.trimZero(totalMoney).toString(), (byte) 2, (byte) 0, 20));
        driver.printlnFixedWidthItemLine(lineItemList, pageWidth);

        // The whole-order memo is printed after a separator, and only when it is not empty.
        if (!TextUtils.isEmpty(bookingBean.tradeMemo)) {
            driver.printlnFullRepeatLine("-", pageWidth);
            driver.printlnLeftAlignLine(mRes.getString(R.string.print_whole_memo) + bookingBean.tradeMemo, (byte) 0);
        }
    }

    /**
     * 打印商品属性
     *
     * @param driver
     * @param item
     * @throws IOException
     */
    private void printProperty(GP_8XXX_Driver driver, PRTProduct item) throws IOException {
        StringBuilder sbFormat = new StringBuilder();
        if (PRTUtil.isNotEmpty(item.properties)) {
            for (PRTProductProperty propertyItem : item.properties) {
                // Only properties with propertyType 1 are listed; all other property types are
                // ignored.
                if (propertyItem.propertyType == 1) {
                    String propertyName = propertyItem.propertyName;
                    sbFormat.append(propertyName).append(" ");
                }
            }
            if (sbFormat.length() > 0) {
                // Removes the trailing space, so "Spicy" and "Large" print as "  [Spicy Large]".
                // When no property matches, nothing is printed.
                sbFormat.deleteCharAt(sbFormat.lastIndexOf(" "));
                driver.printlnLeftAlignLine("  [" + sbFormat.toString() + "]", (byte) 0);
            }
        }
    }

    /**
     * 打印子菜
     *
     * @param driver
     * @param itemList
     * @throws IOException
     */
    private void printSubDish(GP_8XXX_Driver driver, List<PRTProduct> itemList, PRTProduct item) throws IOException {
        if (itemList != null && !itemList.isEmpty()) {
            String quantity;
            for (PRTProduct itemChild : itemList) {
                quantity = "";
                String skuName = "  --" + itemChild.productInfo.skuName + PrintUtils.getStandard(itemChild);
                BigDecimal sum = BigDecimal.ZERO;
                // With the set's saleType 2, the child quantity is divided by the set quantity to
                // give a per-set count. With saleType 1 the child quantity is used as is, and any
                // other value leaves 0. A set quantity of 2 with a child quantity of 4 prints x2.
                if (item.productInfo.saleType == 2) {
                    sum = PRTUtil.div(itemChild.productInfo.quantity, item.productInfo.quantity);
                } else if (item.productInfo.saleType == 1) {
                    sum = PRTUtil.trimZero(itemChild.productInfo.quantity);
                }
                quantity = quantity + "x" + PRTUtil.trimZero(sum.abs());
                // A per-set count of exactly 1 is hidden only when the child's own saleType is 2.
                // Other cases still show x1.
                if (PRTUtil.trimZero(sum.abs()).compareTo(BigDecimal.ONE) == 0 && itemChild.productInfo.saleType == 2) {
                    quantity = "";
                }
                // The name and the quantity, followed by two spaces, are spread across pageWidth
                // by inflateMiddle.
                String temp = inflateMiddle(skuName, quantity + "  ", pageWidth);
                driver.printlnLeftAlignLine(temp, (byte) 0);
                // 子菜属性
                printProperty(driver, itemChild);
                // 子菜加料
                printSubDishExtra(driver, itemChild, item);
                // 子菜备注
                printMemo(driver, itemChild);
            }
        }
    }

    /**
     * 打印单品菜品加料
     *
     * @param driver
     * @param item   Product
     * @throws IOException
     */
    private void printExtras(GP_8XXX_Driver driver, PRTProduct item) throws IOException {
        if (PRTUtil.isNotEmpty(item.extras)) {
            StringBuilder sbFormat = new StringBuilder();
            for (PRTProductExtra itemChild : item.extras) {
                String skuName = itemChild.skuName;
                BigDecimal qty = BigDecimal.ZERO;
                // Applies the same saleType rule as the sub-dishes. An item quantity of 2 with an
                // extra quantity of 4 under saleType 2 prints NameX2. Unlike sub-dishes, X1 is
                // always shown here.
                if (item.productInfo.saleType == 2) {
                    qty = PRTUtil.div(itemChild.quantity, item.productInfo.quantity);
                } else if (item.productInfo.saleType == 1) {
                    qty = PRTUtil.trimZero(itemChild.quantity);
                }
                String extra = skuName + "X" + PRTUtil.trimZero(qty.abs());
                sbFormat.append(extra).append(" ");
            }
            if (sbFormat.length() > 0) {
                sbFormat.deleteCharAt(sbFormat.lastIndexOf(" "));
                driver.printlnLeftAlignLine("  [" + sbFormat.toString() + "]", (byte) 0);
            }
        }
    }

    /**
     * 打印菜品备注
     *
     * @param driver
     * @throws IOException
     */
    private void printMemo(GP_8XXX_Driver driver, PRTProduct item) throws IOException {
        String temp = PrintUtils.getProductMemo(item);
        if (!TextUtils.isEmpty(temp)) {
            driver.printlnLeftAlignLine("  [" + temp + "]", (byte) 0);
        }
    }

    /**
     * 打印套餐内子菜加料
     *
     * @param driver
     * @param itemChild
     * @param item
     * @throws IOException
     */
    private void printSubDishExtra(GP_8XXX_Driver driver, PRTProduct itemChild, PRTProduct item) throws IOException {
        if (PRTUtil.isNotEmpty(itemChild.extras)) {
            BigDecimal sum;
            StringBuilder sbFormat = new StringBuilder();
            String temp;
            for (PRTProductExtra extra : itemChild.extras) {
                String extraName = extra.skuName;
                sum = BigDecimal.ZERO;
                // The divisor depends on both saleTypes. A child with saleType 2 always divides by
                // the child's own quantity. A child with saleType 1 divides by the set quantity
                // when the set is saleType 2, and uses the raw quantity when the set is saleType
                // 1. For example, set saleType 2 with quantity 2, child saleType 1 and an extra
                // quantity of 6 gives X3. Any other combination shows X0.
                if (item.productInfo.saleType == 2) {
                    if (itemChild.productInfo.saleType == 2) {
                        sum = PRTUtil.div(extra.quantity, itemChild.productInfo.quantity);
                    } else if (itemChild.productInfo.saleType == 1) {
                        sum = PRTUtil.div(extra.quantity, item.productInfo.quantity);
                    }
                } else if (item.productInfo.saleType == 1) {
                    if (itemChild.productInfo.saleType == 2) {
                        sum = PRTUtil.div(extra.quantity, itemChild.productInfo.quantity);
                    } else if (itemChild.productInfo.saleType == 1) {
                        sum = PRTUtil.trimZero(extra.quantity);
                    }
                }
                temp = extraName + "X" + PRTUtil.trimZero(sum.abs());
                sbFormat.append(temp).append(" ");
            }
            if (sbFormat.length() > 0) {
                sbFormat.deleteCharAt(sbFormat.lastIndexOf(" "));
                driver.printlnLeftAlignLine("  [" + sbFormat.toString() + "]", (byte) 0);
            }
        }
    }

    /**
     * 打印底部统计数据
     *
     * @param driver
     * @throws IOException
     */
    private void printFooter(GP_8XXX_Driver driver) throws IOException {
        // Shop and member statistics appear only when a booking record exists, and each missing
        // value prints as "-".
        if (bookingBean.bookingRecord != null) {
            driver.printlnFullRepeatLine("-", pageWidth);
            // 底部统计数据打印
            String shopBookingCount = mRes.getString(R.string.print_book_qty) + (bookingBean.bookingRecord.bookingCount == null ? "-" : bookingBean.bookingRecord.bookingCount);
            String shopCancelCount = mRes.getString(R.string.print_book_cancel) + (bookingBean.bookingRecord.cancelCount == null ? "-" : bookingBean.bookingRecord.cancelCount);
            String shopOverdueCount = mRes.getString(R.string.print_late_show) + (bookingBean.bookingRecord.overdueCount == null ? "-" : bookingBean.bookingRecord.overdueCount);
            // The first two columns are padded to a third of the page width each, and the third
            // column is left unpadded.
            driver.printlnLeftAlignLine(inflateRight(shopBookingCount, pageWidth / 3) + inflateRight(shopCancelCount, pageWidth / 3) + shopOverdueCount, (byte) 0);

            String memberBalance = mRes.getString(R.string.print_balance) + (bookingBean.bookingRecord.memberBalance == null ? "-" : bookingBean.bookingRecord.memberBalance);
            String memberIntegral = mRes.getString(R.string.print_book_record) + (bookingBean.bookingRecord.memberIntegral == null ? "-" : bookingBean.bookingRecord.memberIntegral);
            String memberCoupons = mRes.getString(R.string.print_member_coupons) + (bookingBean.bookingRecord.memberCoupons == null ? "-" : bookingBean.bookingRecord.memberCoupons);
            driver.printlnLeftAlignLine(inflateRight(memberBalance, pageWidth / 3) + inflateRight(memberIntegral, pageWidth / 3) + memberCoupons, (byte) 0);
        }
        driver.printlnFullRepeatLine("-", pageWidth);
        // 经办人
        if (!TextUtils.isEmpty(bookingBean.operatorName)) {
            driver.printlnLeftAlignLine(mRes.getString(R.string.print_operator_name) + bookingBean.operatorName, (byte) 0);
        }

        // 操作时间、打印时间
        String time = mRes.getString(R.string.print_operate) + PRTUtil.formatDateTime(bookingBean.booking.modifyDateTime.longValue());
        String remind = mRes.getString(R.string.print_time_print) + PRTUtil.formatDateTime(System.currentTimeMillis());
        driver.printlnLeftAlignLine(inflateMiddle(time, remind, pageWidth), (byte) 0);
        driver.printlnFullRepeatLine("-", pageWidth);
        // 页脚
        driver.printlnCenterAlignLine(mRes.getString(R.string.print_queue_foot), (byte) 0);
    }

    /**
     * The code returned by TicketTypeEnum.BOOKING is cast to int.
     */
    @Override
    public int getClassType() {
        return (int) TicketTypeEnum.BOOKING.getCode();
    }

    /**
     * Always true, so booking tickets are always marked for saving.
     */
    @Override
    public boolean isNeedSaveInDB() {
        return true;
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.BOOKING.getName();
    }
}
