/*
 * Gives a view press feedback by dimming it to 0.65 alpha on touch down and restoring full opacity
 * on up, cancel or outside.
 */
package com.eldalin.kds.ktx

import android.view.MotionEvent
import android.view.View

/**
 * 设置此View 的点击透明度变化
 */
fun View.setUpDefaultClickStatus() {
    this.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            val result = false
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> this@setUpDefaultClickStatus.alpha = 0.65f
                MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> this@setUpDefaultClickStatus.alpha = 1f
            }
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs.
            return result
        }
    })
}
