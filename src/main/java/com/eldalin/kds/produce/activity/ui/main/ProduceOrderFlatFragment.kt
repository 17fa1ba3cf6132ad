/*
 * Shows orders as a flat, paged list of trades with their dishes, where kitchen staff move each
 * trade or dish to its next make status, revert or reprint it. Views are bound once in
 * onViewCreated: the status tabs, filter buttons, dining-type picker, paging buttons and setting
 * menu all call into ProduceOrderFlatViewModel. The fragment then redraws from the view model's
 * LiveData: the order list, in-place dish diffs, tab and filter counts, loading state, messages
 * and print failures. nextOperationText is worked out from the window's status config and the
 * current tab, and is handed to the list adapter for the confirm dialog title. An EventBus
 * subscription, registered with the view and unregistered when it is destroyed, passes synced
 * dishes to the view model's provider and may speak an alert.
 */
package com.eldalin.kds.produce.activity.ui.main

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.log.Logger
import com.eldalin.kds.BuildConfig
import com.eldalin.kds.R
import com.eldalin.kds.db.entity.enums.MakeStatus
import com.eldalin.kds.ktx.setUpDefaultClickStatus
import com.eldalin.kds.launcher.view.CommonDialogFragment
import com.eldalin.kds.launcher.view.ProduceReverChoiceDialog
import com.eldalin.kds.mvvm.KdsMvvmFragment
import com.eldalin.kds.mvvm.KdsMvvmViewModel
import com.eldalin.kds.pass.order.adapter.OrderListData2
import com.eldalin.kds.pass.widget.PassMenuSelectPopupwindow
import com.eldalin.kds.pass.widget.PassOrderMenuPopupWindow
import com.eldalin.kds.produce.adapter.ProduceOrderFlatOrderListAdapter
import com.eldalin.kds.produce.adapter.ProduceOrderFlatTradeItemVoAdapter
import com.eldalin.kds.produce.order.widget.ProduceDiningTypePopWindow
import com.eldalin.kds.produce.view.MakeStatusIndicator2
import com.eldalin.kds.produce.view.PartMakeCountSelectDlg
import com.eldalin.kds.produce.view.ProducePopupWindow
import com.eldalin.kds.settings.SettingsKey
import com.eldalin.kds.sync.message.SyncTradeEvent
import com.eldalin.kds.util.DevHelper
import com.eldalin.kds.util.NetworkUtil
import com.eldalin.kds.util.SharedPreferenceUtil
import com.eldalin.kds.util.ToastUtil
import com.eldalin.kds.util.VoiceUtils
import com.eldalin.kds.vo.TradeItemVo
import com.eldalin.kds.widget.ScrollSpeedLinearLayoutManger
import com.eldalin.kds.widget.helper.PxScrollPageStrategy
import com.eldalin.kds.widget.helper.ScrollPageStrategy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 出品-订单平铺模式-Main UI
 */
class ProduceOrderFlatFragment : KdsMvvmFragment<ProduceOrderFlatViewModel>(), ScrollPageStrategy.PageChangeListener {

    /**
     * Takes no arguments; all state comes from the view model once the view exists.
     */
    companion object {
        fun newInstance(): ProduceOrderFlatFragment {
            return ProduceOrderFlatFragment()
        }
    }

