/*
 * Category attached to each PRTDish, with an integer sort key for ordering.
 */
package com.jalsatra.print.bean.ticket

data class PRTDishCategory(
    val categoryName: String,
    val sort: Int
)
