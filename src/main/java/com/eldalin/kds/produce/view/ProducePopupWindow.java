/*
 * A drop-down popup with a print switch, an order-voice switch and a sync row. The constructor
 * inflates and binds the layout and sizes the window in scaled pixels. It makes the window
 * focusable and dismissible by an outside touch, then wires up the switches and click handlers.
 * Each switch reads its state through a judgement lambda; a click flips the stored value, in
 * shared preferences for printing and through VoiceUtils for voice. The sync row requests a manual
 * sync and reports index 2 to the optional listener, and togglePopup shows or hides the window
 * under an anchor view.
 */
package com.eldalin.kds.produce.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.log.Logger;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.sync.SyncUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.widget.SwitchView;

public class ProducePopupWindow extends PopupWindow {


    @BindView(R.id.dish_menu_pop_print_switch)
    SwitchView dishPopPrintSwitch;//传菜单打印开关

    @BindView(R.id.dish_menu_pop_voice_notice_switch)
    SwitchView switchViewVoiceNotice;
    @BindView(R.id.layout_produce_menu_pop_sync)
    LinearLayout layout_sync;
    /**
     * May be null; notifyItemSelected checks before calling it.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Kept so setupSwitches can load the switch label strings.
     */
    private Context context;
    @BindView(R.id.voice_split_view)
    View voice_split_view;

    public ProducePopupWindow(Context context) {
        super();
        this.context = context;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 加载弹出界面的布局
        View mRootView = inflater.inflate(R.layout.produce_popwindow_layout, null);
        SupportMultipleScreensUtil.scaleView(mRootView);
        setContentView(mRootView);
        // Binding must follow inflation and come before any bound field is used, such as the two
        // views on the next lines.
        ButterKnife.bind(this, mRootView);
        this.setHeight(SupportMultipleScreensUtil.scalePixels(271));
        // The separator copies the voice switch's visibility once, at construction; later changes
        // to the switch are not mirrored.
        voice_split_view.setVisibility(switchViewVoiceNotice.getVisibility());

        // 设置弹出窗体的宽度
        this.setWidth(SupportMultipleScreensUtil.scalePixels(360));

        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with focusable, a touch outside the window or a back press can close it.
        this.setOutsideTouchable(true);
        this.update();
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popup_item_bg));

        setupSwitches();
        bindClickListeners();
    }

    /**
     * Each judgement lambda reads the live stored value and refresh applies it; an unset print key
     * reads as false.
     */
    private void setupSwitches() {
        dishPopPrintSwitch.setContent(context.getString(R.string.produce_printer_open_switch_text));
        dishPopPrintSwitch.setOnjudgement(() -> SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.producePrintSwitchKey, false));
        dishPopPrintSwitch.refresh();
        switchViewVoiceNotice.setContent(context.getString(R.string.settings_set_newer_order_voice));
        switchViewVoiceNotice.setOnjudgement(() -> {
                    return VoiceUtils.getInstance().isOrderVoiceEnabled();
                }
        );
        switchViewVoiceNotice.refresh();
    }

    private void bindClickListeners() {
        // Reads the stored flag and writes its inverse, so each click flips the print setting and
        // logs the new state.
        dishPopPrintSwitch.setOnClickListener(view -> {
            boolean passPrintSwitch = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.producePrintSwitchKey, false);
            SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.producePrintSwitchKey, !passPrintSwitch);
            Logger.info("ProducePopupWindow", "点击传菜单打印开关，目标状态" + !passPrintSwitch);
        });
        // The sync row asks for a manual sync, then reports index 2, the only index this window sends.
        layout_sync.setOnClickListener(v -> {
            SyncUtil.getInstance().requestSync(null, "manual");
            notifyItemSelected(2);
        });
        // Same flip pattern as the print switch, but the value is held by VoiceUtils rather than
        // read directly from preferences.
        switchViewVoiceNotice.setOnClickListener(view -> {
            boolean orderVoiceEnabled = VoiceUtils.getInstance().isOrderVoiceEnabled();
            VoiceUtils.getInstance().setOrderVoiceEnabled(!orderVoiceEnabled);
            Logger.info("ProducePopupWindow", "点击新订单语音提醒开关，目标状态" + !orderVoiceEnabled);
        });
    }

    /**
     * Forwards the index only when a listener has been set; otherwise the click is ignored.
     */
    private void notifyItemSelected(int index) {
        if (null != onItemClickListener) {
            onItemClickListener.onItemClick(index);
        }
    }

    /**
     * 显示/隐藏Popup
     */
    public void togglePopup(View boxTv) {
        // Opens below the anchor, shifted left by 230 and down by 10 scaled pixels; a second call
        // while showing closes it.
        if (!isShowing()) {
            int xOffset = -SupportMultipleScreensUtil.scalePixels(230);
            int yOffset = SupportMultipleScreensUtil.scalePixels(10);
            showAsDropDown(boxTv, xOffset, yOffset);
        } else {
            dismiss();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static interface OnItemClickListener {
        void onItemClick(int index);
    }
}
