/*
 * Connects a CommonDialogFragment's widgets to its layout and detaches them later. The constructor
 * finds each required view in source through the Finder, stores it in the target's fields, and
 * hooks the two buttons to listeners that call the target's onClick. unbind reverses this once: it
 * nulls the target's fields, removes both listeners and drops the target. Each step also marks a
 * slot in a coverage probe array shared by all instances.
 */
package com.eldalin.kds.launcher.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CommonDialogFragmentBinding<T extends CommonDialogFragment> implements Unbinder {
  /**
   * Shared by every instance and filled once by initProbes; it is indexed 0 to 15, matching the 16
   * slots requested there.
   */
  private static transient boolean[] probes;

  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view; positiveView plays the same role
   * for the other button.
   */
  private View negativeView;

  private View positiveView;

  public CommonDialogFragmentBinding(final T target, Finder finder, Object source) {
    boolean[] hits = initProbes();
    this.target = target;
    hits[0] = true;
    target.image_icon = finder.findRequiredViewAsType(source, R.id.image_common_dialog_icon, "field 'image_icon'", ImageView.class);
    hits[1] = true;
    target.text_title = finder.findRequiredViewAsType(source, R.id.text_common_dialog_title, "field 'text_title'", TextView.class);
    hits[2] = true;
    target.text_info = finder.findRequiredViewAsType(source, R.id.text_common_dialog_info, "field 'text_info'", TextView.class);
    hits[3] = true;
    // The button is fetched as a plain View first, so the same reference can both be cast into
    // btn_negative and receive the click listener.
    View negativeButton = finder.findRequiredView(source, R.id.btn_common_dialog_negative, "field 'btn_negative' and method 'onClick'");
    hits[4] = true;
    target.btn_negative = finder.castView(negativeButton, R.id.btn_common_dialog_negative, "field 'btn_negative'", Button.class);
    this.negativeView = negativeButton;
    hits[5] = true;
    negativeButton.setOnClickListener(new NegativeClickListener(this, target));
    hits[6] = true;
    View positiveButton = finder.findRequiredView(source, R.id.btn_common_dialog_positive, "field 'btn_positive' and method 'onClick'");
    hits[7] = true;
    target.btn_positive = finder.castView(positiveButton, R.id.btn_common_dialog_positive, "field 'btn_positive'", Button.class);
    this.positiveView = positiveButton;
    hits[8] = true;
    positiveButton.setOnClickListener(new PositiveClickListener(this, target));
    hits[9] = true;
    target.cbDontRemindAnyMore = finder.findRequiredViewAsType(source, R.id.dont_remind_any_more, "field 'cbDontRemindAnyMore'", CheckBox.class);
    hits[10] = true;
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    boolean[] hits = initProbes();
    T t = this.target;
    hits[11] = true;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were released.
    if (t == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      hits[12] = true;
      throw illegalStateException;
    }
    t.image_icon = null;
    t.text_title = null;
    t.text_info = null;
    t.btn_negative = null;
    t.btn_positive = null;
    t.cbDontRemindAnyMore = null;
    hits[13] = true;
    // Removing the listeners drops their hold on the dialog, since each listener keeps the target
    // in a field.
    this.negativeView.setOnClickListener(null);
    this.negativeView = null;
    hits[14] = true;
    this.positiveView.setOnClickListener(null);
    this.positiveView = null;
    this.target = null;
    hits[15] = true;
  }

  // Lazily fetches this class's coverage probe array from the JaCoCo agent.
  private static boolean[] initProbes() {
    boolean[] cached = probes;
    if (cached == null) {
      cached = Offline.getProbes(7511216941715218769L,
          "com/eldalin/kds/launcher/view/CommonDialogFragment_ViewBinding", 16);
      probes = cached;
    }
    return cached;
  }
}
