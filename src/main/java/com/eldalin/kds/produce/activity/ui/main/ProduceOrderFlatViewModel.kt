/*
 * Shows one kitchen window's production orders and moves their dishes through make statuses.
 * loadOrders takes trades from the model and strips combo items. It counts make statuses, keeps
 * only the items in the selected status and filters whole trades. It then pairs each trade with
 * its dish list and posts the result to orderListLiveData. The last filter values are kept in
 * fields, so timeouts, database changes and failed requests reload the same view. Status changes,
 * reverts and pass-ticket printing go through request helpers and report back through
 * messageLiveData2. create() must run first, because model is lateinit and initWindow sets the
 * window that later calls dereference with !!.
 */
package com.eldalin.kds.produce.activity.ui.main

import android.app.Application
import android.net.Uri
import android.util.Log
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import com.jalsatra.print.bean.disassembly.PRTReturnCashierTicketBean
import com.jalsatra.print.bean.ticket.PRTSendData
import com.jalsatra.print.listener.PRTOnPrintListener
import com.eldalin.kds.BuildConfig
import com.eldalin.kds.MainApplication
import com.eldalin.kds.R
import com.eldalin.kds.callback.ResultCallback
import com.eldalin.kds.db.entity.Config
import com.eldalin.kds.db.entity.KdsMakePart
import com.eldalin.kds.db.entity.PrinterDevice
import com.eldalin.kds.db.entity.Trade
import com.eldalin.kds.db.entity.TradeItem
import com.eldalin.kds.db.entity.TradeItemOperation
import com.eldalin.kds.db.entity.TradeItemProperty
import com.eldalin.kds.db.entity.TradeTable
import com.eldalin.kds.db.entity.Window
import com.eldalin.kds.db.entity.enums.DeliveryType
import com.eldalin.kds.db.entity.enums.MakeStatus
import com.eldalin.kds.event.DataChangeNotifier
import com.eldalin.kds.db.greendao.DBHelper
import com.eldalin.kds.event.repository.PrinterRepository
import com.eldalin.kds.provider.PrinterDeviceProvider
import com.eldalin.kds.ktx.toDinningType
import com.eldalin.kds.ktx.toOrderProgress
import com.eldalin.kds.mvvm.KdsMvvmViewModel
import com.eldalin.kds.pass.order.adapter.DishListData2
import com.eldalin.kds.pass.order.adapter.OrderListData2
import com.eldalin.kds.print.pass.PassTicket
import com.eldalin.kds.filter.Filter
import com.eldalin.kds.filter.FilterFactory
import com.eldalin.kds.produce.order.presenter.ProduceOrderPresenter
import com.eldalin.kds.produce.order.presenter.impl.ProduceLeftOrderPresenterImpl
import com.eldalin.kds.util.SharedPreferenceUtil
import com.eldalin.kds.util.SystemUtil
import com.eldalin.kds.util.helper.KdsCollectionHelper
import com.eldalin.kds.util.helper.MakeStatusHelper
import com.eldalin.kds.util.helper.ProduceRequestHelper
import com.eldalin.kds.util.helper.TradeItemVoHelper
import com.eldalin.kds.util.helper.TradeVoCountHelper
import com.eldalin.kds.util.helper.TradeVoHelper
import com.eldalin.kds.util.sort.TimeOutTradeItemSortStrategy
import com.eldalin.kds.vo.TradeItemVo
import com.eldalin.kds.vo.TradeVo
import com.eldalin.kds.vo.cache.TradeItemDelayCache
import com.eldalin.kds.vo.trade.Callback
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.util.LinkedList

/**
 * Acts as its own timeout listener, so each timeout from orderLoader triggers a reload with the
 * current filters.
 */
