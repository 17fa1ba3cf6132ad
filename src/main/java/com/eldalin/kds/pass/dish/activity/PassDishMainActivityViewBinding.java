/*
 * Connects PassDishMainActivity's view fields to the inflated layout and attaches one forwarding
 * click listener to each of eighteen clickable views. The constructor looks up every view through
 * ButterKnife's Finder and casts it to the field's type. For clickable views it also keeps the
 * View in a private field, so unbind can later detach its listener. unbind reverses the work: it
 * nulls the activity's view fields, removes each listener and then drops the target, so it may run
 * only once per binding. Each step also marks a slot in a 98-entry JaCoCo probe array that both
 * methods share.
 */
package com.eldalin.kds.pass.dish.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.pass.widget.DishSearchView;
import com.eldalin.kds.pass.widget.DragImageButton;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T lets a subclass of the activity use this binding; the activity fields it writes must be
 * non-private and reachable from this package.
 */
public class PassDishMainActivityViewBinding<T extends PassDishMainActivity> implements Unbinder {
  /**
   * Static cache of the probe array, filled lazily by obtainProbes and shared by every instance of
   * this binding.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Activity whose fields this binding fills; it is non-null from construction until unbind, and
   * its null value is what marks the binding as cleared.
   */
  protected T target;

  /**
   * Each of the following View fields holds one clickable view found in the constructor, kept so
   * unbind can call setOnClickListener(null) on it; three of them, secondaryNavView,
   * tertiaryNavView and quaternaryView, back no activity field.
   */
  private View batchButtonView;

  private View singleButtonView;

  private View mutilButtonView;

  private View dinnerAllView;

  private View dinnerEatView;

  private View dinnerTakeOutView;

  private View sortOrderTimeView;

  private View sortTimeOutView;

  private View sortOrderView;

  private View sortDishView;

  private View nextPageView;

  private View prePageView;

  private View passDishView;

  private View countView;

  private View pickUpView;

  private View secondaryNavView;

  private View tertiaryNavView;

  private View quaternaryView;

