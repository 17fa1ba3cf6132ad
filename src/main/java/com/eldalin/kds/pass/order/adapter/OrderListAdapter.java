/*
 * Drives the order cards of the pass screen in a RecyclerView. Each list entry becomes a card with
 * a header (table or order number, delivery info, people count and time), an optional memo and a
 * nested dish list handled by its own DishListAdapter. Entries with view type 0 become invisible
 * placeholders, and their full bind returns early. The pass status, dish-details flag, window name
 * and loading trade ids are state set by the caller and read during binding, so the caller must
 * notify the adapter after changing them. Clicks on dishes and on the pass button go to registered
 * listeners. The pick-up button triggers a voice call, a TV call and, for WeChat orders, a network
 * notice.
 */
package com.eldalin.kds.pass.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.operates.request.NoticeTakenDishReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.pass.order.data.DataMaker;
import com.eldalin.kds.produce.adapter.CompatFlexboxLayoutManager;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.util.sort.TimeOutTradeItemSortStrategy;
import com.eldalin.kds.util.sort.TradeItemSortStrategy;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.widget.GroupMealPopWindow;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 传菜模式-订单模式 视图adapter.
 */
public class OrderListAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the inflater, resources and strings, and the lifecycle scope that disposes network
     * calls.
     */
    private BaseActivity acctivity;
    /**
     * Backing list. setDataList replaces it without notifying, and getDataList hands out this same
     * reference.
     */
    private List<OrderListData2> dataList;

    private LayoutInflater inflater;
    private DishListAdapter.DishItemClickListener dishClickListener;
    private DataMaker dishDataLoader;
    private OnPassClickListener clickListener;
    private PassStatus passStatus;
    /**
     * Trade ids whose card shows the loading overlay. The set is checked only during a full bind,
     * so a change shows once the caller notifies the adapter.
     */
    private Set<Long> loadingTradeIds;
    /**
     * Layout mode read once from preferences in the constructor, defaulting to 2. Value 4 gives
     * wrap-content cards, a column-wrapping flexbox for dishes and the timeout sort strategy.
     */
    private int passShowType;

    /**
     * Number of cards sharing the parent width when passShowType is not 4. A value of zero would
     * make the width division throw ArithmeticException.
     */
    private int columnCount;

    /**
     * Formats expected delivery or pickup times. timeFormat below prints the pass time in the
     * header.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

    private boolean showDishDetails = false;
    /**
     * Spoken and sent to the TV client when a pickup number is called. It stays empty until
     * setWindowName is called.
     */
    private String windowName = "";

    /**
     * mDataSet may be null, because getItemCount counts a null list as empty.
     */
    public OrderListAdapter(List<OrderListData2> mDataSet, BaseActivity context, int columnCount) {
        this.dataList = mDataSet;
        acctivity = context;
        inflater = (LayoutInflater) acctivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // New adapters start on unpassed trades. This enables dish clicks and the
        // elapsed-since-creation timer.
        passStatus = PassStatus.UNPASS;
        loadingTradeIds = new HashSet<>();

        passShowType = SharedPreferenceUtil.getInstance().getInt("pass_show_type", 2);
        this.columnCount = columnCount;
        // Every mode other than 4 hands DataMaker a null strategy.
        TradeItemSortStrategy sortStrategy = null;
        if(passShowType == 4){
            sortStrategy = new TimeOutTradeItemSortStrategy();
        }
        dishDataLoader = new DataMaker(context, null, sortStrategy);
    }

    /**
     * Changes the button labels, the time text and whether dish clicks are forwarded. It takes
     * effect only after the rows are rebound.
     */
    public void setPassStatus(PassStatus mPassStatus) {
        this.passStatus = mPassStatus;
    }

    /**
     * Read during binding for the memo block, and passed on to each card's new dish adapter.
     */
    public void setShowDishDetails(boolean showDishDetails) {
        this.showDishDetails = showDishDetails;
    }

    public void setWindowName(String windowName) {
        this.windowName = windowName;
    }

    /**
     * Only marks the id. The overlay appears when the row is next fully bound.
     */
    public void addLoadingTradeId(Long tradeId) {
        loadingTradeIds.add(tradeId);
    }

    public void removeLoadingTradeId(Long tradeId) {
        loadingTradeIds.remove(tradeId);
    }

    /**
     * Every overlay is hidden on the next full bind.
     */
    public void clearLoadingTradeIds() {
        loadingTradeIds.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_pass_main_order, parent, false);
        SupportMultipleScreensUtil.scaleView(view);
        if (passShowType != 4) {
            int padding = acctivity.getResources().getDimensionPixelSize(R.dimen.itemPadding);
            // Card width splits the parent's measured width evenly, less a margin on each side.
            // For example, a 1200 px parent with 4 columns and 10 px padding gives 1200/4 - 20 =
            // 280 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(parent.getMeasuredWidth() / columnCount - padding * 2, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(padding, padding * 2, padding, 0);
            view.setLayoutParams(params);
            view.setBackgroundColor(acctivity.getResources().getColor(R.color.eggShellColor));
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            int padding = acctivity.getResources().getDimensionPixelSize(R.dimen.itemPadding);
            params.setMargins(padding, padding * 2, padding, 0);
            view.setLayoutParams(params);
        }
        view.setTag(1);

        // View type 0 marks a placeholder entry. It still takes up its slot but stays invisible,
        // and bindTradeItem returns early for it.
        if (viewType == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTradeItem((MyViewHolder) holder, position);
    }

    /**
     * RecyclerView calls this overload for every bind. The two-argument overload above is reached
     * only through the super call in bindTradePayloads when there are no payloads.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindTradePayloads((MyViewHolder) holder, position, payloads);
    }

    public void bindTradePayloads(final MyViewHolder holder, final int position, List<Object> payloads) {
        // An empty payload list asks for a full bind, which RecyclerView.Adapter's default passes
        // to the two-argument overload and so to bindTradeItem. Any non-empty payload, whatever
        // its contents, refreshes only the header colour and the time text.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            OrderListData2 orderListData = dataList.get(position);
            TradeVo tradeVo = orderListData.getTradeVo();
            if (tradeVo != null) {
                bindTitleColor(holder, tradeVo);

                //订单时间
                bindTimeInfo(holder, tradeVo);
            } else {
                // A missing trade is reported to analytics, and the card is left as it was.
                MobclickAgent.reportError(acctivity,new Throwable("传菜模式下--->tradeVo为空"));
            }
        }
    }

    private void bindTimeInfo(MyViewHolder holder, TradeVo tradeVo) {
        // A people count of 0 gives an empty prefix, so the text then begins with "/".
        String peopleInfo = "";
        if (tradeVo.getPeopleCount() == 0) {
            peopleInfo = "";
        } else {
            peopleInfo = tradeVo.getPeopleCount() + acctivity.getString(R.string.serve_people_count);
        }
        // Unpassed trades show the time elapsed from creation to now. Passed trades with a pass
        // time show the pass clock time and the creation-to-pass duration. Otherwise only the
        // people count is shown.
        if (passStatus.equals(PassStatus.UNPASS)) {
            long time = System.currentTimeMillis() - tradeVo.getServerCreateTime();
            // Integer division truncates to whole minutes. For example, 8,130,000 ms gives 135
            // minutes, which is at least 60 and so is shown as 135/60 = 2 hours and 135%60 = 15
            // minutes.
            long minute = time / (1000 * 60);
            if (minute >= 60) {
                holder.text_tv.setText(peopleInfo + "/" + minute / 60 + acctivity.getString(R.string.service_hour) + minute % 60 + acctivity.getString(R.string.common_minute));
            } else {
                holder.text_tv.setText(peopleInfo + "/" + minute + acctivity.getString(R.string.common_minute));
            }
        } else if (tradeVo.getPassTime() > 0) {
            long time = tradeVo.getPassTime() - tradeVo.getServerCreateTime();
            long minute = time / (1000 * 60);
            if (minute >= 60) {
                holder.text_tv.setText(peopleInfo + "/" + timeFormat.format(new Date(tradeVo.getPassTime())) + "/" + minute / 60 + acctivity.getString(R.string.service_hour) + minute % 60 + acctivity.getString(R.string.common_minute));
            } else {
                holder.text_tv.setText(peopleInfo + "/" + timeFormat.format(new Date(tradeVo.getPassTime())) + "/" + minute + acctivity.getString(R.string.common_minute));
            }
        } else {
            holder.text_tv.setText(peopleInfo);
        }
    }

    private void bindTitleColor(MyViewHolder holder, TradeVo tradeVo) {
        // A trade timeout or any timed-out dish gives the timeout colour. Only a trade with
        // neither gets the blue header.
        if (tradeVo.isTimeout()) {
            holder.layout_title.setBackgroundColor(acctivity.getResources().getColor(R.color.timeout_top_bg));
        } else if (tradeVo.hasTimeoutDish()) {
            holder.layout_title.setBackgroundColor(acctivity.getResources().getColor(R.color.timeout_top_bg));
        } else {
            holder.layout_title.setBackgroundColor(acctivity.getResources().getColor(R.color.config_blue_light));
        }
    }

    public void bindTradeItem(final MyViewHolder holder, final int position) {
        // Placeholder entries get no content; their holders were created invisible.
        if (0 == dataList.get(position).getViewType()) {
            return;
        }
        if (passShowType != 4) {
            // A new layout manager is set on every bind because holders are reused across trades.
            // Mode 4 lays dishes out in wrapping columns, and other modes in one vertical list.
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(acctivity, OrientationHelper.VERTICAL, false);
            holder.recyclerView.setLayoutManager(layoutManager);
        } else {
            FlexboxLayoutManager manager = new CompatFlexboxLayoutManager(acctivity, FlexDirection.COLUMN, FlexWrap.WRAP);
            holder.recyclerView.setLayoutManager(manager);
        }
        TradeVo tradeVo = dataList.get(position).getTradeVo();
        // The take-out block, group-meal badge and compound drawable are reset first, because the
        // holder may still show another trade.
        holder.layout_take_out.setVisibility(View.GONE);

        bindTitleColor(holder, tradeVo);

        //订单类型
        holder.layout_group_meal.setVisibility(View.GONE);
        holder.text_table_name.setCompoundDrawables(null, null, null, null);
        if (tradeVo == null) {
        } else {
            //桌台名称
            if (SourceId.MEITUAN_TAKEOUT.equals(tradeVo.getSource())) {
                // Platform take-out orders are titled with the platform's string plus ":" and the
                // platform serial number.
                holder.text_table_name.setText(acctivity.getString(R.string.common_meituan_order) + ":" + tradeVo.getThirdSerialNumber());
            } else if (SourceId.ELEME.equals(tradeVo.getSource())) {
                holder.text_table_name.setText(acctivity.getString(R.string.common_eleme_order) + ":" + tradeVo.getThirdSerialNumber());
            } else if (SourceId.BAIDU_TAKEOUT.equals(tradeVo.getSource())) {
                holder.text_table_name.setText(acctivity.getString(R.string.common_baidu_order) + ":" + tradeVo.getThirdSerialNumber());
            } else if (SourceId.JD_DAOJIA.equals(tradeVo.getSource())) {
                holder.text_table_name.setText(acctivity.getString(R.string.common_JD_order) + ":" + tradeVo.getThirdSerialNumber());
            } else if (!tradeVo.getTableName().equals("")) {
                // Dine-in cards show "table-area", with each part cut to at most 12 GBK bytes.
                holder.text_table_name.setText(truncateByGbkBytes(tradeVo.getTableName()) + "-" + truncateByGbkBytes(tradeVo.getAreaName()));
                if (!tradeVo.isGroup()) {
                } else {
                    holder.layout_group_meal.setVisibility(View.VISIBLE);
                    holder.text_group_meal.setText(acctivity.getString(R.string.group_meal) + "/" + tradeVo.getTableCount() + acctivity.getString(R.string.char_trade_table_count));
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size here; without bounds the icon would have zero size.
                    Drawable drawable = acctivity.getResources().getDrawable(R.drawable.group_meal_expansion);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.text_table_name.setCompoundDrawables(null, null, drawable, null);
                }
            } else {
                // With no table name, the card uses the plate number if there is one, else the
                // serial number, each through a formatted string resource.
                if (!TextUtils.isEmpty(tradeVo.getPlateNumber())) {
                    holder.text_table_name.setText(acctivity.getString(R.string.cashbar_plate_number, tradeVo.getPlateNumber()));
                } else {
                    holder.text_table_name.setText(acctivity.getString(R.string.waimai_no, tradeVo.getSerialNumber()));
                }
            }

            DeliveryType deliveryType = tradeVo.getDeliveryType();
            if (deliveryType == null) {

            } else {
                // SEND shows the address and the delivery icon, while TAKE and CARRY hide the
                // icon. Any other type hides the whole take-out block and its divider.
                if (deliveryType.equals(DeliveryType.SEND)) {
                    holder.layout_take_out.setVisibility(View.VISIBLE);
                    holder.take_out_line_line.setVisibility(View.VISIBLE);

                    holder.text_order_type.setText(acctivity.getString(R.string.common_send));

                    holder.text_order_source.setText(getOrderSourceText(tradeVo.getSource(), tradeVo.getThirdSerialNumber()));

                    holder.text_take_out_address.setText(tradeVo.getTakeOutAddress());

                    // A positive expected time marks a booked order, printed as MM-dd HH:mm plus
                    // the booking text. Zero or less shows the as-soon-as-possible text.
                    if (tradeVo.getExpectTime() > 0) {
                        //预约时间
                        Date date1 = new Date(tradeVo.getExpectTime());
                        holder.text_take_out_tv.setText(dateTimeFormat.format(date1) + " " + acctivity.getString(R.string.send_bespeak));
                    } else {
                        holder.text_take_out_tv.setText(acctivity.getString(R.string.asap));
                    }
                    holder.image_take_out.setVisibility(View.VISIBLE);
                } else if (deliveryType.equals(DeliveryType.TAKE)) {
                    holder.layout_take_out.setVisibility(View.VISIBLE);
                    holder.take_out_line_line.setVisibility(View.VISIBLE);

                    holder.text_order_type.setText(acctivity.getString(R.string.common_take_out));

                    holder.text_order_source.setText(getOrderSourceText(tradeVo.getSource(), tradeVo.getThirdSerialNumber()));

                    if (tradeVo.getExpectTime() > 0) {
                        Date date1 = new Date(tradeVo.getExpectTime());
                        holder.text_take_out_tv.setText(dateTimeFormat.format(date1) + " " + acctivity.getString(R.string.take_out_bespeak));
                    } else {
                        holder.text_take_out_tv.setText(acctivity.getString(R.string.call_immediate));
                    }
                    holder.image_take_out.setVisibility(View.GONE);
                } else if (deliveryType.equals(DeliveryType.CARRY)) {
                    holder.layout_take_out.setVisibility(View.VISIBLE);
                    holder.take_out_line_line.setVisibility(View.VISIBLE);
                    holder.text_order_type.setText(acctivity.getString(R.string.common_take_carry));
                    holder.text_order_source.setText(getOrderSourceText(tradeVo.getSource(), tradeVo.getThirdSerialNumber()));
                    holder.text_take_out_tv.setText("");
                    holder.image_take_out.setVisibility(View.GONE);
                } else {
                    holder.layout_take_out.setVisibility(View.GONE);
                    holder.take_out_line_line.setVisibility(View.GONE);
                }
                // For any non-null delivery type, the address line is hidden when the address is
                // empty.
                if (tradeVo.getTakeOutAddress().equals("")) {
                    holder.text_take_out_address.setVisibility(View.GONE);
                } else {
                    holder.text_take_out_address.setVisibility(View.VISIBLE);
                }
            }
        }
        // The memo block needs both the dish-details flag and a non-empty memo.
        if (!showDishDetails || TextUtils.isEmpty(tradeVo.getTradeMemo())) {
            holder.layout_trade_memo.setVisibility(View.GONE);
            holder.trade_memo_line.setVisibility(View.GONE);
        } else {
            holder.text_trade_memo.setText(tradeVo.getTradeMemo());
            holder.layout_trade_memo.setVisibility(View.VISIBLE);
            holder.trade_memo_line.setVisibility(View.VISIBLE);
        }
        bindTimeInfo(holder, tradeVo);
        // Each bind creates a fresh DishListAdapter holding this adapter, so dish state does not
        // carry over between recycled cards. The row's own dish list is set on it just below.
        List<DishListData2> dishItems = new ArrayList<>();
        DishListAdapter dishListAdapter = new DishListAdapter(this, (List) dishItems, acctivity);
        holder.recyclerView.setAdapter(dishListAdapter);
        dishListAdapter.setShowDishDetails(showDishDetails);
        dishListAdapter.setDishItemClickListener(new DishListAdapter.DishItemClickListener() {


            @Override
            public void onDishItemClick(int position, TradeItemVo tradeItemVo, List<DishListData2> mDataSet, DishListAdapter adapter) {
                // Dish clicks are forwarded only while unpassed trades are shown. passStatus and
                // dishClickListener are read at click time, not at bind time.
                if (passStatus.equals(PassStatus.UNPASS)) {
                    if (null != dishClickListener) {
                        dishClickListener.onDishItemClick(position, tradeItemVo, mDataSet, adapter);
                    }
                }
            }
        });
        dishListAdapter.setTradeVo(tradeVo);
        // The entry's dish list is handed to the nested adapter through unchecked casts, with no
        // copy.
        List<DishListData2> dishListData = (List<DishListData2>) (List) dataList.get(position).getDishListData();
        dishListAdapter.setDataSet((List) dishListData);
        // The pick-up button appears only when call voice is on and isDinnerEat is true. The click
        // checks the voice setting again, because it can change after binding.
        if (!VoiceUtils.getInstance().isCallVoiceEnabled()) {
            holder.btn_pick_up.setVisibility(View.GONE);
        } else {
            if (tradeVo.isDinnerEat()) {
                holder.btn_pick_up.setVisibility(View.VISIBLE);
                holder.btn_pick_up.setOnClickListener(v -> {
                    if (!VoiceUtils.getInstance().isCallVoiceEnabled()) {
                        // do nothing
                        return;
                    }
                    // A non-empty plate number takes priority over the serial number.
                    String takeFoodSerialNo = tradeVo.getPlateNumber().isEmpty() ? tradeVo.getSerialNumber() : tradeVo.getPlateNumber();
                    boolean speakResult = VoiceUtils.getInstance().speakCallNumber(windowName, takeFoodSerialNo);
                    if (speakResult) {
                        ToastUtil.showShortText(acctivity, acctivity.getString(R.string.common_call_voice_load_failed));
                    } else {
                        // The TV client is asked to call the same number, with the trade id and
                        // window name.
                        TVClient.getInstance().callCustomer(takeFoodSerialNo, tradeVo.getTradeId(), windowName);

                        // Only WeChat orders get the server-side taken-dish notice; other sources
                        // stop after the TV call.
                        if (tradeVo.getSource() != SourceId.WECHAT) {
                            return;
                        }

                        NoticeTakenDishReq req = new NoticeTakenDishReq();
                        req.tradeId = tradeVo.getTradeId();
                        req.takeFoodId = takeFoodSerialNo;
                        // The request runs on the io scheduler and delivers results on the main
                        // thread. It is disposed along with the activity's lifecycle.
                        HttpManager.getInstance().getApiService()
                                .noticeTakenDish(RequestObject.create(req))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                                        .from(acctivity)))
                                .subscribe(resp -> {
                                    Log.d("noticeTakenDish", "成功：" + resp.getMessage());

                                    // Each successful notice adds one to a persisted count of
                                    // WeChat pickups, which starts from 0 when no count is stored.
                                    long times = SharedPreferenceUtil.getInstance()
                                            .getLong(SettingsKey.wechatPickUpTimesKey, 0L);

                                    SharedPreferenceUtil.getInstance()
                                            .putLong2(SettingsKey.wechatPickUpTimesKey, times + 1);
                                }, throwable -> {
                                    // Failures are only logged; the voice and TV calls have
                                    // already happened.
                                    Log.d("noticeTakenDish", "调用异常：" + throwable.getMessage());
                                });
                    }
                });
            } else {
                holder.btn_pick_up.setVisibility(View.GONE);
            }

        }


        // The loading animation controller is rebuilt on every bind with autoplay on. The overlay
        // around it is shown only for ids in loadingTradeIds.
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(UriUtil.getUriForResourceId(R.drawable.loading_view));
        builder.setAutoPlayAnimations(true);
        DraweeController controller = (DraweeController) builder.build();
        holder.image_loading.setController(controller);
        if (loadingTradeIds.contains(tradeVo.getTradeId())) {
            holder.layout_loading.setVisibility(View.VISIBLE);
        } else {
            holder.layout_loading.setVisibility(View.GONE);
        }
        // The button label follows passStatus. Statuses other than PASS and UNPASS leave the
        // recycled holder's previous label.
        if (passStatus.equals(PassStatus.PASS)) {
            holder.btn_pass_trade.setText(acctivity.getString(R.string.datainfo_orderdetailactivity_recal_btntxt));
        } else if (passStatus.equals(PassStatus.UNPASS)) {
            holder.btn_pass_trade.setText(acctivity.getString(R.string.pic_list_textview_already_shang_text_text));
        }

        holder.btn_pass_trade.setTag(dataList.get(position).getTradeVo());
        holder.btn_pass_trade.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    // Passes the position and trade captured at this bind, along with this card's
                    // dish adapter, so the listener can act on the nested list.
                    clickListener.onPassClick(position, tradeVo, dishListAdapter);
                }
            }
        });
        //合单查看详情
        if (tradeVo.isGroup()) {
            // Group meals open a popup, anchored to the table name, that lists each table as
            // "table-area". Other trades clear the listener so a recycled holder does not keep the
            // old one.
            holder.layout_table_info.setOnClickListener(v -> {
                GroupMealPopWindow groupMealPopWindow = new GroupMealPopWindow<>(acctivity, tradeVo.getTradeTables(), (TradeTable tradeTable) -> {
                    return tradeTable.getTableName() + "-" + tradeTable.getAreaName();
                });
                groupMealPopWindow.showWithDim(holder.text_table_name, acctivity);
            });
        } else {
            holder.layout_table_info.setOnClickListener(null);
        }

        // Stores this card's dish adapter on the item view.
        holder.rootView.setTag(dishListAdapter);
    }

    /**
     * dataList字段赋值
     *
     * @param mDataSet
     */
    public void setDataList(List<OrderListData2> mDataSet) {
        // Swaps the list without notifying, so the caller must call a notify method afterwards.
        this.dataList = mDataSet;
    }

    public void loadDishes(TradeVo tradeVo, DishListAdapter adapter) {
        // Builds the trade's display items off the main thread. The brand flag comes from
        // preferences and defaults to true.
        dishDataLoader.getDisplayItems(tradeVo, SharedPreferenceUtil.getInstance().getBoolean("pass_show_dish_brand", true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(acctivity)))
                .subscribe(vos -> {
                    // Each emission replaces the nested data set, but the redraw happens only on
                    // completion. An error only prints its stack trace and triggers no redraw.
                    adapter.setDataSet(vos);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Fields are filled by ButterKnife from R.layout.layout_item_pass_main_order; rootView is the item view itself.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_pass_main_order_table_name) TextView text_table_name;
        @BindView(R.id.text_item_pass_main_order_type) TextView text_order_type;
        @BindView(R.id.text_item_pass_main_order_source) TextView text_order_source;
        @BindView(R.id.text_item_pass_main_order_address) TextView text_take_out_address;
        @BindView(R.id.text_item_pass_main_order_take_out_tv) TextView text_take_out_tv;
        @BindView(R.id.text_item_pass_main_order_group_meal) TextView text_group_meal;
        @BindView(R.id.btn_item_pass_main_order_tv) TextView text_tv;
        @BindView(R.id.text_item_pass_main_order_trade_memo) TextView text_trade_memo;
        @BindView(R.id.layout_item_pass_main_order_title) RelativeLayout layout_title;
        @BindView(R.id.layout_item_pass_main_order_take_out) RelativeLayout layout_take_out;
        @BindView(R.id.layout_item_pass_main_order_group_meal) View layout_group_meal;
        @BindView(R.id.layout_item_pass_main_order_table_info) View layout_table_info;
        @BindView(R.id.layout_item_pass_main_order_trade_memo) LinearLayout layout_trade_memo;
        @BindView(R.id.btn_item_pass_main_order_pass) TextView btn_pass_trade;
        @BindView(R.id.btn_item_pass_main_order_pick_up) TextView btn_pick_up;
        @BindView(R.id.recylcerview_item_pass_main_order_list) RecyclerView recyclerView;
        @BindView(R.id.image_item_pass_main_order_take_out) ImageView image_take_out;
        @BindView(R.id.image_item_pass_main_loading) SimpleDraweeView image_loading;
        @BindView(R.id.layout_item_pass_main_loading) RelativeLayout layout_loading;
        @BindView(R.id.view_item_pass_main_order_take_out_line) View take_out_line_line;
        @BindView(R.id.view_item_pass_main_order_trade_memo_line) View trade_memo_line;
        View rootView;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields by looking up their ids under this view.
            rootView = view;

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the bound position, the trade and that card's dish adapter when the pass button is
     * clicked.
     */
    public interface OnPassClickListener {
        void onPassClick(int position, TradeVo tradeVo, DishListAdapter adapter);
    }

    /**
     * Builds the source label, adding "No." and the serial for sources that carry one. For
     * example, WECHAT with serial 123 gives the on_wechat string followed by "No.123". Call
     * center, kiosk, POS, merchant home, mobile and familiar sources ignore the serial, and a null
     * or unlisted source gives an empty string.
     */
    private String getOrderSourceText(SourceId source, String serialNumber) {
        String thirdSerialNo = "";
        if (TextUtils.isEmpty(serialNumber)) {
        } else {
            thirdSerialNo = "No." + serialNumber;
        }
        String orderSource = "";
        if (source == null) {
        } else if (source.equals(SourceId.WECHAT)) {
            orderSource = acctivity.getString(R.string.on_wechat) + thirdSerialNo;
        } else if (source.equals(SourceId.BAIDU_TAKEOUT)) {
            orderSource = acctivity.getString(R.string.common_baidu_order) + thirdSerialNo;
        } else if (source.equals(SourceId.BAIDU_ZHIDA)) {
            orderSource = acctivity.getString(R.string.on_baidu_zhida) + thirdSerialNo;
        } else if (source.equals(SourceId.BAIDU_RICE)) {
            orderSource = acctivity.getString(R.string.on_baidu_rice) + thirdSerialNo;
        } else if (source.equals(SourceId.BAIDU_MAP)) {
            orderSource = acctivity.getString(R.string.on_baidu_map) + thirdSerialNo;
        } else if (source.equals(SourceId.CALL_CENTER)) {
            orderSource = acctivity.getString(R.string.on_call_center);
        } else if (source.equals(SourceId.KIOSK)) {
            orderSource = acctivity.getString(R.string.on_kiosk);
        } else if (source.equals(SourceId.POS)) {
            orderSource = acctivity.getString(R.string.on_pos);
        } else if (source.equals(SourceId.MERCHANT_HOME)) {
            orderSource = acctivity.getString(R.string.on_merchant_home);
        } else if (source.equals(SourceId.ON_MOBILE)) {
            orderSource = acctivity.getString(R.string.on_mobile);
        } else if (source.equals(SourceId.FAMILIAR)) {
            orderSource = acctivity.getString(R.string.on_familiar);
        } else if (source.equals(SourceId.ELEME)) {
            orderSource = acctivity.getString(R.string.common_eleme_order) + thirdSerialNo;
        } else if (source.equals(SourceId.DIANPING)) {
            orderSource = acctivity.getString(R.string.on_dianping) + thirdSerialNo;
        } else if (source.equals(SourceId.MEITUAN_TAKEOUT)) {
            orderSource = acctivity.getString(R.string.common_meituan_order) + thirdSerialNo;
        }
        return orderSource;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Keeps a string within 12 GBK bytes without splitting a two-byte character. Strings of 12
     * bytes or fewer are returned unchanged.
     */
    private String truncateByGbkBytes(String src) {
        String result = "";
        int maxBytes = 12;
        byte[] bytes;
        try {
            bytes = src.getBytes("GBK");

            if (bytes.length <= maxBytes) {
                return src;
            }

            // Counts the bytes with the high bit set in the first 12; these belong to two-byte
            // characters. An odd count means the 12th byte begins a character whose second byte
            // was cut, so that byte is dropped. For example, "a" plus six Chinese characters is 13
            // bytes; 11 high bytes is odd, so 11 bytes decode to "a" plus five characters. "ab"
            // plus six gives 10 high bytes, which is even, so all 12 bytes decode.
            int chineseWordCount = 0;
            for (int i = 0; i < maxBytes; i++) {
                if (bytes[i] < 0) {
                    chineseWordCount++;
                }
            }

            if (chineseWordCount % 2 != 0) {
                // 如果中文乱码，删除最后一个字节
                result = new String(bytes, 0, maxBytes - 1, "GBK") + "";
            } else {
                result = new String(bytes, 0, maxBytes, "GBK") + "";
            }
        } catch (UnsupportedEncodingException e) {
            return "";
        }

        return result;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the entry: 0 means placeholder, and any other value
        // means a normal card.
        return dataList.get(position).getViewType();
    }

    /**
     * Read at dish-click time, so it may be set after rows are bound.
     */
    public void setDishItemClickListener(DishListAdapter.DishItemClickListener mClickListener) {
        this.dishClickListener = mClickListener;
    }

    public void setPassClickListener(OnPassClickListener onPassClickListener) {
        this.clickListener = onPassClickListener;
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public List<OrderListData2> getDataList() {
        return dataList;
    }
}
