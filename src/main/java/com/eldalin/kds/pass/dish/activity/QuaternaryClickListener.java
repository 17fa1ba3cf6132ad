/*
 * Handles clicks on R.id.layout_pass_main_dish_setting, a view the binding finds only to attach
 * this listener, by forwarding them to the activity's onClick. No activity field refers to that
 * view.
 */
package com.eldalin.kds.pass.dish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class QuaternaryClickListener extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;
  final PassDishMainActivity target;

  QuaternaryClickListener(PassDishMainActivityViewBinding binding, PassDishMainActivity target) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
  }

  @Override
  public void doClick(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    target.onClick(view);
    $jacocoInit[1] = true;
  }

  /**
   * Fetches this listener's two probes on first call and caches them; slot 0 records construction
   * and slot 1 a forwarded click.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(104123593073658887L, "com/eldalin/kds/pass/dish/activity/PassDishMainActivity_ViewBinding$18", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
