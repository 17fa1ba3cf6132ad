/*
 * Binds the one button of the out-of-store dish type row holder and clears it again, following the
 * ButterKnife Unbinder contract. The constructor finds the view in source and stores it on target.
 * unbind then nulls that field and drops the target, so only the first unbind succeeds.
 */
package com.eldalin.kds.settings.adapter;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * View binding for OutStoreDishTypeAdapter.ViewHolder.
 */
public class OutStoreDishTypeViewHolderBinding<T extends OutStoreDishTypeAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;

	/**
	 * Holder whose fields this binding fills; it becomes null after unbind, and that null is how a
	 * repeated unbind is detected.
	 */
	protected T target;

    public OutStoreDishTypeViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = OutStoreDishTypeViewHolderBinding.$jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
		// The required lookup fails with an exception naming this field if the id is missing from
		// source, so the row layout must contain it.
		target.btn_name = finder.findRequiredViewAsType(source, R.id.btn_item_pass_dish_type_name, "field 'btn_name'", Button.class);
        $jacocoInit[1] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = OutStoreDishTypeViewHolderBinding.$jacocoInit();
        T target = this.target;
        $jacocoInit[2] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }
        target.btn_name = null;
        this.target = null;
        $jacocoInit[4] = true;
    }

    /**
     * Fetches the JaCoCo probe array once and caches it in the static field, so later calls return
     * the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(8265102999272946628L, "com/eldalin/kds/settings/adapter/OutStoreDishTypeAdapter$ViewHolder_ViewBinding", 5);
        $jacocoData = probes;
        return probes;
    }
}
