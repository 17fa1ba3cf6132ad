/*
 * Builds a fixed-size drop-down popup that offers three dining-type choices. Each choice's
 * TextView carries an integer tag of 1, 2 or 3. A click reports the choice's displayed text and
 * its tag to the registered callback, then closes the popup, and toggleDropDown shows or hides the
 * popup beneath an anchor view.
 */
package com.eldalin.kds.produce.order.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import butterknife.ButterKnife

import com.eldalin.kds.R
import com.eldalin.kds.util.SupportMultipleScreensUtil

class ProduceDiningTypePopWindow(context: Context) : PopupWindow() {


    init {
        val mLayoutInfalter = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = mLayoutInfalter.inflate(R.layout.produce_dining_type_filter_layout, null)
        SupportMultipleScreensUtil.scaleView(rootView)
        // The 200 by 190 size is passed through the same screen-scaling helper that rescales the
        // inflated layout, so the window and its content scale together.
        width = SupportMultipleScreensUtil.scalePixels(200)
        height = SupportMultipleScreensUtil.scalePixels(190)
        contentView = rootView
        ButterKnife.bind(this, rootView)
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(context.resources.getDrawable(R.drawable.popup_shapeview_shadow_gray2))

        bindTabTags(rootView)
        bindTabClickListeners(rootView)
    }

    /**
     * Set through setItemClickListener; while it is null, a click still dismisses the popup but
     * reports nothing.
     */
    private var onItemClickListener: ((diningTypeName: String, diningTypeId: Int) -> Unit)? = null

    fun toggleDropDown(parent: View) {
        // Each call flips the state: a hidden popup is shown below parent with a scaled 3-pixel
        // vertical gap, and a showing one is dismissed.
        when (isShowing) {
            false -> {//显示下拉窗口
                var offY = SupportMultipleScreensUtil.scalePixels(3)
                this.showAsDropDown(parent, 0, offY)
            }
            else -> dismiss()
        }
    }

    fun setItemClickListener(onItemClick: (diningTypeName: String, diningTypeId: Int) -> Unit) {
        onItemClickListener = onItemClick
    }

    private fun bindTabClickListeners(rootView: View) {
        var onClickListener = View.OnClickListener {
            v ->
            onItemClickListener?.let {
                // The cast of the tag to Int relies on bindTabTags having run, which the init
                // block does before any listener is attached.
                it((v as TextView).text.toString(), v.tag as Int)
            }
            dismiss()

        }
        with(rootView) {
            findViewById<TextView>(R.id.pdtpw_all).setOnClickListener(onClickListener)
            findViewById<TextView>(R.id.pdtpw_eat).setOnClickListener(onClickListener)
            findViewById<TextView>(R.id.pdtpw_take_out).setOnClickListener(onClickListener)
        }

    }

    private fun bindTabTags(rootView: View) {
        rootView.findViewById<TextView>(R.id.pdtpw_all).tag = 1
        rootView.findViewById<TextView>(R.id.pdtpw_eat).tag = 2
        rootView.findViewById<TextView>(R.id.pdtpw_take_out).tag = 3
    }
}
