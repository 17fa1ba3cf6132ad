package com.eldalin.kds.sync.exceptions

/**
 * 商户ID无效异常
 */
class ShopIdInvalidException(message:String = "info:商户信息不完整") : Throwable(message){

}
