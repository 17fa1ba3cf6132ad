/*
 * Binds the make-status indicator view of a ProduceRightOrderFragment, layered on the bindings its
 * base class already sets up, and clears that field again on unbind. Each step also marks a flag
 * in a shared JaCoCo coverage probe array.
 */
package com.eldalin.kds.produce.order.fragment;

import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.produce.fragment.ProduceRightBaseFragment_ViewBinding;
import com.eldalin.kds.produce.view.MakeStatusIndicator;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceRightOrderFragmentViewBinding<T extends ProduceRightOrderFragment> extends ProduceRightBaseFragment_ViewBinding<T> {
  private static /* synthetic */ boolean[] $jacocoData;

  public ProduceRightOrderFragmentViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // Butter Knife's findRequiredViewAsType throws rather than returning null when the id is
    // missing or the view has the wrong type, so once the constructor returns, the field is set.
    target.makeStatusIndicator = finder.findRequiredViewAsType(source, R.id.make_statu_indicator, "field 'makeStatusIndicator'", MakeStatusIndicator.class);
    $jacocoInit[1] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    ProduceRightOrderFragment target = (ProduceRightOrderFragment) this.target;
    $jacocoInit[2] = true;
    // The base class unbinds its own fields first; only then is this subclass's extra field
    // nulled.
    super.unbind();
    target.makeStatusIndicator = null;
    $jacocoInit[3] = true;
  }

  /**
   * Fetches the 4-entry probe array from the coverage runtime on the first call and caches it in
   * the static field, so every later call reuses the same array.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(5885010896544408481L, "com/eldalin/kds/produce/order/fragment/ProduceRightOrderFragment_ViewBinding", 4);
    $jacocoData = probes;
    return probes;
  }
}
