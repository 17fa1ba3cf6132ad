/*
 * Base for ticket factories that hold one print job's state and report a single overall result
 * code to printListener. It holds the dish map, per-cashier-point results and the outgoing send
 * payload. The ConfigCheckListener methods load cashier points, kitchen points or the template
 * through printDao. When nothing usable is found they call back with a negative code and return
 * true so the caller can stop. Subclasses build tickets in generateTicket and record per-point
 * status with putReturnBean. They then call doPrint, which sends tickets that qualify for direct
 * printing straight to the printer and posts the rest to the HTTP print service. Every result
 * reaches onPrintCallBack, which dereferences printListener with !!, so printListener must be set
 * before any check or print runs.
 */
package com.jalsatra.print.ticketfactory

import android.content.res.Resources
import android.text.TextUtils
import android.util.LongSparseArray
import android.widget.Toast

import com.jalsatra.print.R
import com.jalsatra.print.bean.config.PRTDocTemplate
import com.jalsatra.print.bean.config.PRTPrintDevice
import com.jalsatra.print.bean.config.PRTTicketPoint
import com.jalsatra.print.bean.disassembly.PRTReturnCashierTicketBean
import com.jalsatra.print.bean.ticket.PRTBaseOrder
import com.jalsatra.print.bean.ticket.PRTPackCashierVoList
import com.jalsatra.print.bean.ticket.PRTSendData
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.ConfigCheckListener
import com.jalsatra.print.listener.OnPreCheckListener
import com.jalsatra.print.listener.OnPreCheckListenerImpl
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.manager.PrintConfigManager
import com.jalsatra.print.manager.deal.DirectPrintService
import com.jalsatra.print.manager.printconfig.PRTConfigDao
import com.jalsatra.print.manager.printconfig.PRTConfigDaoImpl
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.util.GsonUtil
import com.jalsatra.print.util.PRTUtil
import com.jalsatra.print.util.PrintUtils

import java.io.IOException

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Per-job state lives in mutable fields, so one instance serves one print job; a second job on the
 * same instance would inherit the previous dishMap, returnCashierArray and sendData.
 */
abstract class BaseTicketFactory : ConfigCheckListener {
    @Transient
    var mRes: Resources
    /**
     * Values are overwritten with 2 for every key when sending to the print service fails. The map
     * is serialized into sendData only when isKitchen is true.
     */
    var dishMap = HashMap<Long, Int>()
    /**
     * Filled in two stages: packageCommonTicketLocal sets the type, reprint flag and dish map, and
     * sendTickets adds uuid, content, tradeNo and batchNo before the payload is reported back.
     */
    var sendData = PRTSendData()
    /**
     * Assigned by the query methods below and read with !! right after, so the DAO calls are
     * expected to return non-null.
     */
    var packTicketPointList: PRTPackCashierVoList? = null
    var isKitchen: Boolean = false
    var docTemplate: PRTDocTemplate? = null
    var printListener: PRTOnPrintListener? = null

    val printDao: PRTConfigDao = PRTConfigDaoImpl()

    var prtOrder: PRTBaseOrder? = null

    /**
     * Keyed by ticket point id. Entries hold a per-point errorCode that doPrint and sendTickets
     * raise from -15 to -14 once that point's tickets are handed off.
     */
    var returnCashierArray = LongSparseArray<PRTReturnCashierTicketBean>()
    var onPreCheckListener: OnPreCheckListener = OnPreCheckListenerImpl(this)

    init {
        // Requires PrintConfigManager to already hold a context when any factory is constructed.
        mRes = PrintConfigManager.getInstance().context.resources
    }


    /**
     * 票据名称
     */
    abstract fun ticketName(): String

    abstract fun generateTicket(data: String, listener: PRTOnPrintListener)

