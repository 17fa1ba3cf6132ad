/*
 * Builds a drop-down popup of four SwitchView rows for pass-dish settings: print, new-order voice
 * notice, pick-up call voice, and scan-code pass. Each row's on/off state is not held here but
 * read from and written to SharedPreferenceUtil or VoiceUtils, and a click inverts the stored
 * value. Callers set the three visibility flags, then call showAtParent, which hides rows, sizes
 * the popup and opens or closes it. Only the pick-up row also notifies an outside listener.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.log.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.widget.SwitchView;

/**
 * 传菜菜单弹框：打印、新订单语音提醒、取餐叫号、扫码传菜开关
 */

public class PassDishMenuPopupWindow extends PopupWindow  {

    @BindView(R.id.dish_menu_pop_pass_code_switch)
    SwitchView switchViewPassCode;
    @BindView(R.id.dish_menu_pop_print_switch)
    SwitchView dishPopPrintSwitch;
    @BindView(R.id.dish_menu_pop_voice_notice_switch)
    SwitchView switchViewVoiceNotice;
    @BindView(R.id.dish_menu_pop_voice_pick_up_switch)
    SwitchView switchViewVoicePickUp;
    @BindView(R.id.voice_split_view)
    View voiceSplitView;
    @BindView(R.id.voice_pick_up_split_view)
    View voicePickUpSplitView;
    @BindView(R.id.print_split_view)
    View printSplitView;

    private Context context;

    /**
     * Optional; it receives only the pick-up call row's new state, after that state has been
     * stored.
     */
    private SwitchView.OnCheckedChangeListener switchListener;

    /**
     * These three flags are read only by showAtParent to decide which rows appear; false hides the
     * row, so all three rows start hidden until a setter is called.
     */
    private boolean printable = false;
    private boolean pickUpEnabled = false;
    private boolean noticeEnabled = false;

    public boolean getPrintable() {
        return printable;
    }

    public void setPrintable(boolean printable) {
        this.printable = printable;
    }

    public boolean getPickUpEnabled() {
        return pickUpEnabled;
    }

    public void setPickUpEnabled(boolean pickUpable) {
        this.pickUpEnabled = pickUpable;
    }

    public boolean getNoticeEnabled() {
        return noticeEnabled;
    }

    public void setNoticeEnabled(boolean noticable) {
        this.noticeEnabled = noticable;
    }

