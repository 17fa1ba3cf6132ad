/*
 * One named dish extra; quantity is optional and null until set.
 */
package com.jalsatra.print.bean.ticket

import java.math.BigDecimal

data class DishExtra(
    val name: String
){
    var quantity: BigDecimal? = null
}
