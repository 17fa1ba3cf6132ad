/*
 * Attaches a ProduceLeftListAdapter.ProduceLeftHolder to eight views of a left-list row, among
 * them the dish name, number and format texts, several status texts and a push-dish image, and
 * detaches them again in unbind. The constructor stores the holder and fills its fields in order;
 * unbind nulls the same eight fields and then the holder, throwing IllegalStateException if called
 * again. Progress is flagged in a 12-slot static probe array: 0 to 8 in the constructor, 9 to 11
 * in unbind.
 */
package com.eldalin.kds.produce.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceLeftHolderBinding<T extends ProduceLeftListAdapter.ProduceLeftHolder> implements Unbinder {
    private static transient boolean[] probes;
    protected T holder;

    public ProduceLeftHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoInit();
        this.holder = target;
        zArr[0] = true;
        target.text_dishes = finder.findRequiredViewAsType(source, R.id.text_dishes, "field 'text_dishes'", TextView.class);
        probes[1] = true;
        target.relative_left_item = finder.findRequiredViewAsType(source, R.id.relative_left_item, "field 'relative_left_item'", RelativeLayout.class);
        probes[2] = true;
        target.text_item_produce_left_dishes_number = finder.findRequiredViewAsType(source, R.id.text_item_produce_left_dishes_number, "field 'text_item_produce_left_dishes_number'", TextView.class);
        probes[3] = true;
        target.text_item_produce_left_dishes_format = finder.findRequiredViewAsType(source, R.id.text_item_produce_left_dishes_format, "field 'text_item_produce_left_dishes_format'", TextView.class);
        probes[4] = true;
        target.text_dish_fei = finder.findRequiredViewAsType(source, R.id.text_dish_fei, "field 'text_dish_fei'", TextView.class);
        probes[5] = true;
        target.text_dish_time_out = finder.findRequiredViewAsType(source, R.id.text_dish_time_out, "field 'text_dish_time_out'", TextView.class);
        probes[6] = true;
        // ivPushDish is bound to R.id.iv_push_dish, the same id ProduceHolderBinding uses for
        // imgPushDish, so renaming that id affects both bindings.
        target.ivPushDish = finder.findRequiredViewAsType(source, R.id.iv_push_dish, "field 'ivPushDish'", ImageView.class);
        probes[7] = true;
        target.text_dish_added = finder.findRequiredViewAsType(source, R.id.text_dish_added, "field 'text_dish_added'", TextView.class);
        probes[8] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        T t = this.holder;
        zArr[9] = true;
        // A null holder means this binding was already cleared; throwing here reports the repeated
        // call instead of returning silently, and no field is touched.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[10] = true;
            throw illegalStateException;
        }
        t.text_dishes = null;
        t.relative_left_item = null;
        t.text_item_produce_left_dishes_number = null;
        t.text_item_produce_left_dishes_format = null;
        t.text_dish_fei = null;
        t.text_dish_time_out = null;
        t.ivPushDish = null;
        t.text_dish_added = null;
        this.holder = null;
        probes[11] = true;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        boolean[] probes2 = probes;
        // The array is loaded only while the field is still null; the count passed here, 12, must
        // cover the highest slot index used in this class, 11.
        if (probes2 == null) {
            probes2 = Offline.getProbes(7378953294444458330L, "com/eldalin/kds/produce/adapter/ProduceLeftListAdapter$ProduceLeftHolder_ViewBinding", 12);
            probes = probes2;
        }
        return probes2;
    }
}