class ProduceOrderFlatViewModel(application: Application) : KdsMvvmViewModel(application),
    ProduceTimerOutModel.TimeoutListener {
    /**
     * Assigned in create(); any load, status change or print before create() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: ProduceOrderFlatModel

    /**
     * Order matters here: model must exist before loadOrders and initWindow use it. The timeout
     * listener is set before start() so the first timeout is not missed. The data observer is
     * registered last, once the first load has been requested.
     */
    override fun create() {
        super.create()
        model = ProduceOrderFlatModel()

        // 到底是用SP，还是用URL
        showDishBrand = SharedPreferenceUtil.getInstance()
            .getBoolean("produce_show_dish_brand", true)

        orderLoader.loadConfig()
        orderLoader.timeoutListener = this
        orderLoader.start()

        loadingLiveData.postValue(true)
        loadOrders(showLoadingImmediately = true)
        initWindow()
        DataChangeNotifier.getInstance().addObserver(dataObserver)

    }

    /**
     * Undoes what create() started, so no timeouts or database notifications reach this view model
     * afterwards.
     */
    override fun destory() {
        super.destory()
        orderLoader.stop()
        DataChangeNotifier.getInstance().removeObserver(dataObserver)
    }

    /**
     * Read from shared preferences in create() with a default of true, then passed to every
     * makeFromTrade call.
     */
    private var showDishBrand: Boolean = false

    /**
     * Only this class sets it; initWindow finds it by MAC address and later calls read it with !!.
     */
    var window: Window? = null
        private set
    /**
     * Stays null when no window is found or no printer exists for the window id; printing is then
     * refused or skipped.
     */
    private var printer: PrinterDevice? = null

    /**
     * These four fields hold the last filters used by loadOrders, and are the defaults for a call
     * without arguments.
     */
    private var orderProgress: Int = 6
    private var makeStatus: MakeStatus = MakeStatus.WAIT
    private var showFilter = 1
    private var diningTypes: Array<DeliveryType> = ProduceLeftOrderPresenterImpl.ALL_TYPES

    /**
     * Each argument defaults to the stored field, so loadOrders() repeats the previous view and a
     * filter switch changes only what it passes. newAdapter is forwarded untouched as the first
     * element of the orderListLiveData pair.
     */
    private fun loadOrders(
        orderProgress: Int = this.orderProgress,
        showFilter: Int = this.showFilter,
        makeStatus: MakeStatus = this.makeStatus,
        diningType: Array<DeliveryType> = this.diningTypes,
        newAdapter: Boolean = false,
        showLoadingImmediately: Boolean = false
    ) {
        // The arguments are saved before the asynchronous load, so a reload started before this
        // one finishes already uses the new filters.
        this.diningTypes = diningType
        this.orderProgress = orderProgress
        this.makeStatus = makeStatus
        this.showFilter = showFilter

        // Explicit user actions show the spinner at once; background reloads show it only if the
        // data turns out to have changed.
        if (showLoadingImmediately) {
            loadingLiveData.postValue(true)
        }

        model.loadTrades(object : Callback<List<TradeVo>> {
            override fun onSuccess(tradeVoList: List<TradeVo>) {
                // Each trade's item list is read, combo items are removed from it, and the list is
                // assigned back before any counting.
                tradeVoList.forEach {
                    val tradeItemVos = it.tradeItemVos
                    dishProcessor.removeComboItems(tradeItemVos)
                    it.tradeItemVos = tradeItemVos
                }

                // 工作台状态tab 页面计数
                val countMakeStatus =
                    TradeVoCountHelper.countMakeStatus(tradeVoList)
                // 单据订单按钮 警告数目 和时间顺序无关
                makeStatusCountLiveData.postValue(countMakeStatus)

                // 注意： 先计数，再去按照状态过滤。

                tradeVoList.forEach {
                    // From here on each trade keeps only the items in the selected make status; a
                    // trade may be left with an empty list.
                    it.tradeItemVos = dishProcessor.filterByStatus(
                        makeStatus,
                        it.tradeItemVos
                    )
                }
                // 时间相关
                val isTradeTimeoutEnabled = orderLoader.isTradeTimeoutEnabled
                // These three settings come from orderLoader, which loadConfig reads again when
                // the Config table changes.
                val timeoutMinutes = orderLoader.timeoutMillis
                val isTradeItemOverTime = orderLoader.isTradeItemTimeoutEnabled

                // 是否包括联台单中="非父单"的单据。
                val includeLinkedTable = true
                // 状态筛选
                val filter: Filter = FilterFactory.create(orderProgress, true)

                // Bundles every filter setting that filterTradesExtended needs to decide which
                // trades stay in the list.
                val f = TradeVoHelper.FilterBo(
                    includeLinkedTable, showFilter,
                    isTradeTimeoutEnabled, timeoutMinutes, isTradeItemOverTime,
                    filter,
                    diningType
                )

                // 核心逻辑！！！
                TradeVoHelper.filterTradesExtended(f, tradeVoList)
                    .flatMap(
                        object : io.reactivex.functions.Function<TradeVoHelper.FilterResult, Observable<OrderListData2>> {
                            override fun apply(filterResult: TradeVoHelper.FilterResult): Observable<OrderListData2> {
                                // Compares the new result with the cached tradeList, so timer and
                                // database reloads that change nothing do not redraw the list.
                                if (!KdsCollectionHelper.isTradeListChanged(tradeList,
                                        filterResult.trades)) {
                                    Logger.infoFormat(PRODUCE, "refresh():  数据未变更，不刷新")
                                    if (showLoadingImmediately) {
                                        loadingLiveData.postValue(false)
                                    }
                                    // never() neither emits nor completes, so toList never fires
                                    // and orderListLiveData keeps its previous value for this
                                    // load.
                                    return Observable.never()
                                }
                                // A silent reload that did find changes shows the spinner only
                                // now; the subscriber turns it off again.
                                if (!showLoadingImmediately) {
                                    loadingLiveData.postValue(true)
                                }

                                // 订单列表按钮 数目
                                // 单据状态初始(显示在制作按钮上)
                                val countFilters =
                                    TradeVoCountHelper.countFilters(tradeVoList)

                                // Counted over all trades left after the status filter, not only
                                // the trades filterTradesExtended kept.
                                tradeCountLiveData.postValue(countFilters)


                                // The cache is replaced before the dish lists are built, so the
                                // next change check compares against this result.
                                tradeList.clear()
                                tradeList.addAll(filterResult.trades)

                                val tradeObservable: Observable<TradeVo>
                                val dataObservable: Observable<List<DishListData2>>
                                tradeObservable = Observable.fromIterable(filterResult.trades)
                                // Builds one dish-list source per trade with makeFromTrade and
                                // joins them in trade order.
                                dataObservable = Observable.concat(filterResult.trades.map {
                                    return@map ticketPrinter.makeFromTrade(
                                        it, showDishBrand
                                    )
                                })
                                // zip pairs by position. concat subscribes to each dish-list
                                // source in the order of trades, so the nth dish list always
                                // belongs to the nth trade.
                                return Observable.zip(
                                    tradeObservable,
                                    dataObservable,
                                    object : BiFunction<TradeVo, List<DishListData2>, OrderListData2> {
                                        override fun apply(
                                            tradeVo: TradeVo,
                                            dishListData: List<DishListData2>
                                        ): OrderListData2 {
                                            // Each entry carries the trade with its dish list; the
                                            // leading 1 is passed through as it is.
                                            return OrderListData2(
                                                1, tradeVo, dishListData
                                            )
                                        }
                                    })
                            }

                        })
                    .toList()
                    .subscribe(object : Consumer<List<OrderListData2>> {
                        override fun accept(t: List<OrderListData2>) {
                            // Posted together with the newAdapter flag, so the observer can tell a
                            // dining-type switch from an ordinary refresh.
                            orderListLiveData.postValue(Pair(newAdapter, t))
                            loadingLiveData.postValue(false)
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(it: Throwable) {
                            it.printStackTrace()
                            Logger.errorThrowable(PRODUCE, it)
                            loadingLiveData.postValue(false)
                        }
                    })
            }

            // The previous list stays on screen; only the spinner is cleared.
            override fun onFailure() {
                loadingLiveData.postValue(false)
            }
        })

    }

    /**
     * First element is the newAdapter flag from loadOrders, second the trades paired with their
     * dish lists.
     */
    val orderListLiveData = MutableLiveData<Pair<Boolean, List<OrderListData2>>>()
    val tradeItemsLiveData = MutableLiveData<List<TradeItemVo>>()
    val tradeCountLiveData = MutableLiveData<TradeVoCountHelper.FilterCount>()
    val makeStatusCountLiveData = MutableLiveData<TradeVoCountHelper.MakeStatusCount>()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Code 0 with an empty text means success, 1 with an empty text a thrown error. Otherwise it
     * holds the server code with its message, or a server-error string ending in ":code" when the
     * message is null.
     */
    val messageLiveData2 = MutableLiveData<Pair<Int, String?>>()
    /**
     * Posted only when the print callback reports a globalCode of -9; the two lists are
     * index-aligned as built by collectCounts.
     */
    val printResultLiveData = MutableLiveData<Pair<List<TradeItemVo>, List<Double>>>()
    /**
     * Last trade list that was shown, kept only to detect whether a new load changed anything.
     */
    private val tradeList = LinkedList<TradeVo>()

    /**
     * Builds the dish list for each trade during loadOrders, ordering items with the timeout sort
     * strategy.
     */
    private val ticketPrinter = DataMaker(application.applicationContext, null,
        TimeOutTradeItemSortStrategy()
    )

    private val printerRepository: PrinterRepository = PrinterDeviceProvider()

    /**
     * Runs the timer and holds the timeout settings; create() starts it and destory() stops it.
     */
    private val orderLoader: ProduceTimerOutModel = ProduceTimerOutModel()

    private val dataObserver = DataObserver()

    /**
     * Called from create(). The window is looked up by this device's MAC address and the printer
     * by the window's id.
     */
    fun initWindow() {
        val systemUtil: SystemUtil = SystemUtil.getInstance()
        window = model.getWindowByMac(systemUtil.macAddress)
        // Uses setValue, so this must run on the main thread; window!! throws here if no window
        // matches the MAC address.
        statusFilterLiveData.value = model.getMakeStatuses(window!!)

        if (window != null) {
            printer = printerRepository.findPrinterById(window!!.id)
        }
    }


    //未完成,已完成,已叫号 切换
    fun filterByStatus(makeStatus: MakeStatus) {
        // Maps the chosen status to an order progress; showFilter and dining types stay as last
        // used. currentStatus is not changed here.
        val orderProgress = makeStatus.toOrderProgress()
        loadOrders(
            orderProgress = orderProgress,
            makeStatus = makeStatus,
            showLoadingImmediately = true
        )
    }

    // 外卖，外带，堂食 切换
    fun filterByDiningType(diningType: Int) {
        val diningType = diningType.toDinningType()
        // newAdapter is true only for this switch, so the observer rebuilds its adapter instead of
        // refreshing it.
        loadOrders(
            diningType = diningType,
            newAdapter = true,
            showLoadingImmediately = true
        )
    }

    // 即将超时，正在制作，已经超时，所有单据 切换
    fun filterByShowFilter(showFilter: Int) {
        // Switching this filter resets the dining types to all types instead of keeping the
        // previous choice.
        loadOrders(
            showFilter = showFilter,
            diningType = ProduceLeftOrderPresenterImpl.ALL_TYPES,
            showLoadingImmediately = true
        )
    }

    /**
     * Removes combo items and filters items by make status for loadOrders.
     */
    val dishProcessor = ProduceOrderPresenter()

    ///////////////////////////////// Print ///////////////////////////////////////////////////
    private fun collectCounts(waitingPrintedItemList: List<TradeItemVo>) {
        // For each item the print count is the quantity still to be made if positive, otherwise
        // the full quantity. Example: quantity 3 with 1 remaining prints 1; with 0 remaining it
        // prints 3. The counts line up with the items by index.
        val printCountList = mutableListOf<Double>()
        waitingPrintedItemList.forEach {
            val current = if (it.quantityOfRemainedMade > 0)
                it.quantityOfRemainedMade
            else
                it.quantity

            printCountList.add(current)
        }
        this.printTicket(waitingPrintedItemList, printCountList)
    }

    private fun printValidItems(itemList: List<TradeItemVo>) {
        // Invalid items are dropped; if none are left, a failure message is posted and nothing is
        // printed.
        val validItems = itemList.filter { !it.isInvalid }
        if (validItems.isEmpty()) {
            this.messageLiveData.postValue(
                Pair(null, R.string.kds_print_fail_for_invalid_item)
            )
        } else {
            this.printItems(validItems)
        }
    }


    /**
     * Prints only the trade's valid items, through printValidItems.
     */
    fun printTrade(tradeVo: TradeVo) {
        // 打印
        this.printValidItems(
            itemList = tradeVo.tradeItemVos
        )
    }

    /**
     * A single item goes straight to printItems without the invalid-item check.
     */
    fun printTradeItem(tradeItemVo: TradeItemVo) {
        // 打印
        this.printItems(
            itemList = mutableListOf(tradeItemVo)
        )
    }

    private fun printItems(itemList: List<TradeItemVo>) {
        // Printing by hand is allowed only when isFilterEmptyOrders() is true; the unsupported
        // message is posted otherwise.
        if (!model.isFilterEmptyOrders()) {
            this.messageLiveData.postValue(
                Pair(null, R.string.kds_print_operation_is_not_supported)
            )
            return
        }

        if (printer == null) {
            this.messageLiveData.postValue(
                Pair(null, R.string.kds_printer_not_setting)
            )
            return
        }
        // printTicket repeats both checks silently, because it is also reached from status
        // changes, where no message is wanted.
        this.collectCounts(itemList)
    }


    ///////////////////////////////// 状态流转 ///////////////////////////////////////////////////


    fun changeToNextStatus(
        tradeItems: List<TradeItemVo>,
        isAll: Boolean = false,
        isWeighting: Boolean = false
    ) {
        // An empty list is ignored; below, items[0] would otherwise throw.
        if (tradeItems.isEmpty()) {
            return
        }

        // The next status is worked out from the first item only, so all items passed together
        // must share one status. window!! requires that initWindow found a window.
        val tradeItem = tradeItems[0]
        val nextStatus = MakeStatusHelper.getNextStatus(
            tradeItem,
            window!!
        )


        // 如果是完成状态, 调另外的接口
        if (nextStatus == MakeStatus.COMPLETED && !isWeighting) {

            // Non-weighed completions go through makeParts; isAll passes -1 and a single action
            // passes 1.
            val count = if (isAll) -1 else 1
            ProduceRequestHelper.makeParts(tradeItems, count, window,
                object : ResultCallback<List<KdsMakePart>> {
                    override fun onSuccess(result: List<KdsMakePart>) {
                        // Each callback releases the pending marks set by handleTradeItem or
                        // handleTrade, so the items can be tapped again.
                        TradeItemDelayCache.getInstance().removePendingIds(tradeItems.map { it.tradeItemId })

                        //成功的TradeItemId
                        val successedTradeItemVoList = KdsCollectionHelper
                            .filterMakingItems(result, tradeItems)
                            .groupBy {
                                // makeParts may return several parts for one item; grouping by id
                                // keeps the first item per id, so each finished item is posted
                                // once.
                                it.tradeItemId
                            }
                            .map {
                                it.value.first()
                            }
                            .toList()

                        tradeItemsLiveData.postValue(successedTradeItemVoList)
                        messageLiveData2.postValue(Pair(0, ""))
                        // This branch runs only for COMPLETED, so the pass ticket is always
                        // collected after a successful make.
                        if (nextStatus == MakeStatus.COMPLETED) {
                            collectCounts(tradeItems)
                        }
                        Logger.infoFormat(
                            "Produce:changeToNextStatus ",
                            "${tradeItems.toString()}从列表中删除， 是否打印传菜单："
                                    + (nextStatus == MakeStatus.COMPLETED)
                        )
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        TradeItemDelayCache.getInstance().removePendingIds(tradeItems.map { it.tradeItemId })
                        // After a failure the list is reloaded, so items already removed on screen
                        // come back in their server state.
                        loadOrders()
                        messageLiveData2.postValue(Pair(code, msg
                                ?: "${getApplication<MainApplication>().resources.getString(R.string.network_server_error_pop)}:$code"))
                        Logger.error(
                            "Produce:changeToNextStatus",
                            "onServerError, code : $code, msg : $msg"
                        )
                    }

                    override fun onError(t: Throwable) {
                        TradeItemDelayCache.getInstance().removePendingIds(tradeItems.map { it.tradeItemId })
                        loadOrders()
                        if (BuildConfig.DEBUG) {
                            t.printStackTrace()
                        }
                        messageLiveData2.postValue(
                            Pair(
                                1, ""
                            )
                        )

                        Logger.error("Produce:changeToNextStatus", "onError", t)
                    }

                })

            return

        } else {
            // Covers every transition except a non-weighed completion, including completions of
            // weighed dishes.
            this.model.updateTradeItemStatus(
                tradeItems, nextStatus, window,
                object : ResultCallback<List<TradeItem>> {

                    override fun onSuccess(tradeItems2: List<TradeItem>) {
                        TradeItemDelayCache.getInstance().removePendingIds(tradeItems.map { it.tradeItemId })

                        // Each returned TradeItem is matched to its view object by id, and that
                        // item's quantity is taken off the view object's make part count.
                        tradeItems2.forEach {
                            tradeItems.forEach { tradeItemVo ->
                                if (tradeItemVo.tradeItemId == it.id) {
                                    tradeItemVo.decreaseMakePartion(it.quantity)
                                }
                            }
                        }
                        // Only items confirmed in the server's reply are posted for removal from
                        // the list.
                        val returnList = KdsCollectionHelper.filterSucceededItems(tradeItems2, tradeItems)

                        tradeItemsLiveData.postValue(returnList)
                        messageLiveData2.postValue(Pair(0, ""))
                        // The local display status follows the new status without waiting for a
                        // reload.
                        TradeItemVoHelper.updateDisplayStatus(tradeItems, nextStatus)

                        // Reached with COMPLETED only for weighed dishes, which then get their
                        // pass ticket here.
                        if (nextStatus == MakeStatus.COMPLETED) {
                            collectCounts(tradeItems)
                        }
                        Logger.infoFormat(
                            "Produce:changeToNextStatus ",
                            "${tradeItems.toString()}从列表中删除"
                        )
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        TradeItemDelayCache.getInstance().removePendingIds(tradeItems.map { it.tradeItemId })
                        loadOrders()
                        messageLiveData2.postValue(Pair(code, msg
                                ?: "${getApplication<MainApplication>().resources.getString(R.string.network_server_error_pop)}:$code"))
                        Logger.error(
                            "Produce:changeToNextStatus",
                            "onServerError, code : $code, msg : $msg"
                        )
                    }

                    override fun onError(t: Throwable) {
                        TradeItemDelayCache.getInstance().removePendingIds(tradeItems.map { it.tradeItemId })
                        loadOrders()
                        messageLiveData2.postValue(
                            Pair(1, "")
                        )
                        Logger.error("Produce:changeToNextStatus", "onError", t)
                    }
                })
        }
    }

    ///////////////////////////////// 状态流转(处理)///////////////////////////////////////////////////
    fun handleTradeItem(tradeItem: TradeItemVo) {
        // An item already waiting for its request is skipped, so repeated taps do not send the
        // same transition twice.
        if (TradeItemDelayCache.getInstance().isPendingRemoval(tradeItem)) {
            return
        }

        val childTradeItems = tradeItem.childTradeItemVos

        // A plain item is sent alone and carries its own weighing flag.
        if (childTradeItems.isNullOrEmpty()) {
            TradeItemDelayCache.getInstance().markPendingRemoval(tradeItem)
            this.changeToNextStatus(mutableListOf(tradeItem), isWeighting = tradeItem.isWeighing)
        } else {
            // Parent and child items share one request, so the parent must come first for
            // changeToNextStatus to read its status.
            val childList = mutableListOf<TradeItemVo>(tradeItem)
            //只保留与当前状态一致的子菜
            val filterChildTradeItemVos = childTradeItems.filter {
                it.makeStatus == currentStatus
            }
            childList.addAll(filterChildTradeItemVos)
            TradeItemDelayCache.getInstance().markPendingRemovalAll(childList)
            this.changeToNextStatus(childList, isWeighting = tradeItem.isWeighing)
        }

    }

    //这里是批量处理数据
    fun handleTrade(tradeVo: TradeVo) {
        val tradeItemVoList = tradeVo.tradeItemVos
        // In the completed view a trade tap prints the valid items and sends no status request.
        if (currentStatus == MakeStatus.COMPLETED) {
            //当手菜制作完成时候最后一步没有叫号步骤,
            // 直接进行打印
            this.printValidItems(
                itemList = tradeItemVoList
            )

        } else {
            //如果已经在等待击杀,即点但是没放总的队列
            if (TradeItemDelayCache.getInstance().anyPendingRemoval(tradeItemVoList)) {
                return
            }
            // The whole trade is blocked if any item is pending; otherwise every item is marked
            // before any request goes out.
            TradeItemDelayCache.getInstance().markPendingRemovalAll(tradeItemVoList)
            val weighingList = tradeItemVoList.filter {
                it.isWeighing
            }

            // isAll is passed as true, so a completion makes all parts of each item at once.
            if (weighingList.isEmpty()) {
                //没有称重菜,全部直接流转
                this.changeToNextStatus(tradeItemVoList, true)
            } else {
                //有称重菜时,普通菜和称重菜分开流转
                val normalDishList = tradeItemVoList.filter {
                    !it.isWeighing
                }
                // Normal and weighed dishes are sent as two requests; the weighed list never goes
                // through makeParts.
                if (normalDishList.isNotEmpty()) {
                    this.changeToNextStatus(normalDishList, true, false)
                }
                this.changeToNextStatus(
                    weighingList, isWeighting = true
                )

            }
        }
    }


    ///////////////////////////////// 状态流转(撤销)///////////////////////////////////////////////////

    private fun revertDishWhole(items: List<TradeItemVo>) {
        // The previous status is found from the first item's status, so the items must share one
        // status. window!! requires a window.
        val makeStatus: MakeStatus = items[0].makeStatus
        val revertStatus = MakeStatusHelper.getPreviousStatus(makeStatus, window!!)

        val callback = object : ResultCallback<List<TradeItem>> {
            override fun onSuccess(tradeItems: List<TradeItem>) {
                messageLiveData2.postValue(
                    Pair(
                        0, ""
                    )
                )
                loadOrders()
            }

            override fun onFailure(code: Int, msg: String?) {
                loadOrders()
                messageLiveData2.postValue(Pair(code, msg
                        ?: "${getApplication<MainApplication>().resources.getString(R.string.network_server_error_pop)}:$code"))
                Logger.error(
                    "ProduceOrderFlatViewModel",
                    "onServerError, code : $code, msg : $msg"
                )
            }

            override fun onError(t: Throwable) {
                messageLiveData2.postValue(
                    Pair(
                        1, ""
                    )
                )
                Logger.error("ProduceOrderFlatViewModel", "onError", t)
                loadOrders()
            }
        }
        // Unlike changeToNextStatus, no pending marks are involved; every outcome simply reloads
        // the list.
        ProduceRequestHelper.revokeMakeStatus(items, revertStatus, callback, window)


    }

    fun revertDish(item: TradeItemVo, count: Int = 1) {
        // Weighed dishes are always reverted whole, whatever count is given.
        if (item.isWeighing) {
            revertDishWhole(mutableListOf(item))
            return
        }
        val makeStatus: MakeStatus = item.makeStatus
        val revertStatus = MakeStatusHelper.getPreviousStatus(makeStatus, window!!)
        // A count of 1 reverts lastKdsMakePart, a count above the list size reverts all parts, and
        // any other count takes the first count parts. Example: with 5 parts, count 3 takes parts
        // 0 to 2 and count 7 takes all 5. A count of 0 gives an empty list; a negative count makes
        // subList throw.
        val makeParts: List<KdsMakePart> = if (count == 1) {
            mutableListOf(item.lastKdsMakePart)
        } else if (count > item.kdsMakePartList.size) {
            item.kdsMakePartList
        } else {
            item.kdsMakePartList.subList(0, count)
        }

        ProduceRequestHelper.revokePartMake(
            item, revertStatus, window,
            makeParts,
            object : ResultCallback<List<KdsMakePart>> {
                override fun onSuccess(result: List<KdsMakePart>) {
                    messageLiveData2.postValue(
                        Pair(
                            0, ""
                        )
                    )
                    loadOrders()
                }

                override fun onFailure(code: Int, msg: String?) {
                    loadOrders()
                    messageLiveData2.postValue(Pair(code, msg
                            ?: "${getApplication<MainApplication>().resources.getString(R.string.network_server_error_pop)}:$code"))
                    Logger.error(
                        "ProduceOrderFlatViewModel",
                        "onServerError, code : $code, msg : $msg"
                    )
                }

                override fun onError(t: Throwable) {
                    loadOrders()
                    messageLiveData2.postValue(
                        Pair(
                            1, ""
                        )
                    )
                    Logger.error("ProduceOrderFlatViewModel", "onError", t)
                }
            })
    }

    ///////////////////////////////// 打印传菜单 ///////////////////////////////////////////////////

    fun printTicket(
        waitingPrintedItemList: List<TradeItemVo>,
        printCountList: List<Double>
    ) {
        // 只有在全部的列表才能打印传菜单
        if (!model.isFilterEmptyOrders()) {
            return
        }
        // 未找到打印机，跳过打印
        if (printer == null) {
            return
        }

        // printPassTickets prepares the tickets and runs the action when ready; print is called
        // only inside that action.
        val passTicket = PassTicket()

        passTicket.printPassTickets(
            window, waitingPrintedItemList,
            printCountList, object : io.reactivex.functions.Action {
                override fun run() {
                    passTicket.print(printer, object : PRTOnPrintListener {
                        override fun onPrintCallBack(
                            globalCode: Int,
                            returnCashierSparseArray: LongSparseArray<PRTReturnCashierTicketBean>?,
                            dishMap: HashMap<Long, Int>?,
                            sendData: PRTSendData?
                        ) {
                            // Only this code posts the printed items and counts; every code is
                            // logged.
                            if (globalCode == -9) {
                                printResultLiveData.postValue(Pair(waitingPrintedItemList, printCountList))
                            }
                            Logger.infoFormat(PRODUCE, "打印回调, globalCode = $globalCode")
                        }
                    })
                }

            })
    }

    /**
     * Timeout reloads reuse the last filters and do not show the spinner unless the data changed.
     */
    override fun onTimeout() {
        this.loadOrders()
    }

    private inner class DataObserver : DataChangeNotifier.DataChangeObserver {
        override fun onDataChanged(uris: Collection<Uri>) {
            // Changes to any of these six tables trigger a reload; changes to any other table are
            // ignored.
            if (uris.contains(DBHelper.getInstance().getTableUri(Trade::class.java)) ||
                uris.contains(DBHelper.getInstance().getTableUri(TradeItem::class.java)) ||
                uris.contains(DBHelper.getInstance().getTableUri(TradeItemOperation::class.java)) ||
                uris.contains(DBHelper.getInstance().getTableUri(TradeItemProperty::class.java)) ||
                uris.contains(DBHelper.getInstance().getTableUri(TradeTable::class.java)) ||
                uris.contains(DBHelper.getInstance().getTableUri(Config::class.java))
            ) {
                if (BuildConfig.DEBUG) {
                    Log.i("ProduceOrderFlatViewModel", "数据库：" + uris.toString())
                }
                // A changed timeout setting is read again before the reload.
                if (uris.contains(DBHelper.getInstance().getTableUri(Config::class.java))) {
                    orderLoader.loadConfig()
                }

                loadOrders()
            }
        }
    }

    /**
     * Make statuses offered by this window, set once in initWindow.
     */
    val statusFilterLiveData = MutableLiveData<List<MakeStatus>>()

    /**
     * Separate from the makeStatus used for loading, since filterByStatus does not update it.
     * handleTradeItem uses it to pick child items and handleTrade to decide between printing and
     * advancing.
     */
    var currentStatus: MakeStatus = MakeStatus.WAIT

    companion object {
        /**
         * Log tag for the Logger calls in this class.
         */
        private const val PRODUCE = "ProduceOrderFlatViewModel"
    }
}
