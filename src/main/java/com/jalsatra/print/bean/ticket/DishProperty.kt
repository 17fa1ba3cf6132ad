/*
 * String-typed counterpart of DishExtra used by PRTDish; quantity and price start null.
 */
package com.jalsatra.print.bean.ticket

data class DishProperty(
    val propertyName: String
){
    var quantity: String? = null

    var price: String? = null
}
