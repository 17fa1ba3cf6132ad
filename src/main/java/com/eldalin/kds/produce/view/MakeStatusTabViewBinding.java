/*
 * Binds a MakeStatusTab's container, status label, count text, the two bracket TextViews, a line
 * view and a remind TextView, and nulls them all again on unbind.
 */
package com.eldalin.kds.produce.view;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class MakeStatusTabViewBinding<T extends MakeStatusTab> implements Unbinder {
  protected T target;

  public MakeStatusTabViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", RelativeLayout.class);
    target.tvMakestatu = finder.findRequiredViewAsType(source, R.id.tv_makestatu, "field 'tvMakestatu'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLeftBracket = finder.findRequiredViewAsType(source, R.id.left_bracket, "field 'tvLeftBracket'", TextView.class);
    target.tvRightBracket = finder.findRequiredViewAsType(source, R.id.right_bracket, "field 'tvRightBracket'", TextView.class);
    // The line is bound as a plain View with no type check, unlike the other fields.
    target.view = finder.findRequiredView(source, R.id.line, "field 'view'");
    target.tvRemind = finder.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTab = null;
    target.tvMakestatu = null;
    target.tvCount = null;
    target.tvLeftBracket = null;
    target.tvRightBracket = null;
    target.view = null;
    target.tvRemind = null;

    this.target = null;
  }
}
