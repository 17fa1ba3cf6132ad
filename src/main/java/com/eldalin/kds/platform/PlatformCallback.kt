/*
 * Receives show and dismiss events, a selected PlatformType, cancellation and a string result.
 */
package com.eldalin.kds.platform

import com.eldalin.kds.db.entity.enums.PlatformType

interface PlatformCallback {

    fun onShow()

    fun onDismiss()

    fun selectPlatform(type: PlatformType)

    fun onCancel()

    fun onResult(result: String)
}