    /**
     * Reports -9 for an empty list. Otherwise it splits off tickets whose printer IP qualifies for
     * direct printing and marks their points -14. If nothing is left it reports the filtered
     * global code with a null payload. Any remaining tickets are posted synchronously through
     * sendTickets.
     */
    fun doPrint(tickets: List<AbstractTicket>) {
        // Copied so that removeAll below never changes the caller's list.
        val printTickets = ArrayList(tickets)
        if (PRTUtil.isEmpty(printTickets)) {
            onPrintCallBack(-9, returnCashierArray, dishMap, null)
            return
        }

        //增加直连打印的功能,区分出打印票据,需要直连打印的和不需要直连打印的
        val directTickets = ArrayList<AbstractTicket>()
        for (ticket in printTickets) {
            if (PrintUtils.isSatisfyDirectPrint(ticket.printerIp)) {
                changeReturnPrintStateSucceed(ticket.printerIp)
                directTickets.add(ticket)
            }
        }
        printTickets.removeAll(directTickets)

        PLog.e(TAG, "info:需要直连打印的票据数量为:%s;position:$TAG->doPrint", directTickets.size.toString())
        if (!directTickets.isEmpty()) {
            // This packaging call also writes sendData fields from the first direct ticket; they
            // are overwritten if tickets remain for the print service.
            DirectPrintService.getPrinterService().printMultiTicket(packageCommonTicketLocal(directTickets))
        }

        PLog.e(TAG_DATA, "info:需要发送给打印服务票据数量为:%s;position:"
                + TAG + "->doPrint", printTickets.size.toString())

        if (printTickets.isEmpty()) {
            onPrintCallBack(PrintUtils.filterGlobalCode(returnCashierArray), returnCashierArray, dishMap, null)
            return
        }

        //装载打印票据
        val tempTickets = ArrayList<AbstractTicket>()
        tempTickets.addAll(packageCommonTicketLocal(printTickets))
        sendTickets(tempTickets);
        tempTickets.clear()
    }

    /**
     * Callers only pass non-empty lists, because tickets[0] supplies ticketType and the reprint
     * flag (1 for reprint, 2 otherwise).
     */
    private fun packageCommonTicketLocal(tickets: List<AbstractTicket>): ArrayList<AbstractTicket> {
        sendData.dishMapContent = if (isKitchen) GsonUtil.objectToJson(dishMap) else ""
        sendData.ticketType = tickets[0].classType
        sendData.isReprint = if (tickets[0].isRePrint) 1 else 2
        val ticket = PrintUtils.packageNewCommonTickets(tickets)
        return ticket;
    }

    /**
     * 发送GSonContent到Http打印服务
     *
     * @param tickets 待发送的票据
     */
    private fun sendTickets(tickets: ArrayList<AbstractTicket>) {
        // Serializes the packaged tickets to JSON, posts them to printServerUrl, and maps the
        // service's reply code to either a success callback or sendPrintServerFailed. execute()
        // blocks the calling thread until the response arrives.
        val newCommonPrintContent = PrintUtils.packageCommonTicketNet(tickets, mRes)
        val printContent = GsonUtil.objectToJson(newCommonPrintContent)

        sendData.uuid = newCommonPrintContent.uuid
        sendData.content = printContent
        sendData.tradeNo = tickets[0].orderNum
        if (!TextUtils.isEmpty(tickets[0].batchNo)) {
            sendData.batchNo = tickets[0].batchNo
        }

        PLog.e(TAG_DATA, "info:开始发送数据到打印服务;position:" + TAG + "->sendTickets")

        val client = OkHttpClient()
        val JSON = MediaType.parse("application/json; charset=utf-8")
        val formBody = RequestBody.create(JSON, printContent)
        val request = Request.Builder()
                .url(PrintUtils.printServerUrl())
                .post(formBody)
                .build()
        try {
            val response: Response = client.newCall(request).execute()

            if (response.isSuccessful()) {
                val responseObj = JSONObject(response.body()?.string())
                PLog.d(TAG_DATA, "info:打印数据已成功发给打印服务;返回信息:" + responseObj.toString()
                        + ";position:" + TAG + "->sendTickets")
                // Only codes 0 and -3 count as success. For example, -1 shows a toast and then
                // fails, -2 or any other code is logged and fails, and a missing code reads as 0
                // through optInt and succeeds.
                if (0 != responseObj.optInt("code") && -3 != responseObj.optInt("code")) {
                    if (-1 == responseObj.optInt("code")) {
                        Toast.makeText(PrintConfigManager.getInstance().context,
                                mRes.getString(R.string.print_has_error), Toast.LENGTH_SHORT)
                                .show();
                    } else if (-2 == responseObj.optInt("code")) {
                        PLog.e(TAG, "info:发送打印服务成功,但是获取的是异常的Code;Code:-2;")
                    } else {
                        PLog.e(TAG, "info:发送打印服务成功,但是获取的是异常的Code;")
                    }
                    sendPrintServerFailed()
                } else {
                    // A null IP upgrades every point that has an address from -15 to -14, not just
                    // one printer.
                    changeReturnPrintStateSucceed(null)
                    onPrintCallBack(PrintUtils.filterGlobalCode(returnCashierArray), returnCashierArray, dishMap,
                            sendData)
                }
            } else {
                PLog.e(TAG_DATA, "info:连接打印服务失败;SendData数据:" + GsonUtil.objectToJson(sendData)
                        + ";position:" + TAG + "->sendTickets")
                sendPrintServerFailed()
            }
        } catch (e: IOException) {
            PLog.e(TAG_DATA, "info:连接打印服务失败;SendData数据:" + GsonUtil.objectToJson(sendData)
                    + ";错误信息:" + e.message + ";position:" + TAG + "->sendTickets")
            sendPrintServerFailed()
        } catch (e2: JSONException) {
            PLog.e(TAG_DATA, "info:打印服务返回数据异常，导致打印失败;position:" + TAG + "->sendTickets")
            sendPrintServerFailed()
        }
    }

