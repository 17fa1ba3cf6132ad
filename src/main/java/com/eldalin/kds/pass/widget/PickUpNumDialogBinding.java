package com.eldalin.kds.pass.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.eldalin.kds.R;

/**
 * ButterKnife binding for PickUpNumDialog (what its annotation processor would generate): fills the @BindView
 * fields from the inflated views and sends the clicks of the @OnClick views to onClick(View).
 */
public class PickUpNumDialogBinding<T extends PickUpNumDialog> implements Unbinder {
  protected T target;

  private View[] clickViews;

  public PickUpNumDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.tvPickUpCount = finder.findRequiredViewAsType(source, R.id.text_pick_up_count, "field 'tvPickUpCount'", TextView.class);
    target.imgClose = finder.findRequiredViewAsType(source, R.id.close, "field 'imgClose'", ImageView.class);
    target.btnSurePickUp = finder.findRequiredViewAsType(source, R.id.sure_pick_up, "field 'btnSurePickUp'", Button.class);
    int[] ids = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.zero, R.id.backspace, R.id.clear, R.id.sure_pick_up, R.id.close};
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
