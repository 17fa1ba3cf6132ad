/*
 * Classifies a PRTDish as a single, group or seat meal.
 */
package com.jalsatra.print.bean.ticket

//菜品信息
enum class DishType{
    SINGLE_MEAL,
    GROUP_MEAL,
    SEAT_MEAL
}
