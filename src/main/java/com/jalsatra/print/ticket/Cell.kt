/*
 * One column cell of a text row; CustomTicket prints only visible cells.
 */
package com.jalsatra.print.ticket

/**
 * 文字行，内容是单元格，一行文字内分几列,列宽按百分比设置
 */
data class Cell(val percent:Int,val text:String,val style:Style){
    var visible = true
}
