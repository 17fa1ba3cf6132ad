package com.eldalin.kds.pass.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * ButterKnife binding for PickUpNumDialog (what its annotation processor would generate): fills the @BindView
 * fields from the inflated views and sends the clicks of the @OnClick views to onClick(View).
 */
public class PickUpNumDialogBinding<T extends PickUpNumDialog> implements Unbinder {
  protected T target;

  private View[] clickViews;

  public PickUpNumDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.tvPickUpCount = finder.findRequiredViewAsType(source, 2131166152, "field 'tvPickUpCount'", TextView.class);
    target.imgClose = finder.findRequiredViewAsType(source, 2131165402, "field 'imgClose'", ImageView.class);
    target.btnSurePickUp = finder.findRequiredViewAsType(source, 2131166026, "field 'btnSurePickUp'", Button.class);
    int[] ids = {2131165848, 2131166240, 2131166186, 2131165471, 2131165464, 2131166004, 2131165991, 2131165449, 2131165838, 2131166323, 2131165255, 2131165399, 2131166026, 2131165402};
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
    target.tvPickUpCount = null;
    target.imgClose = null;
    target.btnSurePickUp = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    this.target = null;
  }
}
