/*
 * Shows an untitled dialog with a transparent background where the user picks revert or reprint
 * and then confirms. Revert starts selected, and a shared listener moves the selection between the
 * two buttons. The confirm button passes "type_revert" or "type_reprint" to the callback from
 * setOnChoiceListener, then dismisses. The given string list is held in dataList, saved under
 * "data", and read back in onCreate and onViewStateRestored.
 */
package com.eldalin.kds.launcher.view

import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eldalin.kds.R

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for the
 * framework to use when it recreates the fragment; the data then comes from the saved bundle.
 */
class ProduceReverChoiceDialog(data: List<String> = emptyList()) : DialogFragment() {

    companion object {
        /**
         * 展示对话框
         */
        fun showDialog(data: List<String>, fragmentManager: FragmentManager, tag: String): ProduceReverChoiceDialog {
            // apply returns the same instance after show, so callers can attach a listener to the
            // shown dialog.
            return create(data).apply { show(fragmentManager, tag) }
        }

        fun create(data: List<String>): ProduceReverChoiceDialog {
            return ProduceReverChoiceDialog(data)
        }
    }

    /**
     * Set only through setOnChoiceListener; while null, confirming just dismisses without
     * reporting a choice.
     */
    private var listener: ((String) -> Unit)? = null

    private var dataList: List<String> = data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreData(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false) //提示框之外点击不退出
        return inflater.inflate(R.layout.produce_rever_dish_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.prdd_close)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.prdd_btn_cancel)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val button = requireView().findViewById<Button>(R.id.prdd_btn_revert)!!
        button.isSelected = true
        val singleCheckListener = object : View.OnClickListener {
            // Starts on the revert button to match the selection set above; a click on the button
            // that is already checked does nothing.
            private var checkedView: View = requireView().findViewById<Button>(R.id.prdd_btn_revert)!!
            override fun onClick(v: View) {
                if (checkedView == v) {
                    return//相同不处理
                }
                v.isSelected = true
                checkedView.isSelected = false
                checkedView = v
            }

        }
        requireView().findViewById<Button>(R.id.prdd_btn_repint)!!.setOnClickListener(singleCheckListener)
        requireView().findViewById<Button>(R.id.prdd_btn_revert)!!.setOnClickListener(singleCheckListener)
        requireView().findViewById<TextView>(R.id.prdd_btn_yes)!!.setOnClickListener {
            val button = requireView().findViewById<Button>(R.id.prdd_btn_revert)!!
            // Revert stays selected unless reprint was clicked last; for example, clicking reprint
            // and then confirm reports type_reprint.
            if (button.isSelected) {
                listener?.invoke("type_revert")
            } else {
                listener?.invoke("type_reprint")
            }
            dismissAllowingStateLoss()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putStringArrayList takes only that type.
        outState.putStringArrayList("data", ArrayList(dataList))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreData(savedInstanceState)

        //判断是否有数据
        if (dataList == null || dataList.isEmpty()) {
            //没有数据
        } else {
            //有数据  逻辑正常流转
        }
    }

    /**
     * 还原数据
     */
    private fun restoreData(savedInstanceState: Bundle?) {
        // A null bundle means a fresh start, so the constructor data is kept; a bundle without
        // "data" also leaves it unchanged.
        if (savedInstanceState == null) {
            return
        } else {
            val savedData = savedInstanceState.getStringArrayList("data")
            if (savedData != null) {
                dataList = savedData
            }
        }
    }

    fun setOnChoiceListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
