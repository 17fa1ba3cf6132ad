/*
 * Passes clicks on the view it is attached to into InitErrorDialog.onViewClicked, once the
 * debouncing base class lets a click through to doClick.
 */
package com.eldalin.kds.launcher.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class GoMainClickListener extends DebouncingOnClickListener {
  private static transient boolean[] probes;
  /**
   * Only the dialog is kept; the binding argument is not stored.
   */
  final InitErrorDialog target;

  GoMainClickListener(InitErrorDialogBinding binding, InitErrorDialog initErrorDialog) {
    boolean[] hits = initProbes();
    this.target = initErrorDialog;
    hits[0] = true;
  }

  @Override // butterknife.internal.DebouncingOnClickListener
  public void doClick(View view) {
    boolean[] hits = initProbes();
    // ErrorClickListener and SeeDetailClickListener call the same method, so the dialog must tell
    // the sources apart by the view passed in.
    this.target.onViewClicked(view);
    hits[1] = true;
  }

  // Lazily fetches this class's coverage probe array from the JaCoCo agent.
  private static boolean[] initProbes() {
    boolean[] cached = probes;
    if (cached == null) {
      cached = Offline.getProbes(3483971004384038109L, "com/eldalin/kds/launcher/view/InitErrorDialog_ViewBinding$2",
          2);
      probes = cached;
    }
    return cached;
  }
}
