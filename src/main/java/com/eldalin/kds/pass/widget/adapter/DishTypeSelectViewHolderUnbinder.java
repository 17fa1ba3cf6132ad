/*
 * Binds and releases the name Button of a DishTypeSelectAdapter.ViewHolder in the ButterKnife
 * Unbinder pattern. The constructor fills btn_name at once, and unbind clears it together with the
 * stored holder. After that, the instance refuses any further unbind.
 */
package com.eldalin.kds.pass.widget.adapter;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * DishTypeSelectAdapter.ViewHolder 的 ButterKnife 绑定实现
 */

public class DishTypeSelectViewHolderUnbinder<T extends DishTypeSelectAdapter.ViewHolder>
        implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Set in the constructor and nulled by unbind, so null means this binding has already been
     * released.
     */
    protected T target;

    /**
     * Binds btn_name at once. findRequiredViewAsType fails if R.id.btn_item_pass_dish_type_name is missing from source
     * or is not a Button.
     */
    public DishTypeSelectViewHolderUnbinder(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.btn_name = finder.findRequiredViewAsType(source, R.id.btn_item_pass_dish_type_name, "field 'btn_name'", Button.class);
        $jacocoInit[1] = true;
    }

    @Override
    public void unbind() {
        T cleared = null;
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[2] = true;
        // Calling unbind twice reaches this branch and throws IllegalStateException.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }
        // Removes the holder's reference to the bound Button before the holder itself is released.
        target.btn_name = null;
        this.target = cleared;
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Registers 5 probes; the indices set in this class run from 0 to 4.
        boolean[] newProbes = Offline.getProbes(867727419689470312L, "com/eldalin/kds/pass/widget/adapter/DishTypeSelectAdapter$ViewHolder_ViewBinding", 5);
        $jacocoData = newProbes;
        return newProbes;
    }
}
