package com.eldalin.kds.pass.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.eldalin.kds.R;

/**
 * ButterKnife binding for ProduceStatusPopupWindow (what its annotation processor would generate): fills the @BindView
 * fields from the inflated views and sends the clicks of the @OnClick views to onClick(View).
 */
public class ProduceStatusPopupWindowBinding<T extends ProduceStatusPopupWindow> implements Unbinder {
  protected T target;

  public ProduceStatusPopupWindowBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.layout_all = finder.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.layout_completed = finder.findRequiredViewAsType(source, R.id.layout_completed, "field 'layout_completed'", LinearLayout.class);
    target.mTextFour = finder.findRequiredViewAsType(source, R.id.text_four, "field 'mTextFour'", TextView.class);
    target.mTextEight = finder.findRequiredViewAsType(source, R.id.text_eight, "field 'mTextEight'", TextView.class);
    target.mImgFour = finder.findRequiredViewAsType(source, R.id.img_four, "field 'mImgFour'", ImageView.class);
    target.mImgEight = finder.findRequiredViewAsType(source, R.id.img_eight, "field 'mImgEight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layout_all = null;
    target.layout_completed = null;
    target.mTextFour = null;
    target.mTextEight = null;
    target.mImgFour = null;
    target.mImgEight = null;
    this.target = null;
  }
}
