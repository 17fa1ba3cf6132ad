/*
 * Finds the split dialog's two RecyclerViews, two count TextViews, confirm TextView and back
 * ImageView in the given source and stores them in the target's fields. It also sends confirm and
 * back clicks to the target's onClick. unbind nulls those fields, detaches both listeners and may
 * be called only once per binding.
 */
package com.eldalin.kds.produce.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class CountSpliterDialogViewBinding<T extends CountSpliterDialog> implements Unbinder {
  protected T target;

  private View confirmView;

  private View backView;

  public CountSpliterDialogViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyNav = finder.findRequiredViewAsType(source, R.id.count_spliter_nav, "field 'recyNav'", RecyclerView.class);
    target.recySpliter = finder.findRequiredViewAsType(source, R.id.count_spliter, "field 'recySpliter'", RecyclerView.class);
    target.tvCountSum = finder.findRequiredViewAsType(source, R.id.count_sum, "field 'tvCountSum'", TextView.class);
    target.tvCountSumSelected = finder.findRequiredViewAsType(source, R.id.count_sum_selected, "field 'tvCountSumSelected'", TextView.class);
    // The confirm view is kept in confirmView so unbind can remove its listener later; both
    // listeners call the same onClick, which receives the clicked view.
    View view = finder.findRequiredView(source, R.id.count_spliter_comfirm, "field 'tvComfirm' and method 'onClick'");
    target.tvComfirm = finder.castView(view, R.id.count_spliter_comfirm, "field 'tvComfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyNav = null;
    target.recySpliter = null;
    target.tvCountSum = null;
    target.tvCountSumSelected = null;
    target.tvComfirm = null;
    target.imgBack = null;

    // Listeners are detached because each listener holds the dialog, and the views would otherwise
    // keep it reachable.
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
