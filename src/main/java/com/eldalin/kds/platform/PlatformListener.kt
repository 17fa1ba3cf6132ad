/*
 * Hooks for start, stop and destroy, with no default implementations.
 */
package com.eldalin.kds.platform

interface PlatformListener {
    fun onStart()

    fun onStop()

    fun onDestroy()

}
