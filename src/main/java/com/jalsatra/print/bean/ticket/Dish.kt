/*
 * Holds one ordered dish with numeric price and count; each extras list defaults to null.
 */
package com.jalsatra.print.bean.ticket

data class Dish(
    val name: String,
    val unitPrice: Float,
    val count: Float,
    val unit: String
){
    var makingExtra: List<DishExtra>? = null // 做法

    var remarksExtra: List<DishExtra>? = null // 备注

    var feedingExtra: List<DishExtra>? = null // 加料

    var standDardExtra: List<DishExtra>? = null // 规格

    /**
     * Recursive: each category holds further Dish entries.
     */
    var childDishCategory: List<DishCategory>? = null //子菜成分
}
