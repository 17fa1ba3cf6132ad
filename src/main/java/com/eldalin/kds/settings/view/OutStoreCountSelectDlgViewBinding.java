/*
 * Looks up the dialog's views from a source through a ButterKnife Finder, stores typed references
 * into the dialog's fields, and attaches one debouncing listener to each clickable view, every
 * listener forwarding to the dialog's single onClick. The constructor must run before the dialog
 * touches those fields. unbind reverses it: it nulls the dialog's fields, detaches each listener
 * and drops the held views, and it may be called only once. One shared coverage probe array of 52
 * slots is marked along both paths.
 */
package com.eldalin.kds.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OutStoreCountSelectDlgViewBinding<T extends OutStoreCountSelectDlg> implements Unbinder {
  // JaCoCo offline-instrumentation probes
  private static transient boolean[] $jacocoData;

  /**
   * The dialog being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view field here keeps a clicked view only so unbind can detach its listener; the digit,
   * clear and back keys have no matching field on the dialog itself.
   */
  private View viewSurePass;

  private View viewClose;

  private View viewPeopleNumOne;

  private View viewPeopleNumTwo;

  private View viewPeopleNumThree;

  private View viewPeopleNumFour;

  private View viewPeopleNumFive;

  private View viewPeopleNumSix;

  private View viewPeopleNumSeven;

  private View viewPeopleNumEight;

  private View viewPeopleNumNine;

  private View viewPeopleNumClear;

  private View viewPeopleNumBack;

  private View viewPeopleNumZero;

  /**
   * The Finder searches source for every lookup, and each lookup is required. A missing id or a
   * view of the wrong class throws an IllegalStateException whose text includes the given
   * description, and the fields assigned before that point stay set on the dialog.
   */
  public OutStoreCountSelectDlgViewBinding(final T target, Finder finder, Object source) {
      boolean[] $jacocoInit = $jacocoInit();
      this.target = target;
      $jacocoInit[0] = true;
      target.edPartCount = finder.findRequiredViewAsType(source, R.id.edPartCount, "field 'edPartCount'", EditText.class);
      $jacocoInit[1] = true;
      target.tvSumCount = finder.findRequiredViewAsType(source, R.id.tvSumCount, "field 'tvSumCount'", TextView.class);
      $jacocoInit[2] = true;
      // Clickable views are first fetched as plain View so the same object can both be cast into
      // the dialog's typed field and kept here for unbind.
      View view = finder.findRequiredView(source, R.id.btnSurePass, "field 'btnSurePass' and method 'onClick'");
      $jacocoInit[3] = true;
      target.btnSurePass = finder.castView(view, R.id.btnSurePass, "field 'btnSurePass'", Button.class);
      this.viewSurePass = view;
      $jacocoInit[4] = true;
      // The listener stores the dialog itself, not this binding, so unbind releases it by
      // detaching it from the view.
      view.setOnClickListener(new SurePassClickListener(this, target));
      $jacocoInit[5] = true;
      view = finder.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
      $jacocoInit[6] = true;
      target.imgClose = finder.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
      this.viewClose = view;
      $jacocoInit[7] = true;
      view.setOnClickListener(new CloseClickListener(this, target));
      $jacocoInit[8] = true;
      target.layout_count_sum = finder.findRequiredViewAsType(source, R.id.layout_count_sum, "field 'layout_count_sum'", LinearLayout.class);
      $jacocoInit[9] = true;
      target.text_title = finder.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
      $jacocoInit[10] = true;
      // From here on the keypad keys are bound for clicks only: the dialog gets no field for them,
      // and all twelve key listeners call the same onClick, so the dialog must tell keys apart
      // from the view it receives.
      view = finder.findRequiredView(source, R.id.peopleNumOne, "method 'onClick'");
      this.viewPeopleNumOne = view;
      $jacocoInit[11] = true;
      view.setOnClickListener(new PeopleNumOneClickListener(this, target));
      $jacocoInit[12] = true;
      view = finder.findRequiredView(source, R.id.peopleNumTwo, "method 'onClick'");
      this.viewPeopleNumTwo = view;
      $jacocoInit[13] = true;
      view.setOnClickListener(new PeopleNumTwoClickListener(this, target));
      $jacocoInit[14] = true;
      view = finder.findRequiredView(source, R.id.peopleNumThree, "method 'onClick'");
      this.viewPeopleNumThree = view;
      $jacocoInit[15] = true;
      view.setOnClickListener(new PeopleNumThreeClickListener(this, target));
      $jacocoInit[16] = true;
      view = finder.findRequiredView(source, R.id.peopleNumFour, "method 'onClick'");
      this.viewPeopleNumFour = view;
      $jacocoInit[17] = true;
      view.setOnClickListener(new PeopleNumFourClickListener(this, target));
      $jacocoInit[18] = true;
      view = finder.findRequiredView(source, R.id.peopleNumFive, "method 'onClick'");
      this.viewPeopleNumFive = view;
      $jacocoInit[19] = true;
      view.setOnClickListener(new PeopleNumFiveClickListener(this, target));
      $jacocoInit[20] = true;
      view = finder.findRequiredView(source, R.id.peopleNumSix, "method 'onClick'");
      this.viewPeopleNumSix = view;
      $jacocoInit[21] = true;
      view.setOnClickListener(new PeopleNumSixClickListener(this, target));
      $jacocoInit[22] = true;
      // This looks up R.id.peopleNumSvent but stores the result into the Seven field and listener,
      // so searching for a Seven id will not find this lookup.
      view = finder.findRequiredView(source, R.id.peopleNumSvent, "method 'onClick'");
      this.viewPeopleNumSeven = view;
      $jacocoInit[23] = true;
      view.setOnClickListener(new PeopleNumSevenClickListener(this, target));
      $jacocoInit[24] = true;
      view = finder.findRequiredView(source, R.id.peopleNumEight, "method 'onClick'");
      this.viewPeopleNumEight = view;
      $jacocoInit[25] = true;
      view.setOnClickListener(new PeopleNumEightClickListener(this, target));
      $jacocoInit[26] = true;
      view = finder.findRequiredView(source, R.id.peopleNumNine, "method 'onClick'");
      this.viewPeopleNumNine = view;
      $jacocoInit[27] = true;
      view.setOnClickListener(new PeopleNumNineClickListener(this, target));
      $jacocoInit[28] = true;
      view = finder.findRequiredView(source, R.id.peopleNumClear, "method 'onClick'");
      this.viewPeopleNumClear = view;
      $jacocoInit[29] = true;
      view.setOnClickListener(new PeopleNumClearClickListener(this, target));
      $jacocoInit[30] = true;
      view = finder.findRequiredView(source, R.id.peopleNumBack, "method 'onClick'");
      this.viewPeopleNumBack = view;
      $jacocoInit[31] = true;
      view.setOnClickListener(new PeopleNumBackClickListener(this, target));
      $jacocoInit[32] = true;
      view = finder.findRequiredView(source, R.id.peopleNumZero, "method 'onClick'");
      this.viewPeopleNumZero = view;
      $jacocoInit[33] = true;
      view.setOnClickListener(new PeopleNumZeroClickListener(this, target));
      $jacocoInit[34] = true;
  }

  /**
   * Call this once, after the views are no longer needed; a second call finds target null and
   * throws IllegalStateException before changing anything.
   */
  @Override
  public void unbind() {
      boolean[] $jacocoInit = $jacocoInit();
      T t = this.target;
      $jacocoInit[35] = true;
      if (t == null) {
          IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
          $jacocoInit[36] = true;
          throw illegalStateException;
      }
      // Nulls the six fields the constructor set on the dialog, so the dialog no longer holds its
      // views after unbinding.
      t.edPartCount = null;
      t.tvSumCount = null;
      t.btnSurePass = null;
      t.imgClose = null;
      t.layout_count_sum = null;
      t.text_title = null;
      $jacocoInit[37] = true;
      // Detaching each listener drops the view's reference to the listener, and through it to the
      // dialog; the view is then forgotten here as well.
      this.viewSurePass.setOnClickListener(null);
      this.viewSurePass = null;
      $jacocoInit[38] = true;
      this.viewClose.setOnClickListener(null);
      this.viewClose = null;
      $jacocoInit[39] = true;
      this.viewPeopleNumOne.setOnClickListener(null);
      this.viewPeopleNumOne = null;
      $jacocoInit[40] = true;
      this.viewPeopleNumTwo.setOnClickListener(null);
      this.viewPeopleNumTwo = null;
      $jacocoInit[41] = true;
      this.viewPeopleNumThree.setOnClickListener(null);
      this.viewPeopleNumThree = null;
      $jacocoInit[42] = true;
      this.viewPeopleNumFour.setOnClickListener(null);
      this.viewPeopleNumFour = null;
      $jacocoInit[43] = true;
      this.viewPeopleNumFive.setOnClickListener(null);
      this.viewPeopleNumFive = null;
      $jacocoInit[44] = true;
      this.viewPeopleNumSix.setOnClickListener(null);
      this.viewPeopleNumSix = null;
      $jacocoInit[45] = true;
      this.viewPeopleNumSeven.setOnClickListener(null);
      this.viewPeopleNumSeven = null;
      $jacocoInit[46] = true;
      this.viewPeopleNumEight.setOnClickListener(null);
      this.viewPeopleNumEight = null;
      $jacocoInit[47] = true;
      this.viewPeopleNumNine.setOnClickListener(null);
      this.viewPeopleNumNine = null;
      $jacocoInit[48] = true;
      this.viewPeopleNumClear.setOnClickListener(null);
      this.viewPeopleNumClear = null;
      $jacocoInit[49] = true;
      this.viewPeopleNumBack.setOnClickListener(null);
      this.viewPeopleNumBack = null;
      $jacocoInit[50] = true;
      this.viewPeopleNumZero.setOnClickListener(null);
      this.viewPeopleNumZero = null;
      // Cleared last, after every view is released, so the null check at the top marks a finished
      // unbind.
      this.target = null;
      $jacocoInit[51] = true;
  }

  /**
   * Fetches the 52-slot probe array once and caches it; slots 0 to 34 follow the constructor's
   * steps and slots 35 to 51 those of unbind.
   */
  private static boolean[] $jacocoInit() {
      boolean[] _jacocoData = $jacocoData;
      if (_jacocoData != null) {
          return _jacocoData;
      }
      boolean[] _jacocoData2 = Offline.getProbes(-3057495807807453159L, "com/eldalin/kds/settings/view/OutStoreCountSelectDlg_ViewBinding", 52);
      $jacocoData = _jacocoData2;
      return _jacocoData2;
  }
}
