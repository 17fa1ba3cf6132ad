/*
 * Builds the printed rows for a dish list: a four-column header, category separator rows, one
 * name, price, quantity and amount row per dish, and bracketed rows for each dish's making,
 * feeding and remark extras. The normal and group variants walk a DishCategory, number its
 * top-level dishes, and step into each dish's childDishCategory for set-meal contents, indenting
 * those rows with prefix and space strings. Every builder appends to an ArrayList<Row> owned by
 * the caller, so the printed order is exactly the call order.
 */
package com.jalsatra.print.templatefactory

import com.jalsatra.print.R
import com.jalsatra.print.bean.ticket.Dish
import com.jalsatra.print.bean.ticket.DishCategory
import com.jalsatra.print.bean.ticket.DishExtra
import com.jalsatra.print.manager.PrintConfigManager
import com.jalsatra.print.ticket.Row

/**
 * 菜品行信息
 * 菜品行表头信息
 *
 * @return 菜品行表头数据
 */
/**
 * 注意：菜品信息生成需要按照固定格式，固定顺序进行
 */
fun generateFourCellDishInfo(): Row =
        PrintConfigManager.getInstance().context.resources.run {
            // The widths 40/20/20/20 add up to 100 and match the widths generateDishNameRow uses,
            // so header and dish columns line up; change both together.
            createRowTypeText(generateListCell(
                    createCell(40, this.getString(R.string.print_goods), alignLeftFontSizeX1),
                    createCell(20, this.getString(R.string.print_price), alignLeftFontSizeX1),
                    createCell(20, this.getString(R.string.print_qty), alignLeftFontSizeX1),
                    createCell(20, this.getString(R.string.print_amount), alignRightFontSizeX1)))
        }

/**
 * 生成类别模版
 *
 * @param name              名称
 * @param dishRowList       菜品行列表
 */
fun generateDishCategoryRow(name: String, dishRowList: ArrayList<Row>, fill: String = "-") {
    // The fill string (default "-") is stored on the RowData, and createRowTypeCategory always
    // centres the row at font size X1.
    dishRowList.add(createRowTypeCategory(createRowDataCategory(name, fill)))
}

/**
 * 生成普通菜品类别
 *
 * @param dishCategory          菜品类别数据
 * @param dishRowList           菜品列表行
 * @param isPrintCategory       打印是否打印菜品类别
 * @param isPrintStubDishCategory  套餐内类别菜品类别
 */
fun generateNormalDishCategoryTemplate(
        dishCategory: DishCategory,
        dishRowList: ArrayList<Row>, isPrintCategory: Boolean = true
        , isPrintStubDishCategory: Boolean = true) {
    // Numbering restarts at 0 on every call and is incremented before use, so a category's dishes
    // print as "1.", "2.", and so on; child dishes get a "--" marker instead of a number.
    var serialNum = 0
    if (isPrintCategory) {
        generateDishCategoryRow(dishCategory.name, dishRowList)
    }
    dishCategory.dishes.forEach {
        serialNum++
        generateDishRow(it, dishRowList, "$serialNum.", space = "  ")
        // A null childDishCategory means the dish has no set contents; otherwise each child
        // category may get its own separator row before its dishes.
        it.childDishCategory?.forEach { stubDishCategory ->
            if (isPrintStubDishCategory) {
                generateDishCategoryRow(stubDishCategory.name, dishRowList)
            }
            // Child dishes use "  --" before the name and "    " before their extras, indenting
            // them under the parent.
            generateNormalStudDishCategoryTemplate(stubDishCategory, dishRowList, "  --", "    ")
        }
    }

}

/**
 * 套餐内类别菜品类别
 *
 * @param dishCategory              菜品类别数据
 * @param dishRowList               菜品列表行
 * @param prefix                    菜品名称和serialNum之间的分隔符
 */
fun generateNormalStudDishCategoryTemplate(
        dishCategory: DishCategory,
        dishRowList: ArrayList<Row>,
        prefix: String, space: String) {
    // Adds only flat rows: no numbering, and no descent into the dishes' own childDishCategory.
    dishCategory.dishes.forEach { dish ->
        generateDishRow(dish, dishRowList, prefix, space = space)
    }
}

/**
 * 生成菜品类别
 *
 * @param dishCategory          菜品类别数据
 * @param dishRowList           菜品列表行
 * @param tableNum              桌位号!!
 * @param isPrintCategory       打印是否打印菜品类别
 * @param isPrintStubDishCategory  套餐内类别菜品类别
 */
fun generateGroupDishCategoryTemplate(
        dishCategory: DishCategory,
        dishRowList: ArrayList<Row>,
        tableNum: Int, startNum: Int, isPrintCategory: Boolean = false, isPrintStubDishCategory: Boolean = true) {
    // Starts from startNum so a caller can carry numbering across categories; for example,
    // startNum 3 makes the first dish "4.". The final count is not returned.
    var serialNum = startNum
    if (isPrintCategory) {
        generateDishCategoryRow(dishCategory.name, dishRowList)
    }
    dishCategory.dishes.forEach {
        serialNum++
        generateDishRow(it, dishRowList, "$serialNum.", tableNum)
        it.childDishCategory?.forEach { stubDishCategory ->
            if (isPrintStubDishCategory) {
                generateDishCategoryRow(stubDishCategory.name, dishRowList)
            }
            // Here "  " is the name prefix, and it is handed on as the prefix argument of the
            // group stub builder.
            generateGroupStudDishCategoryTemplate(stubDishCategory, dishRowList, tableNum, "  ")
        }
    }
}


