/*
 * Binds the print-document goods panel: the constructor looks up eight views by resource id
 * through the Finder into target's fields, and for seven of them keeps a private reference and
 * registers a listener. Five are buttons or text views with debouncing click listeners forwarding
 * to click(view). The goods-type list and the goods grid get item-click listeners that pass only
 * the tapped position to typeClick or itemClick. unbind nulls the fields, removes every listener
 * and clears target, so it may run only once.
 */
package com.eldalin.kds.settings.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class PrintDocumentGoodsViewUnbinder<T extends PrintDocumentGoodsView> implements Unbinder {
  /**
   * Set until unbind; unbind rejects a null target with IllegalStateException, so a repeated call
   * fails.
   */
  protected T target;

  /**
   * Private view references are kept only for removing listeners in unbind; title has none because
   * it never gets a listener.
   */
  private View closeBtnView;

  private View saveBtnView;

  private View goodsTypesView;

  private View goodsGridView;

  private View selectAllView;

  private View typeSelectAllView;

  private View printNetDishView;

  public PrintDocumentGoodsViewUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.set_close, "field 'closeBtn' and method 'click'");
    target.closeBtn = finder.castView(view, R.id.set_close, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new PrintDocumentGoodsViewCloseClick(this, target));
    // title only fills a field, so it is looked up typed in one step and never given a listener.
    target.title = finder.findRequiredViewAsType(source, R.id.set_title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_save, "field 'saveBtn' and method 'click'");
    target.saveBtn = finder.castView(view, R.id.btn_save, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new PrintDocumentGoodsViewSaveClick(this, target));
    // Both list views are AdapterViews, so the raw View is cast to register an item-click listener
    // instead of using setOnClickListener.
    view = finder.findRequiredView(source, R.id.kitchen_goods_types, "field 'goodsTypes' and method 'typeClick'");
    target.goodsTypes = finder.castView(view, R.id.kitchen_goods_types, "field 'goodsTypes'", ListView.class);
    goodsTypesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new PrintDocumentGoodsViewGoodsTypeItemClick(this, target));
    view = finder.findRequiredView(source, R.id.goods_view, "field 'goodsView' and method 'itemClick'");
    // The grid is cast to LineGridView for the field, and the next lines treat the same view as an
    // AdapterView for item clicks.
    target.goodsView = finder.castView(view, R.id.goods_view, "field 'goodsView'", LineGridView.class);
    goodsGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new PrintDocumentGoodsViewGoodsItemClick(this, target));
    view = finder.findRequiredView(source, R.id.is_select_all, "field 'isSelectAll' and method 'click'");
    target.isSelectAll = finder.castView(view, R.id.is_select_all, "field 'isSelectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new PrintDocumentGoodsViewSelectAllClick(this, target));
    view = finder.findRequiredView(source, R.id.type_select_all, "field 'typeSelectAll' and method 'click'");
    target.typeSelectAll = finder.castView(view, R.id.type_select_all, "field 'typeSelectAll'", TextView.class);
    typeSelectAllView = view;
    view.setOnClickListener(new PrintDocumentGoodsViewTypeSelectAllClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_net_dish, "field 'tvPrintNetDish' and method 'click'");
    target.tvPrintNetDish = finder.castView(view, R.id.tv_net_dish, "field 'tvPrintNetDish'", TextView.class);
    printNetDishView = view;
    view.setOnClickListener(new PrintDocumentGoodsViewPrintNetDishClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.closeBtn = null;
    target.title = null;
    target.saveBtn = null;
    target.goodsTypes = null;
    target.goodsView = null;
    target.isSelectAll = null;
    target.typeSelectAll = null;
    target.tvPrintNetDish = null;

    // Listeners are removed through the kept references because the target fields are already
    // null; the two list views again need the AdapterView cast to clear their item listener.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    ((AdapterView<?>) goodsTypesView).setOnItemClickListener(null);
    goodsTypesView = null;
    ((AdapterView<?>) goodsGridView).setOnItemClickListener(null);
    goodsGridView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    typeSelectAllView.setOnClickListener(null);
    typeSelectAllView = null;
    printNetDishView.setOnClickListener(null);
    printNetDishView = null;

    this.target = null;
  }
}
