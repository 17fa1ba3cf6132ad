/*
 * Presents a dialog in which the user picks one of two out-store modes, "all" or "by quantity",
 * with an optional icon, custom option labels and up to two buttons. The chained setters only
 * store values in fields, and updateViews copies them into the bound views, both in onCreate and
 * in show() once the views exist. A click on either option layout sets selectedMode to 1 or 2 and
 * restyles both options so that only one looks selected. Callers read the choice through
 * getSelectedMode, for example inside their button listeners, which receive 0 for negative and 1
 * for positive.
 */
package com.eldalin.kds.settings.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

public class OutStoreDialogFragment extends Dialog {

    @BindView(R.id.btn_negative)
    Button btn_negative;
    @BindView(R.id.btn_positive)
    Button btn_positive;
    @BindView(R.id.image_icon)
    ImageView image_icon;
    @BindView(R.id.text_out_store_all)
    TextView text_out_store_all;
    @BindView(R.id.text_out_store_by_quantity)
    TextView text_out_store_by_quantity;
    @BindView(R.id.layout_out_store_all)
    RelativeLayout layout_out_store_all;
    @BindView(R.id.layout_out_store_by_quantity)
    RelativeLayout layout_out_store_by_quantity;
    @BindView(R.id.image_out_store_all_tag)
    ImageView image_out_store_all_tag;
    @BindView(R.id.image_out_store_by_quantity_tag)
    ImageView image_out_store_by_quantity_tag;


    private CharSequence negativeText;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener positiveListener;
    private int iconResId;
    private String allText;
    private String byQuantityText;


    /**
     * 1 means all and 2 means by quantity; the value persists across dismiss until a click or
     * resetToAllMode changes it.
     */
    private int selectedMode = 1;

    public int getSelectedMode() {
        return selectedMode;
    }

    /**
     * Repeats the styling of the "all" click branch; the bound views must exist, so this only
     * works after onCreate has run.
     */
    public void resetToAllMode() {
        selectedMode = 1;
        layout_out_store_all.setBackgroundResource(R.drawable.bg_apptype_select);
        layout_out_store_by_quantity.setBackgroundResource(R.drawable.bg_apptype_unselect);
        text_out_store_all.setTextColor(getContext().getResources()
                .getColor(R.color.ap_type_text_selected));
        text_out_store_by_quantity.setTextColor(getContext().getResources()
                .getColor(R.color.ap_type_text_unselected));
        image_out_store_all_tag.setVisibility(View.VISIBLE);
        image_out_store_by_quantity_tag.setVisibility(View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_out_store_dialog);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        SupportMultipleScreensUtil.scaleView(getWindow().getDecorView());
        // Outside touches do not close the dialog, and cancel() is overridden below to only
        // dismiss.
        setCanceledOnTouchOutside(false);
        updateViews();
    }

    private void updateViews() {
        // An iconResId of 0 counts as unset, and the layout's own image is kept.
        if (iconResId > 0) {
            image_icon.setImageResource(iconResId);
        }
        // An empty label leaves the button in its layout state; only a non-empty label sets the
        // text and makes the button visible.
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
        if (TextUtils.isEmpty(allText)) {
        } else {
            text_out_store_all.setText(allText);
        }
        if (TextUtils.isEmpty(byQuantityText)) {
        } else {
            text_out_store_by_quantity.setText(byQuantityText);
        }
    }


    @OnClick({R.id.btn_negative, R.id.btn_positive, R.id.layout_out_store_all, R.id.layout_out_store_by_quantity})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_negative:
                // The click is passed on with which 0; the dialog stays open unless the listener
                // itself closes it.
                if(negativeListener==null){
                }else{
                    negativeListener.onClick(this , 0);
                }
                break ;
            case R.id.btn_positive:
                if(positiveListener==null){
                }else{
                    positiveListener.onClick(this, 1);
                }
                break ;
            case R.id.layout_out_store_all:
                selectedMode = 1;
                layout_out_store_all.setBackgroundResource(R.drawable.bg_apptype_select);
                layout_out_store_by_quantity.setBackgroundResource(R.drawable.bg_apptype_unselect);
                text_out_store_all.setTextColor(getContext().getResources()
                        .getColor(R.color.ap_type_text_selected));
                text_out_store_by_quantity.setTextColor(getContext().getResources()
                        .getColor(R.color.ap_type_text_unselected));
                image_out_store_all_tag.setVisibility(View.VISIBLE);
                image_out_store_by_quantity_tag.setVisibility(View.GONE);
                break;
            case R.id.layout_out_store_by_quantity:
                selectedMode = 2;
                layout_out_store_all.setBackgroundResource(R.drawable.bg_apptype_unselect);
                layout_out_store_by_quantity.setBackgroundResource(R.drawable.bg_apptype_select);
                text_out_store_all.setTextColor(getContext().getResources()
                        .getColor(R.color.ap_type_text_unselected));
                text_out_store_by_quantity.setTextColor(getContext().getResources()
                        .getColor(R.color.ap_type_text_selected));
                image_out_store_all_tag.setVisibility(View.GONE);
                image_out_store_by_quantity_tag.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }



    public OutStoreDialogFragment(Context context) {
        // The dialog is always built with the AppTheme_Dialog style.
        super(context, R.style.AppTheme_Dialog);
    }

    public OutStoreDialogFragment setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public OutStoreDialogFragment setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        // Text is resolved at once through MainApplication.getInstance(), not through the dialog's context.
        negativeText = MainApplication.getInstance().getText(textId);
        negativeListener = listener;
        return this;
    }

    public OutStoreDialogFragment setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        // Same as the negative button: resolved at once through MainApplication.getInstance(), and
        // it takes effect on the next updateViews.
        positiveText = MainApplication.getInstance().getText(textId);
        positiveListener = listener;
        return this;
    }

    /**
     * Unlike the button setters this returns nothing, and the label appears only when updateViews
     * next runs.
     */
    public void setAllText(String allText) {
        this.allText = allText;
    }

    public void setByQuantityText(String byQuantityText) {
        this.byQuantityText = byQuantityText;
    }

    @Override
    public void cancel() {
        // super.cancel() is not called, so a cancel does only what dismiss() does.
        dismiss();
    }

    @Override
    public void show() {
        // image_icon is still null before the first show triggers onCreate, and onCreate calls
        // updateViews itself; on later shows this pushes in values set since then.
        if (image_icon == null) {
        } else {
            updateViews();
        }
        // Calling show while the dialog is already visible only refreshes the views.
        if (isShowing()) {

        } else {
            super.show();
        }
    }
}
