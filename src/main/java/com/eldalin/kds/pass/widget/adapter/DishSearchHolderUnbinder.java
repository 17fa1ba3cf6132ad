/*
 * Fills and clears the three view fields of a DishSearchHolder: the constructor looks each one up
 * by id, and unbind nulls them once.
 */
package com.eldalin.kds.pass.widget.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.eldalin.kds.R;

public class DishSearchHolderUnbinder<T extends DishSearchAdapter.DishSearchHolder> implements Unbinder
{
  protected T target;
  
  public DishSearchHolderUnbinder(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType throws if the view is absent or of another type; the quoted field
    // name goes into that error.
    target.text_name = finder.findRequiredViewAsType(source, R.id.text_item_dish_search_name, "field 'text_name'", TextView.class);
    target.text_quantity = finder.findRequiredViewAsType(source, R.id.text_item_dish_search_quantity, "field 'text_quantity'", TextView.class);
    target.root = finder.findRequiredView(source, R.id.layout_item_dish_search_root, "field 'root'");
  }
  
  @Override
  public void unbind()
  {
    T boundTarget = this.target;
    // A second unbind finds target already null and throws.
    if (boundTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundTarget.text_name = null;
    boundTarget.text_quantity = null;
    boundTarget.root = null;
    this.target = null;
  }
}
