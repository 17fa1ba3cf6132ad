/*
 * Bundles title, header and footer data; the dish list starts null.
 */
package com.jalsatra.print.bean.ticket

data class PrintData(
    val printTitleData: PrintTitleData,
    val printHeaderData: PrintHeaderData,
    val printFooterData: PrintFooterData
){
    var dishData: List<PRTDish>? = null
}
