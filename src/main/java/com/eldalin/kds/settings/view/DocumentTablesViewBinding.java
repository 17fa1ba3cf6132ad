/*
 * Binds a DocumentTablesView to its layout in ButterKnife's style. The constructor looks up each
 * required view by id and casts it into the target's field. It wires five click views to the
 * target's click method and the two list views to areaClick and tableClick. The views that carry
 * listeners are also kept here so unbind can detach them. unbind nulls the target's fields and
 * these references, and may run only once.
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

public class DocumentTablesViewBinding<T extends DocumentTablesView>
  implements Unbinder
{
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;
  /**
   * Kept only so unbind can remove the listener; title has no listener and so no such field.
   */
  private View closeBtnView;
  private View saveBtnView;
  private View goodsTypesView;
  private View goodsViewView;
  private View isSelectAllView;
  private View typeSelectAllView;
  private View tvPrintNetDishView;
  
  public DocumentTablesViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    
    // findRequiredView fails with this description if the layout has no view with the id, so every
    // id here must exist in the target's layout.
    View view = finder.findRequiredView(source, R.id.set_close, "field 'closeBtn' and method 'click'");
    target.closeBtn = finder.castView(view, R.id.set_close, "field 'closeBtn'", ImageView.class);
    this.closeBtnView = view;
    view.setOnClickListener(new CloseButtonClickListener(this, target));
    // title is only looked up and cast; it gets no listener.
    target.title = finder.findRequiredViewAsType(source, R.id.set_title, "field 'title'", TextView.class);
    
    view = finder.findRequiredView(source, R.id.btn_save, "field 'saveBtn' and method 'click'");
    target.saveBtn = finder.castView(view, R.id.btn_save, "field 'saveBtn'", Button.class);
    this.saveBtnView = view;
    view.setOnClickListener(new SaveButtonClickListener(this, target));
    
    view = finder.findRequiredView(source, R.id.kitchen_goods_types, "field 'goodsTypes' and method 'areaClick'");
    target.goodsTypes = finder.castView(view, R.id.kitchen_goods_types, "field 'goodsTypes'", ListView.class);
    this.goodsTypesView = view;
    ((AdapterView<?>)view).setOnItemClickListener(new GoodsTypeItemClickListener(this, target));
    
    // goodsView is cast to LineGridView, and the item-listener cast that follows needs it to be an
    // AdapterView.
    view = finder.findRequiredView(source, R.id.goods_view, "field 'goodsView' and method 'tableClick'");
    target.goodsView = finder.castView(view, R.id.goods_view, "field 'goodsView'", LineGridView.class);
    this.goodsViewView = view;
    ((AdapterView<?>)view).setOnItemClickListener(new GoodsViewItemClickListener(this, target));
    
    view = finder.findRequiredView(source, R.id.is_select_all, "field 'isSelectAll' and method 'click'");
    target.isSelectAll = finder.castView(view, R.id.is_select_all, "field 'isSelectAll'", TextView.class);
    this.isSelectAllView = view;
    view.setOnClickListener(new SelectAllClickListener(this, target));
    view = finder.findRequiredView(source, R.id.type_select_all, "field 'typeSelectAll' and method 'click'");
    target.typeSelectAll = finder.castView(view, R.id.type_select_all, "field 'typeSelectAll'", TextView.class);
    this.typeSelectAllView = view;
    view.setOnClickListener(new TypeSelectAllClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_net_dish, "field 'tvPrintNetDish' and method 'click'");
    target.tvPrintNetDish = finder.castView(view, R.id.tv_net_dish, "field 'tvPrintNetDish'", TextView.class);
    this.tvPrintNetDishView = view;
    view.setOnClickListener(new PrintNetDishClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching the already-cleared views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.closeBtn = null;
    target.title = null;
    target.saveBtn = null;
    target.goodsTypes = null;
    target.goodsView = null;
    target.isSelectAll = null;
    target.typeSelectAll = null;
    target.tvPrintNetDish = null;
    
    // The listeners hold the target, so removing them keeps the views from referencing it after
    // unbind.
    this.closeBtnView.setOnClickListener(null);
    this.closeBtnView = null;
    this.saveBtnView.setOnClickListener(null);
    this.saveBtnView = null;
    ((AdapterView<?>)this.goodsTypesView).setOnItemClickListener(null);
    this.goodsTypesView = null;
    ((AdapterView<?>)this.goodsViewView).setOnItemClickListener(null);
    this.goodsViewView = null;
    this.isSelectAllView.setOnClickListener(null);
    this.isSelectAllView = null;
    this.typeSelectAllView.setOnClickListener(null);
    this.typeSelectAllView = null;
    this.tvPrintNetDishView.setOnClickListener(null);
    this.tvPrintNetDishView = null;
    
    // Cleared last; it marks this binding as spent.
    this.target = null;
  }
}
