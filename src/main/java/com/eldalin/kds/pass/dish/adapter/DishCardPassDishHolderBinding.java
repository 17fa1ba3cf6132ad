/*
 * Binds the views of one pass-dish card list item to a holder's fields and later clears them,
 * under the Butter Knife Unbinder contract. The constructor asks the Finder for each view by
 * resource id within the source and stores it on the holder, so the holder's fields are ready once
 * construction returns. unbind reverses this by nulling each field and then the target, and it
 * allows a single call. Each step also sets a JaCoCo coverage probe in a static array that is
 * loaded on first use.
 */
package com.eldalin.kds.pass.dish.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Generic over the holder type so subclasses of PassDishHolder bind through the same code; every
 * field written here must be visible to this package.
 */
public class DishCardPassDishHolderBinding<T extends DishCardListAdapter.PassDishHolder> implements Unbinder {
    /**
     * Shared by all instances; null until the first $jacocoInit call fills it, then reused by
     * every constructor and unbind call.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Non-null from construction until unbind, whose null check uses it to detect a second call.
     */
    protected T target;

    /**
     * source is what the Finder searches, such as the inflated item view. Every lookup is
     * required, so a missing id, or a view of another type under it, makes the Finder throw and
     * leaves later fields unset.
     */
    public DishCardPassDishHolderBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        // Each probe is set right after its statement finishes, so if a lookup throws, the probes
        // from that point on stay false.
        probes[0] = true;
        target.text_source = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_card_source, "field 'text_source'", TextView.class);
        probes[1] = true;
        target.text_source_desp = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_card_source_desp, "field 'text_source_desp'", TextView.class);
        probes[2] = true;
        target.text_dish_name = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_card_dish_name, "field 'text_dish_name'", TextView.class);
        probes[3] = true;
        target.testSeatNumber = finder.findRequiredViewAsType(source, R.id.text_seat_number, "field 'testSeatNumber'", TextView.class);
        probes[4] = true;
        target.text_additional_seasoning = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_additional_seasoning, "field 'text_additional_seasoning'", TextView.class);
        probes[5] = true;
        target.text_memo = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_memo, "field 'text_memo'", TextView.class);
        probes[6] = true;
        target.text_number_some_unpass = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_number_some_unpass, "field 'text_number_some_unpass'", TextView.class);
        probes[7] = true;
        target.text_some_unit = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_some_unit, "field 'text_some_unit'", TextView.class);
        probes[8] = true;
        target.text_number_some_passed = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_number_some_passed, "field 'text_number_some_passed'", TextView.class);
        probes[9] = true;
        // Container fields use plain findRequiredView and receive the found View without a cast.
        target.layout_number_some_unpass = finder.findRequiredView(source, R.id.layout_item_pass_dish_some_unpass, "field 'layout_number_some_unpass'");
        probes[10] = true;
        target.layout_number_some_passed = finder.findRequiredView(source, R.id.layout_item_pass_dish_number_some_passed, "field 'layout_number_some_passed'");
        probes[11] = true;
        target.text_dish_count = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_count, "field 'text_dish_count'", TextView.class);
        probes[12] = true;
        target.layout_opration = finder.findRequiredView(source, R.id.layout_item_pass_opration, "field 'layout_opration'");
        probes[13] = true;
        target.text_opration = finder.findRequiredViewAsType(source, R.id.text_item_pass_opration, "field 'text_opration'", TextView.class);
        probes[14] = true;
        target.btn_pick_up_voice = finder.findRequiredViewAsType(source, R.id.image_item_pass_dish_pick_up_voice, "field 'btn_pick_up_voice'", Button.class);
        probes[15] = true;
        target.text_tag_group_meal = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_tag_group_meal, "field 'text_tag_group_meal'", TextView.class);
        probes[16] = true;
        target.text_tag_invalid = finder.findRequiredViewAsType(source, R.id.text_item_pass_dish_tag_invalid, "field 'text_tag_invalid'", TextView.class);
        probes[17] = true;
        target.image_time_out = finder.findRequiredViewAsType(source, R.id.image_item_pass_dish_card_timeout, "field 'image_time_out'", ImageView.class);
        probes[18] = true;
        target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox_item_pass_dish_card, "field 'checkBox'", CheckBox.class);
        probes[19] = true;
        target.layout_check_box = finder.findRequiredView(source, R.id.layout_item_pass_dish_card_checkbox, "field 'layout_check_box'");
        probes[20] = true;
        target.ivOtherOperate = finder.findRequiredViewAsType(source, R.id.iv_other_operate, "field 'ivOtherOperate'", ImageView.class);
        probes[21] = true;
        target.ivPushDish = finder.findRequiredViewAsType(source, R.id.iv_push_dish, "field 'ivPushDish'", ImageView.class);
        probes[22] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        // Read once into a local so the null check and the clearing below use the same reference.
        T target = this.target;
        probes[23] = true;
        // A repeated unbind finds target null and throws instead of doing nothing.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[24] = true;
            throw illegalStateException;
        }
        // Nulling the fields drops the holder's references to the views; the fields mirror the
        // constructor's assignments one for one.
        target.text_source = null;
        target.text_source_desp = null;
        target.text_dish_name = null;
        target.testSeatNumber = null;
        target.text_additional_seasoning = null;
        target.text_memo = null;
        target.text_number_some_unpass = null;
        target.text_some_unit = null;
        target.text_number_some_passed = null;
        target.layout_number_some_unpass = null;
        target.layout_number_some_passed = null;
        target.text_dish_count = null;
        target.layout_opration = null;
        target.text_opration = null;
        target.btn_pick_up_voice = null;
        target.text_tag_group_meal = null;
        target.text_tag_invalid = null;
        target.image_time_out = null;
        target.checkBox = null;
        target.layout_check_box = null;
        target.ivOtherOperate = null;
        target.ivPushDish = null;
        // Cleared last, so the null check above trips only after a full clearing pass.
        this.target = null;
        probes[25] = true;
    }

    /**
     * Returns the cached probe array and fetches it from the JaCoCo runtime only when the static
     * field is still null.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // 26 probes: indices 0 to 22 are set in the constructor and 23 to 25 in unbind.
        boolean[] probes = Offline.getProbes(-4276183896549811134L, "com/eldalin/kds/pass/dish/adapter/DishCardListAdapter$PassDishHolder_ViewBinding", 26);
        $jacocoData = probes;
        return probes;
    }
}
