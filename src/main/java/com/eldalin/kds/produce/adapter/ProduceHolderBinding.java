/*
 * Wires a ProduceHolder to the views of one produce item: the constructor resolves 36 views from
 * source by resource id into the holder's fields, covering the food name, status labels, cooking,
 * seasoning and note rows, cancel and return reasons, the batch checkbox, the next button, the
 * dish time row and the passed and unpassed rows. unbind sets each of those fields and the stored
 * holder to null, and may run only once after construction. Both methods mark slots in a 40-entry
 * static probe array: 0 to 36 for the constructor and 37 to 39 for unbind.
 */
package com.eldalin.kds.produce.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceHolderBinding<T extends ProduceHolder> implements Unbinder {
    private static transient boolean[] probes;
    /**
     * Set in the constructor before any lookup; unbind treats null here as a sign that it already
     * ran and refuses a second call.
     */
    protected T holder;

    /**
     * Lookups run one after another, so if a view is missing the exception stops the constructor
     * with the earlier fields of target already filled and the later ones untouched; a null target
     * fails at the first field assignment.
     */
    public ProduceHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoInit();
        this.holder = target;
        zArr[0] = true;
        // Each lookup passes a description such as "field 'flItem'", which Butter Knife puts in
        // the exception message when the id is absent or the view is not of the requested class.
        target.flItem = finder.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
        probes[1] = true;
        // line4 uses findRequiredView with no class argument, so any View found under R.id.line4
        // is accepted without a type check.
        target.line4 = finder.findRequiredView(source, R.id.line4, "field 'line4'");
        probes[2] = true;
        target.txtFoodName = finder.findRequiredViewAsType(source, R.id.txt_foodname, "field 'txtFoodName'", TextView.class);
        probes[3] = true;
        target.lableInvalid = finder.findRequiredViewAsType(source, R.id.lable_invalid, "field 'lableInvalid'", TextView.class);
        probes[4] = true;
        target.lableTimeout = finder.findRequiredViewAsType(source, R.id.lable_timeout, "field 'lableTimeout'", TextView.class);
        probes[5] = true;
        target.imgOtherOperate = finder.findRequiredViewAsType(source, R.id.img_other_operate, "field 'imgOtherOperate'", ImageView.class);
        probes[6] = true;
        target.imgPushDish = finder.findRequiredViewAsType(source, R.id.img_push_dish, "field 'imgPushDish'", ImageView.class);
        probes[7] = true;
        target.lableAdd = finder.findRequiredViewAsType(source, R.id.lable_add, "field 'lableAdd'", TextView.class);
        probes[8] = true;
        target.lyCookingMethod = finder.findRequiredViewAsType(source, R.id.ly_cooking_method, "field 'lyCookingMethod'", LinearLayout.class);
        probes[9] = true;
        target.lySeasoning = finder.findRequiredViewAsType(source, R.id.ly_seasoning, "field 'lySeasoning'", LinearLayout.class);
        probes[10] = true;
        target.txtCookingMethod = finder.findRequiredViewAsType(source, R.id.txt_cooking_method, "field 'txtCookingMethod'", TextView.class);
        probes[11] = true;
        target.txtSeasoning = finder.findRequiredViewAsType(source, R.id.txt_seasoning, "field 'txtSeasoning'", TextView.class);
        probes[12] = true;
        target.lyItemNote = finder.findRequiredViewAsType(source, R.id.ly_item_note, "field 'lyItemNote'", LinearLayout.class);
        probes[13] = true;
        target.lyPackageNote = finder.findRequiredViewAsType(source, R.id.ly_package_note, "field 'lyPackageNote'", LinearLayout.class);
        probes[14] = true;
        target.lyOrderNote = finder.findRequiredViewAsType(source, R.id.ly_order_note, "field 'lyOrderNote'", LinearLayout.class);
        probes[15] = true;
        target.lyOtherOrderNote = finder.findRequiredViewAsType(source, R.id.ly_other_order_note, "field 'lyOtherOrderNote'", LinearLayout.class);
        probes[16] = true;
        // llCancleReason and lyCancelReason further down are bound to two different ids,
        // R.id.ll_cancle_reason and R.id.ly_cancel_reason, so each field holds its own view.
        target.llCancleReason = finder.findRequiredViewAsType(source, R.id.ll_cancle_reason, "field 'llCancleReason'", LinearLayout.class);
        probes[17] = true;
        target.txtItemNote = finder.findRequiredViewAsType(source, R.id.txt_item_note, "field 'txtItemNote'", TextView.class);
        probes[18] = true;
        target.txtPackageNote = finder.findRequiredViewAsType(source, R.id.txt_package_note, "field 'txtPackageNote'", TextView.class);
        probes[19] = true;
        target.txtOrderNote = finder.findRequiredViewAsType(source, R.id.txt_order_note, "field 'txtOrderNote'", TextView.class);
        probes[20] = true;
        target.txtOtherOrderNote = finder.findRequiredViewAsType(source, R.id.txt_other_order_note, "field 'txtOtherOrderNote'", TextView.class);
        probes[21] = true;
        target.txtItemCount = finder.findRequiredViewAsType(source, R.id.txt_item_count, "field 'txtItemCount'", TextView.class);
        probes[22] = true;
        target.lyCancelReason = finder.findRequiredViewAsType(source, R.id.ly_cancel_reason, "field 'lyCancelReason'", LinearLayout.class);
        probes[23] = true;
        target.lyFoodBackReason = finder.findRequiredViewAsType(source, R.id.ly_food_back_reason, "field 'lyFoodBackReason'", LinearLayout.class);
        probes[24] = true;
        target.lyFoodReturnReason = finder.findRequiredViewAsType(source, R.id.ly_food_return_reason, "field 'lyFoodReturnReason'", LinearLayout.class);
        probes[25] = true;
        target.txtCancelReason = finder.findRequiredViewAsType(source, R.id.txt_cancel_reason, "field 'txtCancelReason'", TextView.class);
        probes[26] = true;
        target.txtFoodBackReason = finder.findRequiredViewAsType(source, R.id.txt_food_back_reason, "field 'txtFoodBackReason'", TextView.class);
        probes[27] = true;
        target.txtFoodReturnReason = finder.findRequiredViewAsType(source, R.id.txt_food_return_reason, "field 'txtFoodReturnReason'", TextView.class);
        probes[28] = true;
        target.cbBatchOperations = finder.findRequiredViewAsType(source, R.id.cb_batch_operations, "field 'cbBatchOperations'", CheckBox.class);
        probes[29] = true;
        target.btnSingleNext = finder.findRequiredViewAsType(source, R.id.btn_single_next, "field 'btnSingleNext'", Button.class);
        probes[30] = true;
        ((ProduceHolder) target).txtDishTime = finder.findRequiredViewAsType(source, R.id.txt_dish_time, "field 'txtDishTime'", TextView.class);
        probes[31] = true;
        ((ProduceHolder) target).lyDishTime = finder.findRequiredViewAsType(source, R.id.ly_dish_time, "field 'lyDishTime'", LinearLayout.class);
        probes[32] = true;
        target.textUnpass = finder.findRequiredViewAsType(source, R.id.text_unpass, "field 'textUnpass'", TextView.class);
        probes[33] = true;
        target.layoutUnpass = finder.findRequiredViewAsType(source, R.id.layout_unpass, "field 'layoutUnpass'", LinearLayout.class);
        probes[34] = true;
        target.textPassed = finder.findRequiredViewAsType(source, R.id.text_passed, "field 'textPassed'", TextView.class);
        probes[35] = true;
        target.layoutPassed = finder.findRequiredViewAsType(source, R.id.layout_passed, "field 'layoutPassed'", LinearLayout.class);
        probes[36] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        T t = this.holder;
        // Slot 37 marks that unbind was entered; slot 38 is set only on the failure path and slot
        // 39 only on success.
        zArr[37] = true;
        // A null holder means unbind already ran; the exception is thrown before any field is
        // touched, so a repeated call changes nothing on the holder.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[38] = true;
            throw illegalStateException;
        }
        // Clears exactly the 36 fields the constructor filled, so the holder keeps no references
        // to the views after unbind; a field added to the constructor needs a matching line here.
        t.flItem = null;
        t.line4 = null;
        t.txtFoodName = null;
        t.lableInvalid = null;
        t.lableTimeout = null;
        t.imgOtherOperate = null;
        t.imgPushDish = null;
        t.lableAdd = null;
        t.lyCookingMethod = null;
        t.lySeasoning = null;
        t.txtCookingMethod = null;
        t.txtSeasoning = null;
        t.lyItemNote = null;
        t.lyPackageNote = null;
        t.lyOrderNote = null;
        t.lyOtherOrderNote = null;
        t.llCancleReason = null;
        t.txtItemNote = null;
        t.txtPackageNote = null;
        t.txtOrderNote = null;
        t.txtOtherOrderNote = null;
        t.txtItemCount = null;
        t.lyCancelReason = null;
        t.lyFoodBackReason = null;
        t.lyFoodReturnReason = null;
        t.txtCancelReason = null;
        t.txtFoodBackReason = null;
        t.txtFoodReturnReason = null;
        t.cbBatchOperations = null;
        t.btnSingleNext = null;
        ((ProduceHolder) t).txtDishTime = null;
        ((ProduceHolder) t).lyDishTime = null;
        t.textUnpass = null;
        t.layoutUnpass = null;
        t.textPassed = null;
        t.layoutPassed = null;
        // Cleared after the holder's fields, so the null check above only trips once all views
        // have been released.
        this.holder = null;
        probes[39] = true;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        // Reads the static field once into a local so the null check and the return use the same
        // reference; later calls get the array cached below.
        boolean[] probes2 = probes;
        if (probes2 == null) {
            probes2 = Offline.getProbes(1269006729794062329L, "com/eldalin/kds/produce/adapter/ProduceHolder_ViewBinding", 40);
            probes = probes2;
        }
        return probes2;
    }
}
