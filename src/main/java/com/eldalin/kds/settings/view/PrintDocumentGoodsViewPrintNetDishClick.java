/*
 * Forwards a debounced click on the net-dish text view to the goods view's click(view), shared
 * with close, save and select-all.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintDocumentGoodsViewPrintNetDishClick extends DebouncingOnClickListener {
  final PrintDocumentGoodsView target;

  PrintDocumentGoodsViewPrintNetDishClick(PrintDocumentGoodsViewUnbinder outer, PrintDocumentGoodsView goodsView) {
    this.target = goodsView;
  }

  @Override
  public void doClick(View view) {
    target.click(view);
  }
}
