/*
 * Builds the settings list header from view_pass_kds_header and reports its taps to one
 * PlatformCallback. In mode "2" the dining-out and drop windows act as a pair of exclusive
 * choices. Switching mode goes through a confirmation dialog that only reports "1" or "2" through
 * onResult, while setPassMode is what actually redraws the mode markers and windows. The other
 * public methods switch the header between configured and unconfigured states and between edit and
 * normal button sets.
 */
package com.eldalin.kds.settings.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.platform.PlatformCallback;

/**
 * Pass KDS list header view
 */
public class PassKDSListHeader extends LinearLayout {

    /**
     * Visible only outside mode "2", and selected whenever it is shown.
     */
    @BindView(R.id.ll_pass_window)
    LinearLayout llPassWindow;
    /**
     * Dining-out and drop windows are visible only in mode "2", and at most one of them is
     * selected at a time through setGroupSelected.
     */
    @BindView(R.id.ll_dining_out_window)
    LinearLayout llDiningOutWindow;
    @BindView(R.id.ll_drop_window)
    LinearLayout llDropWindow;
    /**
     * Mode markers: a tap on a mode row is ignored while its marker is visible, so the markers
     * also record which mode is active.
     */
    @BindView(R.id.iv_common_pass_mode_using)
    ImageView ivCommonPassModeUsing;
    @BindView(R.id.iv_dining_area_mode_using)
    ImageView ivDiningAreaModeUsing;
    @BindView(R.id.btn_edit)
    Button mEditBtn;
    @BindView(R.id.btn_add_sell)
    Button mAddSellBtn;
    @BindView(R.id.btn_cancel)
    Button mCancelBtn;
    @BindView(R.id.pass_unconfig_textView)
    TextView unconfigView;

    private Unbinder unbinder;
    /**
     * Null until setOnPassKDSListHeaderListener runs; every tap handler checks it and stops when
     * it is missing.
     */
    private PlatformCallback listener;

    public void setOnPassKDSListHeaderListener(PlatformCallback onPassKDSListHeaderListener) {
        listener = onPassKDSListHeaderListener;
    }

    public PassKDSListHeader(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_pass_kds_header, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        unbinder = ButterKnife.bind(this, view);
    }

    @OnClick({R.id.ll_common_pass_mode, R.id.ll_dining_area_mode, R.id.ll_dining_out_window, R.id.ll_drop_window, R.id.btn_edit, R.id.btn_add_sell, R.id.btn_cancel})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_common_pass_mode:
                // The tapped mode is already active, so no dialog appears. Confirming only reports
                // "1" through onResult, and the markers stay as they are until the owner calls
                // setPassMode.
                if (ivCommonPassModeUsing.getVisibility() == View.VISIBLE) {
                    return;
                }

