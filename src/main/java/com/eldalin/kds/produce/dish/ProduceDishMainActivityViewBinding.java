/*
 * Binds the produce-dish activity's views: the constructor looks up each required view in source
 * through the Finder, stores it in a field of the target activity, and for thirteen views attaches
 * a debounced listener that forwards to target.onClick. The views carrying listeners are also kept
 * in this object's private fields so unbind can detach them later. unbind undoes both steps and
 * works only once, and it relies on the constructor having set every field it clears.
 */
package com.eldalin.kds.produce.dish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.pass.widget.UnderlineTextView;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;

/**
 * T lets a subclass of the activity be bound; target becomes null only at the end of unbind, which
 * uses that null as its already-cleared marker.
 */
public class ProduceDishMainActivityViewBinding<T extends ProduceDishMainActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field below holds a view that got a click listener here, kept only so unbind
   * can detach that listener; the activity's own view fields are cleared separately.
   */
  private View batchButtonView;

  private View cancledStatusView;

  private View cancleButtonView;

  private View clickableView;

  private View completedStatusView;

  private View imageSortView;

  private View mutilButtonView;

  private View nextPageView;

  private View prePageView;

  private View preparationStatusView;

  private View producingStatusView;

  private View singleButtonView;

  private View waitStatusView;

  /**
   * source is whatever the Finder searches for the ids; each findRequiredView call fails when the
   * id is absent, and its quoted description names the field or method in that error.
   */
  public ProduceDishMainActivityViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views follow one pattern: find, cast into the activity field, remember in this
    // object, then attach the listener; castView fails if the found view is not of the stated
    // class.
    view = finder.findRequiredView(source, R.id.underline_produce_status_wait, "field 'mUnderlineStatusWait' and method 'onClick'");
    target.mUnderlineStatusWait = finder.castView(view, R.id.underline_produce_status_wait, "field 'mUnderlineStatusWait'", UnderlineTextView.class);
    waitStatusView = view;
    view.setOnClickListener(new WaitStatusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.underline_produce_status_preparation, "field 'mUnderlineStatusPreparation' and method 'onClick'");
    target.mUnderlineStatusPreparation = finder.castView(view, R.id.underline_produce_status_preparation, "field 'mUnderlineStatusPreparation'", UnderlineTextView.class);
    preparationStatusView = view;
    view.setOnClickListener(new PreparationStatusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.underline_produce_status_producing, "field 'mUnderlineStatusProducing' and method 'onClick'");
    target.mUnderlineStatusProducing = finder.castView(view, R.id.underline_produce_status_producing, "field 'mUnderlineStatusProducing'", UnderlineTextView.class);
    producingStatusView = view;
    view.setOnClickListener(new ProducingStatusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.underline_produce_status_completed, "field 'mUnderlineStatusCompleted' and method 'onClick'");
    target.mUnderlineStatusCompleted = finder.castView(view, R.id.underline_produce_status_completed, "field 'mUnderlineStatusCompleted'", UnderlineTextView.class);
    completedStatusView = view;
    view.setOnClickListener(new CompletedStatusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.underline_produce_status_cancled, "field 'mUnderlineStatusCancled' and method 'onClick'");
    target.mUnderlineStatusCancled = finder.castView(view, R.id.underline_produce_status_cancled, "field 'mUnderlineStatusCancled'", UnderlineTextView.class);
    cancledStatusView = view;
    view.setOnClickListener(new CancledStatusClickListener(this, target));
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and
    // attaches no listener, so no reference to them is kept in this object.
    target.text_total_count = finder.findRequiredViewAsType(source, R.id.text_total_count, "field 'text_total_count'", TextView.class);
    target.text_timeout_count = finder.findRequiredViewAsType(source, R.id.text_timeout_count, "field 'text_timeout_count'", TextView.class);
    target.text_remind_count = finder.findRequiredViewAsType(source, R.id.text_remind_count, "field 'text_remind_count'", TextView.class);
    target.text_add_dish_count = finder.findRequiredViewAsType(source, R.id.text_add_dish_count, "field 'text_add_dish_count'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", BaseEmptyRecyclerView.class);
    target.mLinearEmpty = finder.findRequiredViewAsType(source, R.id.id_linear_empty, "field 'mLinearEmpty'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.id_btn_single, "field 'mBtnSingle' and method 'onClick'");
    target.mBtnSingle = finder.castView(view, R.id.id_btn_single, "field 'mBtnSingle'", Button.class);
    singleButtonView = view;
    view.setOnClickListener(new SingleButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.id_btn_mutil, "field 'mBtnMutil' and method 'onClick'");
    target.mBtnMutil = finder.castView(view, R.id.id_btn_mutil, "field 'mBtnMutil'", Button.class);
    mutilButtonView = view;
    view.setOnClickListener(new MutilButtonClickListener(this, target));
    target.mLinearBatch = finder.findRequiredViewAsType(source, R.id.id_linear_batch, "field 'mLinearBatch'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.id_btn_batch, "field 'mBtnBatch' and method 'onClick'");
    target.mBtnBatch = finder.castView(view, R.id.id_btn_batch, "field 'mBtnBatch'", Button.class);
    batchButtonView = view;
    view.setOnClickListener(new BatchButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.id_btn_cancle, "field 'mBtnCancle' and method 'onClick'");
    target.mBtnCancle = finder.castView(view, R.id.id_btn_cancle, "field 'mBtnCancle'", Button.class);
    cancleButtonView = view;
    view.setOnClickListener(new CancleButtonClickListener(this, target));
    target.mTextChooseAmount = finder.findRequiredViewAsType(source, R.id.text_choose_amount, "field 'mTextChooseAmount'", TextView.class);
    target.mEditSearch = finder.findRequiredViewAsType(source, R.id.id_input_dishName, "field 'mEditSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.image_sort, "field 'imageSort' and method 'onClick'");
    target.imageSort = finder.castView(view, R.id.image_sort, "field 'imageSort'", ImageView.class);
    imageSortView = view;
    view.setOnClickListener(new ImageSortClickListener(this, target));
    target.imgSettings = finder.findRequiredViewAsType(source, R.id.img_settings, "field 'imgSettings'", ImageView.class);
    view = finder.findRequiredView(source, R.id.id_btn_next, "field 'mNextPageBtn' and method 'onClick'");
    target.mNextPageBtn = finder.castView(view, R.id.id_btn_next, "field 'mNextPageBtn'", Button.class);
    nextPageView = view;
    view.setOnClickListener(new NextPageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.id_btn_pre, "field 'mPrePageBtn' and method 'onClick'");
    target.mPrePageBtn = finder.castView(view, R.id.id_btn_pre, "field 'mPrePageBtn'", Button.class);
    prePageView = view;
    view.setOnClickListener(new PrePageClickListener(this, target));
    target.text_operation = finder.findRequiredViewAsType(source, R.id.text_operation, "field 'text_operation'", TextView.class);
    // id_btn_more gets no activity field, so clickableView is the only reference to it and unbind
    // needs it to remove this listener.
    view = finder.findRequiredView(source, R.id.id_btn_more, "method 'onClick'");
    clickableView = view;
    view.setOnClickListener(new ClickableViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check reject a second unbind before any
    // field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields drops its references to the layout; any later use of them
    // in the activity sees null.
    target.mUnderlineStatusWait = null;
    target.mUnderlineStatusPreparation = null;
    target.mUnderlineStatusProducing = null;
    target.mUnderlineStatusCompleted = null;
    target.mUnderlineStatusCancled = null;
    target.text_total_count = null;
    target.text_timeout_count = null;
    target.text_remind_count = null;
    target.text_add_dish_count = null;
    target.mRecyclerView = null;
    target.mLinearEmpty = null;
    target.mBtnSingle = null;
    target.mBtnMutil = null;
    target.mLinearBatch = null;
    target.mBtnBatch = null;
    target.mBtnCancle = null;
    target.mTextChooseAmount = null;
    target.mEditSearch = null;
    target.imageSort = null;
    target.imgSettings = null;
    target.mNextPageBtn = null;
    target.mPrePageBtn = null;
    target.text_operation = null;

    // Setting each listener to null removes the view's reference to a listener holding the
    // activity, and the private field is then cleared as well.
    waitStatusView.setOnClickListener(null);
    waitStatusView = null;
    preparationStatusView.setOnClickListener(null);
    preparationStatusView = null;
    producingStatusView.setOnClickListener(null);
    producingStatusView = null;
    completedStatusView.setOnClickListener(null);
    completedStatusView = null;
    cancledStatusView.setOnClickListener(null);
    cancledStatusView = null;
    singleButtonView.setOnClickListener(null);
    singleButtonView = null;
    mutilButtonView.setOnClickListener(null);
    mutilButtonView = null;
    batchButtonView.setOnClickListener(null);
    batchButtonView = null;
    cancleButtonView.setOnClickListener(null);
    cancleButtonView = null;
    imageSortView.setOnClickListener(null);
    imageSortView = null;
    nextPageView.setOnClickListener(null);
    nextPageView = null;
    prePageView.setOnClickListener(null);
    prePageView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;

    // Cleared last, so a repeated unbind hits the guard at the top and throws
    // IllegalStateException.
    this.target = null;
  }
}