  /**
   * Runs all lookups in layout order. Finder's required lookups throw if an id is missing or of
   * the wrong type, so a throw midway leaves earlier fields and listeners set on the activity,
   * with no binding returned to unbind them.
   */
  public PassDishMainActivityViewBinding(final T target, Finder finder, Object source) {
    // Probe slots 0 to 76 belong to the constructor and unbind uses 77 to 97, which is why
    // obtainProbes asks for 98 entries.
    boolean[] $jacocoInit = obtainProbes();
    this.target = target;

    $jacocoInit[0] = true;
    // findRequiredViewAsType finds and casts in one step; the quoted description appears only in
    // the error message when the view is missing or has the wrong type.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", BaseEmptyRecyclerView.class);
    $jacocoInit[1] = true;
    target.mTextChange = finder.findRequiredViewAsType(source, R.id.text_change, "field 'mTextChange'", TextView.class);
    $jacocoInit[2] = true;
    target.mTextOp = finder.findRequiredViewAsType(source, R.id.text_op, "field 'mTextOp'", TextView.class);
    $jacocoInit[3] = true;
    target.mTextNav = finder.findRequiredViewAsType(source, R.id.text_nav, "field 'mTextNav'", TextView.class);
    $jacocoInit[4] = true;
    target.tvDishProperty = finder.findRequiredViewAsType(source, R.id.tv_dish_property, "field 'tvDishProperty'", TextView.class);
    $jacocoInit[5] = true;
    // Clickable views take two steps instead: findRequiredView returns the raw View, which is cast
    // into the activity field and also reused below as the listener host.
    View view = finder.findRequiredView(source, R.id.btn_batch, "field 'mBtnBatch' and method 'onClick'");
    $jacocoInit[6] = true;
    target.mBtnBatch = finder.castView(view, R.id.btn_batch, "field 'mBtnBatch'", Button.class);
    // Kept apart from target.mBtnBatch because unbind nulls the activity fields before it removes
    // listeners and still needs the view at that point.
    batchButtonView = view;
    $jacocoInit[7] = true;
    // Every listener made here only calls target.onClick(view), so the activity's onClick receives
    // all eighteen kinds of click and must branch on the view it is given.
    view.setOnClickListener(new BatchButtonClickListener(this, target));
    $jacocoInit[8] = true;
    // Plain lookups like this one only fill an activity field; these views get no listener and no
    // binding field, so unbind only nulls them on the activity.
    target.mLinearBatch = finder.findRequiredViewAsType(source, R.id.linear_batch, "field 'mLinearBatch'", LinearLayout.class);
    $jacocoInit[9] = true;
    target.mLinearSingleOrBatch = finder.findRequiredViewAsType(source, R.id.linear_single_or_batch, "field 'mLinearSingleOrBatch'", LinearLayout.class);
    $jacocoInit[10] = true;
    target.mRelatDiscardOrTimeOut = finder.findRequiredViewAsType(source, R.id.relat_discar_or_time_out, "field 'mRelatDiscardOrTimeOut'", RelativeLayout.class);
    $jacocoInit[11] = true;
    target.mTextDiscardOrTimerOut = finder.findRequiredViewAsType(source, R.id.text_discard_or_time_out, "field 'mTextDiscardOrTimerOut'", TextView.class);
    $jacocoInit[12] = true;
    target.mTextDiscaardOrTimeOutFlag = finder.findRequiredViewAsType(source, R.id.text_discard_or_time_out_flag, "field 'mTextDiscaardOrTimeOutFlag'", TextView.class);
    $jacocoInit[13] = true;
    target.mTextDiscardOrTimeOutAmount = finder.findRequiredViewAsType(source, R.id.text_discard_or_time_out_number, "field 'mTextDiscardOrTimeOutAmount'", TextView.class);
    $jacocoInit[14] = true;
    // The single and multi buttons repeat the batch pattern, each with its own listener class and
    // binding field.
    view = finder.findRequiredView(source, R.id.btn_single, "field 'mBtnSingle' and method 'onClick'");
    $jacocoInit[15] = true;
    target.mBtnSingle = finder.castView(view, R.id.btn_single, "field 'mBtnSingle'", Button.class);
    singleButtonView = view;
    $jacocoInit[16] = true;
    view.setOnClickListener(new SingleButtonClickListener(this, target));
    $jacocoInit[17] = true;
    view = finder.findRequiredView(source, R.id.btn_multil, "field 'mBtnMutil' and method 'onClick'");
    $jacocoInit[18] = true;
    target.mBtnMutil = finder.castView(view, R.id.btn_multil, "field 'mBtnMutil'", Button.class);
    mutilButtonView = view;
    $jacocoInit[19] = true;
    view.setOnClickListener(new MutilButtonClickListener(this, target));
    $jacocoInit[20] = true;
    target.text_title = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'text_title'", TextView.class);
    $jacocoInit[21] = true;
    // The three dinner buttons follow the same find, cast, keep and listen sequence; probe slots
    // advance by three per clickable view, for example 22, 23 and 24 here.
    view = finder.findRequiredView(source, R.id.btn_dinner_all, "field 'btn_dinner_all' and method 'onClick'");
    $jacocoInit[22] = true;
    target.btn_dinner_all = finder.castView(view, R.id.btn_dinner_all, "field 'btn_dinner_all'", Button.class);
    dinnerAllView = view;
    $jacocoInit[23] = true;
    view.setOnClickListener(new DinnerAllClickListener(this, target));
    $jacocoInit[24] = true;
    view = finder.findRequiredView(source, R.id.btn_dinner_eat, "field 'btn_dinner_eat' and method 'onClick'");
    $jacocoInit[25] = true;
    target.btn_dinner_eat = finder.castView(view, R.id.btn_dinner_eat, "field 'btn_dinner_eat'", Button.class);
    dinnerEatView = view;
    $jacocoInit[26] = true;
    view.setOnClickListener(new DinnerEatClickListener(this, target));
    $jacocoInit[27] = true;
    view = finder.findRequiredView(source, R.id.btn_dinner_take_out, "field 'btn_dinner_take_out' and method 'onClick'");
    $jacocoInit[28] = true;
    target.btn_dinner_take_out = finder.castView(view, R.id.btn_dinner_take_out, "field 'btn_dinner_take_out'", Button.class);
    dinnerTakeOutView = view;
    $jacocoInit[29] = true;
    view.setOnClickListener(new DinnerTakeOutClickListener(this, target));
    $jacocoInit[30] = true;
    target.mLinearSort = finder.findRequiredViewAsType(source, R.id.linear_sort, "field 'mLinearSort'", LinearLayout.class);
    $jacocoInit[31] = true;
    view = finder.findRequiredView(source, R.id.btn_sort_order_time, "field 'mBtnSortOrderTime' and method 'onClick'");
    $jacocoInit[32] = true;
    target.mBtnSortOrderTime = finder.castView(view, R.id.btn_sort_order_time, "field 'mBtnSortOrderTime'", Button.class);
    sortOrderTimeView = view;
    $jacocoInit[33] = true;
    view.setOnClickListener(new SortOrderTimeClickListener(this, target));
    $jacocoInit[34] = true;
    view = finder.findRequiredView(source, R.id.btn_sort_time_out, "field 'mBtnSortTimeOut' and method 'onClick'");
    $jacocoInit[35] = true;
    target.mBtnSortTimeOut = finder.castView(view, R.id.btn_sort_time_out, "field 'mBtnSortTimeOut'", Button.class);
    sortTimeOutView = view;
    $jacocoInit[36] = true;
    view.setOnClickListener(new SortTimeOutClickListener(this, target));
    $jacocoInit[37] = true;
    view = finder.findRequiredView(source, R.id.btn_sort_order, "field 'mBtnSortOrder' and method 'onClick'");
    $jacocoInit[38] = true;
    target.mBtnSortOrder = finder.castView(view, R.id.btn_sort_order, "field 'mBtnSortOrder'", Button.class);
    sortOrderView = view;
    $jacocoInit[39] = true;
    view.setOnClickListener(new SortOrderClickListener(this, target));
    $jacocoInit[40] = true;
    view = finder.findRequiredView(source, R.id.btn_sort_dish, "field 'mBtnSortDish' and method 'onClick'");
    $jacocoInit[41] = true;
    target.mBtnSortDish = finder.castView(view, R.id.btn_sort_dish, "field 'mBtnSortDish'", Button.class);
    sortDishView = view;
    $jacocoInit[42] = true;
    view.setOnClickListener(new SortDishClickListener(this, target));
    $jacocoInit[43] = true;
    view = finder.findRequiredView(source, 2131165324, "field 'mNextPageBtn' and method 'onClick'");
    $jacocoInit[44] = true;
    target.mNextPageBtn = finder.castView(view, 2131165324, "field 'mNextPageBtn'", Button.class);
    nextPageView = view;
    $jacocoInit[45] = true;
    view.setOnClickListener(new NextPageClickListener(this, target));
    $jacocoInit[46] = true;
    view = finder.findRequiredView(source, R.id.btn_last, "field 'mPrePageBtn' and method 'onClick'");
    $jacocoInit[47] = true;
    target.mPrePageBtn = finder.castView(view, R.id.btn_last, "field 'mPrePageBtn'", Button.class);
    prePageView = view;
    $jacocoInit[48] = true;
    view.setOnClickListener(new PrePageClickListener(this, target));
    $jacocoInit[49] = true;
    // The count text views and the empty and loading layouts are only assigned to fields; this
    // binding gives them no listener.
    target.mLinearPassStatusNum = finder.findRequiredViewAsType(source, R.id.liner_pass_status_number, "field 'mLinearPassStatusNum'", LinearLayout.class);
    $jacocoInit[50] = true;
    target.mTextPassedAmount = finder.findRequiredViewAsType(source, R.id.text_passed_amount, "field 'mTextPassedAmount'", TextView.class);
    $jacocoInit[51] = true;
    target.mTextUnPassAmount = finder.findRequiredViewAsType(source, R.id.text_unpass_amout, "field 'mTextUnPassAmount'", TextView.class);
    $jacocoInit[52] = true;
    target.mTextTotalAmount = finder.findRequiredViewAsType(source, R.id.text_total_count, "field 'mTextTotalAmount'", TextView.class);
    $jacocoInit[53] = true;
    target.mTextChooseAmount = finder.findRequiredViewAsType(source, R.id.text_choose_total_count, "field 'mTextChooseAmount'", TextView.class);
    $jacocoInit[54] = true;
    target.mLinearEmpty = finder.findRequiredViewAsType(source, R.id.liner_empty, "field 'mLinearEmpty'", LinearLayout.class);
    $jacocoInit[55] = true;
    target.mLinearLoading = finder.findRequiredViewAsType(source, R.id.liner_loading_data, "field 'mLinearLoading'", LinearLayout.class);
    $jacocoInit[56] = true;
    target.mTextProduceNav = finder.findRequiredViewAsType(source, R.id.text_produce_nav, "field 'mTextProduceNav'", TextView.class);
    $jacocoInit[57] = true;
    // The pass-dish target is a RelativeLayout, not a button; any View can carry a click listener,
    // so the same pattern applies.
    view = finder.findRequiredView(source, R.id.ll_pass_dish, "field 'llPassDish' and method 'onClick'");
    $jacocoInit[58] = true;
    target.llPassDish = finder.castView(view, R.id.ll_pass_dish, "field 'llPassDish'", RelativeLayout.class);
    passDishView = view;
    $jacocoInit[59] = true;
    view.setOnClickListener(new PassDishClickListener(this, target));
    $jacocoInit[60] = true;
    // image_setting is only a field; clicks on the setting area are wired later on
    // R.id.layout_pass_main_dish_setting through QuaternaryClickListener.
    target.image_setting = finder.findRequiredViewAsType(source, R.id.image_pass_main_dish_setting, "field 'image_setting'", ImageView.class);
    $jacocoInit[61] = true;
    view = finder.findRequiredView(source, R.id.linear_count, "field 'layout_count' and method 'onClick'");
    $jacocoInit[62] = true;
    target.layout_count = finder.castView(view, R.id.linear_count, "field 'layout_count'", LinearLayout.class);
    countView = view;
    $jacocoInit[63] = true;
    view.setOnClickListener(new CountClickListener(this, target));
    $jacocoInit[64] = true;
    target.text_count = finder.findRequiredViewAsType(source, R.id.text_count, "field 'text_count'", TextView.class);
    $jacocoInit[65] = true;
    target.dishSearchView = finder.findRequiredViewAsType(source, R.id.searchview_pass_dish_main, "field 'dishSearchView'", DishSearchView.class);
    $jacocoInit[66] = true;
    // The pick-up control is cast to DragImageButton; its clicks still arrive through
    // PickUpClickListener and the base class's debounce.
    view = finder.findRequiredView(source, R.id.imagebtn_pass_dish_main_pick_up, "field 'btn_pick_up' and method 'onClick'");
    $jacocoInit[67] = true;
    target.btn_pick_up = finder.castView(view, R.id.imagebtn_pass_dish_main_pick_up, "field 'btn_pick_up'", DragImageButton.class);
    pickUpView = view;
    $jacocoInit[68] = true;
    view.setOnClickListener(new PickUpClickListener(this, target));
    $jacocoInit[69] = true;
    // layoutNav is stored as a plain View with no cast, and it gets no listener.
    target.layoutNav = finder.findRequiredView(source, R.id.layout_nav, "field 'layoutNav'");
    $jacocoInit[70] = true;
    // The last three views are looked up only to attach listeners, so nothing is written to the
    // activity and the binding field is their only reference here.
    view = finder.findRequiredView(source, R.id.linear_op, "method 'onClick'");
    secondaryNavView = view;
    $jacocoInit[71] = true;
    view.setOnClickListener(new SecondaryNavClickListener(this, target));
    $jacocoInit[72] = true;
    view = finder.findRequiredView(source, R.id.linear_produce_op, "method 'onClick'");
    tertiaryNavView = view;
    $jacocoInit[73] = true;
    view.setOnClickListener(new TertiaryNavClickListener(this, target));
    $jacocoInit[74] = true;
    view = finder.findRequiredView(source, R.id.layout_pass_main_dish_setting, "method 'onClick'");
    quaternaryView = view;
    $jacocoInit[75] = true;
    view.setOnClickListener(new QuaternaryClickListener(this, target));
    $jacocoInit[76] = true;
  }

