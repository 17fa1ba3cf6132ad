/*
 * Logs an error message with its caller's stack frame, taken from a fresh Throwable, and only when
 * AppConfig.DEBUG is set.
 */
package com.eldalin.kds.util

import android.util.Log
import com.eldalin.kds.AppConfig

class DevHelper {
    companion object {
        fun logError(msg: String) {
            if (AppConfig.DEBUG) {
                val st = Throwable().stackTrace[1]
                Log.e("[todo]", msg + ", " + st.toString())
            }
        }
    }
}
