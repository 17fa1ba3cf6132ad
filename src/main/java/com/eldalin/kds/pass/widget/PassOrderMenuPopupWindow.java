/*
 * Inflates a drop-down popup of toggle rows plus an orders-per-page row, binds its views with
 * ButterKnife and keeps each toggle in step with a stored setting: SharedPreferenceUtil keys for
 * print, pass code and table show, and VoiceUtils for the two voice toggles. Each toggle gets a
 * judgement lambda that reads the current value so refresh() can draw it, and each click flips
 * that value and logs it. Pickup-voice and table-show clicks also pass the new value to an
 * optional listener. Callers set the visibility flags before showPopup, which hides rows, sizes
 * the window and opens or closes it.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.log.Logger;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.widget.SwitchView;

/**
 * 传菜顶部右方工具栏
 */

public class PassOrderMenuPopupWindow extends PopupWindow {

    @BindView(R.id.order_menu_pop_voice_notice_switch)
    SwitchView switchViewVoiceNotice;
    @BindView(R.id.order_menu_pop_voice_pick_up_switch)
    SwitchView switchViewVoicePickUp;
    @BindView(R.id.order_menu_pop_print_switch)
    SwitchView switchViewPrintSwitch;
    @BindView(R.id.order_menu_pop_pass_code_switch)
    SwitchView switchViewPassCode;
    @BindView(R.id.order_menu_pop_table_show_switch)
    SwitchView switchViewTableShow;
    /**
     * Divider views; showPopup gives each one the same visibility as the row it sits beside.
     */
    @BindView(R.id.voice_split_view)
    View voiceSplitView;
    @BindView(R.id.print_split_view)
    View printSplitView;
    @BindView(R.id.voice_pick_up_split_view)
    View voicePickUpSplitView;
    /**
     * Row that opens the orders-per-page choice; orderShowCount is its label.
     */
    @BindView(R.id.layout_order_menu_pop_order_count)
    LinearLayout layout_order_count;
    @BindView(R.id.order_memu_pop_count)
    TextView orderShowCount;

    /**
     * Kept for string lookups, because the switches are re-initialised before every show.
     */
    private Context context;
    /**
     * Optional callbacks; while null, clicks only update the stored setting.
     */
    private SwitchView.OnCheckedChangeListener voicePickUpListener;
    private SwitchView.OnCheckedChangeListener tableShowListener;
    private PassOrderMenuPopupWindow.OnOrderCountClickListener orderCountListener;

    //是否可打印，默认不可
    private boolean printable = false;
    //是否可取餐，默认不可
    private boolean pickUpable = false;
    //是否提醒，默认不可
    private boolean noticable = false;
    /**
     * Unlike the three flags above, these two default to showing their rows.
     */
    private boolean showOrderCount = true;
    private boolean showSwitchViewTable = true;

