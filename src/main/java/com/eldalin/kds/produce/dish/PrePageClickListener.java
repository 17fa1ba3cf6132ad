/*
 * Forwards clicks on the previous-page button bound by the view binding to the activity's shared
 * onClick, with repeat taps debounced by the ButterKnife base.
 */
package com.eldalin.kds.produce.dish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrePageClickListener extends DebouncingOnClickListener {
  final ProduceDishMainActivity target;

  PrePageClickListener(ProduceDishMainActivityViewBinding binding, ProduceDishMainActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
