/*
 * A dialog with an on-screen number keypad for entering how many portions to pass, capped at the
 * total given to the constructor. The digit, backspace and clear keys rebuild the EditText's text,
 * and a TextWatcher enables the confirm button and the field only while that text is non-empty.
 * Confirm closes the dialog and passes the entered number to the listener as a double. The
 * listener comes only from the two-argument constructor, and without it the dialog closes as soon
 * as its view is created.
 */
package com.eldalin.kds.pass.widget;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;

/**
 * The lint check is silenced because the constructor that callers use takes arguments; the listener
 * and total live only in these fields.
 */
@SuppressLint("ValidFragment")
public class PartPassCountSelectDlg extends DialogFragment {

    @BindView(R.id.sure_pass)
    Button btnSurePass;
    @BindView(R.id.close)
    ImageView imgClose;
    @BindView(R.id.edit_part_count)
    EditText edPartCount;                 /*部分过数量*/
    @BindView(R.id.count_sum)
    TextView tvSumCount;                    /*总的待出份数*/
    /**
     * The listener is called once, on confirm, and must be non-null for the keypad to show.
     */
    private OnCountConfirmListener listener;
    /**
     * sumCount is the upper limit for the entered count and is also shown in tvSumCount.
     */
    private int sumCount;

    /**
     * Used when the system recreates the dialog. The listener is not kept, so that copy closes.
     */
    public PartPassCountSelectDlg() {
    }

    public PartPassCountSelectDlg(OnCountConfirmListener l, int sumCount){
        this.listener = l;
        this.sumCount = sumCount;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features can only be requested before the dialog's content is set, so this comes
        // before the inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View mRootView = inflater.inflate(R.layout.part_pass_keyboard_layout, container);
        ButterKnife.bind(this, mRootView);
        SupportMultipleScreensUtil.scaleView(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An instance built with the no-argument constructor has no listener, so it closes instead
        // of showing a keypad whose confirm would dereference null.
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        initViews();
    }

    private void initViews() {
        // The field starts empty, so the field and the confirm button start disabled, and the
        // watcher keeps them in sync from then on.
        tvSumCount.setText(sumCount + "");
        edPartCount.setEnabled(false);
        btnSurePass.setEnabled(false);
        edPartCount.addTextChangedListener(new PassCountWatcher());
    }

    @OnClick({R.id.zero, R.id.one, R.id.two, R.id.three,
            R.id.four, R.id.five, R.id.six, R.id.seven,
            R.id.eight, R.id.nine, R.id.backspace,
            R.id.clear, R.id.sure_pass, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zero:
            case R.id.one:
            case R.id.two:
            case R.id.three:
            case R.id.four:
            case R.id.five:
            case R.id.six:
            case R.id.seven:
            case R.id.eight:
            case R.id.nine:{
                String partCount = edPartCount.getText().toString();
                // Each digit key's own label text is the digit that gets appended.
                String addContent = ((TextView)view).getText().toString();
                String afterAddedStr = appendDigit(partCount, addContent);
                edPartCount.setText(afterAddedStr);
                break;
            }
            case R.id.backspace:{
                String partCount = edPartCount.getText().toString();
                String afterDeleteCount = removeLastDigit(partCount);
                edPartCount.setText(afterDeleteCount);
                break;
            }
            case R.id.clear:{
                String afterClearCount = clearCount();
                edPartCount.setText(afterClearCount);
                break;
            }
            case R.id.sure_pass:{
                dismiss();
                // The confirm button is enabled only for non-empty text, and that text is built
                // from digits alone, so the parse gets a plain number. For example, "12" becomes
                // 12.0.
                listener.onCountConfirmed(new Double(edPartCount.getText().toString()));
                break;
            }
            case R.id.close:{
                dismiss();
                break;
            }
        }
    }

    private String clearCount() {
        return "";
    }

    /**
     * "123" becomes "12", and an empty string stays empty.
     */
    private String removeLastDigit(String partCount) {
        int length = partCount.length();
        String afterDeleteCount;
        if (length > 0) {
            afterDeleteCount = partCount.substring(0,length - 1);
        } else {
            afterDeleteCount = "";
        }
        return afterDeleteCount;
    }

    private String appendDigit(String partCount, String addContent) {
        String destStr = partCount + addContent;
        // A total of zero returns empty text, so the field never begins with 0: "" plus "0" stays
        // "", while "1" plus "0" gives "10".
        if(Integer.valueOf(destStr) == 0){
            return "";
        }
        // A value over the cap shows a toast and drops the new digit. With sumCount 15, "1" plus
        // "6" gives "16", which reverts to "1". With sumCount 0, every non-zero digit reverts to
        // "".
        boolean showToast = Integer.valueOf(destStr) > sumCount;
        showExceedToast(showToast);
        if(showToast){
            destStr = removeLastDigit(destStr);
        }
        return destStr;
    }

    private void showExceedToast(boolean showToast) {
        if (showToast) {
            ToastUtil.show(getActivity(), R.string.exceed_sum_count, Toast.LENGTH_SHORT);
        }
    }

    public interface OnCountConfirmListener {
        void onCountConfirmed(double count);
    }

    class PassCountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Despite the name, isZero means the text is empty, not that its value is zero.
            boolean isZero = s.length() == 0;
            btnSurePass.setEnabled(!isZero);
            edPartCount.setEnabled(!isZero);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
