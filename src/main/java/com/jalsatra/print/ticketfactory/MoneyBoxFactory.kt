/*
 * Opens a cash drawer in one of two ways: by sending an OpenMoneyBoxTicket through doPrint to a
 * printer address, or by driving the local drawer through McuCommandManager. generateTicket picks
 * the path from the content string and DeviceUtil.getDeviceType(). Empty content falls back to the
 * local device type. Content equal to this device's IPv4 address on a type-3 device opens the
 * drawer locally. Any other content is used as the target address. Local openings report -8
 * through onPrintCallBack themselves, since no ticket goes to doPrint.
 */
package com.jalsatra.print.ticketfactory

import android.text.TextUtils
import com.norvator.sysapi.McuCommandManager
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.manager.PrintConfigManager
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.OpenMoneyBoxTicket
import com.jalsatra.print.util.DeviceUtil

/**
 *
 * 开钱箱票据工厂
 */
class MoneyBoxFactory : BaseTicketFactory() {
    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        when {
            // With empty content, type 1 sends the ticket to this device's own IPv4 address, and
            // type 3 opens the drawer in-process. Any other type only logs and reports -9.
            TextUtils.isEmpty(content) -> {
                // 未传入IP时按本机设备类型处理
                if (DeviceUtil.getDeviceType() == 1) {
                    val ip = DeviceUtil.getLocalIpv4Address(PrintConfigManager.getInstance().context)
                    sendOpenMoneyTicket(ip)
                } else if (DeviceUtil.getDeviceType() == 3) {
                    // 飞捷一体机，本地处理
                    openFlytechMoneyBox()
                    onPrintCallBack(-8, null, null, null)
                } else {
                    PLog.d(
                        "PRT_LogData",
                        "{info:本机不是一体机，无法执行开钱箱请求;position:$TAG->doOpenMoneyBox()}"
                    )
                    onPrintCallBack(-9, null, null, null)
                }
            }
            // Both conditions must hold here. A type-1 device given its own address therefore
            // falls to the else branch and is sent a ticket instead.
            content == DeviceUtil.getLocalIpv4Address(PrintConfigManager.getInstance().context) && DeviceUtil.getDeviceType() == 3 -> {
                // 一体机直接开钱箱
                openFlytechMoneyBox()
                onPrintCallBack(-8, null, null, null)
            }
            else -> {
                sendOpenMoneyTicket(content)
            }
        }
    }

    override fun ticketName(): String {
        return "开钱箱票据"
    }

    /**
     * 发送打印请求
     */
    private fun sendOpenMoneyTicket(ip: String) {
        PLog.d(
            "PRT_LogData",
            "{info:本机为一体机，执行调用开钱箱的操作;position:$TAG->sendOpenMoneyTicket"
        )
        // A single ticket carrying only the printer address is queued. No ticket-point lookup or
        // pre-check runs on this path.
        val ticket = OpenMoneyBoxTicket()
        ticket.setPrinterIp(ip)
        val list = ArrayList<AbstractTicket>()
        list.add(ticket)
        doPrint(list)
    }

    /**
     * 飞捷一体机打开钱箱
     */
    private fun openFlytechMoneyBox() {
        PLog.d(
            "PRT_LogData",
            "{info:本机为飞捷设备，执行调用开钱箱的操作;position:$TAG->openFlytechMoneyBox"
        )
        // 获取mcu操作句柄
        val mMcuCmdManager = McuCommandManager(PrintConfigManager.getInstance().context)
        // 获取当前钱箱所占通道，一体机钱箱分为两路，通道0、通道1
        val status =
            mMcuCmdManager.iCashDrawerControlImpl.channelSwitchStatus // 0代表钱箱当前连接的是通道0，1代表当前连接的是通道1，默认连接在通道0
        // 若当钱箱连接在通道0时，切换钱箱通道到通道1
        if (status == 0) {
            // A status of 0 is switched to 1. Any other value is left as read before the drawer is
            // opened.
            mMcuCmdManager.iCashDrawerControlImpl.setChannelSwitchStatus(1)
        }
        // 打开钱箱
        mMcuCmdManager.iCashDrawerControlImpl.setCashDrawerStatus(0, 1)
    }

    companion object {
        private val TAG = MoneyBoxFactory::class.java.simpleName
    }
}
