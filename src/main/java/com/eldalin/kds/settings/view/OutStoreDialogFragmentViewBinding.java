/*
 * Binds the out-store dialog fragment's views from a layout source into its fields, wires four
 * clickable views to debounced listeners, and undoes all of this in unbind. The constructor looks
 * up each view by resource id through the Finder and casts it to the field's widget type. The four
 * clickable views are also kept in private fields, and each gets a listener that calls the
 * fragment's onClick. unbind nulls the fragment's fields, detaches the listeners through the kept
 * views, and then clears target, so each binding can be unbound only once. Coverage probes mark
 * each step.
 */
package com.eldalin.kds.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OutStoreDialogFragmentViewBinding<T extends OutStoreDialogFragment> implements Unbinder {
  private static transient boolean[] $jacocoData;

  /**
   * Fragment that receives the views; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * The raw view is kept so unbind can remove its listener after the fragment's btn_negative field
   * has been nulled.
   */
  private View negativeButtonView;

  private View positiveButtonView;

  private View allStoreView;

  private View byQuantityView;

  /**
   * findRequiredView throws if an id is absent from source, and the given description appears in
   * the message; castView throws in the same way when the view is not of the requested type.
   */
  public OutStoreDialogFragmentViewBinding(T target,
      Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.image_icon = finder.findRequiredViewAsType(source, R.id.image_icon, "field 'image_icon'", ImageView.class);
    $jacocoInit[1] = true;
    View view = finder.findRequiredView(source, R.id.btn_negative, "field 'btn_negative' and method 'onClick'");
    $jacocoInit[2] = true;
    target.btn_negative = finder.castView(view, R.id.btn_negative, "field 'btn_negative'", Button.class);
    negativeButtonView = view;
    $jacocoInit[3] = true;
    view.setOnClickListener(new OutStoreNegativeClickListener(this,target));
    $jacocoInit[4] = true;
    // The local view variable is reused for each clickable widget; its previous value is already
    // stored in negativeButtonView.
    view = finder.findRequiredView(source, R.id.btn_positive, "field 'btn_positive' and method 'onClick'");

    $jacocoInit[5] = true;
    target.btn_positive = finder.castView(view, R.id.btn_positive, "field 'btn_positive'", Button.class);
    positiveButtonView = view;
    $jacocoInit[6] = true;
    view.setOnClickListener(new OutStorePositiveClickListener(this,target));
    $jacocoInit[7] = true;
    view = finder.findRequiredView(source, R.id.layout_out_store_all, "field 'layout_out_store_all' and method 'onClick'");

    $jacocoInit[8] = true;
    target.layout_out_store_all = finder.castView(view, R.id.layout_out_store_all, "field 'layout_out_store_all'", RelativeLayout.class);
    allStoreView = view;
    $jacocoInit[9] = true;
    view.setOnClickListener(new OutStoreAllClickListener(this,target));
    $jacocoInit[10] = true;
    view = finder.findRequiredView(source, R.id.layout_out_store_by_quantity, "field 'layout_out_store_by_quantity' and method 'onClick'");

    $jacocoInit[11] = true;
    target.layout_out_store_by_quantity = finder.castView(view, R.id.layout_out_store_by_quantity, "field 'layout_out_store_by_quantity'", RelativeLayout.class);
    byQuantityView = view;
    $jacocoInit[12] = true;
    view.setOnClickListener(new OutStoreByQuantityClickListener(this,target));
    $jacocoInit[13] = true;
    // The remaining four views are display-only, so each is looked up and cast in a single call
    // with no listener.
    target.text_out_store_all = finder.findRequiredViewAsType(source, R.id.text_out_store_all, "field 'text_out_store_all'", TextView.class);
    $jacocoInit[14] = true;
    target.image_out_store_all_tag = finder.findRequiredViewAsType(source, R.id.image_out_store_all_tag, "field 'image_out_store_all_tag'", ImageView.class);
    $jacocoInit[15] = true;
    target.text_out_store_by_quantity = finder.findRequiredViewAsType(source, R.id.text_out_store_by_quantity, "field 'text_out_store_by_quantity'", TextView.class);
    $jacocoInit[16] = true;
    target.image_out_store_by_quantity_tag = finder.findRequiredViewAsType(source, R.id.image_out_store_by_quantity_tag, "field 'image_out_store_by_quantity_tag'", ImageView.class);
    $jacocoInit[17] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[18] = true;
    // target is null only after a previous unbind, so a second call throws instead of touching
    // fields that were already cleared.
    if (target == null) {
      $jacocoInit[19] = true;
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.image_icon = null;
    target.btn_negative = null;
    target.btn_positive = null;
    target.layout_out_store_all = null;
    target.layout_out_store_by_quantity = null;
    target.text_out_store_all = null;
    target.image_out_store_all_tag = null;
    target.text_out_store_by_quantity = null;
    target.image_out_store_by_quantity_tag = null;
    $jacocoInit[20] = true;

    // Listeners are removed through the kept raw views, because the fragment's fields were nulled
    // just above.
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
    $jacocoInit[21] = true;
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    $jacocoInit[22] = true;
    allStoreView.setOnClickListener(null);
    allStoreView = null;
    $jacocoInit[23] = true;
    byQuantityView.setOnClickListener(null);
    byQuantityView = null;

    // Clearing target last marks the binding as spent for the check at the top of unbind.
    this.target = null;
    $jacocoInit[24] = true;
  }

  /**
   * Loads the 25-slot probe array once; the constructor sets indices 0 to 17 and unbind sets 18 to
   * 24.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = OutStoreDialogFragmentViewBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(8793743102409211238L, "com/eldalin/kds/settings/view/OutStoreDialogFragment_ViewBinding", 25);
      OutStoreDialogFragmentViewBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
