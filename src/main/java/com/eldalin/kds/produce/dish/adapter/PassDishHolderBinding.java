/*
 * Binds each view of a pass-mode dish row holder to its field by resource id, and clears those
 * fields again on unbind. The constructor stores the holder, then looks up thirty-three views in
 * the given source through the ButterKnife Finder, each as a required view. unbind() nulls the
 * same thirty-three fields and then the stored holder, so a binding can be unbound once only.
 * Between the two calls, the holder's fields point into the source view tree.
 */
package com.eldalin.kds.produce.dish.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldalin.kds.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 传菜模式 菜品
 */
public class PassDishHolderBinding<T extends ProduceDishMainAdapter.PassDishHolder> implements Unbinder {
  /**
   * Coverage probe array shared by every instance. $jacocoInit() fills it on first use, and its
   * slots are indexed 0 to 36.
   */
  private static transient boolean[] $jacocoData;
  /**
   * Holder being bound. unbind() sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * target is stored before any lookup, so unbind() can reach it. Each findRequiredViewAsType call
   * throws if the id is absent from source or the view is not of the class given, and the quoted
   * field name goes into that error. The lookups run in a fixed order, so a failure leaves the
   * earlier fields set and the later ones untouched.
   */
  public PassDishHolderBinding(T target, Finder finder, Object source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    target.textTableName = finder.findRequiredViewAsType(source, R.id.text_tableName, "field 'textTableName'", TextView.class);
    $jacocoInit[1] = true;
    target.textNumber = finder.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    $jacocoInit[2] = true;
    target.textDishName = finder.findRequiredViewAsType(source, R.id.text_dish_name, "field 'textDishName'", TextView.class);
    $jacocoInit[3] = true;
    target.textSeatNumber = finder.findRequiredViewAsType(source, R.id.text_seat_number, "field 'textSeatNumber'", TextView.class);
    $jacocoInit[4] = true;
    target.textOtherInfo = finder.findRequiredViewAsType(source, R.id.text_other_info, "field 'textOtherInfo'", TextView.class);
    $jacocoInit[5] = true;
    target.textTime = finder.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    $jacocoInit[6] = true;
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    $jacocoInit[7] = true;
    target.btnPass = finder.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
    $jacocoInit[8] = true;
    target.linearSome = finder.findRequiredViewAsType(source, R.id.linear_some, "field 'linearSome'", LinearLayout.class);
    $jacocoInit[9] = true;
    target.textPassedNum = finder.findRequiredViewAsType(source, R.id.text_number_passed, "field 'textPassedNum'", TextView.class);
    $jacocoInit[10] = true;
    target.textUnpassNum = finder.findRequiredViewAsType(source, R.id.text_number_some_unpass, "field 'textUnpassNum'", TextView.class);
    $jacocoInit[11] = true;
    target.textDiscardReason = finder.findRequiredViewAsType(source, R.id.text_discard_reason, "field 'textDiscardReason'", TextView.class);
    $jacocoInit[12] = true;
    target.textStatusTimeOut = finder.findRequiredViewAsType(source, R.id.text_status_time_out, "field 'textStatusTimeOut'", TextView.class);
    $jacocoInit[13] = true;
    target.textStatusDiscard = finder.findRequiredViewAsType(source, R.id.text_status_discard, "field 'textStatusDiscard'", TextView.class);
    $jacocoInit[14] = true;
    target.textCookMethod = finder.findRequiredViewAsType(source, R.id.text_do, "field 'textCookMethod'", TextView.class);
    $jacocoInit[15] = true;
    target.textMark = finder.findRequiredViewAsType(source, R.id.text_mark, "field 'textMark'", TextView.class);
    $jacocoInit[16] = true;
    target.textMarkOrder = finder.findRequiredViewAsType(source, R.id.text_mark_order, "field 'textMarkOrder'", TextView.class);
    $jacocoInit[17] = true;
    target.textMarkPackge = finder.findRequiredViewAsType(source, R.id.text_mark_package, "field 'textMarkPackge'", TextView.class);
    $jacocoInit[18] = true;
    target.textAdd = finder.findRequiredViewAsType(source, R.id.text_add, "field 'textAdd'", TextView.class);
    $jacocoInit[19] = true;
    target.linearCookMethod = finder.findRequiredViewAsType(source, R.id.linear_do, "field 'linearCookMethod'", LinearLayout.class);
    $jacocoInit[20] = true;
    target.linearMark = finder.findRequiredViewAsType(source, R.id.linear_mark, "field 'linearMark'", LinearLayout.class);
    $jacocoInit[21] = true;
    target.linearMarkOrder = finder.findRequiredViewAsType(source, R.id.linear_mark_order, "field 'linearMarkOrder'", LinearLayout.class);
    $jacocoInit[22] = true;
    target.linearMarkPackge = finder.findRequiredViewAsType(source, R.id.linear_mark_package, "field 'linearMarkPackge'", LinearLayout.class);
    $jacocoInit[23] = true;
    target.linearAdd = finder.findRequiredViewAsType(source, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
    $jacocoInit[24] = true;
    target.imgFlag = finder.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    $jacocoInit[25] = true;
    target.imgPushDish = finder.findRequiredViewAsType(source, R.id.iv_push_dish, "field 'imgPushDish'", ImageView.class);
    $jacocoInit[26] = true;
    // The view with id relative_some_pass is cast to LinearLayout here. It must therefore be a
    // LinearLayout or a subclass of it, or the lookup throws.
    target.relativeLayoutSomePass = finder.findRequiredViewAsType(source, R.id.relative_some_pass, "field 'relativeLayoutSomePass'", LinearLayout.class);
    $jacocoInit[27] = true;
    target.textSomeUnpass = finder.findRequiredViewAsType(source, R.id.text_number_unpass, "field 'textSomeUnpass'", TextView.class);
    $jacocoInit[28] = true;
    // findRequiredView returns a plain View with no cast, so a view of any type with this id is
    // accepted.
    target.layout_group_meal = finder.findRequiredView(source, R.id.layout_item_order_pass_dish_group_meal, "field 'layout_group_meal'");
    $jacocoInit[29] = true;
    target.text_group_meal = finder.findRequiredViewAsType(source, R.id.text_item_order_pass_dish_group_meal, "field 'text_group_meal'", TextView.class);
    $jacocoInit[30] = true;
    target.image_make_status_invalid = finder.findRequiredViewAsType(source, R.id.image_make_status_invalid, "field 'image_make_status_invalid'", ImageView.class);
    $jacocoInit[31] = true;
    target.layout_left = finder.findRequiredViewAsType(source, R.id.ll_pass_item, "field 'layout_left'", LinearLayout.class);
    $jacocoInit[32] = true;
    target.layout_right = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'layout_right'", RelativeLayout.class);
    $jacocoInit[33] = true;
  }

  /**
   * Throws IllegalStateException when the stored holder is already null, that is, on any call
   * after the first. Otherwise it nulls every field the constructor set, so the holder no longer
   * references the row's views.
   */
  @Override // butterknife.Unbinder
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    T target = this.target;
    $jacocoInit[34] = true;
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[35] = true;
      throw illegalStateException;
    }
    target.textTableName = null;
    target.textNumber = null;
    target.textDishName = null;
    target.textSeatNumber = null;
    target.textOtherInfo = null;
    target.textTime = null;
    target.checkBox = null;
    target.btnPass = null;
    target.linearSome = null;
    target.textPassedNum = null;
    target.textUnpassNum = null;
    target.textDiscardReason = null;
    target.textStatusTimeOut = null;
    target.textStatusDiscard = null;
    target.textCookMethod = null;
    target.textMark = null;
    target.textMarkOrder = null;
    target.textMarkPackge = null;
    target.textAdd = null;
    target.linearCookMethod = null;
    target.linearMark = null;
    target.linearMarkOrder = null;
    target.linearMarkPackge = null;
    target.linearAdd = null;
    target.imgFlag = null;
    target.imgPushDish = null;
    target.relativeLayoutSomePass = null;
    target.textSomeUnpass = null;
    target.layout_group_meal = null;
    target.text_group_meal = null;
    target.image_make_status_invalid = null;
    target.layout_left = null;
    target.layout_right = null;
    // Cleared last, after the holder's fields. This null is what makes the next unbind() call
    // throw.
    this.target = null;
    $jacocoInit[36] = true;
  }

  /**
   * Returns the cached probe array. On first use it asks JaCoCo's Offline runtime for a 37-entry
   * array under the given id and class name, then stores it in the static field so later calls
   * return the same array.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] probes = Offline.getProbes(908620453878883154L, "com/eldalin/kds/produce/dish/adapter/ProduceDishMainAdapter$PassDishHolder_ViewBinding", 37);
    $jacocoData = probes;
    return probes;
  }
}
