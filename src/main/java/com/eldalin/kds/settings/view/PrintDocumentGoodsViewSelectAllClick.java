/*
 * Forwards a debounced click on the select-all text view to the goods view's click(view), shared
 * with close, save and net-dish.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintDocumentGoodsViewSelectAllClick extends DebouncingOnClickListener {
  final PrintDocumentGoodsView target;

  PrintDocumentGoodsViewSelectAllClick(PrintDocumentGoodsViewUnbinder outer, PrintDocumentGoodsView goodsView) {
    this.target = goodsView;
  }

  @Override
  public void doClick(View view) {
    target.click(view);
  }
}
