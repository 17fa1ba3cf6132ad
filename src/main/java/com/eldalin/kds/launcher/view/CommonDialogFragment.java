/*
 * Builds a styled alert dialog through chained calls: the setters only store the icon, texts,
 * colour, listeners and checkbox choice in fields. onCreate inflates layoutRes, binds the views
 * with ButterKnife and copies the stored values into them through updateViews. Because onCreate
 * reads layoutRes, setLayoutRes has to come before the first show; setters called later take
 * effect at the next show, which reruns updateViews once the views are bound, while setMessage and
 * setMessageRes also write straight into a bound message view. showAlert, showConfirm and
 * showWarning are presets that fill the same fields. Button clicks go to the stored listeners,
 * which decide for themselves whether to dismiss.
 */
package com.eldalin.kds.launcher.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;

/**
 * @Package com.eldalin.kds.launcher.view
 */
public class CommonDialogFragment extends Dialog {

    @BindView(R.id.btn_common_dialog_negative)
    Button btn_negative;
    @BindView(R.id.btn_common_dialog_positive)
    Button btn_positive;
    @BindView(R.id.dont_remind_any_more)
    CheckBox cbDontRemindAnyMore;
    @BindView(R.id.image_common_dialog_icon)
    ImageView image_icon;
    @BindView(R.id.text_common_dialog_info)
    TextView text_info;
    @BindView(R.id.text_common_dialog_title)
    TextView text_title;

    /**
     * Drawable id; 0 or less leaves the icon the layout defines.
     */
    private int iconResId;
    private int layoutRes = R.layout.layout_commom_dialog;
    private CharSequence titleText, messageText, negativeText, positiveText;
    /**
     * Colour resource id; 0 or less keeps the layout's text colour.
     */
    private int messageColor;
    /**
     * Applied both ways in updateViews, as VISIBLE or GONE.
     */
    private boolean showCheckBox;

    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener positiveListener;