                CommonDialogFragment dialogFragment = new CommonDialogFragment(getContext());
                dialogFragment.setIcon(R.mipmap.icon_dialog);
                String modeName = getResources().getString(R.string.common_pass_window_mode);
                dialogFragment.setTitle(getResources().getString(R.string.switch_mode_reminder,modeName));
                dialogFragment.setMessageRes(R.string.message_mode);
                dialogFragment.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                // The dialog is dismissed before the null check, so it closes even when no
                // listener is set.
                dialogFragment.setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener == null) {
                        return;
                    }

                    listener.onResult("1");
                });
                dialogFragment.show();
                break;
            case R.id.ll_dining_out_window:
                // Re-tapping the selected window returns early, so selectPlatform fires only on an
                // actual change. Selection is updated before the listener check, so the highlight
                // moves even with no listener.
                if (llDiningOutWindow.isSelected()) {
                    return;
                }

                setGroupSelected(llDiningOutWindow, true);
                setGroupSelected(llDropWindow, false);
                if (listener == null) {
                    return;
                }

                listener.selectPlatform(PlatformType.DINING);
                break;
            case R.id.ll_drop_window:
                if (llDropWindow.isSelected()) {
                    return;
                }

                setGroupSelected(llDiningOutWindow, false);
                setGroupSelected(llDropWindow, true);
                if (listener == null) {
                    return;
                }

                listener.selectPlatform(PlatformType.DROP);
                break;
            case R.id.ll_dining_area_mode:
                // Same flow as the common pass mode, but it reports "2", the value setPassMode
                // treats as dining-area mode.
                if (ivDiningAreaModeUsing.getVisibility() == View.VISIBLE) {
                    return;
                }

                CommonDialogFragment dialog = new CommonDialogFragment(getContext());
                dialog.setIcon(R.mipmap.icon_dialog);
                String modeName1 = getResources().getString(R.string.dining_area_mode);
                dialog.setTitle(getResources().getString(R.string.switch_mode_reminder,modeName1));
                dialog.setMessageRes(R.string.message_mode);
                dialog.setNegativeButton(R.string.cancel, (d, which) -> d.dismiss());
                dialog.setPositiveButton(R.string.yes, (d, which) -> {
                    d.dismiss();
                    if (listener == null) {
                        return;
                    }

                    listener.onResult("2");
                });
                dialog.show();
                break;
            // Edit maps to onShow, add-sell to onCancel and cancel to onDismiss on the callback.
            case R.id.btn_edit:
                if (listener == null) {
                    return;
                }

                listener.onShow();
                break;
            case R.id.btn_add_sell:
                if (listener == null) {
                    return;
                }

                listener.onCancel();
                break;
            case R.id.btn_cancel:
                if (listener == null) {
                    return;
                }

                listener.onDismiss();
                break;
            default:
                break;
        }
    }

    public void setPassMode(String passMode) {
        // Mode "2" shows the dining-out and drop windows, any other mode the common pass window
        if ( passMode != null && "2".equals(passMode)) {
            ivCommonPassModeUsing.setVisibility(View.GONE);
            ivDiningAreaModeUsing.setVisibility(View.VISIBLE);
            llPassWindow.setVisibility(View.GONE);
            setGroupSelected(llPassWindow, false);
            llDiningOutWindow.setVisibility(View.VISIBLE);
            setGroupSelected(llDiningOutWindow, true);
            llDropWindow.setVisibility(View.VISIBLE);
            setGroupSelected(llDropWindow, false);
        } else {
            ivCommonPassModeUsing.setVisibility(View.VISIBLE);
            ivDiningAreaModeUsing.setVisibility(View.GONE);
            llPassWindow.setVisibility(View.VISIBLE);
            setGroupSelected(llPassWindow, true);
            llDiningOutWindow.setVisibility(View.GONE);
            setGroupSelected(llDiningOutWindow, false);
            llDropWindow.setVisibility(View.GONE);
            setGroupSelected(llDropWindow, false);
        }
    }

    /**
     * Marks the group and its direct children so that child views with selected-state drawables
     * change with it; grandchildren are not touched.
     */
    private void setGroupSelected(ViewGroup viewGroup, Boolean selected) {
        viewGroup.setSelected(selected);
        for(int i = 0;i < viewGroup.getChildCount();i ++) {
            View view = viewGroup.getChildAt(i);
            view.setSelected(selected);
        }
    }

    /**
     * Hides the edit button and shows a prompt chosen by curPlatform; a platform outside the three
     * cases keeps the prompt's previous text.
     */
    public void showUnconfigured(PlatformType curPlatform) {
        mEditBtn.setVisibility(View.GONE);
        unconfigView.setVisibility(View.VISIBLE);
        setUnconfiguredText(curPlatform);
    }

    public void showConfigured() {
        mEditBtn.setVisibility(View.VISIBLE);
        unconfigView.setVisibility(View.GONE);
    }

    private void setUnconfiguredText(PlatformType curPlatform) {
        switch (curPlatform) {
            case PASS:
                unconfigView.setText(R.string.please_config_pass_window);
                break;
            case DINING:
                unconfigView.setText(R.string.please_config_dining_out_window);
                break;
            case DROP:
                unconfigView.setText(R.string.please_config_drop_window);
                break;
            default:
                break;
        }
    }

    public void showEditMode() {
        mEditBtn.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the add-sell button's space, so neighbouring views do
        // not shift in edit mode.
        mAddSellBtn.setVisibility(View.INVISIBLE);
        mCancelBtn.setVisibility(View.VISIBLE);
    }

    public void hideEditMode() {
        // Shows the edit button without regard to the configured state, so calling this after
        // showUnconfigured brings the button back.
        mEditBtn.setVisibility(View.VISIBLE);
        mAddSellBtn.setVisibility(View.VISIBLE);
        mCancelBtn.setVisibility(View.GONE);
    }

    public void unbind() {
        if (unbinder == null) {
            return;
        }

        unbinder.unbind();
    }
}
