/*
 * Groups child dishes under a named category with an integer sort key.
 */
package com.jalsatra.print.bean.ticket

data class DishCategory(
    val name: String,
    val sort: Int,
    val dishes: List<Dish>
)
