/*
 * Binds five MakeStatusTab views (waiting, preparing, producing, completed, invalid) and four
 * separator line views into a MakeStatusIndicator's fields, and nulls the same fields on unbind.
 * No listeners are attached, so unbinding only releases view references.
 */
package com.eldalin.kds.produce.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

public class MakeStatusIndicatorViewBinding<T extends MakeStatusIndicator> implements Unbinder {
  protected T target;

  public MakeStatusIndicatorViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: if an id is missing or the view has another type, the Finder
    // throws, and its message names the field given here.
    target.waitingTab = finder.findRequiredViewAsType(source, R.id.waiting_tab, "field 'waitingTab'", MakeStatusTab.class);
    target.preparingTab = finder.findRequiredViewAsType(source, R.id.preparing_tab, "field 'preparingTab'", MakeStatusTab.class);
    target.producingTab = finder.findRequiredViewAsType(source, R.id.producing_tab, "field 'producingTab'", MakeStatusTab.class);
    target.completedTab = finder.findRequiredViewAsType(source, R.id.completed_tab, "field 'completedTab'", MakeStatusTab.class);
    target.invalidTab = finder.findRequiredViewAsType(source, R.id.invalid_tab, "field 'invalidTab'", MakeStatusTab.class);
    // There are four line views for five tabs, so the invalid tab has no matching line field.
    target.line_waiting = finder.findRequiredView(source, R.id.line_waiting_tab, "field 'line_waiting'");
    target.line_preparing = finder.findRequiredView(source, R.id.line_preparing_tab, "field 'line_preparing'");
    target.line_producing = finder.findRequiredView(source, R.id.line_producing_tab, "field 'line_producing'");
    target.line_completed = finder.findRequiredView(source, R.id.line_completed_tab, "field 'line_completed'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.waitingTab = null;
    target.preparingTab = null;
    target.producingTab = null;
    target.completedTab = null;
    target.invalidTab = null;
    target.line_waiting = null;
    target.line_preparing = null;
    target.line_producing = null;
    target.line_completed = null;

    // Clearing target marks this binding as used, so any later unbind throws.
    this.target = null;
  }
}
