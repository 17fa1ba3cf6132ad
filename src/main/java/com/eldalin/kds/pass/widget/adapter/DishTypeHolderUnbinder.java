/*
 * Binds and releases the dish-type TextView of a DishSearchAdapter.DishTypeHolder in the
 * ButterKnife Unbinder pattern. The constructor stores the holder and fills its text_dish_type
 * field at once. unbind later clears that field and the stored holder, so each instance supports
 * one bind-unbind cycle.
 */
package com.eldalin.kds.pass.widget.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * DishSearchAdapter.DishTypeHolder 的 ButterKnife 绑定实现
 */

public class DishTypeHolderUnbinder<T extends DishSearchAdapter.DishTypeHolder>
        implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Non-null from construction until unbind; null after that marks the bindings as cleared.
     */
    protected T target;

    /**
     * Binds text_dish_type at once. findRequiredViewAsType fails if R.id.text_item_pass_main_dish_type is missing
     * from source or is not a TextView, so the holder's layout must contain it.
     */
    public DishTypeHolderUnbinder(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.text_dish_type = finder.findRequiredViewAsType(source, R.id.text_item_pass_main_dish_type, "field 'text_dish_type'", TextView.class);
        $jacocoInit[1] = true;
    }

    @Override
    public void unbind() {
        T cleared = null;
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[2] = true;
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // again.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }
        // Drops the holder's reference to the bound view so the holder no longer keeps it once
        // unbind returns.
        target.text_dish_type = null;
        this.target = cleared;
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Registers 5 probes; the indices set in this class run from 0 to 4.
        boolean[] newProbes = Offline.getProbes(-3163412558326850546L, "com/eldalin/kds/pass/widget/adapter/DishSearchAdapter$DishTypeHolder_ViewBinding", 5);
        $jacocoData = newProbes;
        return newProbes;
    }
}
