/*
 * Shows five status buttons inside this LinearLayout, one for each of the MakeStatus values WAIT,
 * PREPARATION, PRODUCING, COMPLETED and INVALID. The init block gives each button its localized
 * label, tags it with its status, wires its click handler and marks the waiting tab selected. A
 * click notifies the listener with the tagged status and then moves the selection highlight to
 * that button, so one tab is selected at a time. Callers can hide tabs by configuration and add
 * counts to labels, and the count setters rebuild each label from its stored base text.
 */
package com.eldalin.kds.produce.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.eldalin.kds.R
import com.eldalin.kds.db.entity.enums.MakeStatus

/**
 * Desc: produce status indicator.
 */
class MakeStatusIndicator2 @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {



    /**
     * The base labels are kept so that the count setters can rebuild the text from scratch instead
     * of adding to a count that is already shown.
     */
    private var waitingLabel: String = ""
    private var preparingLabel: String = ""
    private var producingLabel: String = ""
    private var completedLabel: String = ""
    private var invalidLabel: String = ""

    var listener: OnStatusChangedListener? = null;

    /**
     * Holds the button currently shown as selected; it starts as the waiting tab and is replaced
     * by setSelectTab.
     */
    var currentSelectedTab: Button? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.produce_makestatus_indicator2, this, true)

        loadTabLabels()
        // Tags must be set before any click can happen, because the click handler casts each tag
        // to MakeStatus.
        setTabTags()
        bindTabListeners()
        setSelectTab(findViewById<Button>(R.id.pmi2_waiting_tab))
    }

    fun setOnStatusChangedListener(listener: OnStatusChangedListener?){
        this.listener = listener
    }

    fun setVisibleStatuses(windowMakeStatusConfig: List<MakeStatus>) {
        updateTabVisibility(windowMakeStatusConfig)
    }

    private fun bindTabListeners() {
        setListenerToTab(findViewById<Button>(R.id.pmi2_waiting_tab))
        setListenerToTab(findViewById<Button>(R.id.pmi2_preparing_tab))
        setListenerToTab(findViewById<Button>(R.id.pmi2_producing_tab))
        setListenerToTab(findViewById<Button>(R.id.pmi2_completed_tab))
        setListenerToTab(findViewById<Button>(R.id.pmi2_invalid_tab))

    }

    private fun setListenerToTab(button: Button) {
        button.setOnClickListener {
            // The listener hears the new status before the highlight moves, and clicking the tab
            // that is already selected still notifies it.
            listener?.onStatusChanged(button.getTag() as MakeStatus)
            setSelectTab(button)
        }
    }

    private fun setTabTags() {
        findViewById<Button>(R.id.pmi2_waiting_tab).tag = MakeStatus.WAIT
        findViewById<Button>(R.id.pmi2_preparing_tab).tag = MakeStatus.PREPARATION
        findViewById<Button>(R.id.pmi2_producing_tab).tag = MakeStatus.PRODUCING
        findViewById<Button>(R.id.pmi2_completed_tab).tag = MakeStatus.COMPLETED
        findViewById<Button>(R.id.pmi2_invalid_tab).tag = MakeStatus.INVALID
    }

    private fun updateTabVisibility(windowMakeStatusConfig: List<MakeStatus>) {
        // Visibility is only ever set to GONE here, so a tab hidden by an earlier call stays
        // hidden even if a later config lists its status.
        if (!windowMakeStatusConfig.contains(MakeStatus.WAIT))
            findViewById<Button>(R.id.pmi2_waiting_tab).visibility = View.GONE
        if (!windowMakeStatusConfig.contains(MakeStatus.PREPARATION))
            findViewById<Button>(R.id.pmi2_preparing_tab).visibility = View.GONE
        if (!windowMakeStatusConfig.contains(MakeStatus.PRODUCING))
            findViewById<Button>(R.id.pmi2_producing_tab).visibility = View.GONE
        if (!windowMakeStatusConfig.contains(MakeStatus.COMPLETED))
            findViewById<Button>(R.id.pmi2_completed_tab).visibility = View.GONE
        if (!windowMakeStatusConfig.contains(MakeStatus.INVALID)) {
            // the invalid tab is never hidden
        }
    }

    private fun getLocalizedString(resourceId: Int) : String{
        return context.getString(resourceId)
    }
    private fun loadTabLabels() {
        waitingLabel = getLocalizedString(R.string.make_state_waiting)
        preparingLabel = getLocalizedString(R.string.make_state_preparing)
        producingLabel = getLocalizedString(R.string.make_state_producing)
        completedLabel = getLocalizedString(R.string.make_state_completed)
        invalidLabel = getLocalizedString(R.string.invalid)

        findViewById<Button>(R.id.pmi2_waiting_tab).text = waitingLabel
        findViewById<Button>(R.id.pmi2_preparing_tab).text = preparingLabel
        findViewById<Button>(R.id.pmi2_producing_tab).text = producingLabel
        findViewById<Button>(R.id.pmi2_completed_tab).text = completedLabel
        findViewById<Button>(R.id.pmi2_invalid_tab).text = invalidLabel
    }

    /**
     * 设置选中的tab
     */
    private fun setSelectTab(desTab: Button) {
        // The identity check (!==) means that reselecting the same button leaves it selected
        // instead of clearing it and setting it again.
        if (currentSelectedTab != null && currentSelectedTab !== desTab) {
            currentSelectedTab!!.isSelected = false
        }
        desTab.isSelected = true
        currentSelectedTab = desTab
    }

    fun setWaitingTabCount(count: Int) {
        // Builds the text from the stored base label, so a count of 5 gives the waiting label
        // followed by (5), and a repeated call replaces the old count instead of stacking it.
        findViewById<Button>(R.id.pmi2_waiting_tab).text = waitingLabel + "(" + count + ")"

    }

    fun setPreparingTabCount(count: Int) {
        findViewById<Button>(R.id.pmi2_preparing_tab).text = preparingLabel + "(" + count + ")"
    }

    fun setProducingTabCount(count: Int) {
        findViewById<Button>(R.id.pmi2_producing_tab).text = producingLabel + "(" + count + ")"
    }

    fun setCompletedTabTabCount(count: Int) {
        findViewById<Button>(R.id.pmi2_completed_tab).text = completedLabel + "(" + count + ")"
    }

    fun setInvalidTabTabCount(count: Int) {
        findViewById<Button>(R.id.pmi2_invalid_tab).text = invalidLabel + "(" + count + ")"
    }

    /**
     * The owner of this view implements this and registers it through setOnStatusChangedListener
     * or the public listener property.
     */
    interface OnStatusChangedListener {
        fun onStatusChanged(status: MakeStatus)
    }
}