  /**
   * Must be called at most once: a second call sees a null target and throws, with probe slot 78
   * marked just before the throw.
   */
  @Override
  public void unbind() {
    boolean[] $jacocoInit = obtainProbes();
    // Read into a local so that the null check and all the writes below use the same reference.
    T target = this.target;
    $jacocoInit[77] = true;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[78] = true;
      throw exception;
    }

    // Clearing the activity's fields first does not affect the listener removal below, which reads
    // this binding's own View fields.
    target.mRecyclerView = null;
    target.mTextChange = null;
    target.mTextOp = null;
    target.mTextNav = null;
    target.tvDishProperty = null;
    target.mBtnBatch = null;
    target.mLinearBatch = null;
    target.mLinearSingleOrBatch = null;
    target.mRelatDiscardOrTimeOut = null;
    target.mTextDiscardOrTimerOut = null;
    target.mTextDiscaardOrTimeOutFlag = null;
    target.mTextDiscardOrTimeOutAmount = null;
    target.mBtnSingle = null;
    target.mBtnMutil = null;
    target.text_title = null;
    target.btn_dinner_all = null;
    target.btn_dinner_eat = null;
    target.btn_dinner_take_out = null;
    target.mLinearSort = null;
    target.mBtnSortOrderTime = null;
    target.mBtnSortTimeOut = null;
    target.mBtnSortOrder = null;
    target.mBtnSortDish = null;
    target.mNextPageBtn = null;
    target.mPrePageBtn = null;
    target.mLinearPassStatusNum = null;
    target.mTextPassedAmount = null;
    target.mTextUnPassAmount = null;
    target.mTextTotalAmount = null;
    target.mTextChooseAmount = null;
    target.mLinearEmpty = null;
    target.mLinearLoading = null;
    target.mTextProduceNav = null;
    target.llPassDish = null;
    target.image_setting = null;
    target.layout_count = null;
    target.text_count = null;
    target.dishSearchView = null;
    target.btn_pick_up = null;
    target.layoutNav = null;