    public CommonDialogFragment(Context context) {
        super(context, R.style.AlertDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        ButterKnife.bind(this);
        // Touching outside the window does not close the dialog.
        setCanceledOnTouchOutside(false);
        updateViews();
    }

    private void updateViews() {
        // An empty or unset value leaves its view as the layout defines it, so a button with no
        // text keeps the layout's own visibility instead of being hidden.
        if (iconResId <= 0) {

        } else {
            image_icon.setImageResource(iconResId);
        }
        if (messageColor <= 0) {

        } else {
            // getColor takes a resource id here, matching the @ColorRes setter.
            text_info.setTextColor(getContext().getResources().getColor(messageColor));
        }
        if (TextUtils.isEmpty(titleText)) {

        } else {
            text_title.setText(titleText);
        }
        if (TextUtils.isEmpty(messageText)) {

        } else {
            text_info.setText(messageText);
            text_info.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(negativeText)) {

        } else {
            btn_negative.setText(negativeText);
            btn_negative.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(positiveText)) {

        } else {
            btn_positive.setText(positiveText);
            btn_positive.setVisibility(View.VISIBLE);
        }
        if (showCheckBox) {
            cbDontRemindAnyMore.setVisibility(View.VISIBLE);
        } else {
            cbDontRemindAnyMore.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_common_dialog_negative, R.id.btn_common_dialog_positive})
    public void onClick(View v) {
        // which is 0 for the negative button and 1 for the positive; a button with no listener
        // does nothing and the dialog stays open.
        switch (v.getId()) {
            case R.id.btn_common_dialog_negative:
                if (negativeListener == null) break;
                negativeListener.onClick(this, 0);
                break;
            case R.id.btn_common_dialog_positive:
                if (positiveListener == null) break;
                positiveListener.onClick(this, 1);
                break;
        }
    }

    public CommonDialogFragment setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public CommonDialogFragment setIconRes(int iconId) {
        return setIcon(iconId);
    }

    public CommonDialogFragment setProgressText(String progress) {
        return setMessage(progress);
    }

    public CommonDialogFragment setIcon(int iconId) {
        iconResId = iconId;
        return this;
    }

    public CommonDialogFragment showAlert(String alertMessage) {
        setIcon(R.drawable.img_alert);
        setTitleText(alertMessage);
        // The alert text goes into the title view, and the only button dismisses the dialog.
        setPositiveButton(R.string.comm_ok, (dialog, which) -> {
            dialog.dismiss();
        });
        return this;
    }

    public CommonDialogFragment showConfirm(final ActionCallback clickListener) {
        setIcon(R.drawable.img_confirm);
        setTitleRes(R.string.str_comm_dialog_default_title);
        setNegativeButton(R.string.comm_cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        // Dismisses first, then calls onRetry.
        setPositiveButton(R.string.comm_retry, (dialog, which) -> {
            dialog.dismiss();
            clickListener.onRetry();
        });
        return this;
    }

    public CommonDialogFragment showWarning(final ActionCallback clickListener) {
        setIcon(R.drawable.img_warring);
        // setTitle(int) is overridden below to fill titleText, so here it works like setTitleRes.
        setTitle(R.string.comm_alert);
        setMessageRes(R.string.str_once_login_one_account_in_print_mode);
        setNegativeButton(R.string.comm_cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            clickListener.onRetry();
        });
        return this;
    }

    @Override
    public void setTitle(int titleRes) {
        // Stores the text and does not call super, so the window title stays unset and the text
        // appears in text_title.
        titleText = MainApplication.getInstance().getText(titleRes);
    }

    public CommonDialogFragment setTitleRes(int titleRes) {
        titleText = MainApplication.getInstance().getText(titleRes);
        return this;
    }

    public CommonDialogFragment setTitleText(String title) {
        titleText = title;
        return this;
    }

    public CommonDialogFragment setMessageRes(int messageRes) {
        messageText = MainApplication.getInstance().getText(messageRes);
        // Empty text, or a view not yet bound before onCreate, leaves the text in messageText for
        // updateViews to apply.
        if (TextUtils.isEmpty(messageText)) return this;
        if (text_info == null) return this;
        text_info.setText(messageText);
        text_info.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleText = title;
    }

    public CommonDialogFragment setMessage(CharSequence message) {
        messageText = message;
        if (TextUtils.isEmpty(messageText)) return this;
        if (text_info == null) return this;
        text_info.setText(message);
        text_info.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialogFragment setMessageColor(@ColorRes int color) {
        messageColor = color;
        return this;
    }

    public CommonDialogFragment setNegativeButton(int buttonMessage, DialogInterface.OnClickListener listener) {
        negativeText = MainApplication.getInstance().getText(buttonMessage);
        negativeListener = listener;
        return this;
    }

    public CommonDialogFragment setNegativeButton(CharSequence buttonMessage, DialogInterface.OnClickListener listener) {
        negativeText = buttonMessage;
        negativeListener = listener;
        return this;
    }

    public CommonDialogFragment setPositiveButton(int buttonMessage, DialogInterface.OnClickListener listener) {
        positiveText = MainApplication.getInstance().getText(buttonMessage);
        positiveListener = listener;
        return this;
    }

    public CommonDialogFragment setPositiveButton(CharSequence buttonMessage, DialogInterface.OnClickListener listener) {
        positiveText = buttonMessage;
        positiveListener = listener;
        return this;
    }

    @Override
    public void cancel() {
        // Routes cancel, for example from the back key, straight to dismiss, so no cancel listener
        // is notified through this method.
        dismiss();
    }

    public TextView getMessageView() {
        // Null until onCreate has bound the views.
        return text_info;
    }

    public CommonDialogFragment setShowCheckBox(boolean show) {
        showCheckBox = show;
        return this;
    }

    @Override
    public void show() {
        // A bound icon view means onCreate has already run, so the stored values are applied
        // again; on the first show, onCreate applies them instead.
        if (image_icon == null) {

        } else {
            updateViews();
        }
        // A dialog that is already showing is refreshed but not shown again.
        if (isShowing()) return;
        super.show();
    }
}
