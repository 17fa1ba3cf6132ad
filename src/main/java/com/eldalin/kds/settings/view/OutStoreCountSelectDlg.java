/*
 * Shows a keypad dialog for entering a whole-number quantity that may not exceed the total passed
 * in, and hands the confirmed value to a listener as a double. onCreateView inflates, binds and
 * scales the layout, then onViewCreated either closes a copy that has no listener or runs
 * initViews. Each keypad press goes through onClick into appendDigits, deleteLastDigit or
 * clearedCount, and the result is written back to edPartCount. PassCountWatcher reacts to every
 * text change by enabling the confirm button only while the text is non-empty, so confirm can
 * parse the text without meeting an empty string.
 */
package com.eldalin.kds.settings.view;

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
import android.widget.LinearLayout;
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
 * 出品数量选择对话框
 *
 */
@SuppressLint("ValidFragment")
public class OutStoreCountSelectDlg extends DialogFragment {

    /**
     * Receives the confirmed quantity, parsed from the entered digit string into a double.
     */
    public interface CountConfirmListener {
        void onConfirm(double i);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here, before the inflated view becomes the dialog's
        // content, because window features must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.out_store_count_select_dlg, container);
        // Fills the @BindView fields and wires the @OnClick handler; initViews and onClick depend
        // on this having run.
        ButterKnife.bind(this, view);
        SupportMultipleScreensUtil.scaleView(view);
        return view;
    }

    /**
     * count becomes sumCount, the upper limit that appendDigits enforces on every keypress.
     */
    public OutStoreCountSelectDlg(CountConfirmListener listener, int count) {
        this.listener = listener;
        this.sumCount = count;
    }

    /**
     * Used when the system recreates the dialog. The listener is not kept, so that copy closes.
     */
    public OutStoreCountSelectDlg() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        initViews();
    }

    private void initViews(){
        layout_count_sum.setVisibility(View.INVISIBLE);
        text_title.setText(R.string.count_hint);
        edPartCount.setHint(R.string.count_hint);
        btnSurePass.setText(R.string.sure);
        // The field and the confirm button start disabled, and PassCountWatcher enables both once
        // text appears; keypad presses still reach the field because onClick writes to it with
        // setText.
        edPartCount.setEnabled(false);
        btnSurePass.setEnabled(false);
        edPartCount.addTextChangedListener(new PassCountWatcher());
    }

    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tvSumCount)
    TextView tvSumCount;
    @BindView(R.id.btnSurePass)
    Button btnSurePass;
    @BindView(R.id.edPartCount)
    EditText edPartCount;
    @BindView(R.id.layout_count_sum)
    LinearLayout layout_count_sum;
    @BindView(R.id.text_title)
    TextView text_title;

    private CountConfirmListener listener;
    /**
     * Upper bound on the entered quantity; it stays 0 when the no-argument constructor is used.
     */
    private int sumCount;

    @OnClick({R.id.peopleNumOne, R.id.peopleNumTwo, R.id.peopleNumThree, R.id.peopleNumFour, R.id.peopleNumFive,
           R.id.peopleNumSix, R.id.peopleNumSvent, R.id.peopleNumEight, R.id.peopleNumNine, R.id.peopleNumClear,
           R.id.peopleNumZero, R.id.peopleNumBack, R.id.btnSurePass, R.id.imgClose})
    public void onClick(View view) {
        String count;
        switch (view.getId()) {
            case R.id.peopleNumClear:
                edPartCount.setText(clearedCount());
                break;
            case R.id.peopleNumOne:
            case R.id.peopleNumTwo:
            case R.id.peopleNumThree:
            case R.id.peopleNumFour:
            case R.id.peopleNumFive:
            case R.id.peopleNumSix:
            case R.id.peopleNumSvent:
            case R.id.peopleNumEight:
            case R.id.peopleNumNine:
            case R.id.peopleNumZero:
                count = edPartCount.getText().toString();
                // The digit comes from the pressed button's own label text, so each keypad
                // button's label must be a single digit.
                String cBtnCount = ((TextView) view).getText().toString();
                edPartCount.setText(appendDigits(count, cBtnCount));
                break;
            case R.id.peopleNumBack:
                count = edPartCount.getText().toString();
                edPartCount.setText(deleteLastDigit(count));
                break;
            case R.id.btnSurePass: //确定
                dismiss();
                // The dialog is dismissed before the listener runs; the text is non-empty here
                // because the watcher disables this button whenever the field is empty.
                listener.onConfirm(new Double(edPartCount.getText().toString()));
                break;
            case R.id.imgClose:
                dismiss();
                break;
            default:

                break;
        }
    }

    /**
     * 数量输入框监听
     */
    class PassCountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // For example, backspacing "5" to "" disables confirm, and typing a digit into an
            // empty field enables it again.
            boolean isEmpty = s.length() == 0;
            btnSurePass.setEnabled(!isEmpty);
            edPartCount.setEnabled(!isEmpty);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    //清空数据
    private String clearedCount() {
        return "";
    }

    //删除末尾数字
    private String deleteLastDigit(String count) {
        int length = count.length();
        // Drops one trailing character, and an empty string stays empty, so repeated backspace
        // never fails.
        return length > 0 ? count.substring(0, length - 1) : "";
    }

    //追加数字，并判断数字合理性
    private String appendDigits(String numA, String numB) {
        // Digits are joined as text and then parsed. With sumCount 12, "1" plus "3" gives "13",
        // which is above 12, so a warning shows and the result is cut back to "1". "0" typed into
        // an empty field parses to 0 and returns "", so a value never begins with zero.
        String changedCount = numA + numB;
        if (Integer.valueOf(changedCount) == 0) {
            return "";
        }
        boolean zhen = Integer.valueOf(changedCount) > sumCount;
        showOverflowWarning(zhen);
        if (zhen) {
            changedCount = deleteLastDigit(changedCount);
        }
        return changedCount;
    }

    //显示上限溢出提示
    private void showOverflowWarning(boolean show) {
        // The toast appears only when the new value went over sumCount.
        if (!show) {
            return;
        }
        ToastUtil.show(getActivity(), R.string.sure_num_error, Toast.LENGTH_SHORT);
    }
}
