/*
 * A dialog with an on-screen digit keypad that collects a count from 1 up to a given total and
 * hands it, as a double, to a confirm listener. The constructors store the listener, total and
 * mode in fields. onCreateView inflates and binds the views; onViewCreated then closes the dialog
 * if there is no listener, or else sets up the views. Each key press goes through onClick, which
 * builds the new text with appendDigit or removeLastDigit and writes it to the edit field.
 * PassCountWatcher then enables or disables the confirm button depending on whether that text is
 * empty.
 */
package com.eldalin.kds.produce.view;

import android.annotation.SuppressLint;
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
 * Lint's check is silenced because the constructors that callers use take arguments. The listener,
 * total and mode live only in fields, not in fragment arguments.
 */
@SuppressLint("ValidFragment")
public class PartMakeCountSelectDlg extends DialogFragment {
    /**
     * Receives the confirmed count. It stays null when the no-argument constructor is used, and
     * onViewCreated then closes the dialog.
     */
    private OnCountConfirmListener listener;
    /**
     * Upper bound for the entered count, also shown beside the field; appendDigit rejects any
     * value above it.
     */
    private int sumCount;
    /**
     * Only changes the title, hint and button label (see applyRevertUi); the keypad logic is the
     * same in both modes.
     */
    private boolean isRevertMode = false;

    /**
     * Used when the system recreates the dialog. The listener is not kept, so that copy closes.
     */
    public PartMakeCountSelectDlg() {
    }

    /**
     * Standard mode, with no revert labels.
     */
    public PartMakeCountSelectDlg(OnCountConfirmListener listener, int sumCount) {
        this.listener = listener;
        this.sumCount = sumCount;
    }

    public PartMakeCountSelectDlg(OnCountConfirmListener listener, int sumCount, boolean uiForRevertMakeStatus) {
        this.listener = listener;
        this.sumCount = sumCount;
        this.isRevertMode = uiForRevertMakeStatus;
    }

    @BindView(R.id.close) ImageView imgClose;

    @BindView(R.id.text_part_title) TextView textTitle;

    @BindView(R.id.edit_part_count) EditText edPartCount;

    @BindView(R.id.count_sum) TextView tvSumCount;

    @BindView(R.id.sure_pass) Button btnSurePass;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content view is set, so this runs
        // ahead of the inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.part_make_keyboard_layout, container);
        ButterKnife.bind(this, view);
        SupportMultipleScreensUtil.scaleView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog recreated through the no-argument constructor has no listener, so it closes at
        // once; the state-loss variant avoids an exception if state is already saved.
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        setupViews();
    }

    private void setupViews() {
        tvSumCount.setText(sumCount + "");
        // Both controls start disabled because the field starts empty; PassCountWatcher turns them
        // on once any text appears.
        edPartCount.setEnabled(false);
        btnSurePass.setEnabled(false);
        edPartCount.addTextChangedListener(new PassCountWatcher());

        if (isRevertMode) {
            applyRevertUi();
        }
    }


    @OnClick({R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven,
            R.id.eight, R.id.nine, R.id.zero, R.id.clear, R.id.close, R.id.sure_pass,R.id.backspace})
    public void onClick(View v) {
        // Every branch that changes the text calls setText, which fires PassCountWatcher and
        // updates the confirm button.
        String nowPartCount;
        switch (v.getId()) {
            case R.id.one:
            case R.id.two:
            case R.id.three:
            case R.id.four:
            case R.id.five:
            case R.id.six:
            case R.id.seven:
            case R.id.eight:
            case R.id.nine:
            case R.id.zero:
                nowPartCount = edPartCount.getText().toString();
                // The digit comes from the pressed button's own label, so each digit key must be a
                // TextView whose text is that digit.
                String addedNumber = ((TextView) v).getText().toString();
                String afterAddCount = appendDigit(nowPartCount, addedNumber);
                edPartCount.setText(afterAddCount);
                break;
            case R.id.backspace:
                nowPartCount = edPartCount.getText().toString();
                String afterDeleteCount = removeLastDigit(nowPartCount);
                edPartCount.setText(afterDeleteCount);
                break;
            case R.id.clear:
                String afterClearCount = getClearedCount();
                edPartCount.setText(afterClearCount);
                break;
            case R.id.sure_pass:
                dismiss();
                // dismiss runs before the callback. The text parsed here is non-empty, because the
                // watcher disables this button whenever the field is empty.
                listener.onConfirm(new Double(edPartCount.getText().toString()));
                break;
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }



    /**
     * An empty result makes the watcher disable the confirm button and the field again.
     */
    private String getClearedCount() {
        return "";
    }

    /**
     * Drops one character, so "123" becomes "12"; empty input stays empty.
     */
    private String removeLastDigit(String partCount) {
        final int length = partCount.length();
        if (length > 0) {
            return partCount.substring(0, length - 1);
        } else {
            return "";
        }
    }

    /**
     * Returns the text the field should show after a digit press. For example, "" plus "0" gives
     * 0, which returns "" so nothing is kept. With sumCount 12, "1" plus "5" gives 15, which is
     * above 12, so the warning shows and the result is trimmed back to "1".
     */
    private String appendDigit(String partCount, String addedNumber) {
        String afterAddCount = partCount + addedNumber;
        if (Integer.valueOf(afterAddCount) == 0) {
            // 不支持输入 0开头的结果
            return "";
        }
        // The comparison is inclusive of the total, so entering exactly sumCount is allowed.
        boolean isGreater = Integer.valueOf(afterAddCount) > sumCount;
        showExceedWarning(isGreater);
        if (isGreater) {
            // 超出中菜数量范围删除最后一位数字
            afterAddCount = removeLastDigit(afterAddCount);
        }
        return afterAddCount;
    }

    /**
     * Shows a short toast only when the entered value went over the total; otherwise it does
     * nothing.
     */
    private void showExceedWarning(boolean isGreater) {
        if (isGreater) {
            ToastUtil.show(getActivity(), R.string.toast_partmaking_exceed, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Callers get the count as a double, parsed from the field text.
     */
    public interface OnCountConfirmListener{
        void onConfirm(double selectedCount);
    }


    /**
     * Swaps the title, hint and confirm label for the revert texts; the counting rules stay the
     * same.
     */
    private void applyRevertUi() {
        textTitle.setText(R.string.popup_revert_title);
        edPartCount.setHint(R.string.popup_revert_title);
        btnSurePass.setText(R.string.btn_action_revert);
    }

    class PassCountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // canClickSure is true when the text is empty, so both the button and the field are
            // disabled then and enabled for any non-empty text.
            boolean canClickSure = charSequence.length() == 0;
            btnSurePass.setEnabled(!canClickSure);
            edPartCount.setEnabled(!canClickSure);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
