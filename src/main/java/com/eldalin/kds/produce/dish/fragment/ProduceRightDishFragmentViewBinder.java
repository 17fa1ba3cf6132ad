/*
 * Adds two required TextView lookups to the base right-fragment binding and clears them on unbind.
 * The base constructor binds its views first, and on unbind the base clearing runs before these
 * two fields are nulled.
 */
package com.eldalin.kds.produce.dish.fragment;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.produce.fragment.ProduceRightBaseFragment_ViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProduceRightDishFragmentViewBinder<T extends ProduceRightDishFragment> extends ProduceRightBaseFragment_ViewBinding<T> {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public ProduceRightDishFragmentViewBinder(T target, Finder finder, Object source) {
        // Java requires the base constructor to run first, so the base views are bound before the
        // probe array is even fetched.
        super(target, finder, source);
        boolean[] $jacocoInit = ProduceRightDishFragmentViewBinder.$jacocoInit();
        $jacocoInit[0] = true;
        // A required lookup throws if the id is missing or the widget is not a TextView, so
        // construction fails before the fragment can use either count field.
        target.tvTimeOutCount = finder.findRequiredViewAsType(source, R.id.out_of_time_count, "field 'tvTimeOutCount'", TextView.class);
        $jacocoInit[1] = true;
        target.tvCancleCount = finder.findRequiredViewAsType(source, R.id.be_cancled_count, "field 'tvCancleCount'", TextView.class);
        $jacocoInit[2] = true;
    }

    @Override // com.eldalin.kds.produce.fragment.ProduceRightBaseFragment_ViewBinding, butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = ProduceRightDishFragmentViewBinder.$jacocoInit();
        // The fragment is held in a local before super.unbind(), and the two fields below are
        // cleared through that local, whatever the base does with target.
        T t = this.target;
        $jacocoInit[3] = true;
        super.unbind();
        t.tvTimeOutCount = null;
        t.tvCancleCount = null;
        $jacocoInit[4] = true;
    }

    /**
     * Fetches the five-slot probe array once: slots 0 to 2 cover the constructor and 3 to 4 cover
     * unbind.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(1466446372739454980L, "com/eldalin/kds/produce/dish/fragment/ProduceRightDishFragment_ViewBinding", 5);
        $jacocoData = probes;
        return probes;
    }
}