    $jacocoInit[79] = true;
    // Removing each listener drops the view's reference to its forwarding listener, and through it
    // to the activity; the binding field is then nulled so this binding no longer holds the view
    // either.
    batchButtonView.setOnClickListener(null);
    batchButtonView = null;
    $jacocoInit[80] = true;
    singleButtonView.setOnClickListener(null);
    singleButtonView = null;
    $jacocoInit[81] = true;
    mutilButtonView.setOnClickListener(null);
    mutilButtonView = null;
    $jacocoInit[82] = true;
    dinnerAllView.setOnClickListener(null);
    dinnerAllView = null;
    $jacocoInit[83] = true;
    dinnerEatView.setOnClickListener(null);
    dinnerEatView = null;
    $jacocoInit[84] = true;
    dinnerTakeOutView.setOnClickListener(null);
    dinnerTakeOutView = null;
    $jacocoInit[85] = true;
    sortOrderTimeView.setOnClickListener(null);
    sortOrderTimeView = null;
    $jacocoInit[86] = true;
    sortTimeOutView.setOnClickListener(null);
    sortTimeOutView = null;
    $jacocoInit[87] = true;
    sortOrderView.setOnClickListener(null);
    sortOrderView = null;
    $jacocoInit[88] = true;
    sortDishView.setOnClickListener(null);
    sortDishView = null;
    $jacocoInit[89] = true;
    nextPageView.setOnClickListener(null);
    nextPageView = null;
    $jacocoInit[90] = true;
    prePageView.setOnClickListener(null);
    prePageView = null;
    $jacocoInit[91] = true;
    passDishView.setOnClickListener(null);
    passDishView = null;
    $jacocoInit[92] = true;
    countView.setOnClickListener(null);
    countView = null;
    $jacocoInit[93] = true;
    pickUpView.setOnClickListener(null);
    pickUpView = null;
    $jacocoInit[94] = true;
    secondaryNavView.setOnClickListener(null);
    secondaryNavView = null;
    $jacocoInit[95] = true;
    tertiaryNavView.setOnClickListener(null);
    tertiaryNavView = null;
    $jacocoInit[96] = true;
    quaternaryView.setOnClickListener(null);
    quaternaryView = null;

    // Nulled last; this is the value the check at the top of unbind tests on a repeat call.
    this.target = null;
    $jacocoInit[97] = true;
  }

  /**
   * Fetches the probe array for this class on the first call and caches it statically; later calls
   * return the cached array.
   */
  private static boolean[] obtainProbes() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-722193929372275568L, "com/eldalin/kds/pass/dish/activity/PassDishMainActivity_ViewBinding", 98);
      $jacocoData = probes;
    }
    return probes;
  }
}