    internal fun onPrintCallBack(globalCodeEnum: Int, returnCashierSparseArray: LongSparseArray<PRTReturnCashierTicketBean>?, dishMap: HashMap<Long, Int>?,
                                 prtSendData: PRTSendData?) {
        PLog.d(TAG_DATA, "info:打印整体回调状态;票据名称:(" + ticketName() + ");是否有传递回调:" + (printListener != null)
                + ";errorCode:" + globalCodeEnum + "(" + PrintUtils.errorMessage(globalCodeEnum) + ")"
                + ";dishMap:" + GsonUtil.objectToJson(dishMap) + ";returnArray:" + returnCashierSparseArray
                + ";prtSendData:" + GsonUtil.objectToJson(prtSendData) + ";position:" + TAG + "->onPrintCallBack")
        // Throws if printListener was never assigned.
        printListener!!.onPrintCallBack(globalCodeEnum, returnCashierSparseArray, dishMap, prtSendData)
    }

    /**
     * 根据打印机ip是否匹配更改打印回调的状态
     */
    private fun changeReturnPrintStateSucceed(ticketIp: String?) {

        // Snapshot of the values; the beans themselves are mutated in place, so returnCashierArray
        // sees the changes.
        val tempList = (0..returnCashierArray.size() - 1).map { returnCashierArray.valueAt(it) }

        tempList.forEach {
            // With an IP, only points whose ipAddress equals it and whose errorCode is -15 become
            // -14; all other entries stay unchanged.
            if (ticketIp != null) {
                if (it.ipAddress != null) {
                    if (it.ipAddress!! == ticketIp) {
                        if (PRTUtil.equals(it.errorCode, -15)) {
                            it.errorCode = -14
                        }
                    }
                }
            } else {
                if (it.ipAddress != null) {
                    if (PRTUtil.equals(it.errorCode, -15)) {
                        it.errorCode = -14
                    }
                }
            }
        }
    }

    /**
     * 单个收银点的打印回调处理
     */
    fun putReturnBean(ticketPoint: PRTTicketPoint, configTypeName: PrintConfigNameEnum, statesEnum: Int) {
        val printDevice: PRTPrintDevice? = ticketPoint.printDevice
        var address: String?
        if (printDevice != null) {
            address = printDevice.address
        } else {
            address = null
        }
        val cashierPointId = ticketPoint.id
        // Status must not roll back: an existing -15 entry is replaced only by -14. For example,
        // existing -15 plus new -9 keeps -15, while existing -15 plus new -14 overwrites it.
        if (returnCashierArray.indexOfKey(cashierPointId) >= 0) {
            val existBean: PRTReturnCashierTicketBean = returnCashierArray.get(cashierPointId)
            //控制整体状态不能回滚
            if (PRTUtil.equals(existBean.errorCode, -15)
                    && !PRTUtil.equals(statesEnum, -14)) {
                return;
            }
        }
        returnCashierArray.put(ticketPoint.id, PRTReturnCashierTicketBean(ticketPoint.name,
                configTypeName.getName(), address, statesEnum))
    }

    //发送给打印服务异常，通知出票方。
    private fun sendPrintServerFailed() {
        // Every dish is marked 2 before the callback, so the listener receives the reverted map
        // along with the payload that failed.
        revertDishMapFailed()
        onPrintCallBack(-9, returnCashierArray, dishMap, sendData)
    }

