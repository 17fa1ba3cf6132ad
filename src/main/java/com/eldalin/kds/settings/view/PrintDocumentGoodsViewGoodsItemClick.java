/*
 * Handles taps on goods grid items by passing only the position to itemClick; the parent, view and
 * id arguments are dropped and no debouncing applies.
 */
package com.eldalin.kds.settings.view;

import android.view.View;
import android.widget.AdapterView;

class PrintDocumentGoodsViewGoodsItemClick implements AdapterView.OnItemClickListener {
  final PrintDocumentGoodsView target;

  PrintDocumentGoodsViewGoodsItemClick(PrintDocumentGoodsViewUnbinder outer, PrintDocumentGoodsView goodsView) {
    this.target = goodsView;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.itemClick(position);
  }
}