/**
 * 生成拼桌打印套餐内类别菜品类别
 *
 * @param dishCategory              菜品类别数据
 * @param dishRowList               菜品列表行
 * @param tableNum                  桌位号!!
 * @param prefix                    菜品名称和serialNum之间的分隔符
 */
fun generateGroupStudDishCategoryTemplate(
        dishCategory: DishCategory,
        dishRowList: ArrayList<Row>,
        tableNum: Int,
        prefix: String = "") {
    dishCategory.dishes.forEach { dish ->
        generateDishRow(dish, dishRowList, prefix, tableNum, "  ")
        // At this depth a separator row is always added regardless of isPrintStubDishCategory, and
        // the grandchild dishes are printed without tableNum, so their amounts are not multiplied.
        dish.childDishCategory?.forEach { stubDishCategory ->
            generateDishCategoryRow(stubDishCategory.name, dishRowList)
            generateNormalStudDishCategoryTemplate(stubDishCategory, dishRowList, "   --", "     ")
        }
    }
}


/**
 * 生成菜品行信息
 *
 * @param dish                菜品行数据
 * @param prefix              菜品名称前缀
 * @param tableNum              桌位号,套餐时候为child（菜品微型）数量
 */
fun generateDishRow(dish: Dish, dishRowList: ArrayList<Row>, prefix: String,
                    tableNum: Int? = null, space: String = "") {
    // Appends the name row first, then the making, feeding and remark rows in that fixed order;
    // each extra row appears only when its list is non-null. The prefix arrives in
    // generateDishNameRow as serialNum.
    dishRowList.add(generateDishNameRow(dish, prefix, tableNum = tableNum))
    // 做法
    generateDishExtraRow(dish.makingExtra, dishRowList, space = space)
    // 加料
    generateDishExtraRow(dish.feedingExtra, dishRowList, true, space)
    // 备注
    generateDishExtraRow(dish.remarksExtra, dishRowList, space = space)
}

/**
 * The name is the prefix, then dish.name, then an optional spec list in brackets. The amount is
 * unitPrice × count, further multiplied by tableNum when one is given; for example, price 10,
 * count 2 and tableNum 3 give a quantity cell of "2" + unit + "X3桌" and an amount of 60.
 */
private fun generateDishNameRow(dish: Dish, serialNum: String = "",
                                isGroup: Boolean = false,
                                tableNum: Int? = null): Row {
    var dishName = StringBuilder(serialNum).append(dish.name)
    // 规格拼接
    dish.standDardExtra?.let { standDardExtra ->
        val builder = StringBuilder("[")
        // Each spec is followed by a space, and the last space is swapped for "]"; for example,
        // specs Large and Hot give "[Large Hot]".
        standDardExtra.forEach {
            builder.append(it.name).append(" ")
        }
        // 最后一个" "替换为"]"
        builder.deleteCharAt(builder.length - 1).append("]")
        dishName.append(builder.toString())
    }

    val dishCount = if (tableNum == null) {
        "${dish.count}${dish.unit}"
    } else {
        "${dish.count}${dish.unit}X${tableNum}桌"
    }
    val dishPrince = dish.unitPrice * (if (tableNum == null) dish.count else dish.count * tableNum)
    return if (isGroup) {
        createRowTypeRowWithStyle(createRowData(dishName.toString()), alignLeftFontSizeX1)
    } else {
        createRowTypeText(generateListCell(
                createCell(40, dishName.toString(), alignLeftFontSizeX1),
                createCell(20, dish.unitPrice.toString(), alignLeftFontSizeX1),
                createCell(20, dishCount, alignLeftFontSizeX1),
                createCell(20, dishPrince.toString(), alignRightFontSizeX1)))
    }
}

/**
 * 菜品附加信息行
 * 如：菜品做法、备注信息
 *
 * @param dishExtraList    菜品附加信息
 * @param rowList          打印行信息列表
 * @param isFeeding        是否加料
 */
private fun generateDishExtraRow(dishExtraList: List<DishExtra>?, rowList: MutableList<Row>, isFeeding: Boolean = false, space: String) {
    // A null list adds no row at all.
    if (dishExtraList != null) {
        val builder = StringBuilder(space).append("[")
        if (isFeeding) {
            dishExtraList.forEach {
                // Feeding items read name, "X", quantity; a null quantity leaves just "nameX". For
                // example, space "  ", Cheese with 2 and Egg with null give "  [CheeseX2 EggX]".
                builder.append(it.name).append("X").append(it.quantity ?: "").append(" ")
            }
        } else {
            dishExtraList.forEach {
                builder.append(it.name).append(" ")
            }
        }
        // Removes the trailing space left by the last item before closing the bracket.
        builder.deleteCharAt(builder.length - 1).append("]")
        rowList.add(createRowTypeRowWithStyle(createRowData(builder.toString()), alignLeftFontSizeX1))
    }
}
