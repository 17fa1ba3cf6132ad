/*
 * Binds the views of an OutStoreDishAdapter.ViewHolder row: a dish name text, a layout and text
 * for the can-be-sold state, a tag image and the root view. The constructor resolves all five by
 * resource id in source through the ButterKnife Finder; the first four are type-checked and
 * root_view is kept as a plain View. unbind nulls the same five fields and then the target, so it
 * works once and a second call throws IllegalStateException. Each step sets a JaCoCo probe slot.
 */
package com.eldalin.kds.settings.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OutStoreDishHolderBinding<T extends OutStoreDishAdapter.ViewHolder> implements Unbinder {

    private static transient boolean[] $jacocoData;

    /**
     * Holder being bound; null once unbind has run.
     */
    protected T target;

    public OutStoreDishHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each required lookup fails at bind time if its id is missing, naming the field in the
        // error, so a layout change shows up as soon as a row is created.
        target.text_dish_name = finder.findRequiredViewAsType(source, R.id.text_dish_name, "field 'text_dish_name'", TextView.class);
        $jacocoInit[1] = true;
        target.layout_can_be_sold = finder.findRequiredViewAsType(source, R.id.layout_can_be_sold, "field 'layout_can_be_sold'", LinearLayout.class);
        $jacocoInit[2] = true;
        target.text_can_be_sold = finder.findRequiredViewAsType(source, R.id.text_can_be_sold, "field 'text_can_be_sold'", TextView.class);
        $jacocoInit[3] = true;
        target.image_tag = finder.findRequiredViewAsType(source, R.id.image_tag, "field 'image_tag'", ImageView.class);
        $jacocoInit[4] = true;
        // Unlike the others, this lookup does no cast, so any View type passes.
        target.root_view = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
        $jacocoInit[5] = true;
    }

    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[6] = true;
        // A null target means the bindings were already cleared; a second unbind is rejected.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[7] = true;
            throw illegalStateException;
        }
        target.text_dish_name = null;
        target.layout_can_be_sold = null;
        target.text_can_be_sold = null;
        target.image_tag = null;
        target.root_view = null;
        // Cleared last, after the holder's fields, so the null check above catches any later call.
        this.target = null;
        $jacocoInit[8] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Nine probe slots, indices 0 to 8, loaded on first use.
        boolean[] probes = Offline.getProbes(-2282249616720036902L, "com/eldalin/kds/settings/adapter/OutStoreDishAdapter$ViewHolder_ViewBinding", 9);
        $jacocoData = probes;
        return probes;
    }
}
