/*
 * Forwards clicks on the next-page button bound by the view binding to the activity's shared
 * onClick, with repeat taps debounced by the ButterKnife base.
 */
package com.eldalin.kds.produce.dish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextPageClickListener extends DebouncingOnClickListener {
  final ProduceDishMainActivity target;

  NextPageClickListener(ProduceDishMainActivityViewBinding binding, ProduceDishMainActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
