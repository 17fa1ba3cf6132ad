/*
 * Finds the left order fragment's views in a source through a Finder, stores them in the
 * fragment's fields, and sends clicks on the page, dinner-type and filter controls to the
 * fragment's single OnClick method. Each lookup that gets a listener also keeps the raw view in a
 * private field of this binding, so unbind can detach every listener the constructor attached.
 * Construction does all binding at once. unbind reverses it and may run only once, since it nulls
 * the target and a second call throws IllegalStateException.
 */
package com.eldalin.kds.produce.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;

public class ProduceLeftOrderFragment_ViewBinding<T extends ProduceLeftOrderFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the views below are kept only so unbind can remove the click listener set on each of
   * them; nothing else reads them.
   */
  private View prePageBtnView;

  private View nextPageBtnView;

  private View dinnerAllView;

  private View dinnerEatView;

  private View dinnerTakeOutView;

  private View filterRemindLayout;

  private View filterAddLayout;

  private View tipsFilterRemindView;

  private View tipsFilterAddView;

  /**
   * The description strings passed to the Finder are used in the error it raises when a required
   * id is absent from source, so they name the field and method involved.
   */
  public ProduceLeftOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLinearRootView = finder.findRequiredViewAsType(
        source, R.id.orderfragment_linearLayout_root, "field 'mLinearRootView'", LinearLayout.class);
    target.mRecView = finder.findRequiredViewAsType(
        source, R.id.recyler_produce_order_left_list, "field 'mRecView'", BaseEmptyRecyclerView.class);
    // The view is looked up once as a plain View and then cast, so the same instance both fills
    // the typed field and receives the listener.
    view = finder.findRequiredView(source, R.id.btn_produce_order_left_pre_page, "field 'mPrePageBtn' and method 'OnClick'");
    target.mPrePageBtn = finder.castView(view, R.id.btn_produce_order_left_pre_page, "field 'mPrePageBtn'", Button.class);
    prePageBtnView = view;
    // ButterKnife's debouncing listener drops clicks that arrive right after another one, so a
    // quick double tap on a page button produces one OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same OnClick with the clicked view, so the
        // fragment must tell the controls apart by that view, for example by its id.
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_produce_order_left_next_page, "field 'mNextPageBtn' and method 'OnClick'");
    target.mNextPageBtn = finder.castView(view, R.id.btn_produce_order_left_next_page, "field 'mNextPageBtn'", Button.class);
    nextPageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.text_empy_info = finder.findRequiredViewAsType(
        source, R.id.text_empty_info, "field 'text_empy_info'", TextView.class);
    target.text_filter_all = finder.findRequiredViewAsType(
        source, R.id.text_produce_order_left_filter_all, "field 'text_filter_all'", TextView.class);
    target.text_filter_timeout = finder.findRequiredViewAsType(
        source, R.id.text_produce_order_left_filter_timeout, "field 'text_filter_timeout'", TextView.class);
    target.text_filter_remind = finder.findRequiredViewAsType(
        source, R.id.text_produce_order_left_filter_remind, "field 'text_filter_remind'", TextView.class);
    target.text_filter_add = finder.findRequiredViewAsType(
        source, R.id.text_produce_order_left_filter_add, "field 'text_filter_add'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_produce_order_left_dinner_all, "field 'btn_dinner_all' and method 'OnClick'");
    target.btn_dinner_all = finder.castView(view, R.id.btn_produce_order_left_dinner_all, "field 'btn_dinner_all'", Button.class);
    dinnerAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_produce_order_left_dinner_eat, "field 'btn_dinner_eat' and method 'OnClick'");
    target.btn_dinner_eat = finder.castView(view, R.id.btn_produce_order_left_dinner_eat, "field 'btn_dinner_eat'", Button.class);
    dinnerEatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_produce_order_left_dinner_take_out, "field 'btn_dinner_take_out' and method 'OnClick'");
    target.btn_dinner_take_out = finder.castView(view, R.id.btn_produce_order_left_dinner_take_out, "field 'btn_dinner_take_out'", Button.class);
    dinnerTakeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_produce_order_left_filter_remind, "field 'layout_filter_remind' and method 'OnClick'");
    // The filter layouts are stored uncast as a View, unlike the buttons, which go through
    // castView.
    target.layout_filter_remind = view;
    filterRemindLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_produce_order_left_filter_add, "field 'layout_filter_add' and method 'OnClick'");
    target.layout_filter_add = view;
    filterAddLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The all and timeout filter layouts get only a click handler; no field on the target refers to them.
    view = finder.findRequiredView(source, R.id.layout_produce_order_left_filter_all, "method 'OnClick'");
    // tipsFilterRemindView holds the all-filter layout and tipsFilterAddView below holds the
    // timeout one; only unbind reads them.
    tipsFilterRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_produce_order_left_filter_timeout, "method 'OnClick'");
    tipsFilterAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor filled on the fragment is nulled, so a fragment that outlives
    // its layout no longer keeps those views reachable.
    target.mLinearRootView = null;
    target.mRecView = null;
    target.mPrePageBtn = null;
    target.mNextPageBtn = null;
    target.text_empy_info = null;
    target.text_filter_all = null;
    target.text_filter_timeout = null;
    target.text_filter_remind = null;
    target.text_filter_add = null;
    target.btn_dinner_all = null;
    target.btn_dinner_eat = null;
    target.btn_dinner_take_out = null;
    target.layout_filter_remind = null;
    target.layout_filter_add = null;

    // Each listener captures the target, so it is removed before the reference is dropped; after
    // this the views can no longer call OnClick on a fragment whose bindings are gone.
    prePageBtnView.setOnClickListener(null);
    prePageBtnView = null;
    nextPageBtnView.setOnClickListener(null);
    nextPageBtnView = null;
    dinnerAllView.setOnClickListener(null);
    dinnerAllView = null;
    dinnerEatView.setOnClickListener(null);
    dinnerEatView = null;
    dinnerTakeOutView.setOnClickListener(null);
    dinnerTakeOutView = null;
    filterRemindLayout.setOnClickListener(null);
    filterRemindLayout = null;
    filterAddLayout.setOnClickListener(null);
    filterAddLayout = null;
    tipsFilterRemindView.setOnClickListener(null);
    tipsFilterRemindView = null;
    tipsFilterAddView.setOnClickListener(null);
    tipsFilterAddView = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