    private fun revertDishMapFailed() {
        var it: Iterator<Long> = dishMap.keys.iterator();
        while (it.hasNext()) {
            // Replacing the value of an existing key is not a structural change to a HashMap, so
            // iterating the key set while doing it does not throw.
            dishMap.put(it.next(), 2);
        }
    }

    /**
     * Returning true tells the checker to stop. A null payload reports -1 with no arrays.
     */
    override fun deliverDataError(any: Any?, rorMessage: String?): Boolean {
        if (any == null) {
            PLog.e(TAG_DATA, "info:" + ticketName() + "调用方传输数据异常，无法打印" + PRTUtil.getStrValue(rorMessage))
            onPrintCallBack(-1, null, null, null)
            return true
        }
        return false
    }

    override fun queryFrontConfigError(macAddress: String, typeEnum: TicketTypeEnum, idList: ArrayList<Long>?
                                       , errorMessage: String?): Boolean {
        // The no-device check runs first, so when both flags are set the result is -5 rather than
        // -4.
        packTicketPointList = printDao.queryCashierPoints(macAddress, typeEnum.code, idList)

        if (packTicketPointList!!.isNoChooseDevice) {
            PLog.e(TAG_DATA, "info:" + ticketName() + "所有的收银点都没有选择该下单设备" + PRTUtil.getStrValue(errorMessage))
            onPrintCallBack(-5, null, null, null)
            return true;
        }

        if (packTicketPointList!!.isNoChooseTicket) {
            //所有的收银点都没有选择该类小票
            onPrintCallBack(-4, null, null, null)
            PLog.e(TAG_DATA, "info:" + ticketName() + "所有的收银点都没有选择该票据或者查询收银点出错" + PRTUtil.getStrValue(errorMessage))
            return true;
        }
        return false;
    }

    override fun queryKitchenConfigError(typeEnum: TicketTypeEnum, errorMessage: String?): Boolean {
        // Unlike the front-point check, the -4 callback here passes dishMap through.
        packTicketPointList = printDao.queryKitchenPoints(typeEnum.code)

        if (packTicketPointList!!.isNoChooseTicket) {
            //没有出票口或者没有该票据的出票口
            PLog.e(TAG_DATA, "info:" + ticketName() + "查询出票口出错或者没有该票据对应的出票口" + PRTUtil.getStrValue(errorMessage))
            onPrintCallBack(-4, null, dishMap, null)
            return true;
        }
        return false;
    }

    override fun queryTemplateError(ticketTypeEnum: TicketTypeEnum, errorMessage: String?): Boolean {
        // The loaded template is kept in docTemplate for ticket generation; a null template
        // reports -2.
        docTemplate = printDao.queryDocTemplates(ticketTypeEnum.code) //模板信息

        if (docTemplate == null) {
            PLog.e(TAG_DATA, "info:" + ticketName() + "模板数据为空")
            onPrintCallBack(-2, null, null, null)
            return true
        }
        return false
    }

    /**
     * Always false, so base info never blocks printing unless a subclass overrides it.
     */
    override fun queryBaseInfoError(): Boolean {
        return false
    }

    /**
     * Always false, so trade data never blocks printing unless a subclass overrides it.
     */
    override fun queryTradeVoError(): Boolean {
        return false
    }

    override fun checkPRTConfig(ticketTypeEnum: TicketTypeEnum) {
        // Delegates to PrintConfigManager for the given ticket type; no result is returned here.
        PrintConfigManager.getInstance().printConfig(ticketTypeEnum)
    }

    companion object {
        private val TAG = BaseTicketFactory::class.java.simpleName
        private const val TAG_DATA = "PRT_LogData"
    }

    /**
     * A null order or one without products reports -3 and returns true so the caller can skip
     * ticket generation.
     */
    internal fun isEmptyTrade(order: PRTBaseOrder?): Boolean {
        if (order == null || PRTUtil.isEmpty(order.products)) {
            PLog.e(TAG_DATA, "info:没有品项不能出单;tradeUuid:" + PrintUtils.getOrderUuid(order) + "; tradeNo:"
                    + PrintUtils.getOrderNo(order) + ";position:" + TAG + "->isEmptyTrade")
            onPrintCallBack(-3, null, null, null)
            return true;
        }
        return false;
    }
}
