/*
 * Passes clicks on the view it is attached to into CommonDialogFragment.onClick, once the
 * debouncing base class lets a click through to doClick.
 */
package com.eldalin.kds.launcher.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PositiveClickListener extends DebouncingOnClickListener {
  private static transient boolean[] probes;
  /**
   * Only the dialog is kept; the binding argument is not stored.
   */
  final CommonDialogFragment target;

  PositiveClickListener(CommonDialogFragmentBinding binding, CommonDialogFragment commonDialogFragment) {
    boolean[] hits = initProbes();
    this.target = commonDialogFragment;
    hits[0] = true;
  }

  @Override // butterknife.internal.DebouncingOnClickListener
  public void doClick(View view) {
    boolean[] hits = initProbes();
    // NegativeClickListener calls the same onClick, so the dialog must tell the negative and
    // positive buttons apart by the view passed in.
    this.target.onClick(view);
    hits[1] = true;
  }

  // Lazily fetches this class's coverage probe array from the JaCoCo agent.
  private static boolean[] initProbes() {
    boolean[] cached = probes;
    if (cached == null) {
      cached = Offline.getProbes(-700135813760889005L,
          "com/eldalin/kds/launcher/view/CommonDialogFragment_ViewBinding$2", 2);
      probes = cached;
    }
    return cached;
  }
}