    public PassDishMenuPopupWindow(Context context) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mRootView = inflater.inflate(R.layout.layout_dish_menu_popupwindow,
                null);
        SupportMultipleScreensUtil.scaleView(mRootView);
        setContentView(mRootView);
        // Binding must follow setContentView and come before initSwitches and bindSwitchListeners,
        // which use the bound SwitchView fields; before binding those fields are still null.
        ButterKnife.bind(this, mRootView);
        // Only the width is fixed here; the height depends on which rows are visible, so
        // showAtParent sets it on each call.
        setWidth(SupportMultipleScreensUtil.scalePixels(400));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.back_half));
        initSwitches();
        bindSwitchListeners();
    }


    /**
     * Gives each row its label and a judgement callback that reads the stored setting when called,
     * so the row's state comes from the settings store rather than from a field here; refresh runs
     * after the callback is set.
     */
    private void initSwitches() {
        dishPopPrintSwitch.setContent(context.getString(R.string.pass_order_pop_print));
        dishPopPrintSwitch.setOnjudgement(
                () -> SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passPrintSwitchKey, false)
        );
        dishPopPrintSwitch.refresh();

        switchViewVoiceNotice.setContent(context.getString(R.string.pass_order_voice_notice));
        switchViewVoiceNotice.setOnjudgement(
                () -> VoiceUtils.getInstance().isOrderVoiceEnabled()
        );
        switchViewVoiceNotice.refresh();

        switchViewVoicePickUp.setContent(context.getString(R.string.pass_order_voice_pickup));
        switchViewVoicePickUp.setOnjudgement(
                () -> VoiceUtils.getInstance().isCallVoiceEnabled()
        );
        switchViewVoicePickUp.refresh();

        switchViewPassCode.setContent(context.getString(R.string.pass_dish_sweep_code_switch));
        switchViewPassCode.setOnjudgement(
                () -> SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passCodeSwitchKey, false)
        );
        switchViewPassCode.refresh();
    }

    /**
     * Each handler reads the current stored value and writes its inverse, so two taps restore the
     * original; a missing preference counts as false, so the first tap on the print or scan-code
     * row stores true.
     */
    private void bindSwitchListeners() {
        dishPopPrintSwitch.setOnClickListener(view -> {
                    boolean passPrintSwitch = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passPrintSwitchKey, false);
                    SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.passPrintSwitchKey, !passPrintSwitch);
                    Logger.info("Pass Dish ", "切换传菜打印单开关，目标状态: " + !passPrintSwitch);
                }
        );
        switchViewVoiceNotice.setOnClickListener(view -> {
            boolean voiceNoticeSwitch = VoiceUtils.getInstance().isOrderVoiceEnabled();
            VoiceUtils.getInstance().setOrderVoiceEnabled(!voiceNoticeSwitch);
            Logger.info("Pass Dish ", "切换新订单语音提醒开关，目标状态: " + !voiceNoticeSwitch);
        });
        switchViewVoicePickUp.setOnClickListener(view -> {
            boolean voicePickUpSwitch = VoiceUtils.getInstance().isCallVoiceEnabled();
            VoiceUtils.getInstance().setCallVoiceEnabled(!voicePickUpSwitch);
            // Called after setCallVoiceEnabled, so the listener sees a state that is already
            // saved; the value passed is the new state, the inverse of what was read.
            if (switchListener != null) {
                switchListener.onChanged(view, !voicePickUpSwitch);
            }
            Logger.info("Pass Dish ", "切换取餐叫号开关，目标状态: " + !voicePickUpSwitch);
        });
        switchViewPassCode.setOnClickListener(view -> {
            // Reads and flips passCodeSwitchKey, the same key the scan-code row's judgement reads.
            boolean passPrintSwitch = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.passCodeSwitchKey, false);
            SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.passCodeSwitchKey, !passPrintSwitch);
            Logger.info("Pass Dish ", "切换扫码传菜模式开关，目标状态: " + !passPrintSwitch);
        });

    }

    public void setSwitchListener(SwitchView.OnCheckedChangeListener listener) {
        switchListener = listener;
    }

    /**
     * Call after setting the flags. Starts from a height of 423 and subtracts 80 for each hidden
     * row before scaling; for example, print hidden with both voice rows shown gives 343, and all
     * three hidden gives 183. The scan-code row is never hidden here.
     */
    public void showAtParent(View view) {
        int oriHeight = 423;
        if (!getPrintable()) {
            oriHeight -= 80;
            dishPopPrintSwitch.setVisibility(View.GONE);
        } else {
            dishPopPrintSwitch.setVisibility(View.VISIBLE);
        }
        if (!getPickUpEnabled()) {
            oriHeight -= 80;
            switchViewVoicePickUp.setVisibility(View.GONE);
        } else {
            switchViewVoicePickUp.setVisibility(View.VISIBLE);
        }
        if (!getNoticeEnabled()) {
            oriHeight -= 80;
            switchViewVoiceNotice.setVisibility(View.GONE);
        } else {
            switchViewVoiceNotice.setVisibility(View.VISIBLE);
        }
        // Each divider copies the visibility of its row, so it hides together with the row it
        // separates.
        voiceSplitView.setVisibility(switchViewVoiceNotice.getVisibility());
        voicePickUpSplitView.setVisibility(switchViewVoicePickUp.getVisibility());
        printSplitView.setVisibility(dishPopPrintSwitch.getVisibility());
        setHeight(SupportMultipleScreensUtil.scalePixels(oriHeight));
        // Acts as a toggle: a call while showing dismisses, even though row visibility and height
        // were already updated above. When opening, the drop-down sits 90 scaled pixels left of
        // the anchor and 10 below it.
        if (!isShowing()) {
            showAsDropDown(view,
                    -SupportMultipleScreensUtil.scalePixels(90),
                    SupportMultipleScreensUtil.scalePixels(10));
        } else {
            dismiss();
        }
    }


}
