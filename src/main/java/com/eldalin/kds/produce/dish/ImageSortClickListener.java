/*
 * Forwards clicks on the sort image bound by the view binding to the activity's shared onClick,
 * with repeat taps debounced by the ButterKnife base.
 */
package com.eldalin.kds.produce.dish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageSortClickListener extends DebouncingOnClickListener {
  final ProduceDishMainActivity target;

  ImageSortClickListener(ProduceDishMainActivityViewBinding binding, ProduceDishMainActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