    /**
     * Order matters: ButterKnife.bind must run after inflation and before initSwitchViews and
     * setupClickListeners, which use the bound fields. Height is not set here because showPopup
     * works it out on each show.
     */
    public PassOrderMenuPopupWindow(Context context){
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mRootView = inflater.inflate(R.layout.layout_order_menu_popupwindow, null);
        SupportMultipleScreensUtil.scaleView(mRootView);
        setContentView(mRootView);
        ButterKnife.bind(this,mRootView);
        // 380 is a design width, scaled to the current screen by SupportMultipleScreensUtil.
        setWidth(SupportMultipleScreensUtil.scalePixels(380));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popwindow_right_top));
        initSwitchViews();
        setupClickListeners();
    }


    /**
     * Gives each toggle a label and a judgement lambda that returns its current state, then calls
     * refresh so the switch draws that state. It runs in the constructor and again before every
     * show, so values changed elsewhere appear.
     */
    private void initSwitchViews(){
        switchViewPrintSwitch.setContent(context.getString(R.string.pass_print_switch));
        switchViewPrintSwitch.setOnjudgement(() -> {
            return SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passPrintSwitchKey,false);
        });
        switchViewPrintSwitch.refresh();

        switchViewVoiceNotice.setContent(context.getString(R.string.voice_notice_switch));
        switchViewVoiceNotice.setOnjudgement (() -> {
            return VoiceUtils.getInstance().isOrderVoiceEnabled();
        });
        switchViewVoiceNotice.refresh();

        switchViewVoicePickUp.setContent(context.getString(R.string.voice_pick_up_switch));
        switchViewVoicePickUp.setOnjudgement(() -> {
            return VoiceUtils.getInstance().isCallVoiceEnabled();
        });
        switchViewVoicePickUp.refresh();



        // 4 is used when no count is stored, and the label becomes that number followed by the
        // count_each_page string. Only the label is set here; the count itself is chosen by
        // whoever handles orderCountListener.
        int showCount = SharedPreferenceUtil.getInstance().getInt(SettingsKey.passOrderCountKey,4);
        String countEachPage = context.getString(R.string.count_each_page);
        orderShowCount.setText(showCount + countEachPage);
        switchViewPassCode.setContent(context.getString(R.string.pass_code_model));
        switchViewPassCode.setOnjudgement(() -> {
            return SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passCodeSwitchKey,false);
        });
        switchViewPassCode.refresh();

        switchViewTableShow.setContent(context.getString(R.string.table_show_switch));
        switchViewTableShow.setOnjudgement(() -> {
            // Negated: the switch is drawn checked when the stored table-show flag is false, and
            // unchecked when it is true.
            return !SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passOrderTableShowSwitchKey,false);
        });
        switchViewTableShow.refresh();
    }

    /**
     * Each handler reads the stored value when it is clicked and writes its inverse, so the
     * handlers keep no state of their own.
     */
    private void setupClickListeners(){
        //每页显示单数设置事件
        layout_order_count.setOnClickListener((view) -> {
            // With no listener set, the click does nothing and the popup stays open.
            if(orderCountListener == null) return;
            // The position argument is always 0 from this row.
            orderCountListener.onOrderCountClick(view,0);
            dismiss();
        });

        //打印开关设置事件
        switchViewPrintSwitch.setOnClickListener((view) -> {
            // Toggle by read-then-write: an unset key reads as false and becomes true on the first
            // click.
            boolean isChecked = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passPrintSwitchKey,false);
            SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.passPrintSwitchKey,!isChecked);
            Logger.info("Pass Order:", "用户操作 切换传菜打印开关，目标状态: " + !isChecked);
        });

        //新订单语音提醒事件
        switchViewVoiceNotice.setOnClickListener((view) -> {
            // Voice state is read and written through VoiceUtils, not the preference keys used by
            // the other toggles.
            boolean isChecked = VoiceUtils.getInstance().isOrderVoiceEnabled();

            VoiceUtils.getInstance().setOrderVoiceEnabled(!isChecked);
            Logger.info("Pass Order:", "用户操作 切换新订单语音提醒开关，目标状态: " + !isChecked);
        });

        //取餐叫号设置事件
        switchViewVoicePickUp.setOnClickListener((view) -> {
            boolean isChecked = VoiceUtils.getInstance().isCallVoiceEnabled();

            VoiceUtils.getInstance().setCallVoiceEnabled(!isChecked);
            // The listener gets the value just written, not the previous one.
            if(voicePickUpListener != null) {
                voicePickUpListener.onChanged(view, !isChecked);
            }
            Logger.info("Pass Order:", "用户操作 切换取餐叫号开关，目标状态: " + !isChecked);
        });

        //扫码传菜事件
        switchViewPassCode.setOnClickListener((view) -> {
            boolean isChecked = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passCodeSwitchKey,false);

            SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.passCodeSwitchKey,!isChecked);
            Logger.info("Pass Order:", "用户操作 切换扫码传菜模式开关，目标状态: " + !isChecked);
        });

        //隐藏快速定位区事件
        switchViewTableShow.setOnClickListener((view) -> {
            boolean isChecked = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passOrderTableShowSwitchKey, false);

            SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.passOrderTableShowSwitchKey, !isChecked);
            // The listener gets the new stored flag, which is the inverse of what the switch
            // shows.
            if(tableShowListener != null) {
                tableShowListener.onChanged(view,!isChecked);
            }
            Logger.info("Pass Order:", "用户操作 切换隐藏快速定位区开关，目标状态: " + !isChecked);
        });
    }

    //设置取餐监听事件
    public void setVoicePickUpListener(SwitchView.OnCheckedChangeListener callBackListener){
        this.voicePickUpListener = callBackListener;
    }
    //设置隐藏快速定位区监听事件
    public void setTableShowListener(SwitchView.OnCheckedChangeListener callBackListener){
        this.tableShowListener = callBackListener;
    }
    //设置每页单数按钮事件
    public void setOnOrderCountClickListener(PassOrderMenuPopupWindow.OnOrderCountClickListener callBackListener){
        this.orderCountListener = callBackListener;
    }

    /**
     * Starts from a design height of 572 and subtracts 80 for each hidden row. For example, with
     * print and pickup hidden and the rest shown, 572 - 160 = 412, which is then scaled to the
     * screen. If the popup is already showing, the same call dismisses it instead, so it works as
     * a toggle.
     */
    public void showPopup(View mView) {
        int numHeight = 572;
        if(!isPrintable()){
            numHeight = numHeight - 80;
            switchViewPrintSwitch.setVisibility(View.GONE);
        }else{
            switchViewPrintSwitch.setVisibility(View.VISIBLE);
        }
        if(!isPickUpable()){
            numHeight = numHeight - 80;
            switchViewVoicePickUp.setVisibility(View.GONE);
        }else{
            switchViewVoicePickUp.setVisibility(View.VISIBLE);
        }
        if(!isNoticable()){
            numHeight = numHeight - 80;
            switchViewVoiceNotice.setVisibility(View.GONE);
        }else{
            switchViewVoiceNotice.setVisibility(View.VISIBLE);
        }
        if(!showOrderCount){
            numHeight = numHeight - 80;
            layout_order_count.setVisibility(View.GONE);
        }else{
            layout_order_count.setVisibility(View.VISIBLE);
        }
        if(!showSwitchViewTable){
            numHeight = numHeight - 80;
            switchViewTableShow.setVisibility(View.GONE);
        }else{
            switchViewTableShow.setVisibility(View.VISIBLE);
        }
        // Only these three dividers follow their rows; the order-count, pass-code and table-show
        // rows have no divider handled here.
        voiceSplitView.setVisibility(switchViewVoiceNotice.getVisibility());
        voicePickUpSplitView.setVisibility(switchViewVoicePickUp.getVisibility());
        printSplitView.setVisibility(switchViewPrintSwitch.getVisibility());
        setHeight(SupportMultipleScreensUtil.scalePixels(numHeight));

        // Switch states are re-read just before showing, so they match the current stored values.
        if (!isShowing()){
            initSwitchViews();
            // Offsets of -90 horizontal and 10 vertical design pixels, scaled like the sizes.
            showAsDropDown(mView,-SupportMultipleScreensUtil.scalePixels(90),SupportMultipleScreensUtil.scalePixels(10));
        }else{
            this.dismiss();
        }
    }

    public boolean isPrintable() {
        return printable;
    }

    /**
     * Read only by showPopup, so changes to these flags take effect at the next show.
     */
    public void setPrintable(boolean printable) {
        this.printable = printable;
    }

    public boolean isPickUpable() {
        return pickUpable;
    }

    public void setPickUpable(boolean pickUpable) {
        this.pickUpable = pickUpable;
    }

    public boolean isNoticable() {
        return noticable;
    }

    public void setNoticable(boolean noticable) {
        this.noticable = noticable;
    }

    public void setShowOrderCount(boolean showOrderCount){
        this.showOrderCount = showOrderCount;
    }

    public void setShowSwitchViewTable(boolean showSwitchViewTable){
        this.showSwitchViewTable = showSwitchViewTable;
    }

    /**
     * Callback for the orders-per-page row; the popup dismisses itself after calling it.
     */
    public interface OnOrderCountClickListener{
        void onOrderCountClick(View view, int position);
    }

}
