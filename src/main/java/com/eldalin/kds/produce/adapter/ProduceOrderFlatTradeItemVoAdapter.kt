/*
 * Shows a flat list of DishListData2 rows in a RecyclerView, where view types 0 and 2 are plain
 * text headers and every other type is a dish row built from a TradeItemVo. For each dish row,
 * bindTradeItem fills in the name, quantity, partial-made count, memo, optional extra info, status
 * labels and top spacing. Each dish holder keeps the current TradeItemVo and listener, both
 * reassigned on every bind. A click on the holder can set the vo's isLoading flag, and later binds
 * read that flag to keep the row dimmed.
 */
package com.eldalin.kds.produce.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.eldalin.kds.R
import com.eldalin.kds.db.entity.enums.DishType
import com.eldalin.kds.db.entity.enums.MakeStatus
import com.eldalin.kds.ktx.setUpDefaultClickStatus
import com.eldalin.kds.pass.order.adapter.DishListData2
import com.eldalin.kds.util.helper.TradeItemVoHelper
import com.eldalin.kds.vo.TradeItemVo
import io.netty.util.internal.StringUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The rows are copied into a separate ArrayList, so later adds or removes on the caller's list do
 * not change what the adapter holds.
 */
class ProduceOrderFlatTradeItemVoAdapter(data: MutableList<DishListData2>, private val showDetails: Boolean) : RecyclerView.Adapter<ViewHolder>(){

    private val items = ArrayList<DishListData2>()

    /**
     * Handed to each dish holder when it is bound, so a new listener reaches only holders bound
     * after setListener.
     */
    private var listener : OnDishClickListener? = null

    init {
        items.addAll(data)
    }

    fun setListener(listener : OnDishClickListener?){
        this.listener = listener
    }

    /**
     * Swaps the contents in place. The method sends no change notification itself.
     */
    fun replaceItems(datas:  MutableList<DishListData2>) {
        items.clear()
        items.addAll(datas)
    }
    /**
     * Types 0 and 2 inflate header layouts whose root must be a TextView, because their holders
     * cast itemView. Any other value falls back to the dish layout and MyHodler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout =
            when(viewType){
                0 -> R.layout.layout_item_produce_order_flat_trade_item_dish_type
                2 -> R.layout.layout_item_produce_order_flat_trade_item_child_dish_type
                else -> R.layout.layout_item_produce_order_flat_trade_item_vo_list
            }
        val itemView = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        when(viewType){
            0 -> return MyHolderDishType(itemView)
            2 -> return MyHolderChildDishType(itemView)
            else -> return MyHodler(itemView)
        }
    }

    /**
     * The type comes straight from the row data, so it must use the same 0/2/other mapping as
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Header rows show the data through string concatenation, so a null value is shown as the text
     * "null".
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder.itemViewType){
            0 -> {
                holder as MyHolderDishType
                holder.textView.setText("" +items[position].data)
            }
            2 -> {
                holder as MyHolderChildDishType
                holder.textView.setText("" +items[position].data)
            }
            else ->{
                bindTradeItem(position, holder as MyHodler)
            }
        }
    }

    private fun bindTradeItem(position: Int, holder: MyHodler) {
        // Non-header rows must carry a TradeItemVo, otherwise this cast throws.
        val vo = items[position].data as TradeItemVo
        val itemView = holder.itemView
        // Holders are recycled, so the vo and listener must be set on every bind or a click would
        // report the previously bound dish.
        holder.tradeItemVo = vo
        holder.listener = listener
        
        // 根据加载动画状态调整透明度
        if (vo.isLoading) {
            itemView.alpha = 0.65f  // 加载状态稍微调暗
        } else {
            itemView.alpha = 1.0f   // 非加载状态保持正常
        }
        
        //商品名
        itemView.findViewById<TextView>(R.id.pofotivl_dish_name).setText(
            TradeItemVoHelper.getDisplayName(vo)
        )

        //标题名，一人餐分食中标题数量显示商品总数
        //标题名，同比分食 ，商品没有部分制作时 商品数量显示分食单位数量
        val currentQuantity = if(vo.quantityOfRemainedMade > 0.00) vo.quantityOfRemainedMade else vo.quantity
        //称重品默认显示 实数 数量的小数点后面表示重量 比如0.25就是1250g
        val quantityStr = if(vo.isWeighing || currentQuantity != currentQuantity.toInt().toDouble()) {
            String.format("%.2f", currentQuantity)
        } else {
            currentQuantity.toInt().toString()
        }
        val quantityText = quantityStr + "/" + vo.unitName
        itemView.findViewById<TextView>(R.id.pofotivl_dish_count).setText(quantityText)

        //部分制作
        if(vo.isPartialMade){
            itemView.findViewById<TextView>(R.id.pofotivl_part_made_count).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.pofotivl_part_made_count)
                .setText(itemView.context.getString(R.string.produce_status_completed).toString()+" " + vo.quantityOfPartialMade.toString() + "/" + vo.quantity.toInt().toString())
        }else{
            itemView.findViewById<TextView>(R.id.pofotivl_part_made_count).visibility = View.GONE
        }

        /*备注*/
        if(vo.dishType == DishType.COMBO || StringUtil.isNullOrEmpty(vo.tradeItemMemo)){
            itemView.findViewById<TextView>(R.id.pofotivl_commons).visibility = View.GONE
        }else{
            itemView.findViewById<TextView>(R.id.pofotivl_commons).text = vo.tradeItemMemo
            itemView.findViewById<TextView>(R.id.pofotivl_commons).visibility = View.VISIBLE
        }

