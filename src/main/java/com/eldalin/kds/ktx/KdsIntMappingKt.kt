/*
 * Maps an integer to delivery type arrays: 2 gives the dine-in types, 3 the delivery types, and
 * any other value all types.
 */
package com.eldalin.kds.ktx

import com.eldalin.kds.db.entity.enums.DeliveryType
import com.eldalin.kds.produce.order.presenter.impl.ProduceLeftOrderPresenterImpl

fun Int.toDinningType(): Array<DeliveryType> {
    return when (this) {
        2 -> ProduceLeftOrderPresenterImpl.DINE_IN_TYPES
        3 -> ProduceLeftOrderPresenterImpl.DELIVERY_TYPES
        else -> ProduceLeftOrderPresenterImpl.ALL_TYPES
    }
}
