package com.eldalin.kds.produce.dish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends more button clicks to the shared onClick, which gets only the clicked button.
 */
class ClickableViewClickListener extends DebouncingOnClickListener {
  final ProduceDishMainActivity target;

  ClickableViewClickListener(ProduceDishMainActivityViewBinding binding, ProduceDishMainActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
