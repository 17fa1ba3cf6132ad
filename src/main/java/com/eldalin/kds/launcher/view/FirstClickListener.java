/*
 * Passes clicks on the view it is attached to into SelfCheckDialog.onClick, once the debouncing
 * base class lets a click through to doClick.
 */
package com.eldalin.kds.launcher.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class FirstClickListener extends DebouncingOnClickListener {
  private static transient boolean[] probes;
  /**
   * Only the dialog is kept; the binding argument is not stored.
   */
  final SelfCheckDialog target;

  FirstClickListener(SelfCheckDialogBinding binding, SelfCheckDialog selfCheckDialog) {
    boolean[] hits = initProbes();
    this.target = selfCheckDialog;
    hits[0] = true;
  }

  @Override // butterknife.internal.DebouncingOnClickListener
  public void doClick(View view) {
    // SecondClickListener calls the same onClick, so the dialog must tell the two views apart by
    // this argument.
    boolean[] hits = initProbes();
    this.target.onClick(view);
    hits[1] = true;
  }

  // Lazily fetches this class's coverage probe array from the JaCoCo agent.
  private static boolean[] initProbes() {
    boolean[] cached = probes;
    if (cached == null) {
      cached = Offline.getProbes(8650827689164189655L, "com/eldalin/kds/launcher/view/SelfCheckDialog_ViewBinding$1",
          2);
      probes = cached;
    }
    return cached;
  }
}
