/*
 * Butter Knife unbinder for ProduceProgressPopWindow. The constructor looks up the four
 * order-status TextViews in source and stores them on the target. unbind nulls those fields and
 * drops its reference to the target, so calling unbind a second time throws.
 */
package com.eldalin.kds.produce.order.widget;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceProgressPopWindowViewBinding<T extends ProduceProgressPopWindow> implements Unbinder {
  private static /* synthetic */ boolean[] $jacocoData;
  protected T target;

  /**
   * Each lookup throws if its id is missing or the view is not a TextView, so a successfully
   * constructed binding always has all four fields filled.
   */
  public ProduceProgressPopWindowViewBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    target.orderAll = finder.findRequiredViewAsType(source, R.id.order_all, "field 'orderAll'", TextView.class);
    $jacocoInit[1] = true;
    target.orderComplete = finder.findRequiredViewAsType(source, R.id.order_completed, "field 'orderComplete'", TextView.class);
    $jacocoInit[2] = true;
    target.orderUncomplete = finder.findRequiredViewAsType(source, R.id.order_uncompleted, "field 'orderUncomplete'", TextView.class);
    $jacocoInit[3] = true;
    target.orderInvalid = finder.findRequiredViewAsType(source, R.id.order_invalid, "field 'orderInvalid'", TextView.class);
    $jacocoInit[4] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[5] = true;
    // A null target means unbind has already run; a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[6] = true;
      throw illegalStateException;
    }
    target.orderAll = null;
    target.orderComplete = null;
    target.orderUncomplete = null;
    target.orderInvalid = null;
    // Clearing the target reference is what lets a repeated unbind be detected by the check above.
    this.target = null;
    $jacocoInit[7] = true;
  }

  /**
   * Lazily fetches and caches the 8-entry probe array for this binding.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(8159474941359657149L, "com/eldalin/kds/produce/order/widget/ProduceProgressPopWindow_ViewBinding", 8);
    $jacocoData = probes;
    return probes;
  }
}
