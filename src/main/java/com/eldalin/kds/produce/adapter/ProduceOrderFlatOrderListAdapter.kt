/*
 * Binds a list of trade orders to cards in a RecyclerView, each card showing table info, people
 * count with elapsed make time, an optional action button, a nested list of dishes and the trade
 * memo. The outer list is the caller's own list object, updated in place through replaceData or
 * getOrderList. Listeners and action text are stored on the adapter and passed to each holder or
 * nested dish adapter during binding, so they must be set before the affected rows are bound.
 * Action button taps go back to the caller as the row's TradeVo, with one debounce window shared
 * across all holders.
 */
package com.eldalin.kds.produce.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.eldalin.kds.R
import com.eldalin.kds.ktx.setUpDefaultClickStatus
import com.eldalin.kds.pass.order.adapter.OrderListData2
import com.eldalin.kds.util.helper.TradeVoHelper
import com.eldalin.kds.vo.TradeVo

import java.text.SimpleDateFormat
import java.util.Locale

class ProduceOrderFlatOrderListAdapter(data: MutableList<OrderListData2>) :
    RecyclerView.Adapter<ProduceOrderFlatOrderListAdapter.MyViewHodler>() {

    /**
     * Holds the same list object passed to the constructor, not a copy, so changes the caller
     * makes appear here once the adapter is notified.
     */
    private val orderList: MutableList<OrderListData2> = data
    /**
     * Handed to every holder on bind and invoked with that row's TradeVo when its action button is
     * tapped.
     */
    private var tradeClickListener: ((tradeVo: TradeVo) -> Unit)? = null
    /**
     * Passed only to a nested dish adapter when that adapter is first created, so changing it
     * later does not reach rows that already have one.
     */
    private var tradeItemListener: ProduceOrderFlatTradeItemVoAdapter.OnDishClickListener? = null
    /**
     * An empty value hides the action button on rows bound afterwards; any other value becomes the
     * button label.
     */
    private var actionText = ""
    /**
     * When false, the memo view is hidden and nested dish adapters are built in that mode; nothing
     * in this class changes it from true.
     */
    private var commonOrderMode = true

    private val dataFormat = SimpleDateFormat("HH:mm", Locale.CHINA)

    fun getOrderList(): MutableList<OrderListData2> {
        return this.orderList
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    fun setTradeItemListener(listener: ProduceOrderFlatTradeItemVoAdapter.OnDishClickListener?) {
        this.tradeItemListener = listener
    }

    fun setActionText(text: String) {
        this.actionText = text
    }

    fun getActionText(): String {
        return actionText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHodler {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_produce_order_flat_order_list, parent, false)
        val result = MyViewHodler(view)

        return result
    }

    override fun onBindViewHolder(holder: MyViewHodler, position: Int) {
        val orderListData = orderList[position]
        val tradeVo = orderListData.getTradeVo()
        val view = holder.itemView
        val context = view.context
        holder.setTradeVo(tradeVo)
        holder.setClickListener(tradeClickListener)

        //桌号
        TradeVoHelper.setTableText(tradeVo, view.findViewById(R.id.pofol_tab_name), context,false)
        // A named group table shows the group label, a line break and the table count; otherwise
        // takeout trades show the takeout label and all other trades hide the view.
        if (tradeVo.tableName.isNullOrEmpty().not() && tradeVo.isGroup) {
            view.findViewById<TextView>(R.id.pofol_group_tab_info).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.pofol_group_tab_info).text =
                context.getString(R.string.order_list_group_table) + "\n" + tradeVo.tableCount + context.getString(
                    R.string.dialog_order_list_table
                )
        } else {
            if (tradeVo.isTakeout) {
                view.findViewById<TextView>(R.id.pofol_group_tab_info).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.pofol_group_tab_info).setText(R.string.take_out)
            } else {
                view.findViewById<TextView>(R.id.pofol_group_tab_info).visibility = View.GONE
            }
        }
        //背景色
        TradeVoHelper.setTradeBackground(
            tradeVo,
            view.findViewById(R.id.pofol_top_bg),
            context,
            R.color.order_wait_bg,
            R.color.produce_order_bg
        )

        // 用餐人数
        var maskStr = ""
        // With zero people the prefix stays empty, so a make-time line then starts with "/".
        if (tradeVo.peopleCount == 0) {
        } else {
            maskStr = tradeVo.peopleCount.toString() + context.getString(R.string.ren)
        }

        //已产时间
        if (tradeVo.makeTime > 0) {
            val make_time = tradeVo.makeTime
            // makeTime is treated as milliseconds and floored to whole minutes; for example, 4
            // people and 5,400,000 give 90 minutes, shown as the 4-people text, then "/", then 1
            // hour and 30 minutes.
            val min = make_time / 60 / 1000
            if (min >= 60) {
                view.findViewById<TextView>(R.id.pofol_tab_info).text =
                    "$maskStr/${min / 60}${context.getString(R.string.hour)}${min % 60}${context.getString(
                        R.string.minute2
                    )}"
            } else {
                view.findViewById<TextView>(R.id.pofol_tab_info).text =
                    maskStr + "/${min}${context.getString(R.string.minute2)}"
            }
        } else {
            view.findViewById<TextView>(R.id.pofol_tab_info).text = maskStr
        }
        //下一步的菜品
        if (actionText.isNotEmpty()) {
            view.findViewById<Button>(R.id.pofol_produce_action_btn).text = actionText
            view.findViewById<Button>(R.id.pofol_produce_action_btn).visibility = View.VISIBLE
        } else {
            view.findViewById<Button>(R.id.pofol_produce_action_btn).visibility = View.GONE
        }
        val dishVoRV = view.findViewById<RecyclerView>(R.id.pofol_dish_rv)

        // A recycled holder keeps its nested adapter and layout manager, so only the dish list is
        // swapped and redrawn; the first bind of each holder builds both.
        val adapter = dishVoRV.adapter
        if (adapter == null) {
            val treadeVoAdapter =
                ProduceOrderFlatTradeItemVoAdapter(orderListData.getDishListData(), commonOrderMode)
            treadeVoAdapter.setListener(tradeItemListener)
            view.findViewById<RecyclerView>(R.id.pofol_dish_rv).adapter = treadeVoAdapter
            val layoutManager =
                CompatFlexboxLayoutManager(holder.itemView.context, FlexDirection.COLUMN, FlexWrap.WRAP)
            layoutManager.setUp()
            view.findViewById<RecyclerView>(R.id.pofol_dish_rv).layoutManager = layoutManager
        } else {
            (adapter as ProduceOrderFlatTradeItemVoAdapter).replaceItems(orderListData.getDishListData())
            adapter.notifyDataSetChanged()
        }

        // 显示备注信息
        if (!commonOrderMode) {
            view.findViewById<TextView>(R.id.pofol_produce_common_order).visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(tradeVo.tradeMemo)) {
                view.findViewById<TextView>(R.id.pofol_produce_common_order).text =
                    tradeVo.tradeMemo
                view.findViewById<TextView>(R.id.pofol_produce_common_order).visibility =
                    View.VISIBLE
            } else {
                view.findViewById<TextView>(R.id.pofol_produce_common_order).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Clears and refills the shared list in place without notifying; the caller must call a notify
     * method afterwards for the rows to refresh.
     */
    fun replaceData(newList: List<OrderListData2>) {
        this.orderList.clear()
        this.orderList.addAll(newList)
    }

    fun setTradeClickListener(listener: ((tradeVo: TradeVo) -> Unit)?) {
        this.tradeClickListener = listener
    }

    class MyViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        //点击事件回调
        private var clickListener: ((tradeVo: TradeVo) -> Unit)? = null
        //交易信息
        private lateinit var tradeVo: TradeVo

        /**
         * Only the action button gets this holder as its click listener; taps elsewhere on the
         * card are not handled here.
         */
        init {
            itemView.findViewById<Button>(R.id.pofol_produce_action_btn).setOnClickListener(this)
            itemView.findViewById<Button>(R.id.pofol_produce_action_btn).setUpDefaultClickStatus()
        }


        fun setClickListener(listener: ((tradeVo: TradeVo) -> Unit)?) {
            this.clickListener = listener
        }

        fun setTradeVo(data: TradeVo) {
            this.tradeVo = data
        }

        override fun onClick(v: View) {

            val currentTime = System.currentTimeMillis()
            // Ignores taps within 500 ms of the last accepted one; because lastClickTime lives in
            // the companion object, this window is shared by every row, so a tap on one card
            // briefly blocks taps on another.
            if (currentTime - lastClickTime > 500) {
                clickListener?.invoke(tradeVo)
                lastClickTime = System.currentTimeMillis()
            }
        }

        companion object {

            /**
             * One value shared by all holders of all instances of this adapter.
             */
            private var lastClickTime: Long = 0

        }
    }

}