    /**
     * Lazy, so requireActivity runs only on first use after attach. The provider is keyed to this
     * fragment, so the instance lasts as long as the fragment does.
     */
    private val viewModel: ProduceOrderFlatViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(ProduceOrderFlatViewModel::class.java)
    }

    /**
     * Hands the base class the same lazy instance that this fragment uses.
     */
    override fun getViewModel(): KdsMvvmViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.produce_order_flat_fragment
    }

    /**
     * Left empty; all setup happens in onViewCreated, once the view can be found.
     */
    override fun initData() {}

    /**
     * Built on the first click of the dining-type label, then kept and toggled on later clicks.
     */
    var diningTypePopup: ProduceDiningTypePopWindow? = null

    /**
     * Set in bindScrollPageHelper. Observers added with viewLifecycleOwner only deliver once the
     * view is started, after onViewCreated returns, so the list observer's reset() always finds it
     * set.
     */
    private lateinit var scrollPageStrategy: ScrollPageStrategy
    /**
     * Empty until bindScrollPageHelper fills it from the window's default display.
     */
    private val displayMetrics = DisplayMetrics()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindDiningType()

        bindFilterButtons()

        bindMakeStatusIndicator()

        bindMainList()

        bindScrollPageHelper()

        bindSettingBtn()

        bindResponseTipInfo()

        bindPrintErrorTipInfo()

        // A null value counts as false, so the loading panel is hidden unless the value is exactly
        // true.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(R.id.poff_loading_data).visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // The action text is recomputed before the tabs are shown, so the next list delivery hands
        // the adapter text that fits this status config.
        viewModel.statusFilterLiveData.observe(viewLifecycleOwner) {makeStatusList ->
            updateNextOperationText(makeStatusList)
            requireView().findViewById<MakeStatusIndicator2>(R.id.poff_make_status_indicator).setVisibleStatuses(makeStatusList)

        }

        // Registered only after every view is bound, because onMessageEvent reads the view model;
        // onDestroyView unregisters it so each view lifetime pairs one register with one
        // unregister.
        EventBus.getDefault().register(this)
    }

    private fun bindDiningType() {
        requireView().findViewById<TextView>(R.id.poff_order_dining_type).apply {
            setUpDefaultClickStatus()
            setOnClickListener(DiningTypeClickListener())
        }
    }

    /**
     * Created on the first tap of the setting button and reused after that.
     */
    private var menuPopupWindow: ProducePopupWindow? = null

    /**
     * Created on the first pick of menu type 1; its highlight comes from the stored print switch
     * at that moment.
     */
    private var printSwitchPopup: PassMenuSelectPopupwindow? = null

    /**
     * 设置按钮
     */
    private fun bindSettingBtn() {
        requireView().findViewById<ImageView>(R.id.poff_setting_btn).apply {
            setOnClickListener { showMenuPopupWindow() }
            setUpDefaultClickStatus()
        }
    }

    /**
     * 出品单打印失败提示，可重试
     */
    private fun bindPrintErrorTipInfo() {
        // The dialog cannot be cancelled by tapping outside, so the user must choose retry or
        // cancel. Retry passes both parts of the failed result back to printTicket unchanged.
        viewModel.printResultLiveData.observe(viewLifecycleOwner) { orderPrintResult->
            val dialog = CommonDialogFragment(activity)
            dialog.setCancelable(false)
            dialog.setIcon(R.drawable.ic_error)
            dialog.setTitle(getString(R.string.print_order_bill_failure))
            dialog.setPositiveButton(R.string.print_try_again
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
                viewModel.printTicket(orderPrintResult.first, orderPrintResult.second)
            }
            dialog.setNegativeButton(
                R.string.cancel
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
            dialog.show()
        }
    }

    /**
     * 响应消息提示信息
     */
    private fun bindResponseTipInfo() {
        // The first value picks the reaction: 0 shows a short toast, 1 a network dialog, and any
        // other value a warning dialog whose title is the second value.
        viewModel.messageLiveData2.observe(viewLifecycleOwner) { messageFlag ->
            val flag = messageFlag.first
            val message = messageFlag.second
            if (flag == 0) { // 保存成功
                ToastUtil.showShort(mContext, R.string.save_successful)
            } else if (flag == 1) { // 网络问题
                // If a network is available, the exit-style network message is shown; otherwise
                // the no-network tip is shown.
                val msg: Int = if (NetworkUtil.isNetworkAvailable(activity)) {
                    R.string.network_error_exit
                } else {
                    R.string.network_error_tip
                }
                val dialog = CommonDialogFragment(activity)
                dialog.setIcon(R.drawable.ic_network_error)
                dialog.setTitle(msg)
                dialog.setNegativeButton(
                    R.string.iknow
                ) { dialogInterface, _ -> dialogInterface.dismiss() }
                dialog.show()
            } else { // 其余情况显示返回的信息
                val dialog = CommonDialogFragment(activity)
                dialog.setIcon(R.drawable.ic_warning)
                dialog.setTitle(message)
                dialog.setPositiveButton(
                    R.string.iknow
                ) { dialogInterface, _ -> dialogInterface.dismiss() }
                dialog.show()
            }
        }
    }

    private fun bindMakeStatusIndicator() {
        // currentStatus is set before the two calls, so anything that reads it while they run
        // already sees the new tab. The trade confirm dialog and the action text computed here
        // read it later as well.
        requireView().findViewById<MakeStatusIndicator2>(R.id.poff_make_status_indicator).setOnStatusChangedListener(object : MakeStatusIndicator2.OnStatusChangedListener {
            override fun onStatusChanged(makeStatus: MakeStatus) {
                viewModel.currentStatus = makeStatus
                viewModel.initWindow()
                viewModel.filterByStatus(makeStatus)
            }
        })
        // Each tab badge gets its count from the same snapshot, so all five change together on
        // each delivery.
        viewModel.makeStatusCountLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<MakeStatusIndicator2>(R.id.poff_make_status_indicator).run {
                setWaitingTabCount(it.waitingCount)
                setPreparingTabCount(it.preparetionCount)
                setProducingTabCount(it.producingCount)
                setCompletedTabTabCount(it.completedCount)
                setInvalidTabTabCount(it.invalidCount)
            }
        }
    }

    private fun bindMainList() {
        requireView().findViewById<RecyclerView>(R.id.poff_main_list).run {
            // Stops the edge glow when the list hits either end.
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The first value says whether to build a fresh adapter; the second is the order rows,
        // which may be null.
        viewModel.orderListLiveData.observe(viewLifecycleOwner) { orderListLiveData ->
            val isNewAdapter = orderListLiveData.first
            val orderListData = orderListLiveData.second
            // The empty tip shows for a null or an empty list alike.
            requireView().findViewById<LinearLayout>(R.id.poff_empty_tip).visibility = if ((orderListData == null || orderListData.isEmpty())) View.VISIBLE else View.GONE


            orderListData?.let {
                var adapter: RecyclerView.Adapter<*>? = requireView().findViewById<RecyclerView>(R.id.poff_main_list).adapter
                // A new adapter is built when asked for or when none is set yet, and a new layout
                // manager is set with it. Otherwise the existing adapter's data is replaced and
                // fully redrawn.
                if (isNewAdapter || adapter == null) {
                    adapter = createMainListAdapter(orderListData)
                    requireView().findViewById<RecyclerView>(R.id.poff_main_list).adapter = adapter
                    val linearLayoutManager: ScrollSpeedLinearLayoutManger = ScrollSpeedLinearLayoutManger(mContext, 1, 0, false)
                    requireView().findViewById<RecyclerView>(R.id.poff_main_list).layoutManager = linearLayoutManager

                    linearLayoutManager.updateScrollSpeed()
                } else {
                    (adapter as ProduceOrderFlatOrderListAdapter).replaceData(orderListData)
                    adapter.notifyDataSetChanged()
                }
                // The action text reaches the adapter only here, so a later change to
                // nextOperationText appears only at the next list delivery.
                adapter.setActionText(nextOperationText)
            }

            // A non-empty list sends paging back to the start and shows page 1. The total is size
            // / 6 in integer division, so 14 rows give 2, but onPageChanged shows only the current
            // page.
            if (orderListData != null && orderListData.size > 0) {
                scrollPageStrategy.reset()
                onPageChanged(orderListData.size / 6, 1, 0)
            }
        }

        // Each delivery holds the changed dishes of one trade; the first dish's tradeId picks the
        // trade rows to patch in the adapter's own list, without a full reload.
        viewModel.tradeItemsLiveData.observe(viewLifecycleOwner) { diffDishList ->
            if (diffDishList.isNullOrEmpty()) {
                return@observe
            }
            // Reads the list the adapter holds, so the removals below change what is drawn before
            // notify is called.
            val adapter: ProduceOrderFlatOrderListAdapter = requireView().findViewById<RecyclerView>(R.id.poff_main_list).adapter as ProduceOrderFlatOrderListAdapter
            // 通过 TradeId 过滤出来符合条件的列表
            val changedTradeList = adapter.getOrderList().filter { it.viewType == 1 && it.getTradeVo().tradeId == diffDishList[0].tradeId }

            // If no trade row matches, the diff is logged and dropped without touching the list.
            if (changedTradeList.isEmpty()) {
                Logger.error("ProduceOrderFlatFragment", "没有需要刷新的订单", diffDishList)
                return@observe
            }
            // 在 changedTradeList 有可能会有多个 Trade 需要刷新

            for (changedTrade in changedTradeList) {
                // An explicit iterator lets dishes be removed while walking the trade's dish list.
                val changedDishIt = changedTrade.getDishListData().iterator()
                while (changedDishIt.hasNext()) {
                    val changedDish = changedDishIt.next()
                    // Rows with viewType 1 are dishes; other row kinds in the dish list are kept
                    // as they are.
                    if (changedDish.viewType == 1) { // 仅处理商品
                        val tiVo = changedDish.data as TradeItemVo
                        // 遍历找到变化的商品
                        for (diffDish in diffDishList) {
                            // 商品存在，判断是否还有剩余数量
                            if (diffDish.tradeItemId == tiVo.tradeItemId) { // 找到匹配商品
                                // For example, if 2 portions remain, the dish stays and its
                                // loading flag is cleared; if 0 remain, it is removed from the
                                // trade.
                                if (diffDish.quantityOfRemainedMade > 0) { // 仍有剩余数量则保留
                                    tiVo.isLoading = false // the next tap makes the next part
                                } else { // 无剩余数量则删除
                                    changedDishIt.remove()
                                }
                            }
                        }
                    }
                }
                // 订单数据需要变化
                val changgedTradeIndex = adapter.getOrderList().indexOf(changedTrade)
                // The index is looked up again after the edits, so each trade in the loop uses its
                // position after any earlier removal.
                if (changgedTradeIndex >= 0) { // 存在订单
                    // 判断订单内商品数，如果有剩余商品则更新数据，没有则移除订单
                    val remaining = changedTrade.getDishListData().filter { it.viewType == 1 }
                    // A trade with no dish rows left is removed from the list as a whole;
                    // otherwise only its row is redrawn.
                    if (remaining.isEmpty()) { //  订单内商品没有剩余
                        adapter.getOrderList().removeAt(changgedTradeIndex)
                        adapter.notifyItemRemoved(changgedTradeIndex)
                    } else { // 订单内商品还有剩余
                        adapter.notifyItemChanged(changgedTradeIndex)
                    }
                }
            }
        }

    }

    /**
     * The adapter gets a fresh mutable copy of the list, so the in-place removals above do not
     * change the list the view model delivered.
     */
    private fun createMainListAdapter(orderListData: List<OrderListData2>): ProduceOrderFlatOrderListAdapter {
        val adapter = ProduceOrderFlatOrderListAdapter(orderListData.toMutableList())
        // A tap on a trade asks "confirm" + the action text + "?" before anything changes.
        adapter.setTradeClickListener {
            // 状态更改询问弹框
            val dialog = CommonDialogFragment(activity)
            dialog.setIcon(R.drawable.ic_warning)
            dialog.setTitle(getString(R.string.confirm) + adapter.getActionText() + "?")
            dialog.setShowCheckBox(false)
            dialog.setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
                Logger.infoFormat("ProduceOrderFlatFragment", "用户点击 全部开始转至下个状态 ->取消")
            }
            // On the completed tab, confirming prints the trade; on any other tab it moves the
            // trade on through handleTrade.
            dialog.setPositiveButton(R.string.ensure) { dialogInterface, _ ->
                if (viewModel.currentStatus == MakeStatus.COMPLETED) {
                    viewModel.printTrade(it)
                } else {
                    viewModel.handleTrade(it)
                }
                dialogInterface.dismiss()
                Logger.infoFormat("ProduceOrderFlatFragment", "用户点击 全部开始转至下个状态 ->确定")
            }
            dialog.show()
        }
        adapter.setTradeItemListener(DishClickListener())
        return adapter
    }

    /**
     * Makes the six buttons act as a single-choice group that can also be cleared; last is the
     * button currently selected.
     */
    private fun bindFilterButtons() {
        var last: View? = null
        val filterListener = View.OnClickListener { it ->
            // 单选：翻转选中状态，并取消上一个按钮的选中
            it.isSelected = !it.isSelected
            // Clears the previous button if it is another one that is still selected.
            last.run {
                if ((this != null) && (this != it) && this.isSelected) {
                    this.isSelected = false
                }
            }
            // 按选中的筛选按钮过滤
            if (it.isSelected) {
                last = it
                viewModel.filterByShowFilter(
                    when (it.id) {
                        R.id.poff_order_filter_time_out -> 2
                        R.id.poff_order_filter_remind_dish -> 3
                        R.id.poff_order_filter_rise_up_dish -> 4
                        R.id.poff_order_filter_add_dish -> 5
                        R.id.poff_order_filter_wake_up_dish -> 6
                        R.id.poff_order_filter_advance_order -> 7
                        else -> {
                            1
                        }
                    }
                )
            } else {
                last = null
                viewModel.filterByShowFilter(1)
            }
        }

        requireView().findViewById<TextView>(R.id.poff_order_filter_time_out).setOnClickListener(filterListener)
        requireView().findViewById<TextView>(R.id.poff_order_filter_remind_dish).setOnClickListener(filterListener)
        requireView().findViewById<TextView>(R.id.poff_order_filter_add_dish).setOnClickListener(filterListener)
        requireView().findViewById<TextView>(R.id.poff_order_filter_rise_up_dish).setOnClickListener(filterListener)
        requireView().findViewById<TextView>(R.id.poff_order_filter_advance_order).setOnClickListener(filterListener)
        requireView().findViewById<TextView>(R.id.poff_order_filter_wake_up_dish).setOnClickListener(filterListener)


        // Each filter button shows its label, a full-width colon and the matching count from the
        // same snapshot.
        viewModel.tradeCountLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.poff_order_filter_time_out).text = getString(R.string.timeout) + "：" + it.timeOutCount
            requireView().findViewById<TextView>(R.id.poff_order_filter_remind_dish).text = getString(R.string.remind_dish_count) + "：" + it.remindDishCount
            requireView().findViewById<TextView>(R.id.poff_order_filter_add_dish).text = getString(R.string.add_dish_count) + "：" + it.addDishCount
            requireView().findViewById<TextView>(R.id.poff_order_filter_rise_up_dish).text = getString(R.string.rise_dish_count) + "：" + it.riseDishCount
            requireView().findViewById<TextView>(R.id.poff_order_filter_advance_order).text = getString(R.string.scheduled_count) + "：" + it.scheduledCount
            requireView().findViewById<TextView>(R.id.poff_order_filter_wake_up_dish).text = getString(R.string.wake_dish_count) + "：" + it.wakeUpCount
        }
    }

    /**
     * The paging helper works on the main list using screen metrics, and reports page changes back
     * to this fragment's onPageChanged.
     */
    private fun bindScrollPageHelper() {
        val windowManager = activity!!.windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        scrollPageStrategy = PxScrollPageStrategy(requireView().findViewById<RecyclerView>(R.id.poff_main_list), displayMetrics, this)
        requireView().findViewById<Button>(R.id.btn_home).setOnClickListener { scrollPageStrategy.moveToFirst() }
        requireView().findViewById<Button>(R.id.btn_previous).setOnClickListener { scrollPageStrategy.moveToPrevious() }
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener { scrollPageStrategy.moveToNext() }
    }

    /**
     * 下一步操作的文字
     */
    var nextOperationText = ""
        /**
         * Written only by updateNextOperationText. It stays empty when the current tab is the last
         * configured status, or when the next status has no action text.
         */
        private set

    /**
     * Menu item type 1 opens the print switch; other types do nothing here.
     */
    private fun showMenuPopupWindow() {
        if (menuPopupWindow == null) {
            menuPopupWindow = ProducePopupWindow(activity)
            menuPopupWindow!!.setOnItemClickListener { type: Int ->
                if (type == 1) {
                    showPrintSwitchPopupWindow()
                }
            }
        }
        // Toggles the menu anchored to the setting button, so a second tap closes it.
        menuPopupWindow?.togglePopup(requireView().findViewById<ImageView>(R.id.poff_setting_btn))
    }

    private fun showPrintSwitchPopupWindow() {
        if (printSwitchPopup == null) {
            printSwitchPopup = PassMenuSelectPopupwindow(activity)
            printSwitchPopup!!.setTitle(getString(R.string.print_switch))
            printSwitchPopup!!.setItem1Text(getString(R.string.off_production))
            printSwitchPopup!!.setItem2Text(getString(R.string.in_production))
            // A missing preference reads as false, meaning printing is off.
            val printSwitch = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.producePrintSwitchKey, false)
            if (printSwitch) {
                // Item 1 is the "in production" choice and item 0 the "off production" choice,
                // matching PrintSwitchMenuListener, which stores position == 1 as true.
                printSwitchPopup!!.highlightItem(1)
            } else {
                printSwitchPopup!!.highlightItem(0)
            }
            printSwitchPopup!!.setItemListener(PrintSwitchMenuListener(printSwitchPopup!!))
        }
        // The popup is centred over the activity's whole window.
        printSwitchPopup?.showAtCenter(activity!!.window.decorView)
    }

    /**
     * Only the current page number is shown; the total page count and the operate mode are
     * ignored.
     */
    override fun onPageChanged(totalPage: Int, currentPage: Int, operateMode: Int) {
        requireView().findViewById<TextView>(R.id.tv_current_page).text = currentPage.toString()
    }

    /**
     * The popup is highlighted and the preference written on each pick, so the highlight matches
     * the stored value when the cached popup is reopened.
     */
    class PrintSwitchMenuListener(private val popupwindow: PassMenuSelectPopupwindow) : PassOrderMenuPopupWindow.OnOrderCountClickListener {
        override fun onOrderCountClick(view: View?, position: Int) {
            popupwindow.highlightItem(position)
            val printSwitch = position == 1
            SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.producePrintSwitchKey, printSwitch)
        }
    }

    /**
     * Does the same work as the status filter observer for callers outside this fragment; it needs
     * the view to exist, since requireView throws otherwise.
     */
    fun setMakeStatusConfig(windowMakeStatusConfig: List<MakeStatus>) {
        updateNextOperationText(windowMakeStatusConfig)
        requireView().findViewById<MakeStatusIndicator2>(R.id.poff_make_status_indicator).setVisibleStatuses(windowMakeStatusConfig)
    }

    /**
     * 根据订单窗配置的所有状态计算下一步操作的文字
     */
    private fun updateNextOperationText(windowMakeStatusConfig: List<MakeStatus>) {
        // 找到下一步操作
        var currentMakeStatusIndex = 0
        // Finds the current tab in the config. If it is absent, the index stays 0, so the second
        // configured status is taken as next.
        for (i in 0 until windowMakeStatusConfig.size) {
            if (viewModel.currentStatus == windowMakeStatusConfig[i]) { // 找到当前Tab在窗配置的状态中的位置
                currentMakeStatusIndex = i
                break
            }
        }

        var toNextStatusStr = ""
        // For example, with config [PREPARATION, PRODUCING, COMPLETED] and current tab
        // PREPARATION, the index is 0, so the next status is PRODUCING and the to-produce text is
        // used. An empty config gives -1 here and falls to the else branch.
        if (currentMakeStatusIndex < windowMakeStatusConfig.size - 1) { // 非最后位置
            val currentMakeStatus = windowMakeStatusConfig[currentMakeStatusIndex + 1]
            when (currentMakeStatus) {
                MakeStatus.PREPARATION -> toNextStatusStr = getString(R.string.make_status_to_preparation)
                MakeStatus.PRODUCING -> toNextStatusStr = getString(R.string.make_status_to_produce)
                MakeStatus.COMPLETED -> toNextStatusStr = getString(R.string.make_status_to_done)
                // When the next status is INVALID, the action is offered as reprinting the pass
                // ticket.
                MakeStatus.INVALID -> toNextStatusStr = getString(R.string.reprint_pass_ticket)
                else -> {}
            }
        } else { // 最后一个位置
            // At the last position only a log line is written, so the text stays empty.
            DevHelper.logError("mNextOperation.setEnabled(false)")
        }
        nextOperationText = toNextStatusStr
    }

    /**
     * Handles taps on single dishes in a trade's dish list, handed to the adapter in
     * createMainListAdapter.
     */
    inner class DishClickListener : ProduceOrderFlatTradeItemVoAdapter.OnDishClickListener {
        override fun onDishClick(tradeItemVo: TradeItemVo) {
            if (BuildConfig.DEBUG) {
                Log.d("重复点击", "出品-订单平铺模式-点击商品")
            }
            // A dish that is not yet completed is moved on directly, with no dialog.
            if (tradeItemVo.makeStatus != MakeStatus.COMPLETED) {
                /**
                 * 出品-订单平铺模式-点击商品
                 */
                viewModel.handleTradeItem(tradeItemVo)
            } else {
                // A completed, valid dish opens a choice dialog: "type_revert" reverts it, and any
                // other choice prints it.
                if (!tradeItemVo.isInvalid) {
                    val types: List<String> = ArrayList()

                    val listener: (String) -> Unit = { type ->
                        if ("type_revert" == type) {
                            val dishVo = tradeItemVo

                            // A partly made dish asks how many to revert. The most offered is
                            // quantityOfPartialMade when positive, else the whole quantity
                            // truncated, so 3.0 gives 3; the chosen count is truncated to an Int
                            // too.
                            if (dishVo.isPartialMade) {
                                val amount: Int
                                amount = if (dishVo.quantityOfPartialMade > 0) {
                                    dishVo.quantityOfPartialMade
                                } else {
                                    dishVo.quantity.toDouble().toInt()
                                }

                                val partialMakeCountSelectDlg = PartMakeCountSelectDlg(object : PartMakeCountSelectDlg.OnCountConfirmListener {
                                    override fun onConfirm(count: Double) {
                                        viewModel.revertDish(dishVo, count.toInt())
                                    }

                                }, amount, true)
                                partialMakeCountSelectDlg.show(parentFragmentManager,"ProduceOrderFlatFragment")

                            } else {
                                // A dish made in one go is reverted whole, with no count.
                                viewModel.revertDish(dishVo)
                            }
                        } else {
                            viewModel.printTradeItem(tradeItemVo)
                        }
                    }

                    ProduceReverChoiceDialog.showDialog(types, parentFragmentManager, "").setOnChoiceListener(listener)
                } else {  // 无效品
                    viewModel.handleTradeItem(tradeItemVo)
                }
            }
        }

    }


    /**
     * Pairs with the register call in onViewCreated, so no events reach a fragment that has no
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. When order voice is off it returns at once, so updateWindowDishes
     * is not called for this event at all.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SyncTradeEvent?) {
        if (VoiceUtils.getInstance().isOrderVoiceEnabled.not()) {
            return
        }
        if (event == null) {
            return
        }

        event.datas.apply {
            if (!isEmpty()) {
                // Passes the non-empty synced dishes and the view model's window to the provider;
                // the alert is spoken only when the call returns true.
                if (viewModel.model.tradeItemProvider.updateWindowDishes(this, viewModel.window)) {
                    // 播报声音
                    VoiceUtils.getInstance().speakText(getString(R.string.order_voice_text))
                }
            }
        }
    }

    /**
     * Builds the dining-type popup on first use; later clicks toggle the same popup.
     */
    inner class DiningTypeClickListener : View.OnClickListener {
        override fun onClick(it: View) {
            if (diningTypePopup == null) {
                diningTypePopup = ProduceDiningTypePopWindow(it.context).apply {
                    // A pick filters the list by the chosen type and shows the chosen text on the
                    // label.
                    setItemClickListener { text: String, diningType: Int ->
                        viewModel.filterByDiningType(diningType)
                        requireView().findViewById<TextView>(R.id.poff_order_dining_type).text = text
                    }
                }
            }
            diningTypePopup?.toggleDropDown(it)
        }
    }
}
