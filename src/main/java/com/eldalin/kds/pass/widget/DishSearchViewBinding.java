package com.eldalin.kds.pass.widget;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.eldalin.kds.R;

/**
 * ButterKnife binding for DishSearchView (what its annotation processor would generate): fills the @BindView
 * fields from the inflated views and sends the clicks of the @OnClick views to onClick(View).
 */
public class DishSearchViewBinding<T extends DishSearchView> implements Unbinder {
  protected T target;

  private View[] clickViews;

  public DishSearchViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.layout_keyboard_1 = finder.findRequiredViewAsType(source, R.id.layout_dish_keyboard_1, "field 'layout_keyboard_1'", LinearLayout.class);
    target.layout_keyboard_2 = finder.findRequiredViewAsType(source, R.id.layout_dish_keyboard_2, "field 'layout_keyboard_2'", LinearLayout.class);
    target.layout_search = finder.findRequiredViewAsType(source, R.id.layout_dish_search, "field 'layout_search'", LinearLayout.class);
    target.layout_input = finder.findRequiredViewAsType(source, R.id.layout_dish_search_input, "field 'layout_input'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_dish_search, "field 'recyclerView'", RecyclerView.class);
    int[] ids = {R.id.btn_dish_search_keyboard_a, R.id.btn_dish_search_keyboard_b, R.id.btn_dish_search_keyboard_c, R.id.btn_dish_search_keyboard_d, R.id.btn_dish_search_keyboard_e, R.id.btn_dish_search_keyboard_f, R.id.btn_dish_search_keyboard_g, R.id.btn_dish_search_keyboard_h, R.id.btn_dish_search_keyboard_i, R.id.btn_dish_search_keyboard_j, R.id.btn_dish_search_keyboard_k, R.id.btn_dish_search_keyboard_l, R.id.btn_dish_search_keyboard_m, R.id.btn_dish_search_keyboard_n, R.id.btn_dish_search_keyboard_p, R.id.btn_dish_search_keyboard_q, R.id.btn_dish_search_keyboard_r, R.id.btn_dish_search_keyboard_s, R.id.btn_dish_search_keyboard_t, R.id.btn_dish_search_keyboard_u, R.id.btn_dish_search_keyboard_v, R.id.btn_dish_search_keyboard_w, R.id.btn_dish_search_keyboard_x, R.id.btn_dish_search_keyboard_y, R.id.btn_dish_search_keyboard_z, R.id.btn_dish_search_keyboard_o, R.id.btn_dish_search_keyboard_octothorpe, R.id.image_dish_search_input_clear, R.id.layout_dish_search_input};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = finder.findRequiredView(source, ids[i], "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      clickViews[i] = view;
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layout_keyboard_1 = null;
    target.layout_keyboard_2 = null;
    target.layout_search = null;
    target.layout_input = null;
    target.recyclerView = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    this.target = null;
  }
}
