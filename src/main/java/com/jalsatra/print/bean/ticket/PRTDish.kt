/*
 * Print-ready dish whose amounts are already strings, each tagged with its type and category.
 */
package com.jalsatra.print.bean.ticket

data class PRTDish(
    val name: String,
    val unitPrice: String,
    val count: String,
    val price: String,
    val dishType: DishType,
    val category: PRTDishCategory
){
    var makingProperty: List<DishProperty>? = null // 做法

    var remarksProperty: List<DishProperty>? = null // 备注

    var feedingProperty: List<DishProperty>? = null // 加料

    var standDardProperty: List<DishProperty>? = null // 规格

    /**
     * Children are a flat list here, while Dish nests them inside categories.
     */
    var childDish: List<PRTDish>? = null //子菜成分
}
