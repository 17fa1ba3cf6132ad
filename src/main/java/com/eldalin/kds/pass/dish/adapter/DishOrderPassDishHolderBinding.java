/*
 * Binds the views of one pass-dish order row to the fields of a DishOrderAdapter holder and clears
 * them again, under the Butter Knife Unbinder contract. The constructor asks the Finder for each
 * view by resource id within the source, casts most of them to a concrete widget or layout class,
 * and writes them straight onto the holder. unbind nulls the same fields and then the target, and
 * it allows a single call. Each step also sets a JaCoCo coverage probe in a static array that is
 * loaded on first use.
 */
package com.eldalin.kds.pass.dish.adapter;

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
 * Accepts DishOrderAdapter.PassDishHolder or a subclass; the 37 fields assigned below must be
 * visible to this package.
 */
public class DishOrderPassDishHolderBinding<T extends DishOrderAdapter.PassDishHolder> implements Unbinder {
    /**
     * Shared probe array, null until $jacocoInit first runs and then reused by every instance.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Holds the bound holder; it is set to null only at the end of unbind, and that is what a
     * second unbind detects.
     */
    protected T target;

    /**
     * Lookups run in the order written; the first missing or mistyped view makes the Finder throw
     * and leaves every later field unassigned.
     */
    public DishOrderPassDishHolderBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        // Each probe is set after its lookup succeeds, so a failure shows as the first false
        // index.
        probes[0] = true;
        target.textTableName = finder.findRequiredViewAsType(source, R.id.text_tableName, "field 'textTableName'", TextView.class);
        probes[1] = true;
        target.textNumber = finder.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
        probes[2] = true;
        target.textDishName = finder.findRequiredViewAsType(source, R.id.text_dish_name, "field 'textDishName'", TextView.class);
        probes[3] = true;
        target.textSeatNumber = finder.findRequiredViewAsType(source, R.id.text_seat_number, "field 'textSeatNumber'", TextView.class);
        probes[4] = true;
        target.textOtherInfo = finder.findRequiredViewAsType(source, R.id.text_other_info, "field 'textOtherInfo'", TextView.class);
        probes[5] = true;
        target.textTime = finder.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
        probes[6] = true;
        target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        probes[7] = true;
        // Containers such as layoutPass are cast to LinearLayout, so the row layout must place a
        // LinearLayout, or a subclass, under these ids; any other container class fails the cast
        // when the holder is bound.
        target.layoutPass = finder.findRequiredViewAsType(source, R.id.layout_pass_btn, "field 'layoutPass'", LinearLayout.class);
        probes[8] = true;
        target.btnPass = finder.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
        probes[9] = true;
        target.textPass = finder.findRequiredViewAsType(source, R.id.text_pass, "field 'textPass'", TextView.class);
        probes[10] = true;
        target.btnPickUp = finder.findRequiredViewAsType(source, R.id.btn_pick_up, "field 'btnPickUp'", Button.class);
        probes[11] = true;
        target.layoutPickUp = finder.findRequiredViewAsType(source, R.id.layout_pick_up_btn, "field 'layoutPickUp'", LinearLayout.class);
        probes[12] = true;
        target.linearSome = finder.findRequiredViewAsType(source, R.id.linear_some, "field 'linearSome'", LinearLayout.class);
        probes[13] = true;
        target.textPassedNum = finder.findRequiredViewAsType(source, R.id.text_number_passed, "field 'textPassedNum'", TextView.class);
        probes[14] = true;
        target.textUnpassNum = finder.findRequiredViewAsType(source, R.id.text_number_some_unpass, "field 'textUnpassNum'", TextView.class);
        probes[15] = true;
        target.textDiscardReason = finder.findRequiredViewAsType(source, R.id.text_discard_reason, "field 'textDiscardReason'", TextView.class);
        probes[16] = true;
        target.textStatusTimeOut = finder.findRequiredViewAsType(source, R.id.text_status_time_out, "field 'textStatusTimeOut'", TextView.class);
        probes[17] = true;
        target.textStatusDiscard = finder.findRequiredViewAsType(source, R.id.text_status_discard, "field 'textStatusDiscard'", TextView.class);
        probes[18] = true;
        target.textCookMethod = finder.findRequiredViewAsType(source, R.id.text_do, "field 'textCookMethod'", TextView.class);
        probes[19] = true;
        target.textMark = finder.findRequiredViewAsType(source, R.id.text_mark, "field 'textMark'", TextView.class);
        probes[20] = true;
        target.textMarkOrder = finder.findRequiredViewAsType(source, R.id.text_mark_order, "field 'textMarkOrder'", TextView.class);
        probes[21] = true;
        target.textMarkPackge = finder.findRequiredViewAsType(source, R.id.text_mark_package, "field 'textMarkPackge'", TextView.class);
        probes[22] = true;
        target.textAdd = finder.findRequiredViewAsType(source, R.id.text_add, "field 'textAdd'", TextView.class);
        probes[23] = true;
        target.llDishProperty = finder.findRequiredViewAsType(source, R.id.ll_dish_property, "field 'llDishProperty'", LinearLayout.class);
        probes[24] = true;
        target.linearCookMethod = finder.findRequiredViewAsType(source, R.id.linear_do, "field 'linearCookMethod'", LinearLayout.class);
        probes[25] = true;
        target.linearMark = finder.findRequiredViewAsType(source, R.id.linear_mark, "field 'linearMark'", LinearLayout.class);
        probes[26] = true;
        target.linearMarkOrder = finder.findRequiredViewAsType(source, R.id.linear_mark_order, "field 'linearMarkOrder'", LinearLayout.class);
        probes[27] = true;
        target.linearMarkPackge = finder.findRequiredViewAsType(source, R.id.linear_mark_package, "field 'linearMarkPackge'", LinearLayout.class);
        probes[28] = true;
        target.linearAdd = finder.findRequiredViewAsType(source, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
        probes[29] = true;
        target.imgFlag = finder.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
        probes[30] = true;
        target.imgPush = finder.findRequiredViewAsType(source, R.id.img_push, "field 'imgPush'", ImageView.class);
        probes[31] = true;
        // Although the field and id mention a relative layout, the cast is to LinearLayout, so the
        // view under relative_some_pass must be a LinearLayout; layout_right below is the only
        // RelativeLayout lookup.
        target.relativeLayoutSomePass = finder.findRequiredViewAsType(source, R.id.relative_some_pass, "field 'relativeLayoutSomePass'", LinearLayout.class);
        probes[32] = true;
        target.textSomeUnpass = finder.findRequiredViewAsType(source, R.id.text_number_unpass, "field 'textSomeUnpass'", TextView.class);
        probes[33] = true;
        // The only lookup here without a type, so layout_group_meal gets a plain View and any view
        // class is accepted under this id.
        target.layout_group_meal = finder.findRequiredView(source, R.id.layout_item_order_pass_dish_group_meal, "field 'layout_group_meal'");
        probes[34] = true;
        target.text_group_meal = finder.findRequiredViewAsType(source, R.id.text_item_order_pass_dish_group_meal, "field 'text_group_meal'", TextView.class);
        probes[35] = true;
        target.layout_left = finder.findRequiredViewAsType(source, R.id.ll_pass_item, "field 'layout_left'", LinearLayout.class);
        probes[36] = true;
        target.layout_right = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'layout_right'", RelativeLayout.class);
        probes[37] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        // Read once into a local so the check and the clearing act on one reference.
        T target = this.target;
        probes[38] = true;
        // Throws on a repeated unbind instead of nulling an already-cleared holder a second time.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[39] = true;
            throw illegalStateException;
        }
        // Nulls each view field the constructor assigned, in the same order, so the holder stops
        // referencing the row's views.
        target.textTableName = null;
        target.textNumber = null;
        target.textDishName = null;
        target.textSeatNumber = null;
        target.textOtherInfo = null;
        target.textTime = null;
        target.checkBox = null;
        target.layoutPass = null;
        target.btnPass = null;
        target.textPass = null;
        target.btnPickUp = null;
        target.layoutPickUp = null;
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
        target.llDishProperty = null;
        target.linearCookMethod = null;
        target.linearMark = null;
        target.linearMarkOrder = null;
        target.linearMarkPackge = null;
        target.linearAdd = null;
        target.imgFlag = null;
        target.imgPush = null;
        target.relativeLayoutSomePass = null;
        target.textSomeUnpass = null;
        target.layout_group_meal = null;
        target.text_group_meal = null;
        target.layout_left = null;
        target.layout_right = null;
        // Cleared after all fields, so the null check above only trips once a full clearing pass
        // has finished.
        this.target = null;
        probes[40] = true;
    }

    /**
     * Lazily loads the probe array; when the static field is set, the early return skips the
     * runtime lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // 41 probes: indices 0 to 37 are set in the constructor and 38 to 40 in unbind.
        boolean[] probes = Offline.getProbes(-1315963941812266059L, "com/eldalin/kds/pass/dish/adapter/DishOrderAdapter$PassDishHolder_ViewBinding", 41);
        $jacocoData = probes;
        return probes;
    }
}
