/*
 * Forwards clicks on the wait-status underline view to the activity's shared onClick, which tells
 * the views apart; the ButterKnife base debounces repeat taps.
 */
package com.eldalin.kds.produce.dish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitStatusClickListener extends DebouncingOnClickListener {
  final ProduceDishMainActivity target;

  WaitStatusClickListener(ProduceDishMainActivityViewBinding binding, ProduceDishMainActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
