/*
 * Butter Knife ViewBinder for ProduceProgressPopWindow. bind casts the untyped target and
 * delegates to bindTarget, which builds a ProduceProgressPopWindowViewBinding. That binding fills
 * the window's four TextView fields and is returned as the Unbinder that clears them later.
 */
package com.eldalin.kds.produce.order.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class ProduceProgressPopWindow_ViewBinder implements ViewBinder {
  private static /* synthetic */ boolean[] $jacocoData;

  @Override
  public Unbinder bind(Finder finder, Object obj, Object obj2) {
    boolean[] $jacocoInit = $jacocoInit();
    // The cast throws ClassCastException if obj is not a ProduceProgressPopWindow.
    Unbinder bindTarget = bindTarget(finder, (ProduceProgressPopWindow) obj, obj2);
    $jacocoInit[2] = true;
    return bindTarget;
  }

  public ProduceProgressPopWindow_ViewBinder() {
    $jacocoInit()[0] = true;
  }

  public Unbinder bindTarget(Finder finder, ProduceProgressPopWindow target, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    // Constructing the binding performs all the view lookups immediately; the returned object is
    // only needed later to unbind.
    ProduceProgressPopWindowViewBinding produceProgressPopWindowViewBinding = new ProduceProgressPopWindowViewBinding<>(target, finder, source);
    $jacocoInit[1] = true;
    return produceProgressPopWindowViewBinding;
  }

  /**
   * Caches the 3-entry probe array on first use.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(6151060497954242178L, "com/eldalin/kds/produce/order/widget/ProduceProgressPopWindow_ViewBinder", 3);
    $jacocoData = probes;
    return probes;
  }
}
