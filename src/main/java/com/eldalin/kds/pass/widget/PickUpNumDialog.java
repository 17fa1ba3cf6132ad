/*
 * Dialog fragment with a numeric keypad for entering a pickup number as a string. Digit buttons
 * append their own label to the text, backspace drops the last character and clear empties it. The
 * confirm button is enabled after any digit and disabled whenever the text becomes empty. Confirm
 * dismisses the dialog and passes the text to the listener set through setOnPickUpListener, which
 * must be set before that click. Each method also marks JaCoCo coverage probes in a 36-slot array
 * that is fetched lazily.
 */
package com.eldalin.kds.pass.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PickUpNumDialog extends DialogFragment {
  private static transient boolean[] $jacocoData;
  private OnPickUpListener listener;
  @BindView(value=R.id.text_pick_up_count)
  TextView tvPickUpCount;
  @BindView(value=R.id.close)
  ImageView imgClose;
  @BindView(value=R.id.sure_pick_up)
  Button btnSurePickUp;

  public PickUpNumDialog() {
    boolean[] probes = PickUpNumDialog.$jacocoInit();
    probes[0] = true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    boolean[] probes = PickUpNumDialog.$jacocoInit();
    // 1 is Window.FEATURE_NO_TITLE; it has to be requested before the dialog's content is set.
    this.getDialog().requestWindowFeature(1);
    probes[1] = true;
    View view = inflater.inflate(R.layout.pick_up_num_keyboard_layout, container);
    probes[2] = true;
    ButterKnife.bind(this, view);
    probes[3] = true;
    SupportMultipleScreensUtil.scaleView(view);
    probes[4] = true;
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    boolean[] probes = PickUpNumDialog.$jacocoInit();
    super.onViewCreated(view, savedInstanceState);
    probes[5] = true;
    // Every newly created view starts with empty text and confirm disabled.
    this.resetPickUpCount();
    probes[6] = true;
  }

  private void resetPickUpCount() {
    boolean[] probes = PickUpNumDialog.$jacocoInit();
    this.tvPickUpCount.setText("");
    probes[7] = true;
    this.btnSurePickUp.setEnabled(false);
    probes[8] = true;
  }

  public void setOnPickUpListener(OnPickUpListener onPickUpListener) {
    boolean[] probes = PickUpNumDialog.$jacocoInit();
    this.listener = onPickUpListener;
    probes[9] = true;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    boolean[] probes = PickUpNumDialog.$jacocoInit();
    super.show(manager, tag);
    probes[10] = true;
  }

  /**
   * A single handler for the keypad, confirm and close buttons, routed by view id.
   */
  @OnClick(value={R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.zero, R.id.backspace, R.id.clear, R.id.sure_pick_up, R.id.close})
  public void onClick(View view) {
    boolean[] probes = PickUpNumDialog.$jacocoInit();
    probes[11] = true;
    switch (view.getId()) {
      case R.id.two: 
      case R.id.three: 
      case R.id.four: 
      case R.id.five: 
      case R.id.six: 
      case R.id.seven: 
      case R.id.eight: 
      case R.id.nine: 
      case R.id.zero: 
      case R.id.one: {
        // Digits are appended as text, so leading zeros are kept: pressing 0 then 7 gives "07".
        String nowPartCount = this.tvPickUpCount.getText().toString();
        probes[13] = true;
        // The digit comes from the button's own label, so each digit button must be a TextView
        // whose text is that digit.
        String addedNumber = ((TextView)view).getText().toString();
        probes[14] = true;
        this.tvPickUpCount.setText(nowPartCount + addedNumber);
        probes[15] = true;
        this.btnSurePickUp.setEnabled(true);
        probes[16] = true;
        break;
      }
      // The confirm button's state is changed inside deleteLastDigit, only when the result is
      // empty.
      case R.id.backspace: {
        String nowPartCount = this.tvPickUpCount.getText().toString();
        probes[17] = true;
        String afterDeleteCount = this.deleteLastDigit(nowPartCount);
        probes[18] = true;
        this.tvPickUpCount.setText(afterDeleteCount);
        probes[19] = true;
        break;
      }
      case R.id.clear: {
        String afterClearCount = this.getEmptyCount();
        probes[20] = true;
        this.tvPickUpCount.setText(afterClearCount);
        probes[21] = true;
        this.btnSurePickUp.setEnabled(false);
        probes[22] = true;
        break;
      }
      case R.id.sure_pick_up: {
        // Dismisses first, then reads the text from the still-bound view and passes it to the
        // listener.
        this.dismiss();
        probes[23] = true;
        this.listener.onPickUp(this.tvPickUpCount.getText().toString());
        probes[24] = true;
        break;
      }
      case R.id.close: {
        this.dismiss();
        probes[25] = true;
        break;
      }
      default: {
        probes[12] = true;
      }
    }
    probes[26] = true;
  }

  private String getEmptyCount() {
    boolean[] probes = PickUpNumDialog.$jacocoInit();
    probes[27] = true;
    return "";
  }

  /**
   * Returns the input minus its last character, or "" for empty input. For example, "123" gives
   * "12", and "1" gives "" and disables confirm. A non-empty result leaves confirm as it was.
   */
  private String deleteLastDigit(String partCount) {
    String result;
    boolean[] probes = PickUpNumDialog.$jacocoInit();
    int length = partCount.length();
    probes[28] = true;
    if (length > 0) {
      result = partCount.substring(0, length - 1);
      probes[29] = true;
    } else {
      probes[30] = true;
      result = "";
    }
    probes[31] = true;
    if (result.isEmpty()) {
      probes[33] = true;
      this.btnSurePickUp.setEnabled(false);
      probes[34] = true;
    } else {
      probes[32] = true;
    }
    probes[35] = true;
    return result;
  }

  /**
   * Fetches the probe array once from JaCoCo's offline agent and caches it in the static field.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) return probes;
    probes = Offline.getProbes(-807844647191980104L, "com/eldalin/kds/pass/widget/PickUpNumDialog", 36);
    $jacocoData = probes;
    return probes;
  }

  public static interface OnPickUpListener {
    public void onPickUp(String pickUpCount);
  }
}
