/*
 * Pairs an optional template with a print device, plus an optional list of templates.
 */
package com.jalsatra.print.ticket

import com.jalsatra.print.bean.config.PRTPrintDevice

open class CustomBean(val template: Template?,val printerDevice: PRTPrintDevice){
    var templates: List<Template>? = null
}
