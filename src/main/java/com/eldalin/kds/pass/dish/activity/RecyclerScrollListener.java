/*
 * Re-checks the activity's page buttons after every RecyclerView scroll callback by calling
 * updatePageButtons, so they follow the visible position.
 */
package com.eldalin.kds.pass.dish.activity;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerScrollListener extends RecyclerView.OnScrollListener {
  final PassDishMainActivity activity;

  RecyclerScrollListener(PassDishMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    activity.updatePageButtons();
  }
}