        //扩展信息 隐藏后该显示的东西不显示
        if (showDetails){
            val extraInfoAll : StringBuilder = StringBuilder()
            //做法
            val cookMethod1 = vo.cookMethod
            if(!cookMethod1.isNullOrEmpty()){
                extraInfoAll.append(cookMethod1)
            }

            //加料
            var quantity = 1;
            var sbAdditiveList = ""
            val additiveList = vo.additionalSeasoningDetials
            if(additiveList != null && additiveList.isNotEmpty()){
                if(!vo.isWeighing){
                    //非称重菜品
                    quantity = vo.quantity.toInt()
                }else if(vo.parentTradeItemVo == null){
                    //不是套餐子项  称重加料数量按重量算不用调整
                }else if(vo.parentTradeItemVo!!.dishType == DishType.COMBO){
                    //套餐子项处理  2.25 取整2   -1.25 取整 -1
                    quantity = if(vo.parentTradeItemVo!!.returnQuantity < 0) -vo.parentTradeItemVo!!.returnQuantity.toInt() else vo.parentTradeItemVo!!.quantity.toInt()
                }

                //加料数量兼容大于良品数量，等于0后按1算
                if(quantity == 0) quantity = 1
                //小于1份的加料数量小于1,有效数字0.1
                for (index in 0 until additiveList.size){
                    val additive = additiveList[index]
                    val additiveQuantity = if(additive.returnQuantity < 0) -additive.returnQuantity else additive.quantity
                    // The add-on quantity per dish, to one decimal place. For example, 6 add-ons
                    // on 4 dishes shows x1.5. A negative return quantity is negated first.
                    // Only the last entry has no trailing separator.
                    val perDish = DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(additiveQuantity / quantity)
                    sbAdditiveList += if (index == additiveList.size - 1) additiveList[index].skuName + " x" + perDish else additiveList[index].skuName + " x" + perDish + "，"
                }
                //如果加料不为空就扩展到扩展信息
                if(sbAdditiveList.isNotEmpty()){
                    if(extraInfoAll.isNotEmpty()) extraInfoAll.append("，")
                    extraInfoAll.append(sbAdditiveList)
                }
            }

            //整体
            if(extraInfoAll.isEmpty()){
                itemView.findViewById<TextView>(R.id.pofotivl_extra).visibility = View.GONE
            }else{
                itemView.findViewById<TextView>(R.id.pofotivl_extra).text = extraInfoAll
                itemView.findViewById<TextView>(R.id.pofotivl_extra).visibility = View.VISIBLE
            }
        }else{
            //隐藏扩展信息
            itemView.findViewById<TextView>(R.id.pofotivl_extra).visibility = View.GONE
        }

        /* 超时状态 */
        var haveTypeLabel = false // 是否有标签
        if(vo.isTimeout){
            haveTypeLabel = true
            itemView.findViewById<TextView>(R.id.pofotivl_dish_time_out).visibility = View.VISIBLE
            // The background is set on every bind, in both branches, so a recycled view does not
            // keep the timeout background.
            itemView.rootView.setBackgroundResource(R.drawable.bg_produce_order_flat_timeout_item)
        }else{
            itemView.findViewById<TextView>(R.id.pofotivl_dish_time_out).visibility = View.GONE
            itemView.rootView.setBackgroundResource(R.drawable.bg_produce_order_flat_item)
        }

        //添菜
        when {
            vo.isAddDish ->{
                itemView.findViewById<TextView>(R.id.pofotivl_dish_added).visibility = View.VISIBLE
                haveTypeLabel = true
            }
            else ->{
                itemView.findViewById<TextView>(R.id.pofotivl_dish_added).visibility = View.GONE
            }
        }

        //操作标签
        var haveOperationLabel = false
        // All five flags share one ImageView, so only the first true flag shows, in the order
        // wake-up, cancel wake-up, rise, cancel rise, takeout.
        when {
            vo.isWakeUp -> {
                haveOperationLabel = true
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).setImageResource(R.drawable.wait_dish_label)
            }
            vo.isCancelWakeUp ->{
                haveOperationLabel = true
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).setImageResource(R.drawable.cancel_wait_dish_label)
            }
            vo.isRiseDish ->{
                haveOperationLabel = true
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).setImageResource(R.drawable.rise_dish_label)
            }
            vo.isCancelRiseDish ->{
                haveOperationLabel = true
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).setImageResource(R.drawable.cancel_rise_dish_label)
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).visibility = View.VISIBLE
            }
            vo.isTakeout ->{
                haveOperationLabel = true
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).setImageResource(R.drawable.packet_dish_label)
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).visibility = View.VISIBLE
            }
            else -> {
                itemView.findViewById<ImageView>(R.id.pofotivl_other_opration_dish_label).visibility = View.GONE
            }
        }

        //催单
        if (vo.isRemind) {
            haveOperationLabel = true
            itemView.findViewById<ImageView>(R.id.pofotivl_push_dish_label).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.pofotivl_push_dish_label).visibility = View.GONE
        }

        //需要间距坐标
        val top = when {
            haveOperationLabel -> {
                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_24)
            }
            haveTypeLabel -> {
                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10)
            }
            else -> {
                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_6)
            }
        }

        val dishName = itemView.findViewById<TextView>(R.id.pofotivl_dish_name)
        val layoutParams = dishName.layoutParams as ConstraintLayout.LayoutParams
        // Only the top margin changes. Assigning the params back makes the view lay out again with
        // the new value.
        layoutParams.setMargins(layoutParams.leftMargin,top,layoutParams.rightMargin,layoutParams.bottomMargin)
        itemView.findViewById<TextView>(R.id.pofotivl_dish_name).layoutParams = layoutParams

    }

    /**
     * 整单的类型项
     */
    class MyHolderDishType(itemView : View) : ViewHolder(itemView){
        /**
         * Throws at creation if the header layout's root is not a TextView.
         */
        val textView = itemView as TextView
    }

    class MyHolderChildDishType(itemView : View) : ViewHolder(itemView){
        val textView = itemView as TextView
    }

    /**
     * Holder for dish rows. It forwards clicks with the TradeItemVo most recently bound to it.
     */
    class MyHodler(itemView : View) : ViewHolder(itemView), View.OnClickListener{

        var listener : OnDishClickListener? =null

        init {
            // Registered once per holder. The dish it reports changes with each bind through
            // tradeItemVo.
            itemView.setUpDefaultClickStatus()
            itemView.setOnClickListener(this)
        }

        /**
         * Assigned in bindTradeItem before the row is shown, so normal clicks find it set.
         */
        lateinit var tradeItemVo: TradeItemVo

        /**
         * A repeated click is dropped while the dish is loading. A completed dish skips the
         * loading state but still reaches the listener. The flag is stored on the vo, so it
         * survives rebinds, and nothing in this file sets it back to false.
         */
        override fun onClick(v: View) {
            //已经在加载中了，不再传递
            if (tradeItemVo.isLoading) return
            
            //未完成的菜品进入加载状态
            if (tradeItemVo.makeStatus != MakeStatus.COMPLETED) {
                // 进入加载动画状态
                tradeItemVo.isLoading = true
                itemView.alpha = 0.65f // 直接设置透明度
            }
            
            listener?.onDishClick(tradeItemVo)
        }
    }


    /**
     * Receives dish-row clicks. The dish may already have isLoading set to true at that point.
     */
    interface OnDishClickListener{
        fun onDishClick(tradeItemVo : TradeItemVo)
    }

}
